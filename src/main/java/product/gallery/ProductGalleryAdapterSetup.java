/*
 * A Runnable that sizes each gallery item to one third of the card widget's current width, then
 * attaches the image adapter to the images RecyclerView.
 */
package product.gallery;

import app.gallery4.ProductGalleryAdapter;

import com.ecwid.android.ui.product.gallery.ProductGalleryFragment;

public final class ProductGalleryAdapterSetup implements Runnable {
    public final ProductGalleryFragment fragment;

    public ProductGalleryAdapterSetup(ProductGalleryFragment productGalleryFragment) {
        this.fragment = productGalleryFragment;
    }

    @Override
    public final void run() {
        ProductGalleryFragment productGalleryFragment = this.fragment;
        int width = productGalleryFragment.cardWidget.getWidth();
        ProductGalleryAdapter productGalleryAdapter = productGalleryFragment.imageAdapter;
        // Integer division: a width of 1000 gives 333. A width of 0, as before layout, gives items
        // of size 0. The size is set before setAdapter so the adapter already has it when
        // attached.
        productGalleryAdapter.setItemSize(width / 3);
        productGalleryFragment.imagesRecyclerView.setAdapter(productGalleryAdapter);
    }
}
