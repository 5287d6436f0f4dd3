/*
 * Pairs a LinearLayout root with a RecyclerView. It only stores the references passed in and has
 * no inflate or bind method of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerBinding implements ViewBinding {
    public final RecyclerView recyclerView;

    public final LinearLayout root;

    public RecyclerBinding(LinearLayout root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
