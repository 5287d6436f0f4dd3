/*
 * Runs one callback on click. The kind value only labels which card built the listener, because
 * every branch invokes the same callback the same way.
 */
package app.categorydetails;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class CardClickListener implements View.OnClickListener {

    /**
     * No value changes behaviour, since every branch, including the default, does the same thing.
     */
    public final int kind;
    /**
     * Invoked once per click with no null check, so it must be set at construction.
     */
    public final Function0 callback;

    public CardClickListener(int kind, Function0 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // CategoryGalleryItem
                callback.invoke();
                return;
            case 1:
                // DashboardGracePeriodCard
                callback.invoke();
                return;
            default:
                // CardListWidget
                callback.invoke();
                return;
        }
    }
}
