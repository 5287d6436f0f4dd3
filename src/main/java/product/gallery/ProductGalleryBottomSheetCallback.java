/*
 * Reacts to every position update of the gallery's ViewPositionAnimator, where 0 is the animator's
 * start. At 0 it hides the image pager, shows the add-image button, runs a HideNavigationToolbar
 * task on the card and clears the grid's top padding. At any other position it shows the pager,
 * runs a ShowNavigationToolbar task, hides the button and pads the grid by the action-bar plus
 * status-bar height. The pager background alpha tracks the position throughout. When leaving at 0,
 * it also resets the pager adapter's fullyLoaded flag and the presenter's first-load flag.
 */
package product.gallery;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import views.ViewUtils;
import app.ui.listeners.HideNavigationToolbar;
import app.ui.listeners.ShowNavigationToolbar;

import com.ecwid.android.general.base.views.NewCardWidget;
import com.ecwid.android.ui.product.gallery.ProductGalleryFragment;

import com.alexvasilkov.gestures.animation.ViewPositionAnimator;

public final class ProductGalleryBottomSheetCallback implements ViewPositionAnimator.PositionUpdateListener {
    public final ProductGalleryFragment fragment;

    public ProductGalleryBottomSheetCallback(ProductGalleryFragment productGalleryFragment) {
        this.fragment = productGalleryFragment;
    }

    @Override
    public final void onPositionUpdate(final float position, boolean isLeaving) {
        final ProductGalleryFragment productGalleryFragment = this.fragment;
        productGalleryFragment.imagesPager.setVisibility(position == 0.0f ? View.INVISIBLE : View.VISIBLE);
        // position × 255 maps 0..1 onto alpha 0..255. A position of 0.5 gives 127.5, which the int
        // cast truncates to 127.
        productGalleryFragment.imagesPager.getBackground().setAlpha((int) (position * 255));
        if (position == 0.0f) {
            productGalleryFragment.addImageFab.show();
            NewCardWidget cardWidget = productGalleryFragment.cardWidget;
            // getClass() throws NullPointerException if cardWidget is null, so a missing card
            // fails here before the runnable is built.
            cardWidget.getClass();
            cardWidget.runIfNavigationVisible(new HideNavigationToolbar(cardWidget));
        } else {
            ViewUtils.hide(productGalleryFragment.addImageFab);
            NewCardWidget cardWidget = productGalleryFragment.cardWidget;
            cardWidget.getClass();
            cardWidget.runIfNavigationVisible(new ShowNavigationToolbar(cardWidget));
        }
        // getActivity can return null. Then, as at position 0, topPadding stays 0.
        Context context = productGalleryFragment.getActivity();
        int topPadding = 0;
        if (context != null && !(position == 0.0f)) {
            // Reads the theme's actionBarSize attribute in pixels, defaulting to 0 when the
            // attribute is unset. recycle frees the TypedArray once the value is read.
            TypedArray attributes = context.getTheme().obtainStyledAttributes(new int[]{android.R.attr.actionBarSize});
            int toolbarHeight = (int) attributes.getDimension(0, 0.0f);
            attributes.recycle();
            int statusBarHeight;
            // On API 30 and above, the status-bar height comes from the current window's
            // status-bar inset. Older versions read the system status_bar_height dimension
            // instead.
            if (Build.VERSION.SDK_INT >= 30) {
                statusBarHeight = productGalleryFragment.requireActivity().getWindowManager().getCurrentWindowMetrics().getWindowInsets().getInsets(WindowInsets.Type.statusBars()).top;
            } else {
                Resources resources = productGalleryFragment.requireActivity().getResources();
                Number id = resources.getIdentifier("status_bar_height", "dimen", "android");
                // getIdentifier returns 0 when the resource is not found. A non-positive ID is
                // therefore dropped, and the height falls back to 0.
                boolean isFound = id.intValue() > 0;
                if (!isFound) id = null;
                if (id != null) {
                    statusBarHeight = resources.getDimensionPixelSize(id.intValue());
                } else {
                    statusBarHeight = 0;
                }
            }

            // For example, a 56 px action bar plus a 24 px status bar gives 80 px of top padding.
            topPadding = toolbarHeight + statusBarHeight;
        }
        // Padding is reset on every update, so returning to position 0 removes padding that
        // earlier updates added.
        productGalleryFragment.gridContainer.setPadding(0, topPadding, 0, 0);

        // This runs only when leaving at offset 0. The adapter refreshes only if it was
        // selecting, and the presenter flag resets either way.
        if (isLeaving && position == 0.0f) {
            GalleryPagerAdapter adapter = productGalleryFragment.galleryAdapter;
            if (adapter.fullyLoaded) {
                adapter.fullyLoaded = false;
                adapter.notifyDataSetChanged();
            }
            productGalleryFragment.presenter.setFirstLoad(false);
        }
    }
}
