// Stand-ins for the ad SDK's feature-check callback, helpers (working) and stored app settings.
package D3

import org.json.JSONArray

interface n_2 {
    fun h(enabled: Boolean)
}

object K_2 {
    fun M(runnable: Runnable) = webview.bridge.r_2.c().execute(runnable)

    fun f(array: JSONArray?): HashSet<String>? =
        array?.let { HashSet<String>().apply { for (i in 0 until it.length()) add(it.getString(i)) } }
}

object w_2 {
    class Settings(val n: JSONArray?, val o: JSONArray?)

    val stored = HashMap<String?, Settings>()

    fun h(applicationId: String?, forceRequery: Boolean): Settings? = stored[applicationId]
}
