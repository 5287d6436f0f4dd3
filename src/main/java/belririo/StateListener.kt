package belririo

/**
 * Listener, который получает состояние.
 *
 * Вызывается при подписке с текущим состоянием
 * и затем при каждом изменении состояния.
 */
interface StateListener<State> {

    /**
     * Not called again when the reduced state equals the previous one.
     */
    fun onStateChanged(
        state: State
    )
}
