/*
 * Entry point for actions; MviStore implements it by running dispatch on the main thread.
 */
package belririo

/**
 * Принимает действия.
 */
interface ActionSink<Action : Any> {

    fun onAction(
        action: Action
    )
}
