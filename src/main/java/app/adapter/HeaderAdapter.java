/*
 * Adapts a RecyclerView list so an optional header view sits at position 0 ahead of the content
 * rows a subclass creates and binds. getItemCount adds one row for the header to contentItemCount,
 * and getItemViewType tags position 0 with the header type. onCreateViewHolder hands back the
 * single stored header holder for that type, while every other type goes to createItemViewHolder.
 * onBindViewHolder skips the header and passes other positions to bindItem unchanged.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.swipe.SelectionAdapter;

public abstract class HeaderAdapter<ViewHolder extends RecyclerView.ViewHolder> extends SelectionAdapter<RecyclerView.ViewHolder> {

    public HeaderViewHolder headerViewHolder;
    /**
     * Content row count, which the caller keeps in step with its data; getItemCount adds 1 to it
     * when a header is set.
     */
    public int contentItemCount = 0;

    private static final int VIEW_TYPE_DEFAULT_HEADER = -1;
    private static final int VIEW_TYPE_DEFAULT_FOOTER = -2;

    /**
     * Create your custom viewHolder
     * @param parent  {@link RecyclerView} instance
     * @param viewType same as we provide in {@link HeaderAdapter#getItemViewType} method
     */
    public abstract ViewHolder createItemViewHolder(final ViewGroup parent, final int viewType);

    /**
     * Populate your viewHolder with data
     */
    public abstract void bindItem(final ViewHolder viewHolder, final int position);


    public final boolean hasHeader() {
        return headerViewHolder != null;
    }

    public final boolean isHeaderPosition(int position) {
        return hasHeader() && position == 0;
    }


    @Override
    public long getItemId(final int position) {
        throw new NullPointerException();
    }

    @Override
    public int getItemCount() {
        int itemCount = this.contentItemCount;
        itemCount += hasHeader() ? 1 : 0;
        return itemCount;
    }


    @SuppressLint("NotifyDataSetChanged")
    public final void setHeaderView(final View view) {
        // A new holder and a full refresh happen only when the view differs from the current
        // header's view, so passing the same view again does nothing.
        if (headerViewHolder == null || view != headerViewHolder.itemView) {
            headerViewHolder = new HeaderViewHolder(view);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemViewType(final int position) {
        if (isHeaderPosition(position)) {
            return VIEW_TYPE_DEFAULT_HEADER;
        }
        // Content view types must not equal -1, or onCreateViewHolder would return the header
        // holder for them.
        return super.getItemViewType(position);
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        if (isHeaderPosition(position)) {
            return;
        }
        // The position is not shifted, so with a header the first content row reaches bindItem as
        // position 1.
        bindItem((ViewHolder) viewHolder, position);
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        if (viewType == VIEW_TYPE_DEFAULT_HEADER) {
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so the header spans the
            // list and takes its own height.
            headerViewHolder.itemView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
            return headerViewHolder;
        } else if (viewType == VIEW_TYPE_DEFAULT_FOOTER) {
            throw new NullPointerException();
        }
        return createItemViewHolder(parent, viewType);
    }

    public final class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(final View v) {
            super(v);
        }
    }

}
