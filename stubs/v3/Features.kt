// Stand-ins for the ad SDK's features: a flag, the collections read, start routines that start nothing.
package v3

import org.json.JSONArray

object g_2 {
    val a = this
    var b = false
    var c: HashSet<*>? = null
    var d: HashMap<*, *>? = null

    fun a() {}
}

object e_2 {
    val a = this
    var b = false

    fun a() {}
}

object c_2 {
    val a = this
    var b = false
    var c: JSONArray? = null
}

object a_2 {
    val a = this
    var b = false
    var c: HashSet<String>? = null
}

object f_2 {
    val a = this
    var b = false
    var c = HashSet<String>()

    fun a() {}
}
