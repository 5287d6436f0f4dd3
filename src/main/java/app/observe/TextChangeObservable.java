/*
 * Emits a text view's text on subscribe and then on every change, through a listener the
 * subscriber can dispose.
 */
package app.observe;

import android.widget.TextView;

import io.reactivex.Observable;
import io.reactivex.Observer;

import textchanges.TextViewChangesObservable;

public abstract class TextChangeObservable<T> extends Observable<T> {

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        TextViewChangesObservable parent = (TextViewChangesObservable) this;
        TextView view;
        TextViewChangesObservable.Listener listener = new TextViewChangesObservable.Listener(view = parent.view, (Observer) observer);
        observer.onSubscribe(listener);
        view.addTextChangedListener(listener);
        // The current text is emitted right after the listener is attached, so each subscriber
        // starts with the existing value.
        observer.onNext((T) view.getText());
    }
}
