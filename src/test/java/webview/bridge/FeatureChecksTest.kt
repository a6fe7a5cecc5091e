/*
 * Checks, kind by kind, which stub flags and collections CallbackDispatcher.h(true) changes. Every
 * test seeds the inputs a kind reads (the v3 collections, D3.w_2.stored, r_2.executor), calls h on
 * a new dispatcher and asserts on the singletons. All of that state lives in objects shared by
 * every test, so each test relies on reset running first, and the tests would disturb each other
 * if run concurrently.
 */
package webview.bridge

import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.util.concurrent.Executor
import kotlin.test.BeforeTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertNull
import kotlin.test.assertTrue
import org.json.JSONArray

class FeatureChecksTest {
    /**
     * Gathers all eleven feature flags into one list so a test can assert that none was set;
     * u3.i_2.b is an AtomicBoolean, so it is read with get().
     */
    private fun flags() =
        listOf(r_2.n, p3.a_2.b, v3.g_2.b, z3.b_2.b, x3.e_2.b, t3.b_2.b, u3.i_2.b.get(), v3.e_2.b, v3.c_2.b, v3.a_2.b, v3.f_2.b)

    /**
     * Restores every singleton the kinds touch, because these objects outlive each test. The
     * executor goes back to one that runs work on the calling thread, so work passed to it has
     * finished before the assertions. I3.a_2's failed set is private and is never cleared here, so
     * a mark made in one test stays for the rest of the run.
     */
    @BeforeTest
    fun reset() {
        r_2.n = false
        p3.a_2.b = false
        v3.g_2.b = false
        z3.b_2.b = false
        x3.e_2.b = false
        t3.b_2.b = false
        u3.i_2.b.set(false)
        v3.e_2.b = false
        v3.c_2.b = false
        v3.a_2.b = false
        v3.f_2.b = false
        v3.g_2.c = null
        v3.g_2.d = null
        v3.c_2.c = null
        v3.a_2.c = null
        v3.f_2.c.clear()
        D3.w_2.stored.clear()
        r_2.applicationId = "app"
        r_2.executor = Executor { it.run() }
    }

    @Test
    fun disabledDoesNothing() {
        // Seeds every input a kind reads, so only the false argument can explain why all flags
        // stay unset.
        v3.g_2.c = hashSetOf("x")
        v3.f_2.c.add("x")
        D3.w_2.stored["app"] = D3.w_2.Settings(JSONArray("[1]"), JSONArray("[\"p\"]"))
        for (kind in 0..12) CallbackDispatcher(kind).h(false)
        assertTrue(flags().none { it })
        // The array that kind 10 copies into v3.c_2.c is not a flag, so it is checked on its own.
        assertNull(v3.c_2.c)
    }

    @Test
    fun kind0SetsTheSdkFlag() {
        CallbackDispatcher(0).h(true)
        assertTrue(r_2.n)
    }

    @Test
    fun kind2RunsOnTheExecutorUntilAThrowableMarksIt() {
        CallbackDispatcher(2).h(true)
        assertTrue(p3.a_2.b)

        // Clears the flag so each later call shows afresh whether the work ran.
        p3.a_2.b = false
        // A rejection that throws an Exception leaves p3.a_2 unmarked in I3.a_2, while the Error
        // below marks it.
        r_2.executor = Executor { throw IllegalStateException("rejected") }
        CallbackDispatcher(2).h(true)
        assertFalse(I3.a_2.b(p3.a_2::class.java))

        r_2.executor = Executor { throw OutOfMemoryError("full") }
        CallbackDispatcher(2).h(true)
        assertTrue(I3.a_2.b(p3.a_2::class.java))
        r_2.executor = Executor { it.run() }
        // Once the class is marked, the work is skipped even on a working executor, so the flag
        // stays false.
        CallbackDispatcher(2).h(true)
        assertFalse(p3.a_2.b)
    }

    @Test
    fun kind3NeedsAnEntryInCOrD() {
        // Preset to true to show that, with both collections null, the call clears the flag rather
        // than leaving it set.
        v3.g_2.b = true
        CallbackDispatcher(3).h(true)
        assertFalse(v3.g_2.b)
        // An empty c with a non-empty d is enough to set the flag, and so is a non-empty c with d
        // null.
        v3.g_2.c = HashSet<String>()
        v3.g_2.d = hashMapOf("k" to "v")
        CallbackDispatcher(3).h(true)
        assertTrue(v3.g_2.b)
        v3.g_2.b = false
        v3.g_2.c = hashSetOf("x")
        v3.g_2.d = null
        CallbackDispatcher(3).h(true)
        assertTrue(v3.g_2.b)
    }

    @Test
    fun kind4LogsTheSettingsRequest() {
        // Captures standard output, where the s6.d_2 stub prints, and restores it in finally so a
        // failing call cannot leave later tests writing into the buffer.
        val out = ByteArrayOutputStream()
        val stdout = System.out
        System.setOut(PrintStream(out))
        try {
            CallbackDispatcher(4).h(true)
        } finally {
            System.setOut(stdout)
        }
        // The expected path starts with the id that reset stores in r_2.applicationId; the
        // captured text is the failure message.
        assertTrue("graphPath: app/cloudbridge_settings, httpMethod: GET" in out.toString(), out.toString())
    }

    @Test
    fun kinds5To9SetTheirFeatureFlags() {
        // These four kinds need no seeded input; kind 6 depends on the executor and has its own
        // test.
        for (kind in listOf(5, 7, 8, 9)) CallbackDispatcher(kind).h(true)
        assertEquals(listOf(true, true, true, true), listOf(z3.b_2.b, t3.b_2.b, u3.i_2.b.get(), v3.e_2.b))
    }

    @Test
    fun kind6RunsThroughTheSdkUntilAnExceptionMarksIt() {
        CallbackDispatcher(6).h(true)
        assertTrue(x3.e_2.b)

        x3.e_2.b = false
        // Unlike kind 2, a rejection that throws an Exception already marks the work, so the next
        // run on a working executor leaves the flag false.
        r_2.executor = Executor { throw IllegalStateException("rejected") }
        CallbackDispatcher(6).h(true)
        r_2.executor = Executor { it.run() }
        CallbackDispatcher(6).h(true)
        assertFalse(x3.e_2.b)
    }

    @Test
    fun kind10CopiesSettingsNAndKeepsItWithoutSettings() {
        // With nothing stored under "app", the flag stays false.
        CallbackDispatcher(10).h(true)
        assertFalse(v3.c_2.b)
        val n = JSONArray("[\"rule\"]")
        // Settings with n set and o null make kind 10 store that very array and set the flag.
        D3.w_2.stored["app"] = D3.w_2.Settings(n, null)
        CallbackDispatcher(10).h(true)
        assertEquals(n, v3.c_2.c)
        assertTrue(v3.c_2.b)
        // With the settings gone again, the earlier copy is kept rather than cleared.
        D3.w_2.stored.clear()
        CallbackDispatcher(10).h(true)
        assertEquals(n, v3.c_2.c)
    }

    @Test
    fun kind11CopiesTheStringsOfSettingsO() {
        // An empty o still replaces v3.a_2.c with an empty set but leaves the flag false; two
        // strings give a two-element set and set the flag.
        D3.w_2.stored["app"] = D3.w_2.Settings(null, JSONArray())
        CallbackDispatcher(11).h(true)
        assertEquals(HashSet(), v3.a_2.c)
        assertFalse(v3.a_2.b)
        D3.w_2.stored["app"] = D3.w_2.Settings(null, JSONArray("[\"p1\",\"p2\"]"))
        CallbackDispatcher(11).h(true)
        assertEquals(hashSetOf("p1", "p2"), v3.a_2.c)
        assertTrue(v3.a_2.b)
    }

    @Test
    fun kind1AndUnlistedKindsNeedAnEntryInC() {
        // v3.f_2.c is empty after reset, so the flag stays false; once it holds an entry, both
        // kind 1 and kind 12 set it.
        CallbackDispatcher(1).h(true)
        assertFalse(v3.f_2.b)
        v3.f_2.c.add("x")
        for (kind in listOf(1, 12)) {
            v3.f_2.b = false
            CallbackDispatcher(kind).h(true)
            assertTrue(v3.f_2.b)
        }
    }
}
