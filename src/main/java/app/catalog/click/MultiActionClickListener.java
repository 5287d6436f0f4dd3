/*
 * Handles clicks for a further set of screens, choosing the action from an integer type and
 * casting the stored target to the class that branch expects; types other than 0 to 7 dismiss an
 * upsale screen. The longest branch validates and schedules an order reminder, turning the time
 * left into a label such as "2.5_hours". Other branches open category creation under the current
 * parent, fetch a range end date on the IO dispatcher, compose a support email, share a ribbon
 * string or show an order's shipping city.
 */
package app.catalog.click;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ecwid.android.data.categories.objects.Category;
import com.ecwid.android.features.order.payment.info.OrderPaymentInfoFragment;
import com.ecwid.android.features.products.display.view.ProductDisplayFragment;
import com.ecwid.android.helpcenter.HelpCenterFragment;
import com.ecwid.android.reports.view.TimeRangeSelectionFragment;
import com.ecwid.android.ui.dashboard.today.TodayFragment;
import com.ecwid.android.ui.order.reminder.ui.OrderDetailsReminderFragment;
import com.ecwid.android.ui.selection2.view.category.CategoriesSelectFragment;
import com.ecwid.android.ui.upsale.UpsaleFragment;
import com.myeshop.android.R;
import app.date.DateUtils2;
import app.viewmodel.DateRangeViewModel;
import app.viewmodel.FetchEndCoroutine;
import app.editor.state.ProductDisplayStringIds;
import app.dialog2.FeedbackSharer;
import app.helpcenter.HelpCenterPresenter;
import app.helpcenter.HelpCenterView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Dispatchers;

import app.navigation4.NavigationHelper;
import app.order4.Order;
import app.order.listeners.OrderPaymentInfoPresenter;
import app.order.listeners.OrderPaymentInfoView;
import app.lorrovo.OrderDetailsReminderViewModel;
import app.lorrovo.OrderDetailsReminderState;
import app.lorrovo.TimeErrorReducer;
import app.account2.ResourceStrings;
import androidx.lifecycle.ViewModelKt;
import app.navigation2.CategoryCreationScreen;
import app.navigation2.DashboardCreatingScreen;
import app.categories.selection.SelectableCategoriesPresenter;
import app.contracts.ShareLauncher;
import app.elledex.UpsaleEvent;

public final class MultiActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch; 0 to 7 are explicit cases and every other value takes the upsale branch.
     */
    public final int type;
    public final Object target;

    public MultiActionClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int type;
        switch (type = this.type) {
            default:
                UpsaleFragment fragment1 = (UpsaleFragment) target;
                UpsaleFragment.Companion companion1 = UpsaleFragment.Companion;
                // Any type outside 0 to 7 lands here and reports ViewDismissed to the fragment's
                // store.
                fragment1.getStore().onAction(UpsaleEvent.ViewDismissed.INSTANCE);
                return;
            case 7:
                SelectableCategoriesPresenter presenter7 = ((CategoriesSelectFragment) target).getPresenter();
                // The new category's parent is the last entry of the selection path; an empty path
                // gives a null parent ID.
                Category category = CollectionsKt.lastOrNull(presenter7.getSelectionState().getCategoryPath());
                Long parentId = category != null ? Long.valueOf(category.getCategoryId()) : null;
                presenter7.getAnalyticsTracker().getClass();
                NavigationHelper.instance.getModalNavigator().navigate(new CategoryCreationScreen(parentId));
                return;
            case 6:
                OrderDetailsReminderFragment fragment6 = (OrderDetailsReminderFragment) target;
                OrderDetailsReminderFragment.Companion companion6 = OrderDetailsReminderFragment.Companion;
                OrderDetailsReminderViewModel viewModel6 = fragment6.getViewModel();
                viewModel6.getClock().getClass();
                // Both the too-soon check and the delay below are measured from this single now
                // value.
                Date now = DateUtils2.now();
                Date reminderDate = ((OrderDetailsReminderState) viewModel6.getState().getValue()).getReminderDate();
                // Close reminders are rejected when the view model counts them as too soon.
                if (reminderDate.getTime() - now.getTime() < DateUtils2.THRESHOLD_MILLIS) {
                    if (viewModel6.isTooSoon(reminderDate)) {
                        viewModel6.updateState(TimeErrorReducer.INSTANCE);
                        return;
                    }
                }
                // Delay in milliseconds until the reminder, passed to scheduleReminder along with
                // the absolute reminder time and the label.
                long delay2 = reminderDate.getTime() - now.getTime();
                long reminderDate2 = reminderDate.getTime() - now.getTime();
                // Whole seconds divided by 3600: 9,000,000 ms gives 9000 s and 2.5, labelled
                // "2.5_hours"; exactly two hours prints as "2.0_hours".
                double hoursLeft2 = (double) TimeUnit.SECONDS.convert(reminderDate2, TimeUnit.MILLISECONDS) / 3600;
                Number hours;
                if (hoursLeft2 >= 1.0d) {
                    hours = hoursLeft2;
                } else {
                    // Under an hour the minutes are written as hundredths, e.g. 45 minutes as 0.45.
                    long minutesLeft2 = TimeUnit.MINUTES.convert(reminderDate2, TimeUnit.MILLISECONDS);
                    double minutesFraction = (double) minutesLeft2 / 100;
                    // One decimal place when the minute count ends in zero, two otherwise: 30
                    // minutes gives 0.3 and 45 gives 0.45, rounded half up.
                    int scale = (int) (minutesLeft2 % 10) == 0 ? 1 : 2;
                    hours = new BigDecimal(minutesFraction).setScale(scale, RoundingMode.HALF_UP);
                }
                String receipt2 = hours + "_hours";
                viewModel6.scheduleReminder(reminderDate.getTime(), delay2, receipt2);
                return;
            case 5:
                ((TodayFragment) target).presenter.screen.getClass();
                // Shows DashboardCreatingScreen as a dialog rather than through the modal
                // navigator.
                NavigationHelper.instance.showDialog(new DashboardCreatingScreen());
                return;
            case 4:
                TimeRangeSelectionFragment fragment4 = (TimeRangeSelectionFragment) target;
                DateRangeViewModel vm4 = fragment4.getViewModel();
                if (vm4 != null) {
                    // Mirror of the start-date branch in ActionClickListener type 5: a null view
                    // model ignores the click, otherwise FetchEndCoroutine runs on Dispatchers.IO
                    // after onClick returns.
                    kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(vm4), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new FetchEndCoroutine(vm4).invoke(continuation));
                }
                return;
            case 3:
                HelpCenterPresenter presenter3 = ((HelpCenterFragment) target).presenter;
                HelpCenterView view3 = presenter3.getView();
                // Without an attached view the click is ignored and no selection is tracked.
                if (view3 != null) {
                    presenter3.getTitleSetter().trackSelection(R.string.help_center_section_send_email);
                    ResourceStrings strings3 = ResourceStrings.INSTANCE;
                    // The subject comes from support_mail_subject_wl with the brand name
                    // substituted for its "brand" argument.
                    String message3 = strings3.formatWithPairs(R.string.support_mail_subject_wl, TuplesKt.to("brand", strings3.getStringRes(R.string.brand_name)));
                    // An active view sends to the billing feedback address, any other to the
                    // general feedback address; the subject is the same either way.
                    if (view3.isActive()) {
                        FeedbackSharer sharer = FeedbackSharer.INSTANCE;
                        FeedbackSharer.sendFeedbackEmail(message3, strings3.getStringRes(R.string.billing_feedback_email));
                    } else {
                        FeedbackSharer sharer = FeedbackSharer.INSTANCE;
                        FeedbackSharer.sendFeedbackEmail(message3, strings3.getStringRes(R.string.feedback_email));
                    }
                }
                return;
            case 2:
                ProductDisplayFragment fragment5 = (ProductDisplayFragment) target;
                ProductDisplayFragment.Companion companion5 = ProductDisplayFragment.Companion;
                fragment5.getClass();
                // Shares the ribbon string with the host activity, skipped when the fragment is
                // detached.
                String ribbonText = ResourceStrings.INSTANCE.getStringRes(ProductDisplayStringIds.product_display_article_ribbon);
                FragmentActivity activity5 = fragment5.getActivity();
                if (activity5 != null) {
                    ((ShareLauncher) fragment5.getCommonService()).share(activity5, ribbonText);
                }
                return;
            case 1:
                OrderPaymentInfoFragment paymentFragment = (OrderPaymentInfoFragment) target;
                OrderPaymentInfoPresenter presenter6 = paymentFragment.getPresenter();
                Order order6 = presenter6.getState().getOrder();
                String city = order6 != null ? order6.getShippingCity() : null;
                // Requires a loaded order, a shipping city and an attached view; the city string
                // is what showOrderId receives.
                if (city != null) {
                    OrderPaymentInfoView view6 = presenter6.getView();
                    if (view6 != null) {
                        view6.showOrderId(city);
                    }
                }
                return;
            case 0:
                // Same category details callback as ActionClickListener type 0.
                Function0<Unit> onClick = ((CatalogAdapter) target).getOnCategoryDetailsClick();
                if (onClick != null) {
                    onClick.invoke();
                }
                return;
        }
    }
}
