/*
 * Click handler bound to one saved order filter that passes that filter to the adapter's delete
 * callback.
 */
package app.orders.list;

import android.view.View;

import com.ecwid.android.data.orders.objects.FilterStoreOrdersSettings;

public final class FilterClickListener implements View.OnClickListener {
    public final SavedFiltersAdapter adapter;
    public final FilterStoreOrdersSettings settings;

    public FilterClickListener(SavedFiltersAdapter adapter, FilterStoreOrdersSettings settings) {
        this.adapter = adapter;
        this.settings = settings;
    }

    @Override
    public final void onClick(View v) {
        // The callback is fetched from the adapter at click time, so whichever callback the
        // adapter holds then is the one invoked.
        adapter.getOnFilterDelete().invoke(settings);
    }
}
