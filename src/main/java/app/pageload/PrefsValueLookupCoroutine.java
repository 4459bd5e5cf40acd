/*
 * Reads one SharedPreferences value for a fixed key as a suspend lambda, with caseIndex choosing
 * the kind of read. invoke copies this frame for the completion through create and runs invokeSuspend at once with Unit.
 * invokeSuspend gets the store from prefsHolder and options, returns null whenever the key is absent, and
 * otherwise reads, converts or classifies the stored value. Doubles and lists are kept as strings
 * marked with prefix constants; they are decoded through transformValue with the holder's decoder
 * or reported as a StringListResult.
 */
package app.pageload;

import android.content.SharedPreferences;

import io.flutter.plugins.sharedpreferences.SharedPreferencesPigeonOptions;
import io.flutter.plugins.sharedpreferences.StringListLookupResultType;
import io.flutter.plugins.sharedpreferences.StringListResult;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

// caseIndex selects the lookup: 0 bool, 1 double, 2 long, 3 string list, 4 string, any other the list's encoding.
public final class PrefsValueLookupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Passed with options to r0_2.h for every read; its f field supplies the decoder for double
     * and list values.
     */
    public final androidx.lifecycle.r0_2 prefsHolder;
    public final SharedPreferencesPigeonOptions options;
    /**
     * The single key every branch reads; it is copied unchanged into each new frame.
     */
    public final String key;
    public final int caseIndex;

    public PrefsValueLookupCoroutine(androidx.lifecycle.r0_2 holder, SharedPreferencesPigeonOptions prefsOptions, String str, Continuation continuation, int index) {
        super(2, continuation);
        this.caseIndex = index;
        this.prefsHolder = holder;
        this.options = prefsOptions;
        this.key = str;

    }

    /**
     * Every branch creates a copy bound to this completion and runs it to its result without
     * suspending.
     */
    @Override
    public final Object invoke(Object receiver, Object completion) {
        j5.t_2 scope;
        Continuation continuation;
        scope = (j5.t_2) receiver;
        continuation = (Continuation) completion;
        switch (caseIndex) {
            case 0:
                return ((PrefsValueLookupCoroutine) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((PrefsValueLookupCoroutine) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((PrefsValueLookupCoroutine) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((PrefsValueLookupCoroutine) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((PrefsValueLookupCoroutine) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((PrefsValueLookupCoroutine) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }

    }

    /**
     * Rebuilds the frame with the same inputs; any caseIndex above 4 becomes 5 and falls into n's
     * default branch.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        String key;
        switch (caseIndex) {
            case 0:
                {
                    key = this.key;
                    return new PrefsValueLookupCoroutine(prefsHolder, options, key, completion, 0);
                }

            case 1:
                {
                    key = this.key;
                    return new PrefsValueLookupCoroutine(prefsHolder, options, key, completion, 1);
                }

            case 2:
                {
                    key = this.key;
                    return new PrefsValueLookupCoroutine(prefsHolder, options, key, completion, 2);
                }

            case 3:
                {
                    key = this.key;
                    return new PrefsValueLookupCoroutine(prefsHolder, options, key, completion, 3);
                }

            case 4:
                {
                    key = this.key;
                    return new PrefsValueLookupCoroutine(prefsHolder, options, key, completion, 4);
                }

            default:
                {
                    key = this.key;
                    return new PrefsValueLookupCoroutine(prefsHolder, options, key, completion, 5);
                }

        }
    }

    @Override
    public final Object invokeSuspend(Object state) {
        SharedPreferences preferences;
        String key;
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (caseIndex) {
            case 0:
                {
                    ResultKt.throwOnFailure(state);
                    preferences = androidx.lifecycle.r0_2.h(prefsHolder, options);
                    key = this.key;
                    // Because contains is checked first, an absent key gives null rather than the
                    // default true.
                    return preferences.contains(key) ? Boolean.valueOf(preferences.getBoolean(key, true)) : null;
                }

            case 1:
                {
                    ResultKt.throwOnFailure(state);
                    preferences = androidx.lifecycle.r0_2.h(prefsHolder, options);
                    key = this.key;
                    Double doubleValue;
                    if (preferences.contains(key)) {
                        // Doubles are stored as strings, so the string is converted by
                        // transformValue; a null conversion throws at getClass and a non-Double
                        // fails the cast.
                        Object transformed = PrefsValues.transformValue(preferences.getString(key, ""), (PrefsDecoder) prefsHolder.f);
                        transformed.getClass();
                        doubleValue = (Double) transformed;
                    } else {
                        doubleValue = null;
                    }
                    return doubleValue;
                }

            case 2:
                {
                    ResultKt.throwOnFailure(state);
                    preferences = androidx.lifecycle.r0_2.h(prefsHolder, options);
                    key = this.key;
                    Long longResult;
                    if (preferences.contains(key)) {
                        long stored;
                        try {
                            // A key stored as an int makes getLong throw.
                            stored = preferences.getLong(key, 0L);
                        } catch (ClassCastException e) {
                            // the value was stored as an int
                            stored = preferences.getInt(key, 0);
                        }
                        // Example: an int 7 stored under the key comes back as 7L through the
                        // fallback, while an absent key returns null.
                        longResult = Long.valueOf(stored);
                    } else {
                        longResult = null;
                    }
                    return longResult;
                }

            case 3:
                {
                    ResultKt.throwOnFailure(state);
                    preferences = androidx.lifecycle.r0_2.h(prefsHolder, options);
                    key = this.key;
                    if (preferences.contains(key)) {
                        String string = preferences.getString(key, "");
                        string.getClass();
                        if (StringsKt.startsWith(string, "VGhpcyBpcyB0aGUgcHJlZml4IGZvciBhIGxpc3Qu", false)
                                && !StringsKt.startsWith(string, "VGhpcyBpcyB0aGUgcHJlZml4IGZvciBhIGxpc3Qu!", false)) {
                            // A null decoded list returns null through the final return.
                            Iterable iterable = (List) PrefsValues.transformValue(preferences.getString(key, ""), (PrefsDecoder) prefsHolder.f);
                            if (iterable != null) {
                                ArrayList list = new ArrayList<>();
                                for (Object item : iterable) {
                                    // Non-String elements are dropped, so a decoded ["a", 3, "b"]
                                    // returns ["a", "b"].
                                    if (item instanceof String) {
                                        list.add(item);
                                    }
                                }
                                return list;
                            }
                        }
                    }
                    return null;
                }

            case 4:
                {
                    ResultKt.throwOnFailure(state);
                    preferences = androidx.lifecycle.r0_2.h(prefsHolder, options);
                    key = this.key;
                    // getString throws ClassCastException when the stored value is not a string.
                    return preferences.contains(key) ? preferences.getString(key, "") : null;
                }

            default:
                {
                    ResultKt.throwOnFailure(state);
                    preferences = androidx.lifecycle.r0_2.h(prefsHolder, options);
                    key = this.key;
                    // An absent key leaves listResult null, so the caller can tell a missing key
                    // from an unexpected string.
                    boolean contains = preferences.contains(key);
                    StringListResult listResult = null;
                    if (contains) {
                        String string = preferences.getString(key, "");
                        string.getClass();
                        // The variant ending in '!' is tested first and takes precedence over the
                        // plain prefix; only the JSON-encoded result carries the string itself,
                        // while the other two carry null.
                        listResult = StringsKt.startsWith(string, "VGhpcyBpcyB0aGUgcHJlZml4IGZvciBhIGxpc3Qu!", false)
                                ? new StringListResult(string, StringListLookupResultType.JSON_ENCODED)
                                : (StringsKt.startsWith(string, "VGhpcyBpcyB0aGUgcHJlZml4IGZvciBhIGxpc3Qu", false)
                                        ? new StringListResult(null, StringListLookupResultType.PLATFORM_ENCODED)
                                        : new StringListResult(null, StringListLookupResultType.UNEXPECTED_STRING));
                    }
                    return listResult;
                }

        }
    }

}
