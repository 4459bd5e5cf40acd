/*
 * i0.c_2's roles: content-info builder and value, input content, flows, location list,
 * dial-pad check, and the cast failure of a call made on the wrong role.
 */
package i0

import android.content.ClipData
import android.content.ClipDescription
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.view.ContentInfo
import android.widget.EditText
import kotlinx.coroutines.*
import kotlinx.coroutines.flow.FlowCollector
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ContentInfoTest {
    /**
     * Appends each value a flow emits to the given list, so a test can compare the collected
     * sequence, in order, with an expected list.
     */
    private fun collector(into: MutableList<Any?>) = object : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) { into += value }
    }

    @Test
    fun builderCarriesClipSourceFlagsLinkAndExtras() {
        val clip = ClipData.newPlainText("l", "t")
        val link = Uri.parse("https://x/y")
        // Built from a clip and a source, c_2 takes the builder role; build() gives a g_2 whose
        // field a is cast back to c_2 to read the built value's getters.
        val builder = c_2(clip, ContentInfo.SOURCE_CLIPBOARD)
        builder.r(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT)
        builder.m(link)
        builder.setExtras(Bundle().apply { putString("k", "v") })
        val built = builder.build().a as c_2
        assertSame(clip, built.a())
        assertEquals(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT, built.h())
        assertEquals(ContentInfo.SOURCE_CLIPBOARD, built.o())
        assertEquals(link, built.j().linkUri)
        assertEquals("v", built.j().extras!!.getString("k"))
        assertTrue(built.toString().startsWith("ContentInfoCompat{"))
    }

    @Test
    fun inputContentHoldsFrameworkInfo() {
        val uri = Uri.parse("content://a/1")
        val info = (c_2(uri, ClipDescription("d", arrayOf("image/png")), null).f as k0.f_2).a
        assertEquals(uri, info.contentUri)
        assertEquals("image/png", info.description.getMimeType(0))
    }

    @Test
    fun blockFlowAndWrapperEmitInOrder() = runBlocking {
        val direct = mutableListOf<Any?>()
        val wrapped = mutableListOf<Any?>()
        c_2 { emit(1); emit(2) }.collect(collector(direct))
        // The second flow wraps an identical block flow with tag 8, and both lists must equal [1,
        // 2], so the wrapper must pass values on without dropping or reordering them.
        c_2(8, c_2 { emit(1); emit(2) }).collect(collector(wrapped))
        assertEquals(listOf(1, 2), direct)
        assertEquals(listOf(1, 2), wrapped)
    }

    @Test
    fun editTextFlowSendsTextThenEditsAndRemovesWatcher() = runBlocking<Unit> {
        val edit = EditText(RuntimeEnvironment.getApplication()).apply { setText("a") }
        val seen = mutableListOf<Any?>()
        val job = launch { c_2(edit).collect(collector(seen)) }
        // withTimeout turns a value that never arrives into a failure rather than a hang, and
        // yield lets the collecting coroutine run on runBlocking's single thread.
        withTimeout(5000) {
            while (seen.isEmpty()) yield()
            assertEquals(1, shadowOf(edit).watchers.size)
            edit.setText("ab")
            while (seen.size < 2) yield()
        }
        assertEquals(listOf("a", "ab"), seen)
        // Cancelling the collecting job must detach the watcher, so none is left on the EditText
        // afterwards.
        job.cancelAndJoin()
        assertTrue(shadowOf(edit).watchers.isEmpty())
    }

    @Test
    fun locationListGivesStoredLocationOrNull() {
        val loc = Location("gps")
        assertSame(loc, c_2.s(loc).u())
        assertNull(c_2.s(null).u())
    }

    /**
     * '/' (47) and ':' (58) sit just below '0' (48) and just above '9' (57), so they probe both
     * edges of the digit range, and '+' must be refused as well.
     */
    @Test
    fun dialPadAcceptsDigitsHashAndStarOnly() {
        "09#*".forEach { assertTrue("$it", c_2.v(it.code)) }
        "/:+".forEach { assertFalse("$it", c_2.v(it.code)) }
    }

    @Test(expected = ClassCastException::class)
    fun callOnWrongRoleFails() {
        // The test expects c_2 built from the single int 3 to fill another role, so calling the
        // content-info getter a() on it must throw ClassCastException.
        c_2(3).a()
    }
}
