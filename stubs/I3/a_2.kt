// Stand-in for the ad SDK's crash guard (working): a part that threw is marked and skipped after.
package I3

object a_2 {
    private val failed = HashSet<Any>()

    fun a(e: Throwable, o: Any) {
        failed.add(o)
    }

    fun b(o: Any): Boolean = o in failed
}
