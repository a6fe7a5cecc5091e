// Stand-in for the ad SDK's logger: writes the line to standard output.
package s6

object d_2 {
    fun t(behavior: webview.bridge.E_2, tag: String, format: String, vararg args: Any?) {
        println("$behavior $tag: ${String.format(format, *args)}")
    }
}
