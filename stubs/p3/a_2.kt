// Stand-in for an ad SDK feature, turned on by A3.d_2(14).
package p3

object a_2 {
    var b = false
}
