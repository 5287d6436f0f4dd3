/*
 * Dispatches a view click to one of thirteen actions chosen by an integer code, so a single
 * listener class can serve many unrelated screens. Each branch casts the stored target to the one
 * type it expects and reaches that screen's presenter, view model or fields. It then runs an
 * optional callback, updates a view, asks the shared order model for a status change, opens a
 * screen through the shared modal navigator, or starts a share. The code and target type are fixed
 * at construction and never checked against each other, so a mismatched pair fails with a
 * ClassCastException only when the click happens.
 */
package app.coupon;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;

import app.account2.FeatureFlags;
import app.account.settings2.AccountSettingsManager;
import app.addressedit.AddressEditorView;
import app.analytics4.Analytics;
import app.cart.sync.BrandPredicate;
import app.cart.sync.ProductAttributesState;
import app.cart.sync.ProductAttributesViewModel;
import app.config2.CallbackManagerOwner;
import app.editor.state.ProductFragmentFactory;
import app.map.OrderDetailsPresenter;
import app.navigation2.ProductSeoScreen;
import app.navigation4.NavigationHelper;
import app.options.OptionsPresenter;
import app.order.events.OrderDetails;
import app.orderdetails.listeners.OrderDetailsView;
import app.orders2.OrdersModel;
import app.pricing3.PriceListPresenter;
import app.pricing3.PriceView;
import app.product.model.OptionType;
import app.product.model.Product;
import app.product.model.ProductAttribute;
import app.screens.CustomersListScreen;
import app.settings2.SettingsPresenter;
import app.share2.LinkShareTarget;
import app.store.StorePresenter;

import com.ecwid.android.data.orders.objects.status.FulfillmentStatus;
import com.ecwid.android.discountcoupons.couponcreation.view.CouponCreationFragment;
import com.ecwid.android.general.base.views.OneLineView;
import com.ecwid.android.orders.list.view.OrderFastFiltersItemView;
import com.ecwid.android.settings.appsettings.view.AppSettingsFragment;
import com.ecwid.android.ui.common.webview.WebViewFragment;
import com.ecwid.android.ui.dashboard.todoview.todocard.DashboardTodoCardWidget;
import com.ecwid.android.ui.order.address.view.OrderAddressFragment;
import com.ecwid.android.ui.order.details.view.OrderDetailsFragment;
import com.ecwid.android.ui.product.attributes.view.ProductAttributesFragment;
import com.ecwid.android.ui.product.menu.edit.ProductDetailsEditMenuDialogFragment;
import com.ecwid.android.ui.product.options.optionslist.view.ProductOptionsListFragment;
import com.ecwid.android.ui.product.productdetails.view.ProductDetailsFragment;
import com.ecwid.android.ui.product.sharing.view.SharingView;
import com.ecwid.android.ui.settings.StoreFragment;
import com.facebook.CallbackManager;
import com.facebook.share.widget.ShareDialog;
import com.myeshop.android.R;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import onboarding2.LoginScreen;

import product.options.list.ProductOptionsPresenter;

import sharing.MessageType;
import sharing.ProductTypesApiClient;

public final class ActionClickListener implements android.view.View.OnClickListener {
	/**
	 * The screen object the chosen branch acts on; its required type depends on kind.
	 */
	public final Object target;
	/**
	 * Branch selector: 0 through 11 have their own cases, and any other value, including a
	 * negative one, takes the default branch, which needs a StoreFragment target.
	 */
	public final int kind;
	public ActionClickListener(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}
	@Override
	public void onClick(View view) {
		switch (kind) {
			case 0: {
			((CouponCreationFragment) target).presenter.selectOption(true, true);
			break;
			}
			case 1: {
			final OrderFastFiltersItemView filtersItemView = (OrderFastFiltersItemView) target;
			// The enable-now callback is optional; with none set the click does nothing.
			Function0<Unit> enableAction = filtersItemView.getOnEnableNowClick();
			if (enableAction != null) {
				enableAction.invoke();
			}
			break;
			}
			case 2: {
			SettingsPresenter settingsPresenter = ((AppSettingsFragment) target).getPresenter();
			// The click is logged under the add-store string resource id before the login screen
			// is opened modally.
			settingsPresenter.getAnalytics().logClick(R.string.settings_addStore_action);
			NavigationHelper.instance.getModalNavigator().navigate(new LoginScreen(false, true, false));
			break;
			}
			case 3: {
			final WebViewFragment webViewFragment = (WebViewFragment) target;
			String js = WebViewFragment.Companion.getSAVE_REQUIRED_SCRIPT();
			webViewFragment.getWebView().stopLoading();
			break;
			}
			case 4: {
			final DashboardTodoCardWidget todoCardWidget = (DashboardTodoCardWidget) target;
			// The progress callback is optional, so a card without one ignores the click.
			Function0<?> action = todoCardWidget.getOnProgressClick();
			if (action != null) {
				action.invoke();
			}
			break;
			}
			case 5: {
			AddressEditorView addressEditorView = ((OrderAddressFragment) target).getPresenter().getView();
			// getView can return null, and then no save progress is shown.
			if (addressEditorView != null) {
				addressEditorView.showSaveProgress();
			}
			break;
			}
			case 6: {
			final OrderDetailsFragment orderDetailsFragment = (OrderDetailsFragment) target;
			OrderDetailsFragment.Companion orderDetailsCompanion = OrderDetailsFragment.Companion;
			OrderDetailsPresenter orderDetailsPresenter = orderDetailsFragment.getPresenter();
			OrderDetails order = orderDetailsPresenter.getOrder();
			// Both the loaded order and its id must be present; otherwise the click does nothing
			// at all, with no loading indicator, no status update and no analytics event.
			if (order != null) {
				String orderId = order.getOrderId();
				if (orderId != null) {
					OrderDetailsView orderDetailsView = orderDetailsPresenter.getView();
					// The loading indicator is shown before the update is requested, and only
					// while the presenter has a view.
					if (orderDetailsView != null) {
						orderDetailsView.showLoading();
					}
					FulfillmentStatus.ReadyForPickup status = FulfillmentStatus.ReadyForPickup.INSTANCE;
					// The ReadyForPickup status change for this order id goes through the shared
					// OrdersModel singleton.
					OrdersModel.INSTANCE.updateFulfillmentStatus(orderId, status);
					Analytics analytics = Analytics.INSTANCE;
					// An empty parameter array means the event is logged by name only.
					Pair[] params = new Pair[0];
					analytics.getClass();
					Analytics.logGlobalEvent("mark_as_ready_for_pickup_tapped", params);
				}
			}
			break;
			}
			case 7: {
			final ProductAttributesFragment attributesFragment = (ProductAttributesFragment) target;
			ProductAttributesFragment.Companion attributesCompanion = ProductAttributesFragment.Companion;
			ProductAttributesViewModel viewModel = attributesFragment.getViewModel();
			viewModel.getClass();
			BrandPredicate brandPredicate = BrandPredicate.INSTANCE;
			// The current state value is cast to ProductAttributesState and its edited attributes
			// are searched with BrandPredicate; when no attribute matches, no editor opens.
			ProductAttribute brandAttribute = ProductAttributesViewModel.Companion.findAttribute(((ProductAttributesState) viewModel.getState().getValue()).getEditedAttributes(), brandPredicate);
			if (brandAttribute != null) {
				viewModel.showEditor(brandAttribute);
			}
			break;
			}
			case 8: {
			final ProductDetailsEditMenuDialogFragment menuFragment = (ProductDetailsEditMenuDialogFragment) target;
			PriceListPresenter menuPresenter = menuFragment.getViewPresenter();
			PriceView priceView = menuPresenter.view;
			// The SEO screen opens only when the presenter has a price view to supply the product
			// id, but closeView runs in both cases, so the menu closes on every click.
			if (priceView != null) {
				long productId = priceView.getProductId();
				NavigationHelper.instance.getModalNavigator().navigate(new ProductSeoScreen(productId));
			}
			menuPresenter.closeView();
			break;
			}
			case 9: {
			final ProductOptionsListFragment optionsFragment = (ProductOptionsListFragment) target;
			OptionsPresenter optionsPresenter = optionsFragment.getPresenter();
			ProductOptionsPresenter optionsView = optionsPresenter.view;
			// Without an attached view there is no product id and nothing opens.
			if (optionsView != null) {
				long productId = optionsView.getProductId();
				OptionType optionType = optionsPresenter.optionType;
				// INPUT and SELECTION each open the product fragment factory with that same option
				// type; any other option type leaves the click without effect.
				switch (optionType) {
					case INPUT: {
						optionsPresenter.getLoader().getClass();
						NavigationHelper.instance.getModalNavigator().navigate(new ProductFragmentFactory(productId, OptionType.INPUT));
						break;
					}
					case SELECTION: {
						optionsPresenter.getLoader().getClass();
						NavigationHelper.instance.getModalNavigator().navigate(new ProductFragmentFactory(productId, OptionType.SELECTION));
						break;
					}
				}
			}
			break;
			}
			case 10: {
			final ProductDetailsFragment detailsFragment = (ProductDetailsFragment) target;
			// The image click is logged and the gallery opens before the image row is disabled.
			detailsFragment.productDetailsPresenter.getLogger().logButtonClick("image");
			detailsFragment.productDetailsPresenter.trackProductEvent(0);
			OneLineView optionsInputView = detailsFragment.optionsInputView;
			ProductDetailsFragment.disableTemporarily((optionsInputView != null) ? optionsInputView : null);
			break;
			}
			case 11: {
			final SharingView sharingView = (SharingView) target;
			Product product = sharingView.product;
			// Sharing needs both a product and the whiteLabelStandard flag; if either is missing
			// the click ends here.
			if ((product == null) || !FeatureFlags.whiteLabelStandard) {
				break;
			}
			Context ctx = sharingView.getContext();
			// The share dialog is built on an Activity, so a context that is not itself an
			// Activity, such as a wrapper, ends the click.
			Activity activity = ctx instanceof Activity ? (Activity) ctx : null;
			if (activity == null) {
				break;
			}
			sharingView.settings.getClass();
			// The link is the product combined with the store URL from the current account
			// settings as authority.
			String shareUrl = product.withAuthority(AccountSettingsManager.INSTANCE.getCurrentSettings().getStoreUrl());
			LinkShareTarget linkShareTarget = new LinkShareTarget();
			linkShareTarget.dialog = new ShareDialog(activity);
			CallbackManager callbackManager = CallbackManager.Factory.create();
			if (activity instanceof CallbackManagerOwner) {
				((CallbackManagerOwner) activity).getCallbackManager();
			}
			linkShareTarget.dialog.registerCallback(callbackManager, null);
			// With a null URL the content is shared without a link.
			if (shareUrl != null) {
				linkShareTarget.content.setContentUrl(Uri.parse(shareUrl));
			}
			MessageType messageType = MessageType.FACEBOOK;
			ProductTypesApiClient.Listener shareListener = sharingView.shareCallback;
			// The Facebook message type, the prepared target and the view's share callback go to
			// the view's sharer.
			sharingView.sharer.share(messageType, linkShareTarget, shareListener);
			break;
			}
			default: {
			// Any kind outside 0 to 11 lands here: it logs the customers click and opens the
			// customers list modally.
			final StoreFragment storeFragment = (StoreFragment) target;
			StorePresenter storePresenter = storeFragment.presenter;
			storePresenter.logger.logClick(R.string.account_settings_customers);
			storePresenter.helper.getClass();
			NavigationHelper.instance.getModalNavigator().navigate(new CustomersListScreen());
			break;
			}
		}
		return;
	}
}
