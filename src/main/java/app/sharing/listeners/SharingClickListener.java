/*
 * Click handler that reads its untyped target and payload according to kind. Kind 0 forwards the
 * clicked learn-more article to the adapter's item callback. Kind 1 passes a sort formatter to the
 * sort adapter's selection callback. Any other kind shares a product link: the product is reloaded
 * from ProductsModel by the dialog's product id and its URL is built with the current store URL.
 * An ACTION_SEND plain-text chooser, titled with the shared view's product name, is then launched
 * through the dialog's share launcher.
 */
package app.sharing.listeners;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.account.settings2.AccountSettingsManager;
import app.content.LearnMoreArticle;
import app.product.model.Product;
import app.product.repository.ProductsModel;
import presenter2.ProductDetailsPresenter;
import com.ecwid.android.ui.product.sharing.view.ProductsSharingDialogFragment;
import com.ecwid.android.ui.product.sharing.view.SharingView;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import sort.orders.SortOrdersSettingsFormatter;

import sortorders.SortOrdersAdapter;

public final class SharingClickListener implements View.OnClickListener {


    public final Object target;

    public final Object payload;

    /**
     * 0 selects the article branch, 1 the sort branch and any other value the sharing branch;
     * target and payload are cast to the types that branch expects.
     */
    public final int kind;

    public SharingClickListener(
            int kind,
            Object target,
            Object payload
    ) {
        this.target = target;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                LearnMoreArticlesAdapter adapter = (LearnMoreArticlesAdapter) target;
                RecyclerView.ViewHolder holder = (LearnMoreArticlesAdapter.ArticleViewHolder) payload;

                // getOrNull gives null for a position outside the list, such as
                // RecyclerView.NO_POSITION (-1) when the holder has no current position, so such
                // clicks are ignored.
                LearnMoreArticle item = (LearnMoreArticle) CollectionsKt.getOrNull(adapter.getItems(), holder.getAdapterPosition());
                if (item == null) {
                    return;
                }

                Function1 onItemClick = adapter.getOnItemClick();
                if (onItemClick != null) {
                    onItemClick.invoke(item);
                }

                return;

            case 1:
                SortOrdersAdapter sortOrdersAdapter = (SortOrdersAdapter) target;
                SortOrdersSettingsFormatter formatter = (SortOrdersSettingsFormatter) payload;
                sortOrdersAdapter.getOnItemSelected().invoke(formatter);

                return;

            default:
                ProductsSharingDialogFragment dialogFragment = (ProductsSharingDialogFragment) target;
                SharingView sharingView = (SharingView) payload;

                // Supplies the chooser title and the title extra; the link itself comes from the
                // product looked up by id below.
                Product product = sharingView.product;

                ProductDetailsPresenter presenter = dialogFragment.getPresenter();
                presenter.getClass();
                long productId = dialogFragment.getProductId();
                presenter.getRepository().getClass();
                Product currentProduct = ProductsModel.INSTANCE.getProductOrEmpty(productId).getProduct();

                // Stays null when no product is found for the id, and the intent is then sent with
                // a null text extra.
                String url = null;
                if (currentProduct != null) {

                    AccountSettingsManager.INSTANCE.getClass();

                    String storeUrl = AccountSettingsManager.INSTANCE.getCurrentSettings().getStoreUrl();

                    url = currentProduct.withAuthority(storeUrl);
                }

                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.TEXT", url);
                intent.putExtra("android.intent.extra.TITLE", product.getName());
                intent.setType("text/plain");
                // The chooser is titled with the product name and launched through the dialog's
                // share launcher rather than startActivity.
                Intent shareIntent = Intent.createChooser(intent, product.getName());
                dialogFragment.getShareLauncher().launch(shareIntent);

        }
    }
}
