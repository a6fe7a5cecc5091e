// Stand-in for the ad SDK's feature starter: turns on the feature that its kind starts.
package A3

class d_2(val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            14 -> p3.a_2.b = true
            21 -> x3.e_2.b = true
        }
    }
}
