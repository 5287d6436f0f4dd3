/*
 * Turns clicks into actions on order, product, report, dashboard and scanner screens. Each
 * listener pairs a kind code with a target object, and onClick casts the target to the type that
 * kind expects before calling its presenter, view model or store, or the shared routers. Several
 * branches walk chains of nullable values and do nothing when any link is missing. Kinds outside 0
 * to 11 do nothing, and a mismatched target throws ClassCastException on click.
 */
package app.categorydetails;

import android.view.View;

import app.analytics4.Analytics;
import app.analytics4.AnalyticsEvent;
import app.analytics4.AnalyticsScreen2;
import app.analytics4.ScanFailure;
import app.analytics4.ScanScreen;
import app.analytics4.ScanTracker;

import app.barcode.Barcode;

import app.orders.bridge.ScannerResult;
import app.orders.bridge.ShoppingCartScannerPresenter;
import app.barcode2.BarcodeScannerCustomItemResult;
import org.greenrobot.eventbus.EventBus;

import com.ecwid.android.categories.details.view.CategoryDetailsFragment;
import com.ecwid.android.features.inapps.impl.plandetails.InAppsPlanDetailsFragment;
import com.ecwid.android.features.order.pelnero.orderitem.view.OrderItemFragment;
import com.ecwid.android.reports.view.ReportPeriodDialog;
import com.ecwid.android.shopapp.landing.ShopAppLandingFragment;
import com.ecwid.android.ui.dashboard.storestatistics.datepicker.CustomTimeRangePickerFragment;
import com.ecwid.android.ui.dashboard.storestatistics.datepicker.DatePickerDialogFragment;
import com.ecwid.android.ui.order.details.view.OrderDetailsFragment;
import com.ecwid.android.ui.order.pickupschedule.view.PickupScheduleFragment;
import com.ecwid.android.ui.product.gallery.ProductGalleryFragment;
import com.ecwid.android.ui.product.options.creating.view.ProductOptionCreatingFragment;
import com.ecwid.android.ui.product.pricing.wholesaleprices.price.view.WholesalePriceDetailsFragment;
import com.ecwid.android.ui.scanner.shoppingcart.ShoppingCartScannerFragment;
import com.myeshop.android.R;

import pelnero.PelneRoFeature;

import app.ui.datepicker.DateSelectedListener;

import app.ui.bringintoview.AtomicFlag;

import app.inapps.ui.PlanDetailsViewModel;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import galleryview.ProductGalleryView;

import app.navigation4.NavigationHelper;

import app.productoption2.ProductOptionPresenter;

import app.order4.Order;

import app.map.OrderDetailsPresenter;

import app.order.events.OrderDetails;

import orderitem.OrderItemPresenter;

import app.order5.OrderItem;
import app.order5.OrderItemDetails;

import app.fulfillment.OrderAction;

import app.product.model.ProductOptionType;

import app.product.options.ProductOptionInputType;

import app.account2.ResourceStrings;

import app.navigation2.UrlScreen;

import app.promo3.PromoEmailPresenter;

import app.dashboard.datepicker.EndDateFragmentReference;

import wholesale.ui.WholesalePriceView;

import app.editing.BulkPricePresenter;

public final class FragmentClickListener implements View.OnClickListener {

    /**
     * Values 0 to 11 select a branch, and any other value falls through the switch with no effect.
     */
    public final int kind;
    public final Object target;

    public FragmentClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ((CategoryDetailsFragment) target).presenter.saveCategory();
                return;
            case 1:
                {
                    InAppsPlanDetailsFragment fragment = (InAppsPlanDetailsFragment) target;
                    // Sends the scroll-to-bottom event, the counterpart of the scroll-away event
                    // sent by the dialog listener's kind 1.
                    fragment.getViewModel().sendEvent(PlanDetailsViewModel.PlanEvent.ScrollToBottom.INSTANCE);
                    return;
                }
            case 2:
                {
                    OrderItemPresenter presenter = ((OrderItemFragment) target).getPresenter();
                    OrderItemDetails details = presenter.getCurrentOrderItem();
                    // Removal needs a current order item, its inner item and its id. If any of
                    // these is null, the click does nothing.
                    if (details != null) {
                        OrderItem item = details.getOrderItem();
                        if (item != null) {
                            Long id = item.getId();
                            if (id != null) {
                                // The boxed id is unboxed only after the null check, so the
                                // unboxing cannot throw.
                                long itemId = id;
                                // The provider is invoked on every click, so the remover is
                                // fetched at click time rather than kept.
                                PelneRoFeature.INSTANCE.getRemovableByIdProvider().invoke().removeById(itemId);
                            }
                        }
                    }
                    return;
                }
            case 3:
                ReportPeriodDialog.onPeriodButtonClick((ReportPeriodDialog) target, view);
                return;
            case 4:
                {
                    PromoEmailPresenter presenter = ((ShopAppLandingFragment) target).presenter;
                    // Logs and sends an analytics event with no extra properties before opening
                    // the promo, so the event is recorded even if opening fails.
                    presenter.getLogger().info("ShopAppLandingPresenter::onGetAppClick");
                    Analytics.logEventProperties(AnalyticsScreen2.SHOP_APP_LANDING, AnalyticsEvent.SHOPAPP_PROMO_BUTTON, new Pair[0]);
                    presenter.openShopAppPromo();
                    return;
                }
            case 5:
                {
                    CustomTimeRangePickerFragment fragment = (CustomTimeRangePickerFragment) target;
                    // The picker opens preset to the current end date. The fragment's
                    // newDatePickerDialog receives that date even when it is null.
                    DatePickerDialogFragment datePickerDialog = fragment.newDatePickerDialog(fragment.getEndDate());
                    EndDateFragmentReference endDateCallback = new EndDateFragmentReference(fragment);
                    // The picked date goes back through a reference to this fragment, wrapped as
                    // the dialog's date-set listener.
                    datePickerDialog.setDateSetListener(new DateSelectedListener(endDateCallback));
                    // Shown on the child fragment manager under a fixed tag, so the dialog is tied
                    // to this fragment.
                    datePickerDialog.show(fragment.getChildFragmentManager(), "end_date_picker");
                    return;
                }
            case 6:
                {
                    OrderDetailsFragment fragment = (OrderDetailsFragment) target;
                    OrderDetailsPresenter presenter = fragment.getPresenter();
                    OrderDetails orderDetails = presenter.getOrder();
                    if (orderDetails != null) {
                        Order order = orderDetails.getOrder();
                        if (order != null) {
                            // The order's source value is used as the id formatted into the URL
                            // string resource. No page opens when the order or its source is null.
                            String amazonOrderId = order.getSource();
                            if (amazonOrderId != null) {
                                String url = ResourceStrings.INSTANCE.getString(R.string.amazon_order_url, amazonOrderId);
                                NavigationHelper.INSTANCE.getRouter().navigateTo(new UrlScreen(url));
                            }
                        }
                    }
                    return;
                }
            case 7:
                {
                    PickupScheduleFragment fragment = (PickupScheduleFragment) target;
                    // Each click sends a fresh Load action carrying the fragment's view-type
                    // argument to the store.
                    fragment.getStore().onAction(new OrderAction.Load(fragment.getArgViewType()));
                    return;
                }
            case 8:
                {
                    ProductGalleryView galleryView = ((ProductGalleryFragment) target).presenter.getView();
                    // The presenter may have no view attached yet. In that case the click is
                    // ignored.
                    if (galleryView != null) {
                        galleryView.resetGesture();
                    }
                    return;
                }
            case 9:
                {
                    ProductOptionPresenter presenter = ((ProductOptionCreatingFragment) target).presenter;
                    // Creates a checkbox option with the default name and an empty list.
                    presenter.createOptionFromKind(ProductOptionInputType.DEFAULT_NAME, ProductOptionType.CHECKBOX, CollectionsKt.emptyList());
                    return;
                }
            case 10:
                {
                    BulkPricePresenter presenter = ((WholesalePriceDetailsFragment) target).getPresenter();
                    // The presenter's loading flag guards the save path below.
                    AtomicFlag saveFlag = presenter.loadingState;
                    // Handles only the first click
                    if (!((AtomicBoolean) saveFlag.value).get()) {
                        ((AtomicBoolean) saveFlag.value).set(true);
                        // The flag is set before validation. So every click after the first is
                        // ignored, whether or not validation passes; updateBulkPrice validates the
                        // entered tier and saves it only when every check passes.
                        WholesalePriceView priceView = presenter.getView();
                        if (priceView != null) {
                            // Hides the keyboard.
                            priceView.clearPrices();
                        }
                        // When the index is -1, nothing is saved and the screen closes. Any
                        // other index shows progress (the editor toolbar hidden) and saves the
                        // price at that index.
                        if (presenter.getSelectedIndex() == -1) {
                            NavigationHelper.INSTANCE.navigateBack();
                        } else {
                            WholesalePriceView currentView = presenter.getView();
                            if (currentView != null) {
                                // The view is fetched again rather than reused, and refresh runs
                                // before updateBulkPrice is called.
                                currentView.refresh();
                            }
                            presenter.updateBulkPrice();
                        }
                    }
                    return;
                }
            case 11:
                {
                    ShoppingCartScannerFragment fragment = (ShoppingCartScannerFragment) target;
                    ShoppingCartScannerPresenter presenter = fragment.getPresenter();
                    Barcode lastBarcode = presenter.getPendingBarcode();
                    // Runs only while a barcode is pending. With none, the click does nothing and
                    // the scanner stays open.
                    if (lastBarcode != null) {
                        ScanScreen scanScreen = ScanScreen.ORDER_EDITOR;
                        ScanFailure scanResult = ScanFailure.NOT_FOUND;
                        ScanTracker scanTracker = presenter.getScanTracker();
                        // Records the pending barcode as not found on the order-editor scan
                        // screen.
                        scanTracker.recordScan(lastBarcode, scanScreen, scanResult);
                        ScannerResult scannerView = presenter.getView();
                        // The request tag is read before the router exits, and it becomes null if
                        // the presenter has no view.
                        String requestTag = scannerView != null ? scannerView.getRequestTag() : null;
                        // The tracker is finished only once this scan is recorded.
                        scanTracker.finish();
                        NavigationHelper.INSTANCE.getRouter().exit();
                        // Posted once the scanner is gone, so the screen that asked opens its custom
                        // item editor outside the closing transaction; if the view is gone there is
                        // no request tag.
                        EventBus.getDefault().postSticky(new BarcodeScannerCustomItemResult(requestTag));
                    }
                    return;
                }
        }
    }
}
