// Stand-in helper for Zendesk Chat (not served): the observer list a provider notifies, honouring each scope.
package zendesk.chat;

import java.util.ArrayList;
import java.util.List;

final class Observers<T> {
    private final List<ObservationScope> scopes = new ArrayList<>();
    private final List<Observer<T>> observers = new ArrayList<>();

    synchronized void add(ObservationScope scope, Observer<T> observer) {
        scopes.add(scope);
        observers.add(observer);
    }

    void notify(T value) {
        List<Observer<T>> live = new ArrayList<>();
        synchronized (this) {
            for (int i = scopes.size() - 1; i >= 0; i--) {
                if (scopes.get(i).isCancelled()) {
                    scopes.remove(i);
                    observers.remove(i);
                }
            }
            live.addAll(observers);
        }
        for (Observer<T> observer : live) observer.update(value);
    }
}
