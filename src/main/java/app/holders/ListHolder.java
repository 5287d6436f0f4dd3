/*
 * Pairs a LinearLayout root with a RecyclerView as a ViewBinding; getRoot returns root.
 */
package app.holders;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import org.jetbrains.annotations.NotNull;

public final class ListHolder implements ViewBinding {

    @NotNull
    public final LinearLayout root;
    @NotNull
    public final RecyclerView list;

    public ListHolder(@NotNull LinearLayout root, @NotNull RecyclerView recyclerView) {
        super();
        this.root = root;
        this.list = recyclerView;
    }

    /**
     * Returns the outermost {@link View} of this view hierarchy.
     */
    @NotNull
    @Override
    public final View getRoot() {
        return this.root;
    }
}
