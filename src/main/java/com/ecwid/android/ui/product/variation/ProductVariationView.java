/*
 * Shows one product variation as a row with option, quantity, price and image views. A long press
 * flashes the row and copies the variation's SKU to the clipboard.
 */
package com.ecwid.android.ui.product.variation;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.account2.ResourceStrings;
import app.async.SelectionFlashUtils;
import app.dialog2.ImageLoader;
import app.product.model.Product;

import com.ecwid.android.EcwidApplication;
import com.ecwid.android.general.base.views.HorizontalDivider;
import com.myeshop.android.R;

import io.reactivex.disposables.Disposable;

import model.ProductVariation;

public class ProductVariationView extends LinearLayout implements View.OnLongClickListener {
    public final ClipboardManager clipboard;
    public final int selectDelay = ResourceStrings.INSTANCE.getInteger(R.integer.select_item_delay);

    /**
     * Holds the Disposable of any running image load. onDetachedFromWindow disposes it, which
     * stops the Rx work it tracks.
     */
    public final ImageLoader disposables = new ImageLoader();

    /**
     * Must be set before any long press, because onLongClick reads its SKU when the flash callback
     * runs.
     */
    public ProductVariation adapter;
    public Product product;

    public HorizontalDivider divider;
    public LinearLayout optionsContainer;
    public TextView optionsText;
    public TextView quantityText;
    public TextView priceText;
    public ImageView productImage;

    /**
     * The row registers itself as its own long-click listener; adapter and product are not set
     * here.
     */
    public ProductVariationView(Context context) {
        super(context);

        this.clipboard = (ClipboardManager) EcwidApplication.instance.getSystemService(Context.CLIPBOARD_SERVICE);
        final View view = LayoutInflater
                .from(context)
                .inflate(R.layout.view_product_variation, this);

        optionsContainer = view.findViewById(R.id.product_variation_linearlayout_options);
        optionsText = view.findViewById(R.id.product_variation_textview_options);
        quantityText = view.findViewById(R.id.product_variation_textview_quantity);
        priceText = view.findViewById(R.id.product_variation_textview_price);
        productImage = view.findViewById(R.id.product_variation_imageview_product);
        divider = view.findViewById(R.id.product_variation_horizontaldivider);

        setOnLongClickListener(this);
    }

    @Override
    public final void onDetachedFromWindow() {
        // Null when no load was started. Disposal happens before the base class detach.
        Disposable disposable = disposables.getDisposable();
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public final boolean onLongClick(View v) {
        // Returning true consumes the long click, so no further long-click handling runs. The
        // flash uses selectDelay, which is read from resources. While the row flashes, the
        // variation's SKU is put on the clipboard.
        SelectionFlashUtils.flashSelected(v, () -> clipboard.setPrimaryClip(ClipData.newPlainText("sku", adapter.getSku())), selectDelay);

        return true;
    }

}
