/*
 * Gives side effects two helpers that run a block on an RxJava pool and return at once. The
 * block's result is discarded. Any exception it throws goes to onEffectError along with the
 * action, state and sink that started it, so a subclass can report the failure as an action or a
 * message.
 */
package belririo

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * Базовая реализация side-effect с фоновым выполнением.
 */
abstract class AsyncEffectHandler<Action : Any, State : Any, Message : Any>
    : SideEffect<Action, State, Message> {

    /**
     * Запускает задачу в IO-пуле.
     */
    protected fun launchIo(
        action: Action,
        state: State,
        sink: ActionMessageSink<Action, Message>,
        block: () -> Unit
    ) {

        // onEffectError runs on the io pool thread where the block failed, not on the caller's
        // thread.
        Single
            .fromCallable(block)
            .subscribeOn(Schedulers.io())
            .subscribe(
                {},
                { onEffectError(it, action, state, sink) }
            )
    }

    /**
     * Запускает задачу в computation-пуле.
     */
    protected fun launchComputation(
        action: Action,
        state: State,
        sink: ActionMessageSink<Action, Message>,
        block: () -> Unit
    ) {

        // Works the same way as launchIo, but on the computation pool instead.
        Single
            .fromCallable(block)
            .subscribeOn(Schedulers.computation())
            .subscribe(
                {},
                { onEffectError(it, action, state, sink) }
            )
    }

    /**
     * Хук ошибки фоновой задачи.
     *
     * Через sink можно отправить action
     * или одноразовое сообщение.
     */
    protected abstract fun onEffectError(
        throwable: Throwable,
        action: Action,
        state: State,
        sink: ActionMessageSink<Action, Message>
    )
}
