/*
 * Routes clicks from many unrelated screens through one listener class: each instance pairs a
 * target object with an integer type, and onClick switches on that type, casts target to the class
 * that branch expects and calls into it. The branches open help center links, start view model
 * coroutines, share strings, navigate, update order payment state or invoke adapter callbacks. A
 * type with no matching case does nothing, while a target of the wrong class fails with
 * ClassCastException. Each listener reads only its own two final fields.
 */
package app.catalog.click;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.analytics4.Analytics;
import app.blog3.Article;
import app.blog.ui.ArticlesAdapter;
import com.ecwid.android.features.order.payment.info.OrderPaymentInfoFragment;
import com.ecwid.android.features.products.display.view.ProductDisplayFragment;
import com.ecwid.android.helpcenter.HelpCenterFragment;
import com.ecwid.android.passcode.view.ChangePassCodeFragment;
import com.ecwid.android.reports.view.TimeRangeSelectionFragment;
import com.ecwid.android.satisfactionmeasure.score.SatisfactionScoreFragment;
import com.ecwid.android.ui.dashboard.today.TodayFragment;
import com.ecwid.android.ui.order.reminder.ui.OrderDetailsReminderFragment;
import app.viewmodel.DateRangeViewModel;
import app.viewmodel.FetchStartCoroutine;
import app.editor.state.ProductDisplayStringIds;
import app.helpcenter.HelpCenterSection;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.Dispatchers;

import app.navigation4.NavigationHelper;
import app.order.listeners.OrderPaymentInfoPresenter;
import app.order.listeners.OrderPaymentInfoState;
import app.lorrovo.OrderDetailsReminderViewModel;
import app.lorrovo.TimePickerCollector;
import app.account2.ResourceStrings;
import androidx.lifecycle.ViewModelKt;
import app.contracts.ShareLauncher;
import app.sitebuilder.res.NameAddressOrBlogFactory;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch; cases cover 0 through 9, and any other value makes onClick a
     * no-op.
     */
    public final int type;
    /**
     * Receiver of the click, typed as Object so one class serves every screen; each branch casts
     * it to the one class that case expects.
     */
    public final Object target;

    public ActionClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int type;
        switch (type = this.type) {
            case 9:
                OrderDetailsReminderFragment fragment3 = (OrderDetailsReminderFragment) target;
                OrderDetailsReminderFragment.Companion companion3 = OrderDetailsReminderFragment.Companion;
                OrderDetailsReminderViewModel viewModel3 = fragment3.getViewModel();
                // Dereferences the view model, so a null one fails here with NullPointerException
                // before any coroutine starts.
                viewModel3.getClass();
                // Runs TimePickerCollector in the view model scope with an empty context, so it
                // keeps the scope's own dispatcher and is cancelled when the view model is
                // cleared.
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel3), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TimePickerCollector(viewModel3));
                return;
            case 8:
                ((TodayFragment) target).presenter.navigator.getClass();
                // Opens a modal built with NameAddressOrBlogFactory(1, false);
                // FragmentClickListener type 4 opens the same factory with true.
                NavigationHelper.instance.getModalNavigator().navigate(new NameAddressOrBlogFactory(1, false));
                return;
            case 7:
                ArticlesAdapter.ArticleViewHolder holder = (ArticlesAdapter.ArticleViewHolder) target;
                Article article = holder.article;
                // No bound article or no adapter callback means the click is ignored; a null title
                // is sent as "", so an article with link L and no title calls onItemClick(L, "").
                if (article != null) {
                    Function2 onItemClick = holder.adapter.onItemClick;
                    if (onItemClick != null) {
                        String title = article.title;
                        String titleOrEmpty = title == null ? "" : title;
                        onItemClick.invoke(article.link, titleOrEmpty);
                    }
                }
                return;
            case 6:
                ((SatisfactionScoreFragment) target).getAnalytics().getProvider().getClass();
                NavigationHelper.instance.navigateBack();
                return;
            case 5:
                TimeRangeSelectionFragment fragment2 = (TimeRangeSelectionFragment) target;
                DateRangeViewModel vm2 = fragment2.getViewModel();
                // A fragment without a view model ignores the click.
                if (vm2 != null) {
                    // The start-date fetch is launched as a coroutine on the Dispatchers.IO dispatcher and
                    // completes after onClick returns.
                    kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(vm2), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new FetchStartCoroutine(vm2).invoke(continuation));
                }
                return;
            case 4:
                ChangePassCodeFragment fragment = (ChangePassCodeFragment) target;
                fragment.initViews();
                return;
            case 3:
                ((HelpCenterFragment) target).presenter.openLink(HelpCenterSection.VIDEO_GUIDES);
                return;
            case 2:
                ProductDisplayFragment fragment4 = (ProductDisplayFragment) target;
                ProductDisplayFragment.Companion companion4 = ProductDisplayFragment.Companion;
                fragment4.getClass();
                // Fetched on every click through ResourceStrings; MultiActionClickListener type 2
                // shares the ribbon string the same way.
                String subtitle = ResourceStrings.INSTANCE.getStringRes(ProductDisplayStringIds.product_display_article_subtitle);
                FragmentActivity activity4 = fragment4.getActivity();
                // getActivity is null once the fragment is detached, and then nothing is shared;
                // the common service must implement ShareLauncher or the cast throws.
                if (activity4 != null) {
                    ((ShareLauncher) fragment4.getCommonService()).share(activity4, subtitle);
                }
                return;
            case 1:
                OrderPaymentInfoFragment fragment7 = (OrderPaymentInfoFragment) target;
                OrderPaymentInfoPresenter presenter7 = fragment7.getPresenter();
                OrderPaymentInfoState definedTag = presenter7.getState();
                String orderId = definedTag.getOrderId();
                // Only an order with an ID changes state: the copy keeps order ID, order, billing
                // address location and refund button flag and sets the fifth value to true, then
                // the ID is tracked and a refund_order_tapped event with no parameters is logged.
                if (orderId != null) {
                    presenter7.setState(definedTag.copy(definedTag.getOrderId(), definedTag.getOrder(), definedTag.getBillingAddressLocation(), definedTag.getRefundButtonAvailable(), true));
                    presenter7.getTracker().track(orderId);
                    Pair[] paramsMapTyped = new Pair[0];
                    presenter7.getAnalytics().getClass();
                    Analytics.logGlobalEvent("refund_order_tapped", paramsMapTyped);
                }
                return;
            case 0:
                // Same category details callback as MultiActionClickListener type 0; an unset
                // callback makes the click a no-op.
                Function0<Unit> onClick = ((CatalogAdapter) target).getOnCategoryDetailsClick();
                if (onClick != null) {
                    onClick.invoke();
                }
                return;
        }
    }
}
