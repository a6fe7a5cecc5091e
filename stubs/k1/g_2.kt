// Stand-in for the media engine's ID3 frame filter.
package k1

interface g_2 {
    fun b(version: Int, a: Int, b: Int, c: Int, d: Int): Boolean
}
