package app.product.files;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import app.product.model.ProductFile;

/**
 * One listener class serves two click kinds. kind decides how target and holder are cast, so a
 * mismatched pair fails with ClassCastException. (The other kinds were the chat SDK's image
 * gallery click the shrinker merged in: MergedLibraryCode.java.)
 */
public final class ViewClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final RecyclerView.ViewHolder holder;

    public ViewClickDispatcher(Object target, RecyclerView.ViewHolder viewHolder, int kind) {
        this.kind = kind;
        this.target = target;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        RecyclerView.ViewHolder viewHolder = this.holder;
        Object target = this.target;
        switch (kind) {
            // Kind 0 is a file row tap, reported with the ProductFile at the holder's current
            // position. A missing or out-of-range position does nothing.
            case 0:
                ProductFilesAdapter productFilesAdapter = (ProductFilesAdapter) target;
                RecyclerView.ViewHolder fileViewHolder = (ProductFilesAdapter.FileViewHolder) viewHolder;
                ProductFile productFile = CollectionsKt.getOrNull(productFilesAdapter.getFiles(), fileViewHolder.getAdapterPosition());
                if (productFile != null) {
                    Function1 onFileSelected = productFilesAdapter.getOnFileSelected();
                    if (onFileSelected != null) {
                        onFileSelected.invoke(productFile);
                    }
                }
                return;
        }
    }
}
