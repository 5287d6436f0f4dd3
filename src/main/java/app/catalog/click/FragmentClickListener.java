/*
 * Dispatches clicks by an integer type to one of several screens or adapters, casting the stored
 * target to the class the chosen branch needs. Unlike ActionClickListener it has a default branch,
 * so any type other than 0 to 7 is handled as a SingleItemAdapter item click. Branches start
 * reminder date picking, open a modal through NameAddressOrBlogFactory, give a logout-all action
 * to a view, open a help center section, open the ribbon color picker, or run plain callbacks.
 */
package app.catalog.click;

import android.view.View;

import app.dialog.AccountSwitchPresenter;
import app.dialog.LogoutAllAction;
import com.ecwid.android.features.products.display.view.ProductDisplayFragment;
import com.ecwid.android.helpcenter.HelpCenterFragment;
import com.ecwid.android.multiaccount.list.MultipleAccountListFragment;
import com.ecwid.android.ui.dashboard.today.TodayFragment;
import com.ecwid.android.ui.order.reminder.ui.OrderDetailsReminderFragment;
import com.ecwid.android.ui.product.gallery.ProductGalleryItem;
import com.ecwid.android.ui.product.promote.ProductPromoteDialogFragment;
import com.myeshop.android.R;
import app.editor.state.ProductFragmentFactory;
import app.editor.state.RibbonColorPickerArguments;
import app.product.edit.MultilingualEditorViewModel;
import app.product.edit.ProductDisplayState;
import app.events.EventRegistrar;
import app.helpcenter.HelpCenterSection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import ui.list.SingleItemAdapter;
import app.product.model.Ribbon;
import app.navigation4.NavigationHelper;
import app.lorrovo.DatePickerCollector;
import app.lorrovo.OrderDetailsReminderViewModel;
import androidx.lifecycle.ViewModelKt;
import app.sitebuilder.res.NameAddressOrBlogFactory;

public final class FragmentClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Cast per branch; a mismatch between type and target class throws ClassCastException.
     */
    public final Object target;

    public FragmentClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int type;
        switch (type = this.type) {
            default:
                SingleItemAdapter.ItemViewHolder holder = (SingleItemAdapter.ItemViewHolder) target;
                Object item = holder.getItem();
                // Holders with no item, or adapters without a click listener, ignore the click;
                // otherwise the listener receives the bound item.
                if (item != null) {
                    Function1 clickListener = holder.getAdapter().getClickListener();
                    if (clickListener != null) {
                        clickListener.invoke(item);
                    }
                }
                return;
            case 7:
                // Tracked, then the subtitle editor opens for the view's product and the menu
                // closes; with no view attached nothing opens.
                ((ProductPromoteDialogFragment) target).getPresenter().onSetupSubtitle();
                return;
            case 6:
                // Here target is the callback itself, invoked with no arguments.
                Function0<Unit> callback6 = (Function0) target;
                int defaultId = ProductGalleryItem.$stable;
                callback6.invoke();
                return;
            case 5:
                OrderDetailsReminderFragment fragment = (OrderDetailsReminderFragment) target;
                OrderDetailsReminderFragment.Companion companion5 = OrderDetailsReminderFragment.Companion;
                OrderDetailsReminderViewModel viewModel = fragment.getViewModel();
                viewModel.getClass();
                // Launches DatePickerCollector in the view model scope with an empty context;
                // ActionClickListener type 9 does the same with TimePickerCollector.
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DatePickerCollector(viewModel));
                return;
            case 4:
                ((TodayFragment) target).presenter.navigator.getClass();
                NavigationHelper.instance.getModalNavigator().navigate(new NameAddressOrBlogFactory(1, true));
                return;
            case 3:
                AccountSwitchPresenter presenter3 = ((MultipleAccountListFragment) target).getPresenter();
                presenter3.getClass();
                LogoutAllAction logoutAction = new LogoutAllAction(presenter3);
                // presenter3.view is read directly and must be non-null here, or this line throws
                // NullPointerException.
                presenter3.view.setLogoutAllAction(logoutAction);
                return;
            case 2:
                ((HelpCenterFragment) target).presenter.openLink(HelpCenterSection.PLANS_AND_FEATURES);
                return;
            case 1:
                ProductDisplayFragment fragment1 = (ProductDisplayFragment) target;
                ProductDisplayFragment.Companion companion = ProductDisplayFragment.Companion;
                fragment1.getClass();
                // The fragment is registered with EventRegistrar on every click, before the state
                // is read.
                EventRegistrar.register(fragment1);
                MultilingualEditorViewModel viewModel1 = fragment1.getViewModel();
                // Reads the current state snapshot; the picker gets the resolved ribbon color and
                // the ribbon text, which stays null when the product has no ribbon.
                ProductDisplayState state = (ProductDisplayState) viewModel1.getState().getValue();
                String ribbonText = null;
                Ribbon ribbon = state.getProduct().getRibbon();
                if (ribbon != null) {
                    ribbonText = ribbon.getText();
                }
                RibbonColorPickerArguments arguments = new RibbonColorPickerArguments(state.getResolvedRibbonColorState(), ribbonText);
                // Navigation goes through the view model's router with the product ID, unlike type
                // 4, which uses NavigationHelper.
                viewModel1.getRouter().getNavigator().navigate(new ProductFragmentFactory(viewModel1.getProductId(), arguments));
                return;
            case 0:
                // An unset storefront callback makes the click a no-op.
                Function0<Unit> onClick = ((CatalogAdapter) target).getOnStoreFrontClick();
                if (onClick != null) {
                    onClick.invoke();
                }
                return;
        }
    }
}
