// Stand-in for the media engine's subtitle parser factory; z parses nothing.
package t1

class j_2 {
    companion object {
        val z = j_2()
    }
}
