package belririo

import android.os.Looper
import app.multiaccount.StateListener as Refreshable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.ArrayDeque
import java.util.concurrent.TimeUnit
import sync.ActivityTracker

/**
 * Универсальное MVI-хранилище.
 *
 * Принцип:
 * Action -> reduce -> State -> subscribers
 *        -> sideEffects -> messages
 */
abstract class MviStore<Action : Any, State : Any, Message : Any>
    : MviView<Action, State, Message> {

    //region Internal types

    /**
     * Одноразовое сообщение, ожидающее подключения слушателя.
     */
    private class QueuedMessage<Message : Any>(
        val message: Message,
        ttlSeconds: Long
    ) {

        /**
         * Expiry counts from enqueue time on the wall clock, not from when a listener attaches.
         */
        private val timestamp =
            System.currentTimeMillis()

        private val ttlMillis =
            TimeUnit.SECONDS.toMillis(ttlSeconds)

        fun isExpired(): Boolean {

            // The check is strictly greater. For example, a message queued at 1000 ms with a 10 s
            // TTL expires only after 11000 ms, and a TTL of 0 survives within the same
            // millisecond.
            return System.currentTimeMillis() - timestamp > ttlMillis
        }
    }

    /**
     * Единый публикатор actions и messages.
     */
    class CompositeDispatcher<Action : Any, Message : Any>(
        private val actionSink: ActionSink<Action>,
        private val messageSink: MessageSink<Message>
    ) : ActionMessageSink<Action, Message> {

        override fun onAction(action: Action) {

            actionSink.onAction(action)
        }

        override fun postWithExpiry(message: Message) {

            messageSink.postWithExpiry(message)
        }

        override fun postImmediate(message: Message) {

            messageSink.postImmediate(message)
        }
    }

    /**
     * Канал одноразовых сообщений:
     * - queue с TTL для случаев,
     *   когда listener ещё не подключён
     * - broadcast всем активным subscribers
     * - очистка очереди при [Refreshable.refresh]
     */
    private class MessageChannel<Message : Any>
        : MessageSink<Message>,
        MessageListenerRegistry<Message>,
        Refreshable {

        /**
         * Буфер сообщений до подключения первого subscriber.
         */
        private val pendingMessages =
            ArrayDeque<QueuedMessage<Message>>()

        /**
         * Активные subscribers.
         */
        private val messageListeners =
            androidx.collection.ArraySet<
                    MessageListener<Message>
                    >()

        init {

            // Registering lets a global refresh drop pending messages, while active listeners stay
            // attached.
            Refreshable.StateRegistrar.register(this)
        }

        override fun addListener(
            listener: MessageListener<Message>
        ) {

            // Call this on the main thread, because the queue is an unsynchronised ArrayDeque that
            // posted dispatches also use.
            messageListeners.add(listener)

            // Drains the whole queue into every listener, including the new one. Expired heads are
            // evicted before each poll, and the loop ends when poll returns null.
            generateSequence {

                // Удаляет сообщения с истёкшим TTL.
                // TTL считается от момента
                // постановки сообщения,
                // даже если listener
                // появился позже.
                evictExpired()

                pendingMessages.poll()?.message
            }.forEach { message ->

                messageListeners.forEach { listener ->

                    listener.onMessage(message)
                }
            }
        }

        override fun removeListener(
            listener: MessageListener<Message>
        ) {

            messageListeners.remove(listener)
        }

        /**
         * Always posts, even from the main thread, so delivery happens after the current dispatch
         * returns.
         */
        override fun postWithExpiry(
            message: Message
        ) {

            AsyncHelper.mainHandler.post {

                // With no listener, the message waits up to 10 seconds for addListener.
                dispatchOrQueue(
                    message = message,
                    ttlSeconds = 10L
                )
            }
        }

        override fun postImmediate(
            message: Message
        ) {

            AsyncHelper.mainHandler.post {

                // With a TTL of 0, the message is only delivered if a listener attaches within the
                // same millisecond.
                dispatchOrQueue(
                    message = message,
                    ttlSeconds = 0L
                )
            }
        }

        private fun dispatchOrQueue(
            message: Message,
            ttlSeconds: Long
        ) {

            // Queues only when nobody listens. Otherwise the message goes straight to all
            // listeners and is never stored.
            if (messageListeners.isEmpty()) {

                // Удаляет сообщения с истёкшим TTL.
                // TTL считается от момента
                // постановки сообщения,
                // даже если listener
                // появился позже.
                evictExpired()

                pendingMessages.add(
                    QueuedMessage(
                        message = message,
                        ttlSeconds = ttlSeconds
                    )
                )

                return
            }

            messageListeners.forEach { listener ->

                listener.onMessage(message)
            }
        }

        /**
         * Stops at the first live entry, so only the expired run at the head of the queue is
         * removed.
         */
        private fun evictExpired() {

            while (true) {

                val queuedMessage = pendingMessages.peek() ?: return

                if (queuedMessage.isExpired()) {

                    pendingMessages.poll()
                    continue
                }

                return
            }
        }

        override fun refresh() {
            // очищает буфер ожидающих сообщений
            pendingMessages.clear()
        }
    }

    /**
     * Внутреннее состояние store.
     *
     * Контейнер реализует [Refreshable]
     * и регистрируется через [Refreshable.StateRegistrar];
     * [refresh] сбрасывает сохранённое состояние в [cell].
     */
    private inner class StoreState : Refreshable {

        /**
         * Хранит текущее [State].
         */
        val cell =
            ActivityTracker<State>()

        /**
         * Активные subscribers.
         */
        val subscribers =
            androidx.collection.ArraySet<
                    StateListener<State>
                    >()

        /**
         * Побочные эффекты.
         */
        val effects =
            createEffects()

        /**
         * Редьюсер состояния.
         */
        val reducer =
            createReducer()

        /**
         * Навигационный обработчик.
         */
        val navigator =
            createNavigator()

        /**
         * Приёмник действий,
         * обрабатываемых в фоне.
         */
        val receiver =
            createReceiver()

        init {

            // After a refresh the cell is empty, so the next subscribe or dispatch rebuilds it
            // from createInitialState.
            Refreshable.StateRegistrar.register(this)
        }

        override fun refresh() {

            cell.clear()
        }
    }

    //endregion Internal types

    //region Notification channels

    /**
     * Лениво создаваемое внутреннее состояние store.
     */
    private val holder =
        lazy {

            // The create* factories run on first use of the holder, not while the subclass is
            // being constructed.
            StoreState()
        }

    /**
     * Отдельный канал для одноразовых уведомлений.
     */
    private val effectHandler =
        lazy {

            MessageChannel<Message>()
        }

    /**
     * Единый конвейер actions + messages
     * для side-effects/проброса
     * во входящие actions.
     */
    private val dispatcher: Lazy<
            CompositeDispatcher<Action, Message>
            > =

        lazy {

            // actionSink is the store itself, so actions sent by effects or the receiver go
            // through onAction and reach dispatch on the main thread.
            CompositeDispatcher(
                actionSink = this,
                messageSink =
                    effectHandler.value
            )
        }

    /**
     * Подписка на одноразовые сообщения.
     */
    override fun addListener(
        listener: MessageListener<Message>
    ) {
        effectHandler.value.addListener(
            listener
        )
    }

    /**
     * Убирает подписку на одноразовые сообщения.
     */
    override fun removeListener(
        listener: MessageListener<Message>
    ) {
        effectHandler.value.removeListener(
            listener
        )
    }

    //endregion Notification channels

    //region Public API

    /**
     * Подписывает слушателя состояния и немедленно доставляет ему
     * текущее состояние, при необходимости создавая начальное.
     */
    override fun subscribe(
        listener: StateListener<State>
    ) {

        val stateCell =
            holder.value.cell

        // If the cell is empty, the initial state is created and is stored only while the cell
        // still holds null.
        val currentState =
            stateCell.takeOrNull()
                ?: createInitialState().also {

                    stateCell.compareAndSet(null, it)
                }

        // Delivered before the listener is added, so this call gives it the current state exactly
        // once.
        listener.onStateChanged(
            currentState
        )

        this.holder.value.subscribers.add(
            listener
        )
    }

    /**
     * Отписка от обновлений состояния.
     */
    override fun unsubscribe(
        listener: StateListener<State>
    ) {

        holder.value.subscribers.remove(
            listener
        )
    }

    /**
     * Обрабатывает действие:
     * 1) Вычисляет новое состояние через [Reducer].
     * 2) Если состояние изменилось,
     * сохраняет его и уведомляет subscribers.
     * 3) Передаёт действие навигационному [ActionListener],
     * если он создан для данного store.
     * 4) Передаёт действие каждому [SideEffect]
     * вместе с dispatcher для actions и одноразовых сообщений.
     * 5) Передаёт действие [ActionReceiver]
     * в computation-пуле; ошибки логируются.
     */
    fun dispatch(
        action: Action
    ) {

        val state =
            holder.value

        val stateCell =
            state.cell

        // Same fallback as subscribe, so dispatching before any subscribe starts from
        // createInitialState.
        val currentState =
            stateCell.takeOrNull()
                ?: createInitialState().also {

                    stateCell.compareAndSet(null, it)
                }

        val reducedState =
            state.reducer.reduce(
                currentState,
                action
            )

        // Uses equality, not identity, so a reducer returning an equal copy causes no store and no
        // notification.
        if (reducedState != currentState) {

            // Stores only if the cell still holds currentState.
            stateCell.compareAndSet(
                currentState,
                reducedState
            )

            state.subscribers.forEach { listener ->

                listener.onStateChanged(
                    reducedState
                )
            }
        }

        // The navigator sees every action, whether or not the state changed.
        state.navigator?.onAction(action)

        // Effects get reducedState, which equals currentState when the reducer changed nothing.
        state.effects.forEach {

            it.runEffect(
                action = action,
                state = reducedState,
                dispatcher = dispatcher.value
            )
        }

        // Each action is scheduled separately on the computation pool, so receiver calls may
        // overlap or reorder. Their errors are only logged.
        Single.fromCallable {

            state.receiver?.onAction(action)
            Unit
        }.subscribeOn(Schedulers.computation())
            .subscribe(
                {},
                {

                    AsyncHelper.logger.error(
                        "Error occurred in background thread",
                        it
                    )
                }
            )
    }

    /**
     * Передаёт dispatcher приёмнику фоновых действий,
     * чтобы тот мог слать actions и one-shot messages внутрь store.
     */
    fun initDispatcher() {

        val state =
            holder.value

        // Until this runs, the receiver's dispatcher stays null.
        state.receiver?.attach(
            dispatcher.value
        )
    }

    /**
     * Обрабатывает действие через [dispatch]:
     * на главном потоке сразу,
     * с других потоков — через main handler.
     */
    override fun onAction(action: Action) {

        // On the main thread the state is updated before onAction returns. From other threads the
        // update happens later, via the handler.
        if (
            Looper.getMainLooper()
                .thread ==
            Thread.currentThread()
        ) {

            dispatch(action)

        } else {

            AsyncHelper.mainHandler.post {

                dispatch(action)
            }
        }
    }

    //endregion Public API

    //region Factory methods for state

    /**
     * Создаёт навигационный listener,
     * связанный с текущим store.
     */
    protected abstract fun createNavigator():
            ActionListener<Action>?

    /**
     * Создаёт приёмник действий,
     * обрабатываемых в фоне.
     */
    protected abstract fun createReceiver():
            ActionReceiver<Action>?

    /**
     * Создаёт начальное состояние store.
     */
    protected abstract fun createInitialState(): State

    /**
     * Создаёт массив побочных эффектов store.
     */
    protected abstract fun createEffects():
            Array<SideEffect<Action, State, Message>>

    /**
     * Создаёт редьюсер состояния store.
     */
    protected abstract fun createReducer():
            Reducer<State, Action>

    //endregion Factory methods for state
}
