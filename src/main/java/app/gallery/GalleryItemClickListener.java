/*
 * Turns a tap on a gallery item into a shareToInstagram call on the fragment's presenter, passing
 * the tapped position.
 */
package app.gallery;

import android.view.View;
import android.widget.AdapterView;

import app.share.InstagramSharePresenter;

import com.ecwid.android.ui.product.gallery.sharing.view.ProductGallerySharingFragment;

public final class GalleryItemClickListener implements AdapterView.OnItemClickListener {

    public final ProductGallerySharingFragment fragment;

    public GalleryItemClickListener(final ProductGallerySharingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, final int position, long id) {
        // The presenter is read from the fragment at click time, not in the constructor, so a
        // presenter assigned after this listener was built is still the one used.
        final InstagramSharePresenter presenter = fragment.presenter;
        presenter.shareToInstagram(position);
    }
}
