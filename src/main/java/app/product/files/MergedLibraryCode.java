package app.product.files;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.intercom.input.gallery.adapter.ImageViewHolder;
import com.intercom.input.gallery.adapter.OnImageClickListener;

// Library code the shrinker merged into the helper classes of this folder, moved here unchanged so
// the app's own members can compile: each part below is library code (named per part) that calls
// or implements a library's internals. Nothing in the app reaches it and the library has no public
// API for it, so this file stays out of the build (build-excludes.txt).
final class MergedLibraryCode {

    // From ViewClickDispatcher.java: the default branch of its onClick, Intercom's image gallery
    // holder (hands the click to the gallery's image listener).
    static final class ViewClickDispatcherLibraryPart implements View.OnClickListener {
        public final Object target;
        public final RecyclerView.ViewHolder holder;

        ViewClickDispatcherLibraryPart(Object target, RecyclerView.ViewHolder holder) {
            this.target = target;
            this.holder = holder;
        }

        @Override
        public final void onClick(View view) {
            RecyclerView.ViewHolder viewHolder = this.holder;
            Object obj = this.target;
                ImageViewHolder.c((OnImageClickListener) obj, (ImageViewHolder) viewHolder, view);
        }
    }
}
