/*
 * Click listener that ignores every click, leaving the view unchanged.
 */
package app.satisfaction;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
    }
}
