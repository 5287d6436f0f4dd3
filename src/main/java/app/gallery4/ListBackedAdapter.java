/*
 * Base for list-view adapters whose data sits in a public ArrayList that subclasses fill. Count,
 * item lookup and ids all come from that list.
 */
package app.gallery4;

import android.widget.BaseAdapter;

import java.util.ArrayList;

public abstract class ListBackedAdapter<T> extends BaseAdapter {
    public final ArrayList<T> items = new ArrayList<>();

    @Override // android.widget.Adapter
    public int getCount() {
        ArrayList<T> arrayList = this.items;
        if (arrayList != null) {
            return arrayList.size();
        }
        return 0;
    }

    @Override // android.widget.Adapter
    public final T getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside 0..size-1.
        return this.items.get(position);
    }

    @Override // android.widget.Adapter
    public final long getItemId(int position) {
        // The id is the position itself, so ids shift when items are inserted or removed.
        return position;
    }

    @Override
    public boolean isEmpty() {
        return getCount() == 0;
    }
}
