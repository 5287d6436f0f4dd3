package observables

import android.widget.TextView
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

/**
 * Emits the action id of every editor action on [view] (IME done, next, search...). The action is
 * reported as handled while someone is subscribed.
 */
class EditorActionsObservable(private val view: TextView) : Observable<Int>() {

    override fun subscribeActual(observer: Observer<in Int>) {
        val listener = Listener(view, observer)
        observer.onSubscribe(listener)
        view.setOnEditorActionListener(listener)
    }

    private class Listener(
        private val view: TextView,
        private val observer: Observer<in Int>,
    ) : MainThreadDisposable(), TextView.OnEditorActionListener {

        override fun onEditorAction(v: TextView?, actionId: Int, event: android.view.KeyEvent?): Boolean {
            if (isDisposed) return false
            observer.onNext(actionId)
            return true
        }

        override fun onDispose() {
            view.setOnEditorActionListener(null)
        }
    }
}
