package belririo

/**
 * Проекция [State] на [MappedState]
 * для конкретного UI-отображения.
 */
interface MappedStateProjector<State : Any, MappedState>
    : StateListener<MappedState> {

    /**
     * Преобразует внутреннее состояние
     * к форме, нужной UI.
     */
    fun project(
        state: State
    ): MappedState

    /**
     * Renders only when the mapped value differs by equals from the last one. The first state
     * always renders, since hasMapped starts as false.
     */
    class MappedStateListener<State : Any, MappedState>(
        private val mapper: (State) -> MappedState,
        private val renderer: (MappedState) -> Unit
    ) : StateListener<State> {

        private var lastMapped: MappedState? = null

        private var hasMapped = false

        override fun onStateChanged(
            state: State
        ) {

            val mapped = mapper(state)

            if (hasMapped && mapped == lastMapped) {
                return
            }
            hasMapped = true
            lastMapped = mapped
            renderer(mapped)
        }
    }

    object MappedStateFactory {

        fun <State : Any, MappedState> create(

            projector: MappedStateProjector<State, MappedState>
        ): MappedStateListener<State, MappedState> {

            // The projector's own onStateChanged becomes the renderer, so it only receives
            // deduplicated mapped states.
            return MappedStateListener(

                mapper = projector::project,

                renderer = projector::onStateChanged
            )
        }
    }
}
