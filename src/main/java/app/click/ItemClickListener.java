/*
 * Works as an id-switched click listener: the id chosen at construction selects one branch of
 * onClick, and target is cast to the type that branch needs. Ids outside 0 to 12 fall to a default
 * branch that expects a StoreFragment. The branches clear or focus text fields, forward back
 * presses, send a customer email, remove gift card option values, log analytics events and
 * navigate. A target of the wrong type for its id throws ClassCastException on click.
 */
package app.click;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import app.analytics.ScreenAnalytics;
import app.analytics4.Analytics;
import app.camera.DispatchRunnable;
import app.cardpager.BackPressHandler;
import app.chat.badge.ChatBadgeState;
import app.dashboard2.TodoItemEnabler;
import app.giftcard.option.GiftCardValuePresenter;
import app.giftcard.option.GiftCardValueView;
import app.keyboard.KeyboardHelper;
import app.map.OrderDetailsPresenter;
import app.async2.Router;
import app.navigation2.ResultStore;
import app.navigation4.NavigationHelper;
import app.notification.NotificationHelper;
import app.orderdetails3.ScreenArgs;
import app.orders.contact.ContactCustomerPresenter;
import app.orders.contact.ContactCustomerState;
import app.orders.contact.ContactCustomerView;
import app.orders2.OrdersModel;
import app.pricing3.PriceListPresenter;
import app.pricing3.PriceView;
import app.product.model.Product;
import app.productoption.ProductOptionValueDetails;
import app.resources.StringIds;
import app.screens.AppSettingsScreen;
import app.screens.RelatedCategoryScreen;
import app.settings.ui.SettingsView;
import app.settings2.SettingsPresenter;
import app.store.StorePresenter;
import app.store4.StoreSession;
import app.summary.NewMessageFromSupportEvent;
import app.support.SupportManager;

import com.ecwid.android.component.toolbar.SearchToolbar;
import com.ecwid.android.data.products.objects.ProductOption;
import com.ecwid.android.data.products.objects.ProductOptionValue;
import com.ecwid.android.features.pager.fragment.CardWidgetPagerFragment;
import com.ecwid.android.features.pager.fragment.PagerFragment;
import com.ecwid.android.features.products.outofstock.OutOfStockSettingsFragment;
import com.ecwid.android.general.base.views.OneLineEditView;
import com.ecwid.android.intercommunication.AbstractApplication;
import com.ecwid.android.settings.appsettings.view.AppSettingsFragment;
import com.ecwid.android.ui.AbsListFragment.SearchTextListener;
import com.ecwid.android.ui.dashboard.todoview.todocard.DashboardTodoItemView;
import com.ecwid.android.ui.devmode.DevModeFragment;
import com.ecwid.android.ui.onboarding.mvi.create.OnboardingCreateAccountPasswordFragment;
import com.ecwid.android.ui.order.contactcustomer.ContactCustomerBottomSheetFragment;
import com.ecwid.android.ui.order.details.view.OrderDetailsFragment;
import com.ecwid.android.ui.product.menu.edit.ProductDetailsEditMenuDialogFragment;
import com.ecwid.android.ui.product.options.optionvalue.giftcard.GiftCardValueFragment;
import com.ecwid.android.ui.product.sharing.view.SharingView;
import com.ecwid.android.ui.settings.StoreFragment;
import com.ecwid.android.ui.supportchat.ChatNotificationActivity;
import com.myeshop.android.R;

import app.customers.CustomerEmailSender;
import app.account2.ResourceStrings;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import products.options.ProductOptionManager;


public final class ItemClickListener implements View.OnClickListener {

    /**
     * Selects the switch branch in onClick and never changes after construction.
     */
    public final int id;
    /**
     * Receiver of the click; each branch casts it to its own expected type.
     */
    public final Object target;

    public ItemClickListener(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    /**
     * No branch reads the view argument; each works from target alone.
     */
    @Override
    public final void onClick(View view) {
        switch (this.id) {
            // Clears the query, asks the owning list fragment to reload its items, then shows the
            // keyboard on the same field again. The text listener is cast to SearchTextListener,
            // so any other listener implementation throws here.
            case 0: { SearchToolbar toolbar = (SearchToolbar) target;
                toolbar.queryEditText.setText("");
                SearchToolbar.OnSearchTextChangedListener listener = toolbar.searchTextChangedListener;
                if (listener != null) {
                    ((SearchTextListener) listener).owner.reloadItems();
                }
                KeyboardHelper.showKeyboard(toolbar.queryEditText);
            } return;
            case 1: { PagerFragment fragment = (CardWidgetPagerFragment) target;
                Fragment current = fragment.getCurrentFragment();
                BackPressHandler handler = null;
                // The button is forwarded only when the current page handles it; otherwise the
                // click is ignored.
                if (current instanceof BackPressHandler) {
                    handler = (BackPressHandler) current;
                }
                if (handler != null) {
                    handler.onBackPressed();
                }
            } return;
            // Stores SHOW as the view model's visibility state before leaving the screen through
            // navigateBack.
            case 2: { OutOfStockSettingsFragment fragment = (OutOfStockSettingsFragment) target;
                Product.Visibility visibility = Product.Visibility.SHOW;
                fragment.getViewModel().setState(visibility);
                NavigationHelper.INSTANCE.navigateBack();
            } return;
            // The edit callback runs first. The inner edit text then takes focus and the keyboard
            // opens, even when no callback is set.
            case 3: { OneLineEditView editView = (OneLineEditView) target;
                Function0<Unit> editClick = editView.getOnClickListener();
                if (editClick != null) {
                    editClick.invoke();
                }
                EditText editText = editView.editText;
                editText.requestFocus();
                KeyboardHelper.showKeyboard(editText);
            } return;
            // Logs the sign-out action and asks the view to show a dialog. Nothing signs out here,
            // and no dialog appears if the view is detached.
            case 4: { SettingsPresenter settingsPresenter = ((AppSettingsFragment) target).getPresenter();
                settingsPresenter.getAnalytics().logAction(R.string.menu_sign_out);
                SettingsView settingsView = settingsPresenter.view;
                if (settingsView != null) {
                    settingsView.showDialog();
                }
            } return;
            case 5: { DashboardTodoItemView todoItemView = (DashboardTodoItemView) target;
                Function0<?> actionClick = todoItemView.getCheckItem();
                if (actionClick != null) {
                    actionClick.invoke();
                }
                // The action button is disabled right after the check callback runs, so repeated
                // taps cannot fire it again until the delayed task runs.
                todoItemView.actionButton.setEnabled(false);
                View actionButton = todoItemView.actionButton;
                // re-enable the button after a short delay
                actionButton.postDelayed(new DispatchRunnable(new TodoItemEnabler(todoItemView), 3), 500L);
            } return;
            // Marks the support badge as having a new message and records an agent message at the
            // current time. It then posts the resulting unread count on the default EventBus and
            // raises a chat notification that opens ChatNotificationActivity.
            case 6: { Fragment fragment = (DevModeFragment) target;
                fragment.getClass();
                SupportManager.setSupportState(ChatBadgeState.NEW_MESSAGE);
                int unreadCount = SupportManager.INSTANCE.recordAgentMessage(SupportManager.INSTANCE, System.currentTimeMillis());
                EventBus.getDefault().post(new NewMessageFromSupportEvent(unreadCount));
                Intent intent = new Intent(fragment.getContext(), ChatNotificationActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                new NotificationHelper().notifyChatMessage("Title", "Message from chat with support", intent);
            } return;
            case 7: { ((OnboardingCreateAccountPasswordFragment) target).initViews(); } return;
            // The subject depends on the order id. With an order id, it is the
            // customer_mail_subject string formatted with the store name and the order id; without
            // one, it is the bare store name. Either way, the email goes to the customer's address
            // and name.
            case 8: { ContactCustomerPresenter cp = ((ContactCustomerBottomSheetFragment) target).presenter;
                ContactCustomerState state = cp.getState();
                String orderId = state.getOrderId();
                boolean orderExist = orderId != null;
                OrdersModel ordersModel = OrdersModel.INSTANCE;
                String senderName = state.getCustomerName();
                String senderEmail = state.getCustomerEmail();
                if (orderExist) {
                    ordersModel.getClass();
                    CustomerEmailSender sender = CustomerEmailSender.INSTANCE;
                    String storeName = StoreSession.storeNameHolder.getStoreName();
                    String subject = ResourceStrings.INSTANCE.getString(StringIds.customer_mail_subject, storeName, orderId);
                    sender.sendEmail(senderEmail, senderName, subject);
                } else {
                    ordersModel.getClass();
                    CustomerEmailSender sender = CustomerEmailSender.INSTANCE;
                    String subject = StoreSession.storeNameHolder.getStoreName();
                    sender.sendEmail(senderEmail, senderName, subject);
                }
                ScreenAnalytics.AnalyticsScreen screen = ScreenAnalytics.AnalyticsScreen.ORDER_DETAILS;
                // Unlike the call branch of ActionClickListener, this builds a new ScreenAnalytics
                // rather than using the presenter's. The tap is logged and the sheet closes
                // whichever subject was used.
                ScreenAnalytics screenAnalytics = new ScreenAnalytics();
                screenAnalytics.getClass();
                Pair[] pairs = {TuplesKt.to("screen_name", screen.getAnalyticsName())};
                screenAnalytics.getAnalytics().getClass();
                Analytics.logGlobalEvent("send_email_tapped", pairs);
                ContactCustomerView mView = cp.getView();
                if (mView != null) {
                    mView.close();
                }
            } return;
            // Opens the order editor first, then logs add_tracking_number_tapped with the screen
            // info from the presenter's screen args as the single event pair.
            case 9: { OrderDetailsFragment orderDetailsFragment = (OrderDetailsFragment) target;
                OrderDetailsPresenter op = orderDetailsFragment.getPresenter();
                op.openOrderEditor();
                ScreenArgs args = op.getScreenArgs();
                Analytics analytics = (Analytics) args.getNavigator();
                Pair[] pairs = {(Pair) args.getScreenInfo()};
                analytics.getClass();
                Analytics.logGlobalEvent("add_tracking_number_tapped", pairs);
            } return;
            // Navigates to the related category screen only while the view is attached, because
            // the product id comes from the view. The menu closes in both cases.
            case 10: { PriceListPresenter priceListPresenter = ((ProductDetailsEditMenuDialogFragment) target).getViewPresenter();
                PriceView priceView = priceListPresenter.view;
                if (priceView != null) {
                    long productId = priceView.getProductId();
                    NavigationHelper.INSTANCE.getInstance().navigate(new RelatedCategoryScreen(productId));
                }
                priceListPresenter.closeView();
            } return;
            // With no selected value, the flow only exits through the router stored under
            // product_option_value_router. Otherwise an existing option has the value removed
            // through ProductOptionManager, while a new option is edited locally.
            case 11: { GiftCardValuePresenter giftCardValuePresenter = ((GiftCardValueFragment) target).getPresenter();
                if (!giftCardValuePresenter.hasSelectedValue()) {
                    Router router = ResultStore.getState("product_option_value_router");
                    router.exit();
                } else {
                    ProductOptionValueDetails state = giftCardValuePresenter.getState();
                    boolean isNewOption = state.getOptionDetails().isNew();
                    if (!isNewOption) {
                        ProductOptionManager.INSTANCE.removeValue(state.getOptionDetails().getProductId(), state.getOptionDetails().getOption(), state.getOptionValue());
                    } else {
                        // The option's choices are replaced by a mutable copy from which the entry
                        // for the state's position has been removed.
                        List mutableChoices = CollectionsKt.toMutableList(state.getChoices());
                        mutableChoices.remove(state.getPosition());
                        ProductOption productOption = state.getOptionDetails().getOption();
                        productOption.setChoices(mutableChoices);
                        // If the removed value was the default and choices remain, index 0 becomes
                        // the default choice and the first value is flagged as default too.
                        // Removing the last choice leaves no default.
                        if (state.isDefault() && !mutableChoices.isEmpty()) {
                            productOption.setDefaultChoice(0);
                            Object firstChoice = CollectionsKt.first(productOption.getChoices());
                            ((ProductOptionValue)firstChoice).setDefault(true);
                        }
                        // Only the new-option path pushes the edited option back to the view.
                        GiftCardValueView valueView = giftCardValuePresenter.getView();
                        if (valueView != null) {
                            valueView.setProductOption(productOption);
                        }
                    }
                }
            } return;
            // Works like the Google share in ActionClickListener, but for Pinterest, passing false
            // as the loadImageUrl flag.
            case 12: { SharingView v = (SharingView) target; v.loadImageUrl(url -> SharingView.shareToPinterest(v, url), false);} return;
            // Any id outside 0 to 12 ends here: the branch logs the app settings action and opens
            // the app settings screen.
            default: { StorePresenter storePresenter = ((StoreFragment) target).presenter;
                storePresenter.logger.logAction(R.string.settings_screen_app_settings);
                storePresenter.helper.getClass();
                NavigationHelper.INSTANCE.getInstance().navigate(new AppSettingsScreen());
            } return;
        }
    }
}
