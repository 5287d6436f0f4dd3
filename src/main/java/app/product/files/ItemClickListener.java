/*
 * Handles a tap on a file row's menu button. It looks up the file at the holder's current adapter
 * position and passes the menu button view and that file's id to the adapter's onFileMenuClick
 * callback.
 */
package app.product.files;

import android.view.View;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import app.product.model.ProductFile;

public final class ItemClickListener implements View.OnClickListener {
    public final ProductFilesAdapter owner;
    public final ProductFilesAdapter.FileViewHolder holder;

    public ItemClickListener(ProductFilesAdapter productFilesAdapter, ProductFilesAdapter.FileViewHolder fileViewHolder) {
        this.owner = productFilesAdapter;
        this.holder = fileViewHolder;
    }

    @Override
    public final void onClick(View view) {
        ProductFilesAdapter productFilesAdapter = this.owner;
        // getOrNull yields null for an out-of-range index, including NO_POSITION (-1), so a click
        // on a detached or rebinding row is dropped.
        ProductFile productFile = CollectionsKt.getOrNull(productFilesAdapter.getFiles(), this.holder.getAdapterPosition());
        if (productFile != null) {
            Function2 onFileMenuClick = productFilesAdapter.getOnFileMenuClick();
            if (onFileMenuClick != null) {
                Long fileId = productFile.getId();
                onFileMenuClick.invoke(this.holder.getMenuButton(), fileId);
            }
        }
    }
}
