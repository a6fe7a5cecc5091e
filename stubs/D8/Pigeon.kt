// Stand-ins for the Flutter messenger's handler and reply, as the generated WebView code uses them.
package D8

interface c_2 {
    fun a(args: Any?, reply: i5.O0_2)
}

interface b_2 : i5.O0_2
