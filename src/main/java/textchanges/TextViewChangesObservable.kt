package textchanges

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import app.observe.TextChangeObservable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

/**
 * Emits the text of [view] once on subscribe and again after every change (the subscribe step is
 * in [TextChangeObservable]).
 */
class TextViewChangesObservable(@JvmField val view: TextView) : TextChangeObservable<CharSequence>() {

    /** Forwards each text change to the observer until disposed, then stops watching the view. */
    class Listener(
        private val view: TextView,
        private val observer: Observer<in CharSequence>,
    ) : MainThreadDisposable(), TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if (!isDisposed) observer.onNext(s)
        }

        override fun afterTextChanged(s: Editable?) = Unit

        override fun onDispose() {
            view.removeTextChangedListener(this)
        }
    }
}
