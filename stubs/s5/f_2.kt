// Stand-in for the media engine's function type.
package s5

interface f_2 {
    fun apply(input: Any?): Any?
}
