/*
 * Runs one callback on click. The kind value only labels which gallery item built the listener,
 * because both branches invoke the callback the same way.
 */
package app.categorydetails;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class GalleryClickListener implements View.OnClickListener {

    /**
     * No value changes behaviour, since every value leads to the same call.
     */
    public final int kind;
    /**
     * Invoked on every click with no null check, so it must not be null.
     */
    public final Function0 callback;

    public GalleryClickListener(int kind, Function0 callback) {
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
            default:
                // ProductGalleryItem
                callback.invoke();
                return;
        }
    }
}
