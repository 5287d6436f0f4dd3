/*
 * Handles clicks for ten unrelated screens through one View.OnClickListener. The constructor
 * stores a target object and an integer id, and onClick switches on that id, casts the target to
 * the type that case expects and runs that screen's action. The caller must pair the id with the
 * right target type; a mismatch shows up only as a ClassCastException when the view is clicked.
 * Ids outside 0 to 9 match no case, so the click does nothing.
 */
package ui.listeners;

import app.account.settings2.AccountSettingsManager;
import app.customerdetails.CustomerDetailsViewModel;
import app.navigation4.NavigationHelper;
import app.rating.PromptType;
import app.retry.CouponListPresenter;
import app.screens.CouponCreationScreen;
import app.store.StorePresenter;
import app.store.StoreView;
import app.store4.StoreSession;
import app.settings3.FbMessengerSettings;
import app.variations.edit.ProductVariationDetailsAction;
import app.variations.edit.ProductVariationDetailsState;
import app.variations.edit.VariationEditViewModel;

import android.view.View;

import com.ecwid.android.EcwidApplication;
import com.ecwid.android.customers.details.view.CustomerDetailsFragment;
import com.ecwid.android.data.products.objects.images.ImageReference;
import com.ecwid.android.discountcoupons.couponslist.view.DiscountCouponsListFragment;
import com.ecwid.android.discountcoupons.details.view.components.CouponLimitsView;
import com.ecwid.android.features.products.display.colorpicker.view.RibbonColorPickerFragment;
import com.ecwid.android.features.products.variations.details.view.ProductVariationDetailsFragment;
import com.ecwid.android.ui.WhiteLabelFreeAccountActivity;
import com.ecwid.android.ui.dashboard.rate.InquirerDialogView;
import com.ecwid.android.ui.dashboard.rate.RateDialogPresenter;
import com.ecwid.android.ui.order.details.view.OrderDetailsFragment;
import com.ecwid.android.ui.scanner.finder.UnknownProductCodeView;
import com.ecwid.android.ui.settings.StoreFragment;
import com.myeshop.android.R;

import app.customers.CustomerEmailSender;

import app.events.EventRegistrar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.barcode.Barcode;

import customer.Customer;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick; the same number means a different action in ClickDispatcher,
     * e.g. 0 sends an email here but dials a phone there.
     */
    public final int classId;
    /**
     * Object the chosen branch casts and acts on; classId fixes its required type, e.g. 7 needs an
     * OrderDetailsFragment.
     */
    public final Object listener;

    public ActionClickListener(Object listener, int classId) {
        this.classId = classId;
        this.listener = listener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.classId) {
            // The click is logged before the customer check, so it is recorded even when nothing
            // is loaded.
            case 0:
                CustomerDetailsViewModel customerViewModel = ((CustomerDetailsFragment) this.listener).getViewModel();
                customerViewModel.getLogger().i("onEmailClick");
                Customer customer = customerViewModel.getCustomer();
                if (customer != null) {
                    // Email is sent only when a customer is loaded. The store name is read fresh on
                    // every click.
                    String storeName = StoreSession.storeNameHolder.getStoreName();
                    CustomerEmailSender.INSTANCE.sendEmail(customer.getEmail(), customer.getName(), storeName);
                    break;
                }
                break;
            case 1:
                CouponListPresenter couponListPresenter = ((DiscountCouponsListFragment) this.listener).presenter;
                // Logs the analytics event, then opens the coupon creation screen in the modal
                // navigator, created without arguments.
                couponListPresenter.screenAnalytics.analytics.log("create_discount_coupon");
                couponListPresenter.workQueue.getClass();
                NavigationHelper.instance.getModalNavigator().navigate(new CouponCreationScreen());
                break;
            case 2:
                // Case 2 forwards to the view's minimum-subtotal listener when one is set; with
                // none set the click is dropped.
                CouponLimitsView.MinSubtotalSectionClickListener minSubtotalSectionClickListener = ((CouponLimitsView) this.listener).getMinSubtotalSectionClickListener();
                if (minSubtotalSectionClickListener != null) {
                    minSubtotalSectionClickListener.onMinSubtotalSectionClick();
                    break;
                }
                break;
            case 3:
                // Case 3 passes the color picker fragment to EventRegistrar.register on each
                // click.
                EventRegistrar.register((RibbonColorPickerFragment) this.listener);
                break;
            case 4:
                VariationEditViewModel viewModel = ((ProductVariationDetailsFragment) this.listener).getViewModel();
                ImageReference imageReference = ((ProductVariationDetailsState) viewModel.getState().getValue()).getImageReference();
                // A reference whose first URL is null counts as no image. Example: firstUrl null
                // and lastUrl set still yields null here, so Cancel is posted instead of passing
                // lastUrl on.
                if (imageReference != null && imageReference.firstUrl() == null) {
                    imageReference = null;
                }
                String lastUrl = imageReference != null ? imageReference.lastUrl() : null;
                if (lastUrl == null) {
                    viewModel.postEvent(ProductVariationDetailsAction.Cancel.INSTANCE);
                    break;
                } else {
                    // With a last URL present, that URL goes to onSyncProgress together with the
                    // product and variation ids.
                    viewModel.getFeatureFlags().onSyncProgress(viewModel.getProductId(), viewModel.getVariationId(), lastUrl);
                    break;
                }
            case 5:
                WhiteLabelFreeAccountActivity whiteLabelFreeAccountActivity = (WhiteLabelFreeAccountActivity) this.listener;
                whiteLabelFreeAccountActivity.getClass();
                // Case 5 restarts the whole application through the shared EcwidApplication
                // instance.
                EcwidApplication.instance.restart();
                break;
            case 6:
                // Case 6 always sends PromptType.RATE_FEEDBACK, while ClickDispatcher case 2 sends
                // the view's own prompt type; the listener must be a RateDialogPresenter or the
                // cast fails.
                InquirerDialogView.Listener listener = ((InquirerDialogView) this.listener).listener;
                if (listener != null) {
                    ((RateDialogPresenter) listener).handleAction(PromptType.RATE_FEEDBACK);
                    break;
                }
                break;
            case 7:
                ((OrderDetailsFragment) this.listener).getPresenter().openOrderEditor();
                break;
            case 8:
                UnknownProductCodeView unknownProductCodeView = (UnknownProductCodeView) this.listener;
                // Case 8 needs both a scanned code and a link-to-order callback; if either is null
                // nothing happens.
                Function1<Barcode, Unit> onLinkToOrderClicked = unknownProductCodeView.getOnLinkToOrderClicked();
                Barcode barcode = unknownProductCodeView.getCurrentCode();
                if (barcode != null && onLinkToOrderClicked != null) {
                    onLinkToOrderClicked.invoke(barcode);
                    break;
                }
                break;
            case 9:
                StorePresenter storePresenter = ((StoreFragment) this.listener).presenter;
                // Case 9 logs the Messenger channel title, then reads the page id from the current
                // account settings.
                storePresenter.logger.log(R.string.sales_channels_fb_messenger_title);
                AccountSettingsManager.instance.getClass();
                FbMessengerSettings fbMessengerSettings = AccountSettingsManager.INSTANCE.getCurrentSettings().getFbMessengerSettings();
                StoreView storeView = storePresenter.view;
                // The channel opens when the view lacks the feature, or has it while isTrialActive
                // returns false; only hasFeature true together with isTrialActive true keeps it
                // closed.
                boolean isTrialActive = storeView.hasFeature() ? !storeView.isTrialActive() : true;
                if (isTrialActive) {
                    storeView.showSalesChannel("https://m.facebook.com/messages/?pageID=" + fbMessengerSettings.getPageId());
                    break;
                }
                break;
        }
    }
}
