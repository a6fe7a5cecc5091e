/*
 * Dispatches several unrelated callback roles from one class, with the branch in each method
 * chosen by the `kind` value fixed at construction. `a` runs a host call on a WebView callback
 * object and always answers through the reply handle. `g` sorts replies to `pigeon_newInstance`
 * messages into error, success or lost connection. `h` turns on one feature per kind by setting
 * static flags held by other classes, with failures caught and passed to `I3.a_2.a`. `b`, `apply`,
 * `d` and `then` are single-branch adapters, and the instance keeps no state besides `kind`.
 */
package webview.bridge

import D3.K_2

import android.util.Log
import android.webkit.GeolocationPermissions
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task

import com.google.common.base.Function

import i5.O0_2

import java.util.HashMap
import java.util.HashSet

import webview.bridge.D_2
import webview.bridge.E_2
import webview.bridge.r_2
import webview.bridge.w_2
import webview.bridge.z_2

import org.json.JSONException

/**
 * `kind` is the only instance state, and any value a method does not list goes to that method's
 * `else` branch. For example, kind 28 runs `deny` in `a`, uses the View channel in `g` and takes
 * the `v3.f_2` branch in `h`.
 */
class CallbackDispatcher(val kind: Int) :
    D3.n_2,
    OnFailureListener,
    k1.g_2,
    Function<Any?, Any?>,
    W0.r_2,
    Continuation<Any?, Any?>,
    D8.c_2,
    D8.b_2 {

    /**
     * `owner` is dropped, so two instances with the same `kind` behave the same whatever owner
     * they were given.
     */
    constructor(owner: Any?, kind: Int) : this(kind)

    // Runs a host call on a WebView object and replies with [null] or the wrapped error.
    override fun a(
        args: Any?,
        reply: O0_2,
    ) {
        // Each branch reads its arguments by position from a list, and the casts run before the
        // `try`. A malformed argument list therefore throws out of `a` and no reply is sent.
        when (kind) {
            20 ->
                run {
                    // Element 0 must be the callback object. A missing element throws
                    // IndexOutOfBoundsException and a wrong type throws ClassCastException, both
                    // outside the `try`.
                    val argsList = args as List<*>
                    val pigeon_instanceArg = argsList[0] as WebChromeClient.CustomViewCallback
                    val wrapped: List<Any?> =
                        try {
                            pigeon_instanceArg.onCustomViewHidden()
                            // Success is always a one-element list holding null. Failures are
                            // turned into a list by o3.m_2.wrapError.
                            listOf(null)
                        } catch (exception: Throwable) {
                            o3.m_2.wrapError(exception)
                        }
                    // The reply is sent once, after the `try`/`catch`, so the caller gets exactly
                    // one list on both the success path and the failure path.
                    reply.g(wrapped)
                }

            24 ->
                run {
                    val argsList = args as List<*>
                    val pigeon_instanceArg = argsList[0] as GeolocationPermissions.Callback
                    // The list order is fixed: callback, origin, allow flag, retain flag. A null
                    // in either Boolean slot fails the cast before the call is made.
                    val originArg = argsList[1] as String
                    val allowArg = argsList[2] as Boolean
                    val retainArg = argsList[3] as Boolean
                    val wrapped: List<Any?> =
                        try {
                            // On Android, `allow` decides whether the origin may use geolocation,
                            // and `retain` decides whether that answer is remembered for later
                            // requests.
                            pigeon_instanceArg.invoke(originArg, allowArg, retainArg)
                            listOf(null)
                        } catch (exception: Throwable) {
                            o3.m_2.wrapError(exception)
                        }
                    reply.g(wrapped)
                }

            27 ->
                run {
                    val argsList = args as List<*>
                    val pigeon_instanceArg = argsList[0] as PermissionRequest
                    @Suppress("UNCHECKED_CAST")
                    val resourcesArg = argsList[1] as List<String>
                    val wrapped: List<Any?> =
                        try {
                            pigeon_instanceArg.grant(resourcesArg.toTypedArray())
                            listOf(null)
                        } catch (exception: Throwable) {
                            o3.m_2.wrapError(exception)
                        }
                    reply.g(wrapped)
                }

            else ->
                run {
                    val argsList = args as List<*>
                    // The fallback branch reads only element 0, so any extra elements in the list
                    // are ignored.
                    val pigeon_instanceArg = argsList[0] as PermissionRequest
                    val wrapped: List<Any?> =
                        try {
                            pigeon_instanceArg.deny()
                            listOf(null)
                        } catch (exception: Throwable) {
                            o3.m_2.wrapError(exception)
                        }
                    reply.g(wrapped)
                }
        }
    }

    /**
     * A null input returns null. Any object that is not a `q1.q_2` throws ClassCastException
     * instead of returning a value.
     */
    override fun apply(input: Any?): Any? = input as q1.q_2?

    // Accepts the "COMM" and "MLLT" frames; for version 2 the fourth character is not checked.
    override fun b(
        version: Int,
        a: Int,
        b: Int,
        c: Int,
        d: Int,
    ): Boolean = a == 67 && b == 79 && c == 77 && (d == 77 || version == 2) || a == 77 && b == 76 && c == 76 && (d == 84 || version == 2)

    /**
     * Failures are ignored here, so nothing is logged or rethrown.
     */
    override fun onFailure(exception: Exception) {
    }

    /**
     * Each call builds a new one-element array instead of sharing one instance.
     */
    override fun d(): Array<W0.o_2> = arrayOf(q1.m_2(t1.j_2.z, 16))

    // Handles the reply to a pigeon_newInstance message: an error list, success, or no connection.
    override fun g(args: Any?) {
        // The branches differ only in the channel name passed to the connection error. A list is
        // treated as success unless it has more than one element, so both `[null]` and an empty
        // list count as success.
        when (kind) {
            17 ->
                if (args is List<*>) {
                    if (args.size > 1) {
                        // An error reply must have at least three elements: two Strings and a
                        // nullable String for `q9.a_2`. A two-element list passes the size check
                        // and then throws on `args[2]`.
                        Result.failure<Unit>(q9.a_2(args[0] as String, args[1] as String, args[2] as String?))
                    } else {
                        Result.success(Unit)
                    }
                } else {
                    // Any non-list reply, null included, is treated as a lost connection on the
                    // named channel.
                    Result.failure<Unit>(o3.m_2.createConnectionError("dev.flutter.pigeon.webview_flutter_android.ConsoleMessage.pigeon_newInstance"))
                }

            18 ->
                if (args is List<*>) {
                    if (args.size > 1) {
                        Result.failure<Unit>(q9.a_2(args[0] as String, args[1] as String, args[2] as String?))
                    } else {
                        Result.success(Unit)
                    }
                } else {
                    Result.failure<Unit>(o3.m_2.createConnectionError("dev.flutter.pigeon.webview_flutter_android.CookieManager.pigeon_newInstance"))
                }

            19 ->
                if (args is List<*>) {
                    if (args.size > 1) {
                        Result.failure<Unit>(q9.a_2(args[0] as String, args[1] as String, args[2] as String?))
                    } else {
                        Result.success(Unit)
                    }
                } else {
                    Result.failure<Unit>(o3.m_2.createConnectionError("dev.flutter.pigeon.webview_flutter_android.CustomViewCallback.pigeon_newInstance"))
                }

            21 ->
                if (args is List<*>) {
                    if (args.size > 1) {
                        Result.failure<Unit>(q9.a_2(args[0] as String, args[1] as String, args[2] as String?))
                    } else {
                        Result.success(Unit)
                    }
                } else {
                    Result.failure<Unit>(o3.m_2.createConnectionError("dev.flutter.pigeon.webview_flutter_android.FileChooserParams.pigeon_newInstance"))
                }

            22 ->
                if (args is List<*>) {
                    if (args.size > 1) {
                        Result.failure<Unit>(q9.a_2(args[0] as String, args[1] as String, args[2] as String?))
                    } else {
                        Result.success(Unit)
                    }
                } else {
                    Result.failure<Unit>(o3.m_2.createConnectionError("dev.flutter.pigeon.webview_flutter_android.FlutterAssetManager.pigeon_newInstance"))
                }

            23 ->
                if (args is List<*>) {
                    if (args.size > 1) {
                        Result.failure<Unit>(q9.a_2(args[0] as String, args[1] as String, args[2] as String?))
                    } else {
                        Result.success(Unit)
                    }
                } else {
                    Result.failure<Unit>(o3.m_2.createConnectionError("dev.flutter.pigeon.webview_flutter_android.GeolocationPermissionsCallback.pigeon_newInstance"))
                }

            25 ->
                if (args is List<*>) {
                    if (args.size > 1) {
                        Result.failure<Unit>(q9.a_2(args[0] as String, args[1] as String, args[2] as String?))
                    } else {
                        Result.success(Unit)
                    }
                } else {
                    Result.failure<Unit>(o3.m_2.createConnectionError("dev.flutter.pigeon.webview_flutter_android.HttpAuthHandler.pigeon_newInstance"))
                }

            26 ->
                if (args is List<*>) {
                    if (args.size > 1) {
                        Result.failure<Unit>(q9.a_2(args[0] as String, args[1] as String, args[2] as String?))
                    } else {
                        Result.success(Unit)
                    }
                } else {
                    Result.failure<Unit>(o3.m_2.createConnectionError("dev.flutter.pigeon.webview_flutter_android.PermissionRequest.pigeon_newInstance"))
                }

            else ->
                if (args is List<*>) {
                    if (args.size > 1) {
                        Result.failure<Unit>(q9.a_2(args[0] as String, args[1] as String, args[2] as String?))
                    } else {
                        Result.success(Unit)
                    }
                } else {
                    Result.failure<Unit>(o3.m_2.createConnectionError("dev.flutter.pigeon.webview_flutter_android.View.pigeon_newInstance"))
                }
        }
    }

    // Called with whether a feature is enabled; each kind switches on its own part.
    override fun h(enabled: Boolean) {
        when (kind) {
            // A `false` argument never clears `r_2.n`, so once set it stays true for the rest of
            // the process.
            0 ->
                if (enabled) {
                    r_2.n = true
                }

            2 ->
                if (enabled && !I3.a_2.b(p3.a_2::class.java)) {
                    try {
                        try {
                            r_2.c().execute(A3.d_2(14))
                        } catch (e: Exception) {
                        }
                    } catch (e: Throwable) {
                        I3.a_2.a(e, p3.a_2::class.java)
                    }
                }

            3 ->
                if (enabled) {
                    if (!I3.a_2.b(v3.g_2::class.java)) {
                        try {
                            // `v3.g_2.a.a()` runs first, and the flag is then worked out from `c`
                            // and `d`. For example, an empty `c` with one entry in `d` still sets
                            // `b` to true.
                            v3.g_2.a.a()
                            val first: HashSet<*>? = v3.g_2.c
                            if (first == null || first.isEmpty()) {
                                val second: HashMap<*, *>? = v3.g_2.d
                                if (second == null || second.isEmpty()) {
                                    // This is the only branch of `h` that can set a flag to false.
                                    // It happens only when both collections are null or empty, and
                                    // the `return` then leaves `h`.
                                    v3.g_2.b = false
                                    return
                                }
                            }
                            v3.g_2.b = true
                        } catch (e: Throwable) {
                            I3.a_2.a(e, v3.g_2::class.java)
                        }
                    }
                }

            4 ->
                if (enabled) {
                    val event = E_2.APP_EVENTS
                    try {
                        val requestCallback = w_2(1)
                        // The request is a GET to the `cloudbridge_settings` path under the base
                        // from `r_2.b()`. Its reply goes to `w_2(1)`.
                        val graphRequest =
                            z_2(
                                null,
                                "${r_2.b()}/cloudbridge_settings",
                                null,
                                D_2.GET,
                                requestCallback,
                            )
                        s6.d_2.t(event, "q3.c", " \n\nCreating Graph Request: \n=============\n%s\n\n ", graphRequest)
                        // The request is logged before it is sent. Only JSONException is caught
                        // and logged with its stack trace, so any other exception leaves `h`.
                        graphRequest.d()
                    } catch (e: JSONException) {
                        s6.d_2.t(
                            event,
                            "q3.c",
                            " \n\nGraph Request Exception: \n=============\n%s\n\n ",
                            Log.getStackTraceString(e),
                        )
                    }
                }

            5 ->
                if (enabled) {
                    if (!I3.a_2.b(z3.b_2::class.java)) {
                        try {
                            // The flag is set before `z3.b_2.a.b()` is called, so it stays true
                            // even if that call throws. The same order is used in kinds 7, 8 and
                            // 9.
                            z3.b_2.b = true
                            z3.b_2.a.b()
                        } catch (e: Throwable) {
                            I3.a_2.a(e, z3.b_2::class.java)
                        }
                    }
                }

            6 ->
                if (enabled) {
                    if (!I3.a_2.b(x3.e_2::class.java)) {
                        try {
                            K_2.M(A3.d_2(21))
                        } catch (e: Throwable) {
                            I3.a_2.a(e, x3.e_2::class.java)
                        }
                    }
                }

            7 ->
                if (enabled) {
                    if (!I3.a_2.b(t3.b_2::class.java)) {
                        try {
                            t3.b_2.b = true
                            t3.b_2.a.a()
                        } catch (e: Throwable) {
                            I3.a_2.a(e, t3.b_2::class.java)
                        }
                    }
                }

            8 ->
                if (enabled) {
                    if (!I3.a_2.b(u3.i_2::class.java)) {
                        try {
                            // The flag is set through `set(true)`, not by assigning the field, and
                            // this happens before `u3.i_2.a()` runs.
                            u3.i_2.b.set(true)
                            u3.i_2.a()
                        } catch (e: Throwable) {
                            I3.a_2.a(e, u3.i_2::class.java)
                        }
                    }
                }

            9 ->
                if (enabled) {
                    if (!I3.a_2.b(v3.e_2::class.java)) {
                        try {
                            v3.e_2.b = true
                            v3.e_2.a.a()
                        } catch (e: Throwable) {
                            I3.a_2.a(e, v3.e_2::class.java)
                        }
                    }
                }

            10 ->
                if (enabled && !I3.a_2.b(v3.c_2::class.java)) {
                    try {
                        val instance = v3.c_2.a
                        // Two guards are used here: an inner one keyed on the instance and an
                        // outer one keyed on the class. A throw while reading the setting is
                        // reported against the instance, and the flag logic below still runs.
                        if (!I3.a_2.b(instance)) {
                            try {
                                val setting = D3.w_2.h(r_2.b(), false)
                                if (setting != null) {
                                    // `c` is replaced only when a setting is found. A null setting
                                    // keeps any earlier value.
                                    v3.c_2.c = setting.n
                                }
                            } catch (e: Throwable) {
                                I3.a_2.a(e, instance)
                            }
                        }
                        // `b` depends only on `c` being non-null, so a value kept from an earlier
                        // call can still turn the flag on.
                        if (v3.c_2.c != null) {
                            v3.c_2.b = true
                        }
                    } catch (e: Throwable) {
                        I3.a_2.a(e, v3.c_2::class.java)
                    }
                }

            11 ->
                if (enabled) {
                    if (!I3.a_2.b(v3.a_2::class.java)) {
                        try {
                            val instance = v3.a_2.a
                            if (!I3.a_2.b(instance)) {
                                try {
                                    val setting = D3.w_2.h(r_2.b(), false)
                                    if (setting != null) {
                                        val iAPParameters = K_2.f(setting.o)
                                        if (iAPParameters != null) {
                                            // A null result from `K_2.f` leaves the earlier set in
                                            // place instead of clearing it.
                                            v3.a_2.c = iAPParameters
                                        }
                                    }
                                } catch (e: Throwable) {
                                    I3.a_2.a(e, instance)
                                }
                            }
                            val iAPParameters: HashSet<*>? = v3.a_2.c
                            // A present but empty set leaves `b` unchanged, so at least one entry
                            // is needed to turn the flag on.
                            if (iAPParameters != null && !iAPParameters.isEmpty()) {
                                v3.a_2.b = true
                            }
                        } catch (e: Throwable) {
                            I3.a_2.a(e, v3.a_2::class.java)
                        }
                    }
                }

            else ->
                if (enabled) {
                    if (!I3.a_2.b(v3.f_2::class.java)) {
                        try {
                            v3.f_2.a.a()
                            // `c` is used without a null check, so a null `c` throws, and that
                            // throw is reported through `I3.a_2.a`.
                            if (!v3.f_2.c.isEmpty()) {
                                v3.f_2.b = true
                            }
                        } catch (e: Throwable) {
                            I3.a_2.a(e, v3.f_2::class.java)
                        }
                    }
                }
        }
    }

    // Yields the value of a successful task; a failed task gives null for B6.a_2 and rethrows anything else.
    override fun then(task: Task<Any?>): Any? {
        val value: String?
        if (!task.isSuccessful) {
            val failure = task.exception
            if (failure !is B6.a_2) {
                // If the task failed and holds no exception, `!!` throws NullPointerException
                // instead.
                throw failure!!
            }
            value = null
        } else {
            // A successful result is cast to `P5.q_2`, and only its field `a` is returned. A
            // result of any other type throws ClassCastException.
            value = (task.result as P5.q_2).a
        }
        return value
    }
}
