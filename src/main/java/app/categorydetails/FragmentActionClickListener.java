/*
 * Routes a view click to one of ten screen actions, chosen by the index given at construction, and
 * runs it on the object stored as target. Each case casts target to the type that case expects, so
 * the target and index must be created as a matching pair or the cast throws ClassCastException on
 * click. Most cases call into a presenter, view model or the NavigationHelper singleton. Case 8
 * also writes a preference and then runs a flag callable on an RxJava I/O thread, observing the
 * result on the main thread. An index outside 0 to 9 matches no case, so the click does nothing.
 */
package app.categorydetails;

import android.view.View;

import appstorage.AppFlags;
import appstorage.MarkNewGalleryMessageShown;
import availability2.AvailabilityDropdown;
import availability2.AvailabilityState;
import app.customers.IndexedConsumer;
import app.dashboard.datepicker.StartDateFragmentReference;
import app.event.EmptyMessage;
import app.events.EventRegistrar;
import app.modules.TermsCallbacks;
import app.productgallery.ProductGalleryPresenter;
import app.product.model.ProductOptionType;
import app.product.options.ProductOptionInputType;
import app.productoption2.ProductOptionPresenter;
import app.store.loader.DashboardViewModel;
import app.ui.datepicker.DateSelectedListener;
import app.util2.ThrowableIgnorerB;
import app.util2.UnitResultIgnorerB;
import app.variations.edit.EnableFlagLambda;
import app.variations.edit.ProductVariationDetailsAction;
import app.variations.edit.VariationEditViewModel;

import com.ecwid.android.categories.details.view.CategoryDetailsFragment;
import com.ecwid.android.features.products.variations.details.view.ProductVariationDetailsFragment;
import com.ecwid.android.features.termsandprivacy.impl.TermsAndPrivacyBottomSheet;
import com.ecwid.android.reports.view.ReportPeriodDialog;
import com.ecwid.android.reports.view.thumbnail.ReportThumbnailFragment;
import com.ecwid.android.shopapp.landing.ShopAppLandingFragment;
import com.ecwid.android.ui.dashboard.storestatistics.datepicker.CustomTimeRangePickerFragment;
import com.ecwid.android.ui.dashboard.storestatistics.datepicker.DatePickerDialogFragment;
import com.ecwid.android.ui.dashboard.wizard.viewelements.WizardView;
import com.ecwid.android.ui.product.gallery.ProductGalleryFragment;
import com.ecwid.android.ui.product.options.creating.view.ProductOptionCreatingFragment;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import galleryview.ProductGalleryView;
import app.navigation4.NavigationHelper;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Shared click listener; actionIndex selects which target's action runs.
 */
public final class FragmentActionClickListener implements View.OnClickListener {
    /**
     * Picks the switch branch in onClick. It is fixed at construction, so one instance always runs
     * the same action.
     */
    public final int actionIndex;
    /**
     * The object the chosen action works on. It is typed as Object so one listener class can serve
     * fragments, views and dialogs, and it is cast only when clicked.
     */
    public final Object target;

    /**
     * Stores the pair without checking it. A target of the wrong type only fails later, inside
     * onClick.
     */
    public FragmentActionClickListener(Object target, int actionIndex) {
        this.actionIndex = actionIndex;
        this.target = target;
    }

    /**
     * The clicked view is passed on only by case 3; every other case takes what it needs from
     * target.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Indexes 0 to 9 are explicit. (The default branch was a library's click the shrinker
        // merged in: MergedLibraryCode.java.)
        switch (this.actionIndex) {
            // Clears the fragment's registered events, then opens the availability status dialog
            // on the fragment's child fragment manager. The new status comes back through
            // CategoryStatusChangedFunction bound to this fragment.
            case 0:
                CategoryDetailsFragment categoryDetailsFragment = (CategoryDetailsFragment) this.target;
                CategoryDetailsFragment.Companion companion = CategoryDetailsFragment.Companion;
                // getClass() throws NullPointerException if the fragment is null, which stops the
                // case before any event state is cleared.
                categoryDetailsFragment.getClass();
                EventRegistrar.clear(categoryDetailsFragment);
                AvailabilityState[] availabilityStates = AvailabilityDropdown.INSTANCE.getStates();
                // The child fragment manager ties the dialog to this fragment's lifecycle rather
                // than the activity's.
                AvailabilityDropdown.INSTANCE.showStatusDialog(categoryDetailsFragment.getChildFragmentManager(), new CategoryStatusChangedFunction(categoryDetailsFragment));
                return;
            case 1:
                ProductVariationDetailsFragment productVariationDetailsFragment = (ProductVariationDetailsFragment) this.target;
                ProductVariationDetailsFragment.Companion companion2 = ProductVariationDetailsFragment.Companion;
                VariationEditViewModel viewModel = productVariationDetailsFragment.getViewModel();
                // The Dismiss event is posted before the state update, so observers get the
                // dismiss request and then the state changed by EnableFlagLambda.
                viewModel.postEvent(ProductVariationDetailsAction.Dismiss.INSTANCE);
                viewModel.updateState(EnableFlagLambda.INSTANCE);
                return;
            case 2:
                // The terms sheet is accepted first and then dismissed, so the TermsCallbacks
                // dependency runs while the sheet still exists.
                TermsAndPrivacyBottomSheet termsAndPrivacyBottomSheet = (TermsAndPrivacyBottomSheet) this.target;
                ((TermsCallbacks) termsAndPrivacyBottomSheet.getDependencyLazy().getValue()).onAccept();
                termsAndPrivacyBottomSheet.dismiss();
                return;
            case 3:
                // Passes the clicked view along so the dialog can tell which period button was
                // tapped.
                ReportPeriodDialog.onPeriodButtonClick((ReportPeriodDialog) this.target, view);
                return;
            case 4:
                ReportThumbnailFragment reportThumbnailFragment = (ReportThumbnailFragment) this.target;
                ReportThumbnailFragment.Companion companion3 = ReportThumbnailFragment.Companion;
                // Sends an EmptyMessage to the event handler, marks a reload as pending and
                // re-posts the selected position as the day-count value. The flag is set first, so
                // it is already true when that value is posted.
                DashboardViewModel reportsViewModel4 = reportThumbnailFragment.getReportsViewModel();
                reportsViewModel4.getClass();
                reportsViewModel4.getEventHandler().handle(new EmptyMessage());
                reportsViewModel4.setPendingReload(true);
                // postValue hands the value to observers later on the main thread, so this call
                // can run from any thread.
                reportsViewModel4.getDayCountState().postValue(reportsViewModel4.getSelectedPosition().getValue());
                return;
            case 5:
                // Ignores target and leaves the current screen through the shared router.
                NavigationHelper.INSTANCE.getRouter().exit();
                return;
            case 6:
                CustomTimeRangePickerFragment customTimeRangePickerFragment = (CustomTimeRangePickerFragment) this.target;
                // Opens a date picker seeded with the current start date. The chosen date reaches
                // the fragment through StartDateFragmentReference wrapped in DateSelectedListener.
                DatePickerDialogFragment newDatePickerDialog = customTimeRangePickerFragment.newDatePickerDialog(customTimeRangePickerFragment.getStartDate());
                StartDateFragmentReference startDateFragmentReference = new StartDateFragmentReference(customTimeRangePickerFragment);
                newDatePickerDialog.setDateSetListener(new DateSelectedListener(startDateFragmentReference));
                // The "start_date_picker" tag names this dialog in the child fragment manager.
                newDatePickerDialog.show(customTimeRangePickerFragment.getChildFragmentManager(), "start_date_picker");
                return;
            case 7:
                // The bottom button action is optional. When it is null the click does nothing.
                Function0<Unit> bottomButtonAction = ((WizardView) this.target).getBottomButtonAction();
                if (bottomButtonAction != null) {
                    bottomButtonAction.invoke();
                    return;
                }
                return;
            case 8:
                ProductGalleryFragment productGalleryFragment = (ProductGalleryFragment) this.target;
                // The presenter's view can be null, for example when no view is attached.
                ProductGalleryView productGalleryView = productGalleryFragment.presenter.getView();
                if (productGalleryView != null) {
                    // The message is hidden only if a gallery view exists, but the shown flag
                    // below is written in either case.
                    productGalleryView.hideNewGalleryMessage();
                }
                // Writes the "newGalleryMessageShown" flag synchronously, then runs
                // MarkNewGalleryMessageShown on the I/O scheduler.
                AppFlags appFlags = new AppFlags();
                appFlags.getPrefs().saveBoolean("newGalleryMessageShown", true);
                Function0<Unit> markShown = new MarkNewGalleryMessageShown(appFlags);
                // subscribeOn moves the callable off the main thread, and observeOn delivers the
                // result back on the main thread.
                Single single = Single.fromCallable(markShown::invoke).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
                IndexedConsumer indexedConsumer = new IndexedConsumer(2, UnitResultIgnorerB.INSTANCE);
                Function1 throwableHandler = ThrowableIgnorerB.INSTANCE;
                // A success goes to an IndexedConsumer wrapping UnitResultIgnorerB, and an error
                // goes to ThrowableIgnorerB. Because an error handler is passed, a failing
                // callable does not reach RxJava's default error hook.
                single.subscribe(indexedConsumer, throwable -> throwableHandler.invoke(throwable));
                return;
            case 9:
                ProductOptionPresenter productOptionPresenter = ((ProductOptionCreatingFragment) this.target).presenter;
                productOptionPresenter.getClass();
                // Creates a select-type option with the default name and an empty value list, so
                // the new option starts with no preset choices.
                productOptionPresenter.createOptionFromKind(ProductOptionInputType.DEFAULT_NAME, ProductOptionType.SELECT, CollectionsKt.emptyList());
                return;
        }
    }
}
