// Stand-ins for the ad SDK and its graph request; the SDK is not rebuilt and nothing is sent.
package webview.bridge

import java.util.concurrent.Executor

object r_2 {
    var n = false
    var applicationId: String? = null
    var executor = Executor { it.run() }

    fun b(): String? = applicationId

    fun c(): Executor = executor
}

enum class D_2 { GET }

enum class E_2 { APP_EVENTS }

class w_2(val kind: Int)

class z_2(
    accessToken: Any?,
    private val graphPath: String,
    parameters: Any?,
    private val httpMethod: D_2,
    callback: w_2,
) {
    fun d() {}

    override fun toString() = "{Request: graphPath: $graphPath, httpMethod: $httpMethod}"
}
