/*
 * The receiver for suspending pointer-input handlers; RestrictsSuspension limits the blocks run in
 * it to suspend calls on this scope, such as waiting for the next pointer event or a state value.
 */
package app.pointer

import androidx.compose.ui.platform.ViewConfiguration
import kotlin.coroutines.RestrictsSuspension
import state.StateValue
import ui.unit.Density

@RestrictsSuspension
interface PointerInputScope : Density {

    val viewConfiguration: ViewConfiguration

    suspend fun <T> withTimeout(timeoutMillis: Long, block: suspend PointerInputScope.() -> T): T

    suspend fun awaitState(timeMillis: Long, value: StateValue): Any?

    val currentEvent: PointerEvent

    suspend fun awaitPointerEvent(
        pass: PointerEventPass = PointerEventPass.Main
    ): PointerEvent

    fun getFlags(): Long

    fun getSize(): Long
}
