// Stand-in for the helper that gives a stack trace as text.
package t9

object a_2 {
    fun b(exception: Throwable): String = exception.stackTraceToString()
}
