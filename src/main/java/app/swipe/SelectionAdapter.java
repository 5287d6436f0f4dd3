package app.swipe;


import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl;
import com.daimajia.swipe.interfaces.SwipeAdapterInterface;
import com.daimajia.swipe.interfaces.SwipeItemMangerInterface;

/**
 * Base adapter to keep the selection of swipe layout.
 */
public abstract class SelectionAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> implements SwipeAdapterInterface, SwipeItemMangerInterface {

    public final SwipeItemRecyclerMangerImpl selectionState = new SwipeItemRecyclerMangerImpl(this);

    // Forgets the open positions and closes every shown swipe layout.
    @Override
    public void closeAllItems() {
        // Only the store for the current mode is reset; the other one keeps its value. In
        // non-Multiple mode, -1 stands for no position.
        // Every shown layout is closed whatever the mode, after the positions are cleared.
        selectionState.closeAllItems();
    }

    // Redraws the rows, so open and closed swipe layouts show as the selection state says.
    public void applyPendingUpdates() {
        notifyDataSetChanged();
    }
}
