/*
 * Click handler for a swipeable category row: it resolves the row's current adapter position to a
 * category, hands that category to whatever callback the provider returns at click time, and then
 * closes the row's swipe layout.
 */
package app.catalog.click;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.ecwid.android.data.categories.objects.Category;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SwipeCloseClickListener implements View.OnClickListener {
    public final CatalogAdapter.CategoryViewHolder holder;
    /**
     * Set to true in the only constructor, so the swipe layout is closed on every click when one
     * exists, even if no category was found.
     */
    public final boolean closeSwipe;
    /**
     * Invoked on each click rather than once, so a callback set after the listener was created is
     * still used; a null result skips the callback.
     */
    public final Function0 callbackProvider;

    public SwipeCloseClickListener(CatalogAdapter.CategoryViewHolder holder, Function0 callbackProvider) {
        this.holder = holder;
        this.callbackProvider = callbackProvider;
        closeSwipe = true;
    }

    // Passes the bound category to the current callback, then closes the swipe layout.
    @Override
    public final void onClick(View view) {
        CatalogAdapter.CategoryViewHolder holder = this.holder;
        Integer position = holder.getAdapterPosition();
        // RecyclerView reports NO_POSITION (-1) for a holder with no adapter position, such as one
        // being removed; that case yields a null category and no callback.
        if (position.intValue() == RecyclerView.NO_POSITION) {
            position = null;
        }
        CatalogAdapter catalogAdapter = holder.getAdapter();
        Integer adapterPosition;
        if (position != null) {
            int intValue = position;
            catalogAdapter.getClass();
            adapterPosition = intValue;
        } else {
            adapterPosition = null;
        }
        Category category;
        if (adapterPosition != null) {
            int intValue2 = adapterPosition;
            catalogAdapter.getClass();
            category = catalogAdapter.getCategory(intValue2);
        } else {
            category = null;
        }
        if (category != null) {
            Function1 function1 = (Function1) this.callbackProvider.invoke();
            if (function1 != null) {
                function1.invoke(category);
            }
        }
        SwipeLayout swipeLayout = holder.getSwipeLayout();
        if (swipeLayout == null) {
            swipeLayout = null;
        }
        SwipeLayout layout = null;
        if (this.closeSwipe) {
            layout = swipeLayout;
        }
        if (layout != null) {
            layout.close(true, true);
        }
    }
}
