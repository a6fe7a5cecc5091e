/*
 * Checks then on finished tasks: a success yields the string in its P5.q_2, a B6.a_2 failure
 * yields null and any other failure is rethrown.
 */
package webview.bridge

import com.google.android.gms.tasks.Tasks
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNull

class TaskTest {
    @Test
    fun thenGivesTheValueNullOrRethrows() {
        assertEquals("value", CallbackDispatcher(0).then(Tasks.forResult(P5.q_2("value"))))
        assertNull(CallbackDispatcher(0).then(Tasks.forException(B6.a_2())))
        assertFailsWith<IllegalStateException> { CallbackDispatcher(0).then(Tasks.forException(IllegalStateException())) }
    }
}
