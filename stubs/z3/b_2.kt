// Stand-in for an ad SDK feature; its start routine starts nothing.
package z3

object b_2 {
    val a = this
    var b = false

    fun b() {}
}
