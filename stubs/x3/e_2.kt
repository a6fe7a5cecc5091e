// Stand-in for an ad SDK feature, turned on by A3.d_2(21).
package x3

object e_2 {
    var b = false
}
