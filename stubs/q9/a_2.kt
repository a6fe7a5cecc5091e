// Stand-in for the generated WebView code's error that a reply carries.
package q9

class a_2(val code: String, message: String?, val details: String?) : Throwable(message)
