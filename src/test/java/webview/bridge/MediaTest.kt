/*
 * Checks the media members of CallbackDispatcher: the extractor list from d, the ID3 frame filter
 * b and the track cast in apply.
 */
package webview.bridge

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNull
import kotlin.test.assertSame

class MediaTest {
    /**
     * Passes the four characters of the frame id as char codes, so "COMM" becomes 67, 79, 77, 77.
     */
    private fun accepts(version: Int, frame: String) = CallbackDispatcher(0).b(version, frame[0].code, frame[1].code, frame[2].code, frame[3].code)

    @Test
    fun extractorFactoryGivesOneMp4Extractor() {
        val extractor = CallbackDispatcher(0).d().single() as q1.m_2
        assertSame(t1.j_2.z, extractor.factory)
        assertEquals(16, extractor.flags)
    }

    @Test
    fun frameFilterAcceptsCommAndMllt() {
        assertEquals(listOf(true, true, false, false, false), listOf("COMM", "MLLT", "COMX", "MLLX", "TIT2").map { accepts(3, it) })
        // With version 2, every id tested is accepted, including TIT2, which version 3 rejects.
        assertEquals(listOf(true, true, false), listOf("COMX", "MLLX", "TIT2").map { accepts(2, it) })
    }

    @Test
    fun applyCastsToATrack() {
        val track = q1.q_2()
        assertSame(track, CallbackDispatcher(0).apply(track))
        assertNull(CallbackDispatcher(0).apply(null))
        assertFailsWith<ClassCastException> { CallbackDispatcher(0).apply("track") }
    }
}
