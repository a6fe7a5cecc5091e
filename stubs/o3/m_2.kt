// Stand-in for the generated WebView code's error wrapping: a small working replacement.
package o3

import android.util.Log

object m_2 {
    fun c(exception: Throwable): List<Any?> =
        if (exception is q9.a_2) {
            listOf(exception.code, exception.message, exception.details)
        } else {
            listOf(
                exception.javaClass.simpleName,
                exception.toString(),
                "Cause: ${exception.cause}, Stacktrace: ${Log.getStackTraceString(exception)}",
            )
        }
}
