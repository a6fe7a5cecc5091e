// Stand-ins for the media engine's extractor types; the media engine is not rebuilt.
package W0

interface o_2

interface r_2 {
    fun d(): Array<o_2>
}
