/*
 * Edits one coupon's code, name, status, discount type and value, validity dates and usage limits.
 * setupViews binds the widget fields, and setupData and setupListeners use those fields without
 * null checks, so they depend on setupViews having found the root view. Listener objects take this
 * fragment, a handler object, or the presenter's limits or dates state, so a single edit can reach
 * different owners. The presenter is attached while the screen is visible and detached when it is
 * hidden, and pushes data back through view methods such as showCouponSummary. Date pickers are
 * child dialogs under two fixed tags, and after recreation setupListeners finds surviving dialogs
 * by those tags and gives them fresh listeners.
 */
package com.ecwid.android.discountcoupons.details.view;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.camera.ActionCallbackAdapter;
import app.camera.LimitTypeListenerHolder;

import category.EditRelatedCategoryListener;

import app.listeners.ActionClickListener;

import com.ecwid.android.discountcoupons.details.view.components.CouponLimitsView;
import com.ecwid.android.general.base.views.CardWidget;
import com.ecwid.android.general.base.views.TextWidget;
import com.ecwid.android.general.dates.ReportsDatePickerDialogFragment;
import com.ecwid.android.ui.skeleton.fragment.BaseFragmentTemplate;
import com.ecwid.android.uikit.widgets.dropdown.DropdownWidget;
import com.ecwid.android.uikit.widgets.editwidgets.DecimalEditTextWidget;
import com.ecwid.android.uikit.widgets.editwidgets.EditTitleWidget;
import com.google.android.material.snackbar.Snackbar;
import com.myeshop.android.R;

import app.account2.FilterCallbacks;
import app.account2.ResourceStrings;

import app.coupon.SecondaryActionClickListener;

import ui.discountcoupons.listeners.AcknowledgmentsClickListener;
import coupondetails.CouponCodeEditorActionListener;
import coupondetails.CouponCodeFocusListener;
import ui.discountcoupons.listeners.DiscountCouponAnalyticsAction;
import ui.discountcoupons.listeners.DiscountCouponCloseAction;
import coupondetails.DiscountCouponDetailsHandlers;
import ui.discountcoupons.listeners.DiscountCouponDetailsView;
import ui.discountcoupons.listeners.DiscountCouponStatusHandler;
import ui.discountcoupons.listeners.EndDateListener;
import coupondetails.MinSubtotalDoneClickListener;
import coupondetails.MinSubtotalFocusListener;
import ui.discountcoupons.listeners.ReportsDetailListener;
import ui.discountcoupons.listeners.StartDateListener;
import ui.discountcoupons.listeners.WelcomeClickListener;

import app.coupon3.CouponModel;

import app.coupon6.CouponStyles;

import app.retry.DeferredAction;

import destinations.DatePickerDestination;

import app.coupons.details.DiscountCouponDetailsPresenter;

import app.deeplink.lambda.DispatchingCallback;
import app.deeplink.lambda.DispatchingFunction;

import app.orderformat.AppFormatters;

import app.async.FragmentUtils;

import app.dialog2.HapticType;
import app.dialog2.Haptics;

import keyboard.KeyboardHelper;

import app.navigation4.NavigationHelper;

import navigationevents.NavigationEvent;


import subtotal.MinSubtotalSectionClickListener;

import views.ViewUtils;

import java.math.BigDecimal;
import java.util.Date;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public class DiscountCouponDetailsFragment extends BaseFragmentTemplate implements DiscountCouponDetailsView, DiscountCouponDetailsHandlers {

    /**
     * Created with the fragment and kept for its whole life; only its link to the view follows
     * visibility.
     */
    public final DiscountCouponDetailsPresenter presenter = new DiscountCouponDetailsPresenter();
    /**
     * Handler objects returned by the view-interface getters near the end of the class; they
     * return the live widgets, so callers act on what is on screen.
     */
    public final DiscountTypeHandler discountTypeHandler = new DiscountTypeHandler();
    public final CouponCodeHandler couponCodeHandler = new CouponCodeHandler();
    public final UsesLimitHandler usesLimitHandler = new UsesLimitHandler();
    public final MinSubtotalHandler minSubtotalHandler = new MinSubtotalHandler();
    public final CatalogLimitsHandler catalogLimitsHandler = new CatalogLimitsHandler();

    /**
     * One boolean drives onDiscountTypeChanged, which keeps the kind dropdown, the input format
     * and the suffix in step.
     */
    public final class DiscountTypeHandler {
        public final DiscountCouponDetailsFragment fragment = DiscountCouponDetailsFragment.this;

        public final void onDiscountTypeChanged(@NonNull Boolean isAmount) {
            // true selects index DEFAULT_VALUE (0) with price input and the formatter's currency
            // symbol; false selects index 1 with percent input and the suffix '%'.
            discountModifierDropdown.setSelected(isAmount ? DEFAULT_VALUE : 1);
            discountValueWidget.setDecimalType(
                    isAmount ? DecimalEditTextWidget.DecimalType.PRICE : DecimalEditTextWidget.DecimalType.PERCENT);
            discountValueWidget.setSuffix(
                    isAmount ? AppFormatters.euroFormatter.currencySymbol() : String.valueOf('%'));
        }

        public final DecimalEditTextWidget getDiscountValue() {
            return discountValueWidget;
        }

        /**
         * Selects what the discount applies to: the subtotal, shipping or both.
         */
        public final DropdownWidget getTargetSelector() {
            return discountTypeDropdown;
        }

        /**
         * Selects an amount (0) or a percentage (1).
         */
        public final DropdownWidget getKindSelector() {
            return discountModifierDropdown;
        }
    }

    public final class CouponCodeHandler {
        public final EditTitleWidget getCodeInput() {
            return couponCodeWidget;
        }

        public final TextWidget getNameInput() {
            return privateNoteWidget;
        }

        /**
         * The coupon's name is shown in the private note section.
         */
        public final View getNameHint() {
            return privateNoteContainer;
        }
    }

    public final class UsesLimitHandler {
        public final CouponLimitsView getLimitsView() {
            return limitsView;
        }
    }

    public final class MinSubtotalHandler {
        /**
         * Holds only the enclosing fragment; this handler is what the min-subtotal focus listener
         * receives in setupListeners.
         */
        public final DiscountCouponDetailsFragment fragment = DiscountCouponDetailsFragment.this;
    }

    /**
     * Returns the same limits view as UsesLimitHandler, so both handlers act on one shared widget.
     */
    public final class CatalogLimitsHandler {
        public final CouponLimitsView getLimitsView() {
            return limitsView;
        }
    }

    /**
     * Widget references stay null until setupViews runs, and stay null if no root view existed
     * then.
     */
    public CouponLimitsView limitsView;
    public ViewGroup couponView;
    public EditTitleWidget couponCodeWidget;
    public DropdownWidget discountTypeDropdown;
    public DecimalEditTextWidget discountValueWidget;
    public DropdownWidget discountModifierDropdown;
    public LinearLayout discountValueContainer;
    public View privateNoteContainer;
    public TextWidget privateNoteWidget;
    public DropdownWidget statusDropdown;
    public DropdownWidget startDateDropdown;
    public DropdownWidget endDateDropdown;
    public CardWidget cardWidget;

    /**
     * Dropdown index for the amount kind, selected by onDiscountTypeChanged when it gets true.
     */
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final int getLayoutResId() {
        return R.layout.f_discount_coupon_details;
    }

    @Override
    public final void setupViews() {
        View rootView = getView();
        // Returning early leaves every widget field null, which the later setup steps do not check
        // for.
        if (rootView == null) {
            return;
        }
        couponView = rootView.findViewById(R.id.coupon_view);
        couponCodeWidget = rootView.findViewById(R.id.coupon_code);
        discountTypeDropdown = rootView.findViewById(R.id.fragment_discount_coupon_dropdown_widget_discount_type);
        discountValueWidget = rootView.findViewById(R.id.fragment_discount_coupon_decimal_edit_text_widget_discount_value);
        discountModifierDropdown = rootView.findViewById(R.id.fragment_discount_coupon_dropdown_widget_discount_modifier);
        discountValueContainer = rootView.findViewById(R.id.fragment_discount_coupon_linear_layout_discount_value_container);
        privateNoteContainer = rootView.findViewById(R.id.discount_coupon_private_note_container);
        privateNoteWidget = rootView.findViewById(R.id.coupon_private_note);
        statusDropdown = rootView.findViewById(R.id.coupon_status);
        startDateDropdown = rootView.findViewById(R.id.coupon_start_date_section);
        endDateDropdown = rootView.findViewById(R.id.coupon_end_date_section);
        limitsView = rootView.findViewById(R.id.limits_settings_section);
        cardWidget = rootView.findViewById(R.id.card_widget);
    }

    @Override
    public final void setupData(@Nullable Bundle savedState) {
        // The card's progress indicator starts hidden; finishScreen turns it on.
        cardWidget.setProgressVisibility(false);
        // Texts and colors are paired by index. setCouponStatus later selects by position in
        // CouponStyles.statuses, so these lists need the same order for the right entry to show.
        List<String> items = CouponStyles.getStatusTexts();
        ArrayList<Integer> colors = CouponStyles.getColors();
        statusDropdown.setMenuItemsWithColors(items, colors);
        // One title per discount type group, from the string resource in each group's second
        // component; setDiscountValue selects by the same group order, so titles and selection
        // line up.
        discountTypeDropdown.setMenuTitles(CollectionsKt.map(
                CouponStyles.discountTypeGroups, group -> ResourceStrings.INSTANCE.getStringRes(group.getSecond()))
        );
    }

    @Override
    public final void setupListeners() {
        // Each listener is its own object built around a target (this fragment, a handler or
        // presenter state); where an integer is given, it is passed to that listener's constructor
        // as is.
        couponCodeWidget.setFocusGainListener(new CouponCodeFocusListener(this));
        couponCodeWidget.setOnEditorActionListener(new CouponCodeEditorActionListener(this));
        privateNoteContainer.setOnClickListener(new SecondaryActionClickListener(this, 1));
        statusDropdown.setSelectionListener(new DiscountCouponStatusHandler(this));
        cardWidget.setOnBackClickListener(new DiscountCouponAnalyticsAction(this));
        cardWidget.setOnEditorCancelClickListener(new DiscountCouponCloseAction(this));
        cardWidget.setOnEditorDoneClickListener(new DeferredAction(this, 1));
        startDateDropdown.setOnClickListener(new EditRelatedCategoryListener(this, 3));
        endDateDropdown.setOnClickListener(new ActionClickListener(this, 3));
        // Limit selections go straight to the presenter's limits state, not through this fragment.
        limitsView.setUsesLimitSelectionListener(new ReportsDetailListener(presenter.getLimits()));
        limitsView.setCustomerTypeSelectionListener(new LimitTypeListenerHolder(presenter.getLimits(), 2));
        limitsView.setMinSubtotalSectionClickListener(new MinSubtotalSectionClickListener(presenter.getLimits(), 1));
        limitsView.setMinSubtotalDoneClickListener(new MinSubtotalDoneClickListener(this));
        // Both discount dropdowns report to discountTypeHandler, the same object getCouponStatus
        // returns.
        discountTypeDropdown.setSelectionListener(new DispatchingFunction(discountTypeHandler, 1));
        discountModifierDropdown.setSelectionListener(new DispatchingCallback(discountTypeHandler, 1));
        limitsView.setMinSubtotalFocusGainListener(new MinSubtotalFocusListener(minSubtotalHandler, 0));

        limitsView.getCatalogLimitsView().setProductsClickListener(new WelcomeClickListener(this, 0));
        limitsView.getCatalogLimitsView().setCategoriesClickListener(new AcknowledgmentsClickListener(this, 0));
        // If device rotation happened with opened picker dialogs,
        // then they should be updated with new listeners first
        ReportsDatePickerDialogFragment startDatePicker = (ReportsDatePickerDialogFragment) FragmentUtils.findFragment(
                getChildFragmentManager(), "start_date_picker_dialog");
        // A surviving start picker gets the same two listeners that setValidityPeriod attaches
        // when it creates one, so a restored dialog behaves like a new one.
        if (startDatePicker != null) {
            startDatePicker.listener = new StartDateListener(presenter.getDates());
            startDatePicker.dateSelectedHandler = new FilterCallbacks(this);
        }
        ReportsDatePickerDialogFragment endDatePicker = (ReportsDatePickerDialogFragment) FragmentUtils.findFragment(
                getChildFragmentManager(), "end_date_picker_dialog");
        // The end picker goes through attachDatePickerListeners, which setDateRange also uses; the
        // lookup returns null when no dialog survived, and the helper then does nothing.
        attachDatePickerListeners(endDatePicker);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // On a fresh start showProgress hides the editor toolbar and keyboard; on restore it is
        // skipped, so the restored state of both is kept.
        if (savedInstanceState == null) showProgress();
    }

    @Override
    public final void onBecomeVisible() {
        // Attaching here and detaching in onBecomeHidden ties the presenter's view reference to
        // this fragment's visibility, not to its lifetime.
        presenter.attachView(this);
    }

    @Override
    public final void onBecomeHidden() {
        presenter.detachView();
    }

    /**
     * Ignores null so callers can pass a fragment lookup result directly; both listeners act on
     * the presenter's dates state.
     */
    public final void attachDatePickerListeners(@Nullable ReportsDatePickerDialogFragment datePicker) {
        if (datePicker != null) {
            datePicker.listener = new EndDateListener(presenter.getDates());
            datePicker.dateSelectedHandler = new ActionCallbackAdapter(presenter.getDates(), 2);
        }
    }

    @Override
    public final void setDiscountValue(@NonNull BigDecimal amount, @NonNull CouponModel.CouponDiscountType type) {
        // Selects the first group whose type set contains the type; if no group does, indexOfFirst
        // yields -1, which is passed to setSelected unchanged.
        discountTypeDropdown.setSelected(CollectionsKt.indexOfFirst(CouponStyles.discountTypeGroups, group -> group.getFirst().contains(type)));
        discountValueWidget.applyValue(amount.doubleValue());
        // The value row shows only when the type reports isDiscount or isDiscountWithFreeShipping,
        // and is hidden for any other type.
        ViewUtils.setVisible(discountValueContainer, type.isDiscount() || type.isDiscountWithFreeShipping());
    }

    @Override
    public final void setCouponStatus(@NonNull CouponModel.CouponStatus status) {
        // An expired coupon locks the dropdown and shows fixed expired text instead of a menu
        // choice; any other status selects its index in CouponStyles.statuses, or -1 if the status
        // is not in the list.
        boolean isEditable = status != CouponModel.CouponStatus.EXPIRED;
        statusDropdown.setEnabled(isEditable);
        if (!isEditable) statusDropdown.setText(R.string.coupon_status_expired);
        else statusDropdown.setSelected(CouponStyles.statuses.indexOf(status));
    }

    @Override
    public final void showProgress() {
        // Closes the editor toolbar, then hides the keyboard twice: once through the focused view,
        // which Android returns as null when nothing has focus, and once through the activity.
        cardWidget.hideEditorToolbar();
        KeyboardHelper.hideKeyboard(requireActivity().getCurrentFocus());
        KeyboardHelper.hideKeyboard(requireActivity());
    }

    @Override
    public final void hideProgress() {
    }

    @Override
    public final void hideKeyboard() {
        KeyboardHelper.hideKeyboard(requireActivity());
    }

    @Override
    public final void showUpdateError() {
        // Snackbar anchors to couponView, so this needs setupViews to have bound it.
        Snackbar.make(couponView, R.string.coupon_update_error, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public final void showCouponDetails(@NonNull HapticType type) {
        // Feedback here is only a haptic on the coupon view; showDeleteDialog and
        // showDeleteConfirmation call it with REJECT before showing their snackbars.
        Haptics.performHaptic(couponView, type);
    }

    @Override
    public final void showCouponFormatted(@NonNull CouponModel model) {
        // Refreshes only the discount dropdown, value and visibility; showCouponSummary updates
        // every field.
        setDiscountValue(model.discount, model.discountType);
    }

    @Override
    public final void setDateRange(@Nullable Date startDate, @Nullable Date endDate) {
        // Dispatches a navigation event, then shows the dialog under the end_date_picker_dialog
        // tag, which setupListeners searches for after recreation.
        NavigationHelper.dispatch(requireActivity(), new NavigationEvent(new DatePickerDestination()));
        Bundle bundle = new Bundle();
        bundle.putInt("neutral_text_id", R.string.menu_clear);
        // Each date is stored only when it is non-null, so a missing date leaves its key out of
        // the bundle; the neutral button uses the clear text.
        if (startDate != null) bundle.putLong("date", startDate.getTime());
        if (endDate != null) bundle.putLong("min_date", endDate.getTime());
        ReportsDatePickerDialogFragment dialogFragment = new ReportsDatePickerDialogFragment();
        dialogFragment.setArguments(bundle);
        attachDatePickerListeners(dialogFragment);
        dialogFragment.show(getChildFragmentManager(), "end_date_picker_dialog");
    }

    @Override
    public final void showCouponSummary(@NonNull CouponModel model) {
        setCouponStatus(model.status);
        couponCodeWidget.setText(model.code);
        privateNoteWidget.setText(model.name);
        setDiscountValue(model.discount, model.discountType);
        setStartDate(model.launchDate);
        setEndDate(model.expirationDate);
        // The products and categories section is disabled only when the discount type equals
        // SHIPPING.
        boolean enableDiscountSection = !model.discountType.equals(CouponModel.CouponDiscountType.SHIPPING);
        limitsView.getCatalogLimitsView().setEnabled(enableDiscountSection);
        CouponModel.CouponLimits limits = model.limits;
        // Only counts are shown, not the items: 3 products and no categories display 3 and 0.
        // limits and both lists are dereferenced here, so they must be non-null.
        int productSize = limits.products.size();
        limitsView.getCatalogLimitsView().setProductsCount(productSize);
        int categorySize = limits.categories.size();
        limitsView.getCatalogLimitsView().setCategoriesCount(categorySize);
        limitsView.setUsesLimit(model.usesLimit);
        limitsView.setCustomerType(model.customerType);
        limitsView.setMinSubtotal(model.minSubtotal);
    }

    @Override
    public final void finishScreen() {
        // Turns on the card's progress indicator; nothing here navigates away.
        cardWidget.setProgressVisibility(true);
    }

    @Override
    public final void clearFields() {
        // Shows the editor toolbar, which makes isClosable return false; the field contents are
        // left unchanged.
        cardWidget.showEditorToolbar();
    }

    @Override
    public final void setStartDate(@Nullable Date date) {
        // Formats whatever date it gets; unlike setEndDate, there is no separate text for null.
        startDateDropdown.setText(AppFormatters.dateFormatter.format(date));
    }

    @Override
    public final void setValidityPeriod(@Nullable Date startDate, @Nullable Date endDate) {
        NavigationHelper.dispatch(requireActivity(), new NavigationEvent(new DatePickerDestination()));
        Bundle bundle = new Bundle();
        // The start picker's neutral button uses the today text, and endDate, when present, is
        // stored under max_date.
        bundle.putInt("neutral_text_id", R.string.dashboard_period_today);
        if (startDate != null) bundle.putLong("date", startDate.getTime());
        if (endDate != null) bundle.putLong("max_date", endDate.getTime());
        ReportsDatePickerDialogFragment dialogFragment = new ReportsDatePickerDialogFragment();
        dialogFragment.setArguments(bundle);
        dialogFragment.listener = new StartDateListener(presenter.getDates());
        dialogFragment.dateSelectedHandler = new FilterCallbacks(this);
        // The listeners match the ones setupListeners attaches to a restored start picker, and the
        // tag matches its lookup.
        dialogFragment.show(getChildFragmentManager(), "start_date_picker_dialog");
    }

    @Override
    public final void showDeleteDialog() {
        showCouponDetails(HapticType.REJECT);
        Snackbar.make(couponView, R.string.coupon_code_already_exists_error, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public final void showDeleteConfirmation() {
        showCouponDetails(HapticType.REJECT);
        // Follows showDeleteDialog: a REJECT haptic, then a long snackbar, here with the
        // empty-code message.
        Snackbar.make(couponView, R.string.empty_coupon_code_error, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public final void setEndDate(@Nullable Date date) {
        // A null date shows the deactivated text instead of a formatted date.
        endDateDropdown.setText(date != null ? AppFormatters.dateFormatter.format(date) :
                ResourceStrings.INSTANCE.getStringRes(R.string.coupon_deactivated));
    }

    /**
     * These four getters return the handlers by their declared types: discount type, coupon code,
     * uses limit and catalog limits.
     */
    @Override
    public final DiscountTypeHandler getCouponStatus() {
        return discountTypeHandler;
    }

    @Override
    public final CouponCodeHandler getCouponPeriodType() {
        return couponCodeHandler;
    }

    @Override
    public final UsesLimitHandler getCouponAmountType() {
        return usesLimitHandler;
    }

    @Override
    public final CatalogLimitsHandler getCouponDiscountType() {
        return catalogLimitsHandler;
    }

    /**
     * The coupon id is stored in the arguments bundle, which survives recreation; getCouponId
     * reads it back.
     */
    public static DiscountCouponDetailsFragment newInstance(long couponId) {
        DiscountCouponDetailsFragment fragment = new DiscountCouponDetailsFragment();
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putLong("coupon_id", couponId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final long getCouponId() {
        // Returns -1 when the key is absent; getArguments() is used without a null check, so the
        // fragment needs arguments, as newInstance sets.
        return getArguments().getLong("coupon_id", -1L);
    }

    /** Puts the saved coupon's minimum subtotal back into its field. */
    public final void resetMinSubtotal() {
        // Reads from the presenter's state, so the field goes back to the coupon as last loaded
        // and the typed value is discarded.
        limitsView.setMinSubtotal(presenter.getState().discountCoupon.minSubtotal);
    }

    @Override
    public final void onBackPressed() {
        NavigationHelper.INSTANCE.navigateBack();
    }

    /** The screen may close when no edit is open (the editor toolbar is hidden). */
    public final boolean isClosable() {
        // true only while the editor toolbar is hidden; showProgress hides it and clearFields
        // shows it.
        return !cardWidget.isEditorToolbarVisible();
    }

    public final void handleBackPressed() {
        // Public entry point that forwards to onBackPressed, which navigates back through the
        // shared helper.
        onBackPressed();
    }
}
