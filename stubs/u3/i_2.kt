// Stand-in for an ad SDK feature; its start routine starts nothing.
package u3

import java.util.concurrent.atomic.AtomicBoolean

object i_2 {
    val b = AtomicBoolean()

    fun a() {}
}
