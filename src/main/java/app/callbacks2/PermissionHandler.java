/*
 * Callback object serving four interfaces, each handler casting the stored owner to the type it
 * needs, so an instance only works with a matching owner. onActivityResult reacts to a
 * multi-permission result by running a pending callback, showing a rationale dialog that
 * re-requests, or showing a denial dialog with a settings button. onAction builds a text price
 * summary of the presenter's order, copies it and asks the view to show its empty state.
 * onItemAction sets a coupon to ACTIVE, and onRefresh dispatches a Load action for the pickup
 * schedule.
 */
package app.callbacks2;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ecwid.android.discountcoupons.couponslist.view.CouponsListAdapter;
import com.ecwid.android.ui.order.details.view.OrderDetailsFragment;
import com.ecwid.android.ui.order.pickupschedule.view.PickupScheduleFragment;

import java.util.ArrayList;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import app.action.CartsStore;
import clipboard.ClipboardHelper;
import app.coupon3.CouponModel;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.fulfillment.OrderAction;
import app.order.events.OrderDetails;
import app.orderdetails.listeners.OrderDetailsView;
import app.orderformat.AppFormatters;
import app.orders2.OrdersModel;
import app.order4.Order;
import app.order4.ShippingOption;
import app.cartsearch.OrderSummaryFormatter;
import app.map.OrderDetailsPresenter;
import androidx.core.app.ActivityCompat;
import app.retry.CouponListPresenter;
import app.retry.CouponListView;
import app.ui.menu.ActionCallback;
import app.util2.AppSettingsClickListener;
import app.util2.InvokeClickListener;
import app.util2.PermissionRequester;
import app.util2.RequestPermissionsAction;
import app.resources.StringIds;
import app.account2.ResourceStrings;
import dialogs.DialogUtils;
import orderview.OrderViewItem;

/**
 * Single object that serves several callback interfaces; owner is cast to each method's own type.
 */
// (Its member attachCompleter was library code the shrinker merged in: MergedLibraryCode.java.)
public final class PermissionHandler implements CouponsListAdapter.ItemActionListener, ActionCallback, SwipeRefreshLayout.OnRefreshListener, androidx.activity.result.ActivityResultCallback<Map<String, Boolean>> {
    /**
     * Receiver for every handler; its runtime class decides which of the four methods can run
     * without a ClassCastException.
     */
    public final Object owner;

    public PermissionHandler(Object owner) {
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(Map<String, Boolean> permissionResults) {
        PermissionRequester permissionRequester = (PermissionRequester) this.owner;
        // Only the values are kept; the predicate gets them as a boolean array in the map's
        // iteration order and never sees permission names.
        boolean[] results = CollectionsKt.toBooleanArray(permissionResults.values());
        PermissionRequester.ActionOnPermission actionOnPermission = permissionRequester.getActionOnPermission();
        // Both stay null when no ActionOnPermission is set; a null text suppresses every dialog
        // below, and a null denied callback makes the dialogs drop their Cancel button.
        Integer permissionText = actionOnPermission != null ? actionOnPermission.getPermissionText() : null;
        Function0<Unit> functionalCallback = actionOnPermission != null ? actionOnPermission.getOnDenied() : null;
        PermissionRequester.PermissionRequest permissionRequest = permissionRequester.getPermissionRequest();
        // A true predicate ends handling here: the pending callback runs if present, and no dialog
        // is shown either way.
        if (permissionRequest.getDenyCheck().getPredicate().invoke(results).booleanValue()) {
            Function0<Unit> pendingCallback = permissionRequester.getPendingCallback();
            if (pendingCallback != null) {
                pendingCallback.invoke();
                return;
            }
            return;
        }
        Fragment fragment = permissionRequester.getFragment();
        String[] permissions = permissionRequest.getPermissions();
        // One rationale flag per requested permission, each queried against the fragment's
        // activity; requireActivity throws if the fragment is not attached.
        ArrayList<Boolean> rationaleFlags = new ArrayList<>(permissions.length);
        for (String permission : permissions) {
            rationaleFlags.add(Boolean.valueOf(ActivityCompat.shouldShowRequestPermissionRationale(fragment.requireActivity(), permission)));
        }
        // AND of all flags: a single false, e.g. [true, false], switches to the denial dialog
        // instead of the rationale dialog.
        boolean shouldShowRationale = true;
        for (Boolean rationaleFlag : rationaleFlags) {
            shouldShowRationale &= rationaleFlag.booleanValue();
        }
        // All flags true leads to a dialog whose OK re-requests; this includes an empty permission
        // array, because shouldShowRationale starts out true.
        if (shouldShowRationale) {
            if (permissionText != null) {
                permissionText.intValue();
                int iIntValue = permissionText.intValue();
                RequestPermissionsAction requestPermissionsAction = new RequestPermissionsAction(permissionRequester);
                ResourceStrings resourceStrings = ResourceStrings.INSTANCE;
                // The text resource is formatted with an application_name pair whose value is the
                // app name string.
                String message = resourceStrings.formatWithPairs(iIntValue, TuplesKt.to("application_name", resourceStrings.getStringRes(StringIds.application_name)));
                // OK runs RequestPermissionsAction for the requester; the dialog is cancelable
                // only when there is no denied callback, so with one the user must pick OK or
                // Cancel.
                MaterialAlertDialogBuilder cancelable = DialogUtils.addOkButton(DialogUtils.createMaterialAlertDialogBuilder(fragment.requireContext()).setMessage(message), new InvokeClickListener(requestPermissionsAction)).setCancelable(functionalCallback == null);
                if (functionalCallback != null) {
                    // Cancel runs the denied callback through InvokeClickListener.
                    cancelable.setNegativeButton(StringIds.common_labels_cancel_button, new InvokeClickListener(functionalCallback));
                }
                cancelable.show();
                return;
            }
            return;
        }
        // Denial path: with text present, it shows the permission message, a space and the generic
        // denied string, plus a neutral button wired to AppSettingsClickListener; unlike the
        // rationale dialog it stays cancelable.
        if (permissionText != null) {
            permissionText.intValue();
            int iIntValue2 = permissionText.intValue();
            ResourceStrings resourceStrings2 = ResourceStrings.INSTANCE;
            String strFormatWithPairs = resourceStrings2.formatWithPairs(iIntValue2, TuplesKt.to("application_name", resourceStrings2.getStringRes(StringIds.application_name)));
            String stringRes = resourceStrings2.getStringRes(StringIds.alert_permission_denied);
            MaterialAlertDialogBuilder alertDialogBuilderSetNeutralButton = DialogUtils.addDefaultOkButton(DialogUtils.createMaterialAlertDialogBuilder(fragment.requireContext()).setMessage(strFormatWithPairs + " " + stringRes)).setNeutralButton(StringIds.alert_permission_denied_go_to_settings_button, new AppSettingsClickListener(permissionRequester));
            if (functionalCallback != null) {
                alertDialogBuilderSetNeutralButton.setNegativeButton(StringIds.common_labels_cancel_button, new InvokeClickListener(functionalCallback));
            }
            alertDialogBuilderSetNeutralButton.show();
        }
    }

    @Override
    public final void onAction() {
        OrderDetailsFragment orderDetailsFragment = (OrderDetailsFragment) this.owner;
        OrderDetailsFragment.Companion companion = OrderDetailsFragment.Companion;
        OrderDetailsPresenter presenter = orderDetailsFragment.getPresenter();
        OrderDetails orderDetails = presenter.getOrder();
        // With no loaded order nothing is copied, but the view's empty state is still shown below.
        if (orderDetails != null) {
            CartsStore cartsStore = OrdersModel.cartsStore;
            OrderSummaryFormatter orderSummaryFormatter = cartsStore.formatter;
            // The summary is appended in a fixed order: items from the subtotal, shipping, store,
            // tax breakdown, discount, then the total label, a space and the formatted total, and
            // last the shipment with the gift card amount.
            StringBuilder builder = new StringBuilder();
            Order order = orderDetails.getOrder();
            ShippingOption shippingOption = order.getCustomer();
            // Null when the customer is absent or has no rate; appendShipping receives that null
            // as is.
            Double shippingRate = shippingOption != null ? shippingOption.getShippingRate() : null;
            orderSummaryFormatter.appendItems(builder, order.getSubtotal());
            orderSummaryFormatter.appendShipping(builder, shippingRate);
            OrderSummaryFormatter.appendItem(builder, order.getStore());
            OrderSummaryFormatter.appendBreakdown(builder, order.getTax(), orderDetails.getTaxes());
            orderSummaryFormatter.appendDiscount(builder, order.getDiscount());
            Double total = order.getTotal();
            builder.append(ResourceStrings.INSTANCE.getStringRes(StringIds.order_total));
            builder.append(" ");
            builder.append(AppFormatters.priceFormatter.apply(total));
            Double giftCardAmount = order.getGiftCardAmount();
            orderSummaryFormatter.appendCoupon(builder, order.getShipment(), giftCardAmount);
            String summary = builder.toString();
            ClipboardHelper.copyText("total", summary);
        }
        // Runs whether or not an order was present; a null view skips it.
        OrderDetailsView orderDetailsView = presenter.getView();
        if (orderDetailsView != null) {
            orderDetailsView.showEmptyState();
        }
    }

    /**
     * The owner must be a CouponListView that is also a CouponListPresenter; the coupon id is
     * updated to ACTIVE in LIST mode through its networkState.
     */
    @Override
    public final void onItemAction(CouponModel couponModel) {
        ((CouponListPresenter) ((CouponListView) this.owner)).networkState.updateDiscountCoupon(couponModel.id, CouponModel.CouponStatus.ACTIVE, OrderViewItem.ViewMode.LIST);
    }

    @Override
    public final void onRefresh() {
        // Each refresh dispatches a Load action carrying the fragment's view type to its store.
        PickupScheduleFragment pickupScheduleFragment = (PickupScheduleFragment) this.owner;
        pickupScheduleFragment.getStore().onAction(new OrderAction.Load(pickupScheduleFragment.getArgViewType()));
    }
}
