// Calls CallbackDispatcher as its hosts would (the Flutter messenger, the media player, the ad
// SDK's feature check, the task library) and prints what comes back or what changed.
package webview.bridge

import android.net.Uri
import android.webkit.GeolocationPermissions
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import com.google.android.gms.tasks.Tasks
import org.json.JSONArray

fun main() {
    // Prints every reply, so the output shows what each call sent back.
    val reply = object : i5.O0_2 {
        override fun g(args: Any?) = println("  reply: $args")
    }
    val customView = WebChromeClient.CustomViewCallback { println("  custom view hidden") }
    val geolocation =
        GeolocationPermissions.Callback { origin, allow, retain -> println("  geolocation $origin allow=$allow retain=$retain") }
    // Asks only for video capture; the origin is never printed, so an empty Uri is enough.
    val request =
        object : PermissionRequest() {
            override fun getOrigin(): Uri = Uri.EMPTY

            override fun getResources() = arrayOf(RESOURCE_VIDEO_CAPTURE)

            override fun grant(resources: Array<String>) = println("  granted ${resources.toList()}")

            override fun deny() = println("  denied")
        }
    println("a: WebView host calls")
    // Each dispatcher is built with the kind that picks its branch. Kinds 20, 24 and 27 get the
    // arguments their callbacks need, while 28 gets only the request, the case HostCallsTest
    // expects to deny it.
    CallbackDispatcher(20).a(listOf(customView), reply)
    CallbackDispatcher(24).a(listOf(geolocation, "https://example.org", true, false), reply)
    CallbackDispatcher(27).a(listOf(request, listOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE)), reply)
    CallbackDispatcher(28).a(listOf(request), reply)

    println("g: replies to pigeon_newInstance")
    // A one-element list, an error triple and a non-list; none of them should throw.
    CallbackDispatcher(17).g(listOf(null))
    CallbackDispatcher(17).g(listOf("code", "message", null))
    CallbackDispatcher(17).g("not a list")
    println("  all three taken")

    println("media")
    // single() throws unless exactly one extractor comes back, and the cast fails unless that
    // extractor is the q1.m_2 stub.
    val extractor = CallbackDispatcher(0).d().single() as q1.m_2
    println("  d: ${extractor.javaClass.name} flags=${extractor.flags} noParsing=${extractor.factory === t1.j_2.z}")
    for (frame in listOf("COMM", "MLLT", "TIT2")) {
        // Turns the frame id into four char codes, so "TIT2" gives 84, 73, 84, 50.
        val c = frame.map { it.code }
        println("  b($frame) = ${CallbackDispatcher(0).b(3, c[0], c[1], c[2], c[3])}")
    }
    val track = q1.q_2()
    println("  apply(track) same = ${CallbackDispatcher(0).apply(track) === track}, apply(null) = ${CallbackDispatcher(0).apply(null)}")

    println("h: feature checks")
    // Seeds the inputs several kinds read: settings stored under the id r_2 reports, and one entry
    // in each of v3.g_2.c and v3.f_2.c.
    r_2.applicationId = "1234"
    D3.w_2.stored["1234"] = D3.w_2.Settings(JSONArray("[\"event\"]"), JSONArray("[\"product_id\"]"))
    v3.g_2.c = hashSetOf("rule")
    v3.f_2.c.add("rule")
    // Runs every kind from 0 to 12 once; the two lines below print the flags they left.
    for (kind in 0..12) CallbackDispatcher(kind).h(true)
    println("  r_2.n=${r_2.n} p3=${p3.a_2.b} v3.g=${v3.g_2.b} z3=${z3.b_2.b} x3=${x3.e_2.b} t3=${t3.b_2.b}")
    println("  u3=${u3.i_2.b} v3.e=${v3.e_2.b} v3.c=${v3.c_2.b} ${v3.c_2.c} v3.a=${v3.a_2.b} ${v3.a_2.c} v3.f=${v3.f_2.b}")

    println("tasks")
    // The tasks are already complete, so then needs no waiting: the result gives its string and
    // the B6.a_2 failure gives null.
    println("  then(success) = ${CallbackDispatcher(0).then(Tasks.forResult(P5.q_2("value")))}")
    println("  then(no value) = ${CallbackDispatcher(0).then(Tasks.forException(B6.a_2()))}")
    CallbackDispatcher(0).onFailure(IllegalStateException("ignored"))
    println("  onFailure took an exception")
}
