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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.alexvasilkov.gestures.animation.ViewPositionAnimator;

public final class ProductGalleryBottomSheetCallback implements ViewPositionAnimator.PositionUpdateListener {
    public final ProductGalleryFragment fragment;

    public ProductGalleryBottomSheetCallback(ProductGalleryFragment productGalleryFragment) {
        this.fragment = productGalleryFragment;
    }

    @Override
    public final void onPositionUpdate(final float f, boolean z) {
        final ProductGalleryFragment productGalleryFragment = this.fragment;
        View view = productGalleryFragment.imagesPager;
        (view == null ? null : view).setVisibility(f == 0.0f ? 4 : 0);
        View view2 = productGalleryFragment.imagesPager;
        final int i3 = 255;
        (view2 == null ? null : view2).getBackground().setAlpha((int) (f * i3));
        if (f == 0.0f) {
            FloatingActionButton floatingActionButton = productGalleryFragment.addImageFab;
            if (floatingActionButton == null) {
                floatingActionButton = null;
            }
            floatingActionButton.show();
            NewCardWidget newCardWidget = productGalleryFragment.cardWidget;
            if (newCardWidget == null) {
                newCardWidget = null;
            }
            newCardWidget.getClass();
            newCardWidget.runIfNavigationVisible(new HideNavigationToolbar(newCardWidget));
        } else {
            FloatingActionButton floatingActionButton2 = productGalleryFragment.addImageFab;
            if (floatingActionButton2 == null) {
                floatingActionButton2 = null;
            }
            ViewUtils.hide(floatingActionButton2);
            NewCardWidget newCardWidget2 = productGalleryFragment.cardWidget;
            if (newCardWidget2 == null) {
                newCardWidget2 = null;
            }
            newCardWidget2.getClass();
            newCardWidget2.runIfNavigationVisible(new ShowNavigationToolbar(newCardWidget2));
        }
        Context context = productGalleryFragment.getActivity();
        int statusBarElevation = 0;
        // With a nonzero offset and an attached activity, padding is toolbar plus status bar
        // height, e.g. 168 + 72 = 240 px. Otherwise it is 0.
        if (context != null && !(f == 0.0f)) {
            TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(new int[]{android.R.attr.actionBarSize});
            int toolbarHeight = (int) obtainStyledAttributes.getDimension(0, 0.0f);
            // The dimension is read before recycling; the TypedArray must not be used afterwards.
            obtainStyledAttributes.recycle();
            int statusBarHeight;
            if (Build.VERSION.SDK_INT >= 30) {
                statusBarHeight = productGalleryFragment.requireActivity().getWindowManager().getCurrentWindowMetrics().getWindowInsets().getInsets(WindowInsets.Type.statusBars()).top;
            } else {
                Resources resources = productGalleryFragment.requireActivity().getResources();
                // getIdentifier returns 0 for a missing resource, giving a status bar height of 0.
                Number id = resources.getIdentifier("status_bar_height", "dimen", "android");
                boolean bl = id.intValue() > 0;
                if (!bl) id = null;
                if (id != null) {
                    statusBarHeight = resources.getDimensionPixelSize(id.intValue());
                } else {
                    statusBarHeight = 0;
                }
            }

            statusBarElevation = toolbarHeight + statusBarHeight;
        }
        View view3 = productGalleryFragment.gridContainer;
        (view3 == null ? null : view3).setPadding(0, statusBarElevation, 0, 0);

        // This runs only when z is true at offset 0. The adapter refreshes only if it was
        // selecting, and the presenter flag resets either way.
        if (z && f == 0.0f) {
            GalleryPagerAdapter galleryPagerAdapter = productGalleryFragment.galleryAdapter;
            GalleryPagerAdapter adapter = galleryPagerAdapter == null ? null : galleryPagerAdapter;
            if (adapter.fullyLoaded) {
                adapter.fullyLoaded = false;
                adapter.notifyDataSetChanged();
            }
            productGalleryFragment.presenter.setFirstLoad(false);
        }
    }
}
