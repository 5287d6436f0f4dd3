/*
 * Responds to the file popup menu. For the R.id.delete_file item it reads the product id and
 * selected file id from the fragment's presenter, runs a repository call with them on the RxJava
 * io scheduler, and reports the outcome on the Android main thread through RangeSelectionAction on
 * success or ErrorPoster on failure. Any other item returns false, meaning it was not handled.
 */
package app.product.files;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.ecwid.android.ui.product.files.ProductFilesFragment;
import com.myeshop.android.R;

import app.customers.IndexedConsumer;
import app.product3.ProductRepository;
import app.product3.UpdateProductFieldLambda;
import app.product.repository.ErrorPoster;
import app.product.repository.ProductsModel;
import app.product.repository.RangeSelectionAction;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.functions.Function1;

public final class MenuDeleteFileListener implements PopupMenu.OnMenuItemClickListener {
    public final ProductFilesFragment fragment;

    public MenuDeleteFileListener(ProductFilesFragment productFilesFragment) {
        this.fragment = productFilesFragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int i = ProductFilesFragment.$stable;
        boolean handled = false;
        ProductFilesFragment productFilesFragment = this.fragment;
        if (menuItem.getItemId() == R.id.delete_file) {
            ProductFilesPresenterImpl productFilesPresenterImpl = productFilesFragment.getPresenter();
            long productId = productFilesPresenterImpl.getProductId();
            // Both ids are read once here, so a later change of selection does not alter this
            // request.
            long selectedFileId = productFilesPresenterImpl.getSelectedFileId();
            productFilesPresenterImpl.getFileRepository().getClass();
            RangeSelectionAction onSuccess = new RangeSelectionAction(productId, selectedFileId);
            Function1 onError = new ErrorPoster(productId, selectedFileId);
            ProductRepository repository = ProductsModel.INSTANCE.getRepository();
            repository.getClass();
            // fromCallable defers the call until subscription; the work runs on io and both
            // callbacks run on the main thread, where UI updates are allowed.
            Single.fromCallable((new UpdateProductFieldLambda(repository, productId, selectedFileId))::invoke).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new IndexedConsumer(2, onSuccess), onError::invoke);
            handled = true;
        }
        return handled;
    }
}
