// Stand-in for the generated WebView code's error helpers: a small working replacement.
package o3

import android.util.Log

object m_2 {
    fun wrapError(exception: Throwable): List<Any?> =
        if (exception is q9.a_2) {
            listOf(exception.code, exception.message, exception.details)
        } else {
            listOf(
                exception.javaClass.simpleName,
                exception.toString(),
                "Cause: ${exception.cause}, Stacktrace: ${Log.getStackTraceString(exception)}",
            )
        }

    fun createConnectionError(channelName: String) =
        q9.a_2("channel-error", "Unable to establish connection on channel: \"$channelName\".", "")
}
