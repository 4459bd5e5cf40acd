/*
 * Runs one of three filtered SharedPreferences jobs as a suspend lambda: removing, reading or
 * listing the entries whose key and value pass PrefsValues.passesFilter against the optional
 * filterKeys list. invoke builds a fresh copy through create bound to the caller's completion and runs its invokeSuspend
 * at once with Unit. invokeSuspend never suspends; it reads the store chosen by prefsHolder and options and
 * returns its result directly. The same caseIndex is carried into every copy, so one class serves
 * all three jobs.
 */
package app.pageload;

import android.content.SharedPreferences;

import io.flutter.plugins.sharedpreferences.SharedPreferencesPigeonOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// caseIndex 0 removes the matching keys, 1 returns the matching values, any other the matching keys.
public final class FilteredPrefsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Passed with options to r0_2.h to get the SharedPreferences instance; its f field also
     * supplies the decoder used when values are returned.
     */
    public final androidx.lifecycle.r0_2 prefsHolder;
    public final SharedPreferencesPigeonOptions options;
    /**
     * When null, the filter is called with null; otherwise the list is converted with toSet
     * before each filter call.
     */
    public final List filterKeys;
    public final int caseIndex;

    public FilteredPrefsCoroutine(androidx.lifecycle.r0_2 holder, SharedPreferencesPigeonOptions prefsOptions, List list, Continuation continuation, int index) {
        super(2, continuation);
        this.caseIndex = index;
        this.prefsHolder = holder;
        this.options = prefsOptions;
        this.filterKeys = list;

    }

    /**
     * Every branch does the same thing: it creates a copy bound to this completion and runs it to
     * its result straight away.
     */
    @Override
    public final Object invoke(Object receiver, Object completion) {
        j5.t_2 scope;
        Continuation continuation;
        scope = (j5.t_2) receiver;
        continuation = (Continuation) completion;
        switch (caseIndex) {
            case 0:
                return ((FilteredPrefsCoroutine) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((FilteredPrefsCoroutine) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((FilteredPrefsCoroutine) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }


    /**
     * Copies the captured holder, options and keys; any caseIndex other than 0 or 1 becomes 2,
     * which lands in invokeSuspend's default branch.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        List filterKeys;
        switch (caseIndex) {
            case 0:
                {
                    filterKeys = this.filterKeys;
                    return new FilteredPrefsCoroutine(prefsHolder, options, filterKeys, completion, 0);
                }

            case 1:
                {
                    filterKeys = this.filterKeys;
                    return new FilteredPrefsCoroutine(prefsHolder, options, filterKeys, completion, 1);
                }

            default:
                {
                    filterKeys = this.filterKeys;
                    return new FilteredPrefsCoroutine(prefsHolder, options, filterKeys, completion, 2);
                }

        }
    }

    @Override
    public final Object invokeSuspend(Object state) {
        // The returned marker is discarded, since no branch suspends.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (caseIndex) {
            case 0:
                {
                    ResultKt.throwOnFailure(state);
                    SharedPreferences preferences = androidx.lifecycle.r0_2.h(prefsHolder, options);
                    // The editor is taken before iterating so that every removal is queued on this
                    // one editor.
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.getClass();
                    Map<String, ?> all = preferences.getAll();
                    all.getClass();
                    // All matching keys are gathered in full before any removal is queued.
                    ArrayList matchingKeys = new ArrayList<>();
                    for (String key : all.keySet()) {
                        Object value = all.get(key);
                        List list = this.filterKeys;
                        // toSet runs on every entry, so the list conversion is repeated once per
                        // stored key.
                        if (PrefsValues.passesFilter(key, value, list != null ? CollectionsKt.toSet(list) : null)) {
                            matchingKeys.add(key);
                        }
                    }
                    Iterator it = matchingKeys.iterator();
                    it.getClass();
                    while (it.hasNext()) {
                        Object next = it.next();
                        next.getClass();
                        editor.remove((String) next);
                    }
                    // One apply commits all removals together without waiting for the disk write,
                    // and the caller gets Unit.
                    editor.apply();
                    return Unit.INSTANCE;
                }

            case 1:
                {
                    ResultKt.throwOnFailure(state);
                    Map<String, ?> all = androidx.lifecycle.r0_2.h(prefsHolder, options).getAll();
                    all.getClass();
                    // Example: with stored keys a, b and c where only a and c pass, case 0 removes
                    // a and c, case 1 returns a and c with transformed values, and the default
                    // returns toList of the key set {a, c}.
                    HashMap map = new HashMap<>();
                    for (Map.Entry entry : all.entrySet()) {
                        String key = (String) entry.getKey();
                        Object value = entry.getValue();
                        List list = this.filterKeys;
                        if (PrefsValues.passesFilter(key, value, list != null ? CollectionsKt.toSet(list) : null)) {
                            Object entryValue = entry.getValue();
                            // Entries whose value is null are skipped even when they pass the
                            // filter.
                            if (entryValue != null) {
                                Object entryKey = entry.getKey();
                                // Each value is converted through transformValue with the decoder
                                // held in prefsHolder.f; a null conversion throws at getClass.
                                Object transformed = PrefsValues.transformValue(entryValue, (PrefsDecoder) prefsHolder.f);
                                transformed.getClass();
                                map.put(entryKey, transformed);
                            }
                        }
                    }
                    return map;
                }

            default:
                {
                    ResultKt.throwOnFailure(state);
                    Map<String, ?> all = androidx.lifecycle.r0_2.h(prefsHolder, options).getAll();
                    all.getClass();
                    LinkedHashMap map = new LinkedHashMap<>();
                    for (Map.Entry entry : all.entrySet()) {
                        Object entryKey = entry.getKey();
                        // A null key throws here before the filter is called.
                        entryKey.getClass();
                        String key = (String) entryKey;
                        Object value = entry.getValue();
                        List list = this.filterKeys;
                        if (PrefsValues.passesFilter(key, value, list != null ? CollectionsKt.toSet(list) : null)) {
                            map.put(entry.getKey(), entry.getValue());
                        }
                    }
                    // Only the keys are used; the values gathered in the map are discarded.
                    return CollectionsKt.toList(map.keySet());
                }

        }
    }

}
