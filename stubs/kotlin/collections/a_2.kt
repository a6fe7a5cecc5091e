// Stand-in for the helper that makes the generated WebView code's failed results.
package kotlin.collections

object a_2 {
    fun z(exception: Throwable): Result<Unit> = Result.failure(exception)

    fun y(channelName: String): Result<Unit> =
        z(q9.a_2("channel-error", "Unable to establish connection on channel: \"$channelName\".", ""))
}
