/*
 * Routes a click to one of several actions chosen by actionId: sharing a product display article
 * string, opening online chat from the help center, deleting the last passcode digit, applying a
 * custom date range to the dashboard, opening product pricing, or passing the click on to a
 * FrameLayout. The constructor stores the target and the actionId. onClick casts the target to the
 * type its case expects, so a target that doesn't match its actionId throws ClassCastException
 * when clicked. The date-range case closes the picker, turns the current range into a custom one,
 * moves it forward until it reaches today and rebuilds the dashboard's list of periods.
 */
package app.clicks;

import android.view.View;
import android.widget.FrameLayout;

import androidx.biometric.i0_2;
import androidx.fragment.app.FragmentActivity;

import app.account2.ResourceStrings;
import app.contracts.ShareLauncher;
import app.editor.state.ProductDisplayStringIds;
import app.formatting.DateRangeLoader;
import app.helpcenter.HelpCenterPresenter;
import app.helpcenter.HelpCenterView;
import app.navigation2.ChatFlowScreen;
import app.navigation4.NavigationHelper;
import app.period.DateEssential;
import app.period.DateRange;
import app.period.DateRangeType;
import app.screens.ProductPricingScreen;
import app.store.loader.DashboardViewModel;
import app.time.DateTimeExtensionsKt;
import app.viewmodel.DateRangeViewModel;

import com.ecwid.android.EcwidApplication;
import com.ecwid.android.features.products.display.view.ProductDisplayFragment;
import com.ecwid.android.helpcenter.HelpCenterFragment;
import com.ecwid.android.passcode.view.LockScreenActivity;
import com.ecwid.android.passcode.view.components.PassCodeView;
import com.ecwid.android.reports.view.TimeRangeSelectionFragment;
import com.ecwid.android.ui.product.productdetails.view.ProductDetailsFragment;
import com.myeshop.android.R;

import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Days;
import org.joda.time.base.AbstractInstant;

import productdetails.ProductDetailsPresenter;
import productdetails2.ProductDetailsView;

/**
 * Shared click listener; actionId selects which target handles the click.
 */
public final class ActionClickListener implements View.OnClickListener {
  /**
   * Picks the branch in onClick: 0 to 4 each select a case, and any other value falls to the
   * FrameLayout default.
   */
  public final int actionId;
  /**
   * The object each branch casts to its own type and acts on; it is set once in the constructor.
   */
  public final Object target;

  public ActionClickListener(Object target, int actionId) {
    this.actionId = actionId;
    this.target = target;
  }

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0:
                {
                    ProductDisplayFragment fragment = (ProductDisplayFragment)target;
                    // The article string is read before the activity check, so it is read even
                    // when the click is dropped.
                    String articleText = ResourceStrings.INSTANCE.getString(ProductDisplayStringIds.product_display_article_sku);
                    FragmentActivity activity = fragment.getActivity();
                    // Shares only while the fragment is attached to an activity; a detached
                    // fragment ignores the click.
                    if (activity != null) {
                        fragment.getCommonService().share(activity, articleText);
                    }
                    return;
                }
            case 1:
                {
                    HelpCenterPresenter presenter = ((HelpCenterFragment)target).presenter;
                    // When this check on the application instance returns true, the chat selection
                    // is tracked and then chat opens. Otherwise the attached view, if any, shows
                    // its retry state.
                    if (i0_2.p(EcwidApplication.instance)) {
                        presenter.getTitleSetter().trackSelection(R.string.help_center_section_online_chat);
                        NavigationHelper.INSTANCE.getRouter().navigateTo(new ChatFlowScreen());
                    } else {
                        HelpCenterView helpCenterView = presenter.getView();
                        if (helpCenterView != null) {
                            helpCenterView.showRetry();
                        }
                    }
                    return;
                }
            case 2:
                {
                    PassCodeView passCodeView = ((LockScreenActivity)target).passCodeView;
                    // The code builder is edited in place, and refreshSymbols then redraws the
                    // shown symbols from it.
                    StringBuilder code = passCodeView.getCode();
                    // An empty code leaves everything unchanged, and this guard also keeps
                    // deleteCharAt from throwing StringIndexOutOfBoundsException.
                    if (code.length() > 0) {
                        code.deleteCharAt(code.length() - 1);
                        passCodeView.refreshSymbols();
                    }
                    return;
                }
            case 3:
                {
                    TimeRangeSelectionFragment fragment = (TimeRangeSelectionFragment)target;
                    // The picker is dismissed first, so it closes even when no view model is
                    // available.
                    fragment.dismiss();
                    DateRangeViewModel rangeViewModel = fragment.getViewModel();
                    if (rangeViewModel != null) {
                        DateRange selected = rangeViewModel.getCurrentRange();
                        DateRange customRange;
                        if (selected != null) {
                            // Keeps the start and end dates but sets the type to CUSTOM. With no
                            // current range the view model is given null and nothing else is done.
                            customRange = selected.copy(DateRangeType.CUSTOM, selected.getStartDate(), selected.getEndDate());
                        } else {
                            customRange = null;
                        }
                        rangeViewModel.setCurrentRange(customRange);
                        if (customRange != null) {
                            DashboardViewModel dashboard = rangeViewModel.getSettings();
                            DateRangeType custom = DateRangeType.CUSTOM;
                            DateRangeLoader loader = dashboard.getPeriodCalculator();
                            DateRangeType type = customRange.getType();
                            if (type != custom) {
                                throw new IllegalStateException("Unexpected period");
                            }
                            Date start = customRange.getStartDate();
                            // Start is taken at the start of its day and end at the end of its
                            // day, so a range with the same start and end date covers one whole
                            // day.
                            DateTime startTime = loader.getSummaryBuilder().toDateTime(start).withTimeAtStartOfDay();
                            Date end = customRange.getEndDate();
                            DateTime endTime = DateTimeExtensionsKt.withEndTimeOfDay(loader.getSummaryBuilder().toDateTime(end));
                            // Inclusive day count; for example, 1 March 00:00 to 7 March end of
                            // day gives daysBetween 6, so days is 7.
                            int days = Days.daysBetween(startTime, endTime).getDays() + 1;
                            DateEssential essential = loader.getSummaryBuilder().getSettings();
                            // Today and both range bounds are expressed in the time zone from the
                            // loader's settings, so the comparison below uses that zone.
                            DateTime today = DateTime.now(DateTimeZone.forTimeZone(essential.getTimeZone())).withTimeAtStartOfDay();
                            AbstractInstant rangeStart = new DateTime(startTime.getMillis(), DateTimeZone.forTimeZone(essential.getTimeZone()));
                            AbstractInstant rangeEnd = new DateTime(endTime.getMillis(), DateTimeZone.forTimeZone(essential.getTimeZone()));
                            // Move the range forward by whole periods until it reaches today
                            int step = 0;
                            // The first pass uses step 0 and leaves the range in place. Example
                            // with days 7, a 1–7 March range and today 20 March: passes give 1–7,
                            // then 8–14, then 15–21. The loop stops because 21 March is not before
                            // today.
                            while (rangeEnd.isBefore(today)) {
                                int shift = days * step;
                                rangeStart = startTime.plusDays(shift);
                                rangeEnd = endTime.plusDays(shift);
                                step++;
                            }
                            // The selected period keeps the CUSTOM type but takes the shifted
                            // bounds, 15–21 March in the example.
                            dashboard.setSelectedPeriod(new DateRange(type, rangeStart.toDate(), rangeEnd.toDate()));
                            dashboard.isLoadingState().postValue(Boolean.FALSE);
                            if (type != DateRangeType.CUSTOM) {
                                throw new IllegalStateException("Unexpected period");
                            }
                            // Start, end and length are rebuilt from the original unshifted dates,
                            // so counting starts from the range the user picked.
                            DateTime periodStart = loader.getSummaryBuilder().toDateTime(start).withTimeAtStartOfDay();
                            DateTime periodEndTime = DateTimeExtensionsKt.withEndTimeOfDay(loader.getSummaryBuilder().toDateTime(end));
                            AbstractInstant periodEnd = new DateTime(periodEndTime.getMillis(), DateTimeZone.forTimeZone(essential.getTimeZone()));
                            int periodDays = Days.daysBetween(periodStart, periodEndTime).getDays() + 1;
                            DateTime todayStart = DateTime.now(DateTimeZone.forTimeZone(essential.getTimeZone())).withTimeAtStartOfDay();
                            // Count the periods between the range and today
                            int periodCount = 0;
                            // Counts passes the same way as the shift loop. In the example
                            // periodEnd goes 7, 14 and 21 March, and periodCount ends at 3.
                            while (periodEnd.isBefore(todayStart)) {
                                periodEnd = periodEndTime.plusDays(periodDays * periodCount);
                                periodCount++;
                            }
                            int lastIndex;
                            // lastIndex is periodCount minus 1, or 0 when the range already
                            // reached today, so it is never negative. In the example it is 2.
                            if (periodCount == 0) {
                                lastIndex = periodCount;
                            } else {
                                lastIndex = periodCount - 1;
                            }
                            List<DateRange> ranges = dashboard.getPeriods();
                            // The dashboard's own list is cleared and refilled in place, so it
                            // holds only the periods built here.
                            ranges.clear();
                            if (lastIndex >= 0) {
                                int index = 0;
                                while (true) {
                                    // Fills indexes 0 through lastIndex inclusive, three entries
                                    // in the example. Each entry comes from resolvePeriod given
                                    // that index and the shifted selected period.
                                    ranges.add(index, loader.resolvePeriod(index, dashboard.getSelectedPeriod()));
                                    if (index == lastIndex) {
                                        break;
                                    }
                                    index++;
                                }
                            }
                            // When no pass ran, the list holds one range and both posted indexes are 0.
                            dashboard.getSelectedIndexState().postValue(lastIndex);
                            // The last range, the one reaching today, becomes the selected one;
                            // loading it starts the trace and resets the per-index data.
                            dashboard.loadPeriod(dashboard.getSelectedPeriod(), lastIndex);
                        }
                    }
                    return;
                }
            case 4:
                {
                    ProductDetailsFragment fragment = (ProductDetailsFragment)target;
                    ProductDetailsPresenter presenter = fragment.productDetailsPresenter;
                    ProductDetailsView detailsView = presenter.view;
                    if (detailsView != null) {
                        // The value from getStartTime is what ProductPricingScreen receives as the
                        // product id.
                        long productId = detailsView.getStartTime();
                        NavigationHelper.INSTANCE.getRouter().navigateTo(new ProductPricingScreen(productId, true));
                    }
                    // The pricing view is disabled for a while on both paths, even when no view is
                    // attached and nothing opens.
                    ProductDetailsFragment.disableTemporarily(fragment.pricingView);
                    return;
                }
            default:
                ((FrameLayout)target).performClick();
                return;
        }
    }
}
