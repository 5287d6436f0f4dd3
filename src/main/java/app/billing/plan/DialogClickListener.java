/*
 * Dialog button listener that serves two dialogs, selected by branch, and ignores which button was
 * pressed. Branch 0 reads the resolution action of a subscription error event held in target. It
 * reaches the plan repository through the fragment's view model and opens one of two plan screens
 * through the modal navigator. Every other branch tracks a cancel action and closes the retry
 * dialog through its callback. Only branch 0 uses the fragment field.
 */
package app.billing.plan;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import app.analytics4.AnalyticsScreen2;
import app.navigation4.NavigationHelper;
import app.inapps.ScreenFragmentFactory;
import app.retry2.RetryDialogConstants;
import ui.navigation.FragmentDestination;

import com.ecwid.android.features.inapps.impl.main.InAppsFragment;
import com.ecwid.android.retry.main.RetryDialogFragment;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final int branch;
    public final Fragment fragment;
    public final Object target;

    public DialogClickListener(Fragment fragment, Object target, int branch) {
        this.branch = branch;
        this.fragment = fragment;
        this.target = target;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        int branch = this.branch;
        Object target = this.target;
        Fragment fragment = this.fragment;
        // branch selects which dialog this listener serves
        switch (branch) {
            case 0:
                InAppsFragment inAppsFragment = (InAppsFragment) fragment;
                InAppsFragment.Companion companion = InAppsFragment.Companion;
                SubscriptionViewModel viewModel = inAppsFragment.getViewModel();
                ShowSubscriptionError event = (ShowSubscriptionError) target;
                ResolutionAction action = event.getResolutionAction();
                viewModel.getClass();
                // The action is matched by ordinal, so these cases depend on the declaration order
                // of the ResolutionAction constants. Ordinal 0 opens the plans session and ordinal
                // 1 opens the upgrade screen. Any other ordinal matches no case and does nothing.
                int ordinal = action.ordinal();
                PlanInfoHolder planInfoHolder = viewModel.getPlanRepository();
                switch (ordinal) {
                    case 1:
                        planInfoHolder.getClass();
                        ScreenFragmentFactory upgradeScreen = planInfoHolder.getPlanState().createTracker(AnalyticsScreen2.BILLING_AND_PLANS.getScreenName());
                        NavigationHelper.instance.getModalNavigator().showDialog(upgradeScreen);
                        break;
                    case 0:
                        // Both arguments are null here, while the ordinal 1 case passes the
                        // billing and plans screen name.
                        FragmentDestination plansScreen = planInfoHolder.getPlanState().createSession(null, null);
                        NavigationHelper.instance.getModalNavigator().showDialog(plansScreen);
                        break;
                }
                break;
            // Every branch other than 0 lands here and expects a RetryDialogFragment with a
            // DialogCallback target: the dialog's Close button.
            default:
                RetryDialogFragment.DialogCallback dialogCallback = (RetryDialogFragment.DialogCallback) target;
                // The cancel action is tracked before onClose runs, so it is recorded even if
                // closing throws.
                RetryDialogConstants.getRetryDialogName().trackAction("cancel");
                dialogCallback.onClose();
                break;
        }
    }
}
