package app.swipe;

import a9.b_2;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;

import java.util.HashSet;

/**
 * Base adapter to keep the selection of swipe layout.
 */
public abstract class SelectionAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> implements b_2, a9.a_2 {

    public final z8.b_2<VH> selectionState = new z8.b_2<>(this);

    // Forgets the open positions and closes every shown swipe layout.
    public void e() {
        z8.a_2 manager = selectionState;
        // Only the store for the current mode is reset; the other one keeps its value. In
        // non-Multiple mode, -1 stands for no position.
        if (manager.a == b9.a_2.Multiple) {
            manager.c.clear();
        } else {
            manager.b = -1;
        }
        // Every layout in d is closed whatever the mode, after the positions are cleared.
        for (SwipeLayout layout : (HashSet<SwipeLayout>) manager.d) {
            layout.c(true, true);
        }
    }
}
