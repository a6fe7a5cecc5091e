/*
 * Calls CallbackDispatcher.a as a messenger handler would, with a reply that records what it
 * receives and a fake PermissionRequest. Each test checks which single callback ran and what was
 * replied. The calls and replies lists are instance fields, and JUnit creates a new instance for
 * each test, so every test starts with both lists empty.
 */
package webview.bridge

import android.net.Uri
import android.webkit.GeolocationPermissions
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertTrue

class HostCallsTest {
    private val replies = mutableListOf<Any?>()
    private val reply = object : i5.O0_2 {
        override fun g(args: Any?) {
            replies.add(args)
        }
    }
    /**
     * Records every call made on the fake objects, in order, so a test can check that exactly one
     * happened.
     */
    private val calls = mutableListOf<Any>()
    private val request =
        object : PermissionRequest() {
            override fun getOrigin(): Uri = Uri.EMPTY

            // Returns no resources, so the list that reaches grant can only come from the call's
            // arguments.
            override fun getResources() = arrayOf<String>()

            override fun grant(resources: Array<String>) {
                calls.add(resources.toList())
            }

            override fun deny() {
                calls.add("deny")
            }
        }

    @Test
    fun kind20HidesTheCustomView() {
        CallbackDispatcher(20).a(listOf(WebChromeClient.CustomViewCallback { calls.add("hidden") }), reply)
        assertEquals(listOf<Any>("hidden"), calls)
        // On success the single reply is a one-element list holding null.
        assertEquals(listOf<Any?>(listOf(null)), replies)
    }

    @Test
    fun kind24AnswersTheGeolocationPrompt() {
        val callback = GeolocationPermissions.Callback { origin, allow, retain -> calls.add(listOf(origin, allow, retain)) }
        CallbackDispatcher(24).a(listOf(callback, "https://a.test", true, false), reply)
        assertEquals(listOf<Any>(listOf("https://a.test", true, false)), calls)
        assertEquals(listOf<Any?>(listOf(null)), replies)
    }

    @Test
    fun kind27GrantsTheResources() {
        CallbackDispatcher(27).a(listOf(request, listOf("r1", "r2")), reply)
        assertEquals(listOf<Any>(listOf("r1", "r2")), calls)
        assertEquals(listOf<Any?>(listOf(null)), replies)
    }

    @Test
    fun otherKindsDenyTheRequest() {
        CallbackDispatcher(3).a(listOf(request), reply)
        assertEquals(listOf<Any>("deny"), calls)
        assertEquals(listOf<Any?>(listOf(null)), replies)
    }

    @Test
    fun errorsAreRepliedAndBadArgsThrowToTheCaller() {
        // A q9.a_2 thrown by the callback is replied as its code, message and details.
        CallbackDispatcher(20).a(listOf(WebChromeClient.CustomViewCallback { throw q9.a_2("code", "msg", null) }), reply)
        assertEquals(listOf("code", "msg", null), replies.removeAt(0))
        val cause = IllegalStateException("inner")
        // Any other throwable is replied as its simple class name, its toString, and a text giving
        // its cause and stack trace.
        CallbackDispatcher(20).a(listOf(WebChromeClient.CustomViewCallback { throw RuntimeException("boom", cause) }), reply)
        val wrapped = replies.removeAt(0) as List<*>
        assertEquals(listOf("RuntimeException", "java.lang.RuntimeException: boom"), wrapped.take(2))
        assertTrue((wrapped[2] as String).startsWith("Cause: $cause, Stacktrace: java.lang.RuntimeException: boom"))

        // Too few arguments or wrong types are not replied; they throw to the caller, so the reply
        // list stays empty.
        assertFailsWith<IndexOutOfBoundsException> { CallbackDispatcher(24).a(listOf(GeolocationPermissions.Callback { _, _, _ -> }, "o", true), reply) }
        assertFailsWith<ClassCastException> { CallbackDispatcher(27).a(listOf(request, "r1"), reply) }
        assertFailsWith<ClassCastException> { CallbackDispatcher(9).a("not a list", reply) }
        assertEquals(emptyList(), replies)
    }

    @Test
    fun pigeonReplies() {
        // g accepts an empty list, a one-element list, an error triple and null without throwing;
        // only the two-element list throws.
        val dispatcher = CallbackDispatcher(17)
        dispatcher.g(emptyList<Any>())
        dispatcher.g(listOf("one"))
        dispatcher.g(listOf("code", "message", null))
        dispatcher.g(null)
        assertFailsWith<IndexOutOfBoundsException> { dispatcher.g(listOf("code", "message")) }
    }
}
