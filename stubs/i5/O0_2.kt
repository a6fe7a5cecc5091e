// Stand-in for the Flutter messenger's reply: a small working replacement.
package i5

interface O0_2 {
    fun g(args: Any?)
}
