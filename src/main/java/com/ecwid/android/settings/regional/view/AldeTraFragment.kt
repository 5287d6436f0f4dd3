/*
 * Shows a screen of store regional formats (currency number format, weight and length units, time
 * and date formats), each with a live example rendered from fixed sample values. The base template
 * drives setup: createBinding inflates the layout and looks up every child view, bindViews copies
 * them into lateinit fields, populateMenus fills each dropdown from an enum's values(), and
 * bindListeners attaches one change listener per dropdown. When visible, the fragment hands itself
 * to a StoreSettingsPresenter and asks its store to load. Settings come in through
 * onSettingsChanged, which pushes them into shared formatter objects and selects the matching
 * dropdown entries. Dropdown positions are indexes into enum values() arrays, so menus and
 * selection must use the same arrays.
 */
package com.ecwid.android.settings.regional.view

import app.account.settings2.AccountSettings
import app.account.settings2.AccountSettingsManager
import app.account.settings2.DateFormat2
import app.account.settings2.FormatOption
import app.account.settings2.LengthUnit
import app.account.settings2.NumberFormat2
import app.account.settings2.TimeFormat
import app.account.settings2.WeightUnit
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import script.IndexedClickListener
import com.ecwid.android.general.base.views.CardWidget
import com.ecwid.android.general.base.views.TextWidget
import com.ecwid.android.ui.skeleton.fragment.BaseViewBindingFragmentTemplate
import com.ecwid.android.uikit.widgets.dropdown.DropdownWidget
import com.myeshop.android.R
import app.databinding.AldeTraBinding
import org.greenrobot.eventbus.EventBus
import app.format2.DateFormatting
import app.format2.PricePrefixFormatter
import app.format2.WeightFormatter
import app.navigation4.NavigationHelper
import org.joda.time.LocalDate
import org.joda.time.LocalTime
import app.settings.store.StoreSettingsPresenter
import aldetra.CurrencyChangeListener
import aldetra.DateFormatChangeListener
import aldetra.DimensionUnitChangeListener
import aldetra.RefreshSettingsAction
import aldetra.SecondaryWeightUnitChangeListener
import aldetra.SettingsChangeCallback
import aldetra.TimeFormatChangeListener
import aldetra.WeightUnitChangeListener
import app.account2.ResourceStrings
import views.ViewFinder

/**
 * The fragment passes itself as the presenter's view and into every listener built in
 * bindListeners.
 */
class AldeTraFragment : BaseViewBindingFragmentTemplate<AldeTraBinding>(), SettingsChangeCallback {
    companion object {
        @JvmField
        val sampleTime = LocalTime(14, 15, 16)
        @JvmField
        val sampleDate = LocalDate(2015, 4, 27)
    }

    /**
     * Holds the layout's root CardWidget; its back click runs RefreshSettingsAction.
     */
    lateinit var toolbar: CardWidget

    /**
     * bindViews wires currencyValue to the currency-example view, which shows 1234 as formatted by
     * PricePrefixFormatter. currencyExample is wired to the weight-example view.
     */
    lateinit var currencyValue: TextWidget
    lateinit var currencyExample: TextWidget

    lateinit var timeExample: TextWidget
    lateinit var dateExample: TextWidget

    /**
     * Wired to the currency-value view. onSettingsChanged sets its text to the currency's name
     * string, and clicks go to IndexedClickListener.
     */
    lateinit var regionDropdown: DropdownWidget

    /**
     * From bindViews and populateMenus: currencyFormat and currencyUnit both list NumberFormat2
     * (for the currency format and the weight format), dimensionUnit lists WeightUnit, timeFormat
     * lists LengthUnit, dateFormat lists TimeFormat, and weightFormat lists DateFormat2. All are
     * lateinit, so touching any of them before bindViews throws
     * UninitializedPropertyAccessException.
     */
    lateinit var currencyFormat: DropdownWidget
    lateinit var dimensionUnit: DropdownWidget
    lateinit var timeFormat: DropdownWidget
    lateinit var currencyUnit: DropdownWidget
    lateinit var dateFormat: DropdownWidget
    lateinit var weightFormat: DropdownWidget

    /**
     * Each fragment instance creates its own presenter eagerly, and onBecomeVisible attaches this
     * fragment to it.
     */
    val presenter: StoreSettingsPresenter = StoreSettingsPresenter()

    override fun initViews() {
        NavigationHelper.instance.navigateBack()
    }

    /**
     * Redraws every example and selection from one settings snapshot. Each formatter section calls
     * applySettings before formatting, because the formatters are called as shared objects holding
     * the last settings applied. Formatting first would render with the previous rules. For
     * example, the weight text and the price number both come from the integer 1234 run through
     * their own formatter.
     */
    override fun onSettingsChanged(settings: AccountSettings) {
        val formats = settings.formatsAndUnits

        regionDropdown.setText(ResourceStrings.getStringRes(formats.currency.keyResId))
        // indexOf returns the position in values(), the same order populateMenus used to build the
        // items. A value absent from the array yields -1.
        currencyFormat.setSelected(NumberFormat2.values().indexOf(formats.currencyFormat))

        WeightFormatter.applySettings(settings)
        val weightValue = WeightFormatter.format(1234)
        val weightFormat = formats.weightFormat
        // The spoken text for the weight example is the format's accessibility string, a space,
        // then the unit label the formatter holds after applySettings.
        val weightContentDescription = ResourceStrings.getStringRes(weightFormat.accessibilityStringId) + " " + WeightFormatter.unitLabel
        currencyExample.setText(weightValue)
        currencyExample.setCustomContentDescription(weightContentDescription)

        PricePrefixFormatter.applySettings(settings)
        val currencyValueStr = PricePrefixFormatter.formatNumber(1234)
        val currency = formats.currencyFormat
        val str = ResourceStrings.getStringRes(currency.accessibilityStringId)
        // Prefix and suffix are nullable, and null counts as empty. A currency with only a prefix
        // therefore reads as the prefix followed by the format's accessibility string.
        val price = (PricePrefixFormatter.prefix ?: "") + str + (PricePrefixFormatter.suffix ?: "")
        currencyValue.setText(currencyValueStr)
        currencyValue.setCustomContentDescription(price)

        DateFormatting.applySettings(settings)
        // The sample time is placed on today's date only to get a Date for formatLong. Only its
        // time part depends on the chosen format.
        val timeValue = DateFormatting.formatLong(sampleTime.toDateTimeToday().toDate())
        timeExample.setText(timeValue)
        val timeFormat = formats.timeFormat
        val timeContentDescription = ResourceStrings.getStringRes(timeFormat.accessibilityStringId)
        timeExample.setCustomContentDescription(timeContentDescription)

        DateFormatting.applySettings(settings)
        val dateValue = DateFormatting.formatDefault(sampleDate.toDate())
        dateExample.setText(dateValue)
        val dateFormatVal = formats.dateFormat
        val dateContentDescription = ResourceStrings.getStringRes(dateFormatVal.accessibilityStringId)
        dateExample.setCustomContentDescription(dateContentDescription)

        // Each selection reads the same enum array that populateMenus used for that widget, so the
        // index lands on the matching menu row. Changing the array on one side without the other
        // shifts the selection.
        dimensionUnit.setSelected(WeightUnit.values().indexOf(formats.weightUnit))
        this.timeFormat.setSelected(LengthUnit.values().indexOf(formats.dimensionsUnit))
        currencyUnit.setSelected(NumberFormat2.values().indexOf(formats.weightFormat))
        dateFormat.setSelected(TimeFormat.values().indexOf(formats.timeFormat))
        this.weightFormat.setSelected(DateFormat2.values().indexOf(formats.dateFormat))
    }

    override fun onBecomeVisible() {
        // The view is set before registering and loading, so the presenter already has a target
        // when any event or load result reaches it.
        presenter.view = this@AldeTraFragment
        EventBus.getDefault().register(presenter)
        presenter.store.load(null)
    }

    override fun onBecomeHidden() {
        // On hiding, only presenter.reset() runs here. The next onBecomeVisible repeats the view
        // assignment and the load.
        presenter.reset()
    }

    /**
     * Field names differ from the binding properties they receive: currencyValue takes the
     * currency-example view, regionDropdown the currency-value view, and dateFormat the
     * time-format dropdown. When editing, follow this mapping, not the names.
     */
    override fun bindViews(binding: AldeTraBinding) {
        toolbar = binding.root
        currencyValue = binding.fragmentAldeTraTextCurrencyExample
        currencyExample = binding.fragmentAldeTraTextWeightExample
        timeExample = binding.fragmentAldeTraTextTimeExample
        dateExample = binding.fragmentAldeTraTextDateExample
        regionDropdown = binding.fragmentAldeTraTextCurrencyValue
        currencyFormat = binding.fragmentAldeTraDropdownWidgetCurrencyFormat
        dimensionUnit = binding.fragmentAldeTraDropdownWidgetWeightUnit
        timeFormat = binding.fragmentAldeTraDropdownWidgetDimensionUnit
        currencyUnit = binding.fragmentAldeTraDropdownWidgetWeightFormat
        dateFormat = binding.fragmentAldeTraDropdownWidgetTimeFormat
        weightFormat = binding.fragmentAldeTraDropdownWidgetDateFormat
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AldeTraBinding {
        // attachToRoot is false, so the view is not added to container here and container only
        // supplies layout params. The root must be a CardWidget, or the next cast throws
        // ClassCastException.
        val rootView: View = inflater.inflate(R.layout.fragment_regional_settings, container, false)

        val rootViewCardWidget = rootView as CardWidget

        // Every child uses the same pattern: find by ID, cast to a nullable type, and throw
        // NullPointerException naming the resource if the view is absent. The nullable cast only
        // absorbs a missing view; a view of another type throws ClassCastException.
        val fragmentAldeTraDropdownWidgetCurrencyFormat = ViewFinder.findChildById(R.id.fragment_regional_settings_dropdown_widget_currency_format, rootView) as DropdownWidget?

        val fragmentAldeTraDropdownWidgetCurrencyFormat2 = fragmentAldeTraDropdownWidgetCurrencyFormat
            ?: throw java.lang.NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.fragment_regional_settings_dropdown_widget_currency_format))

        val fragmentAldeTraDropdownWidgetDateFormat = ViewFinder.findChildById(R.id.fragment_regional_settings_dropdown_widget_date_format, rootView) as DropdownWidget?

        val fragmentAldeTraDropdownWidgetDateFormat2 = fragmentAldeTraDropdownWidgetDateFormat
            ?: throw java.lang.NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.fragment_regional_settings_dropdown_widget_date_format))

        val fragmentAldeTraDropdownWidgetDimensionUnit = ViewFinder.findChildById(R.id.fragment_regional_settings_dropdown_widget_dimension_unit, rootView) as DropdownWidget?

        val fragmentAldeTraDropdownWidgetDimensionUnit2 = fragmentAldeTraDropdownWidgetDimensionUnit
            ?: throw java.lang.NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.fragment_regional_settings_dropdown_widget_dimension_unit))

        val fragmentAldeTraDropdownWidgetTimeFormat = ViewFinder.findChildById(R.id.fragment_regional_settings_dropdown_widget_time_format, rootView) as DropdownWidget?

        val fragmentAldeTraDropdownWidgetTimeFormat2 = fragmentAldeTraDropdownWidgetTimeFormat
            ?: throw java.lang.NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.fragment_regional_settings_dropdown_widget_time_format))

        val fragmentAldeTraDropdownWidgetWeightFormat = ViewFinder.findChildById(R.id.fragment_regional_settings_dropdown_widget_weight_format, rootView) as DropdownWidget?

        val fragmentAldeTraDropdownWidgetWeightFormat2 = fragmentAldeTraDropdownWidgetWeightFormat
            ?: throw java.lang.NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.fragment_regional_settings_dropdown_widget_weight_format))

        val fragmentAldeTraDropdownWidgetWeightUnit = ViewFinder.findChildById(R.id.fragment_regional_settings_dropdown_widget_weight_unit, rootView) as DropdownWidget?

        val fragmentAldeTraDropdownWidgetWeightUnit2 = fragmentAldeTraDropdownWidgetWeightUnit
            ?: throw java.lang.NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.fragment_regional_settings_dropdown_widget_weight_unit))

        val fragmentAldeTraTextCurrencyExample = ViewFinder.findChildById(R.id.fragment_regional_settings_text_currency_example, rootView) as TextWidget?

        val fragmentAldeTraTextCurrencyExample2 = fragmentAldeTraTextCurrencyExample
            ?: throw java.lang.NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.fragment_regional_settings_text_currency_example))

        // This ID is read as a DropdownWidget, not a TextWidget; bindViews later stores it as
        // regionDropdown.
        val fragmentAldeTraTextCurrencyValue = ViewFinder.findChildById(R.id.fragment_regional_settings_text_currency_value, rootView) as DropdownWidget?

        val fragmentAldeTraTextCurrencyValue2 = fragmentAldeTraTextCurrencyValue
            ?: throw java.lang.NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.fragment_regional_settings_text_currency_value))

        val fragmentAldeTraTextDateExample = ViewFinder.findChildById(R.id.fragment_regional_settings_text_date_example, rootView) as TextWidget?

        val fragmentAldeTraTextDateExample2 = fragmentAldeTraTextDateExample
            ?: throw java.lang.NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.fragment_regional_settings_text_date_example))

        val fragmentAldeTraTextTimeExample = ViewFinder.findChildById(R.id.fragment_regional_settings_text_time_example, rootView) as TextWidget?

        val fragmentAldeTraTextTimeExample2 = fragmentAldeTraTextTimeExample
            ?: throw java.lang.NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.fragment_regional_settings_text_time_example))

        // The last lookup folds its null check into let with an elvis throw. The binding is built
        // only when the view exists, and otherwise the same NullPointerException message is
        // raised.
        val fragmentAldeTraTextWeightExample = ViewFinder.findChildById(R.id.fragment_regional_settings_text_weight_example, rootView) as TextWidget?

        return fragmentAldeTraTextWeightExample?.let {
            // rootView and root both receive the same CardWidget instance.
            AldeTraBinding(
                rootView = rootViewCardWidget,
                root = rootViewCardWidget,
                fragmentAldeTraDropdownWidgetCurrencyFormat = fragmentAldeTraDropdownWidgetCurrencyFormat2,
                fragmentAldeTraDropdownWidgetDateFormat = fragmentAldeTraDropdownWidgetDateFormat2,
                fragmentAldeTraDropdownWidgetDimensionUnit = fragmentAldeTraDropdownWidgetDimensionUnit2,
                fragmentAldeTraDropdownWidgetTimeFormat = fragmentAldeTraDropdownWidgetTimeFormat2,
                fragmentAldeTraDropdownWidgetWeightFormat = fragmentAldeTraDropdownWidgetWeightFormat2,
                fragmentAldeTraDropdownWidgetWeightUnit = fragmentAldeTraDropdownWidgetWeightUnit2,
                fragmentAldeTraTextCurrencyExample = fragmentAldeTraTextCurrencyExample2,
                fragmentAldeTraTextCurrencyValue = fragmentAldeTraTextCurrencyValue2,
                fragmentAldeTraTextDateExample = fragmentAldeTraTextDateExample2,
                fragmentAldeTraTextTimeExample = fragmentAldeTraTextTimeExample2,
                fragmentAldeTraTextWeightExample = fragmentAldeTraTextWeightExample
            )
        }
            ?: throw java.lang.NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.fragment_regional_settings_text_weight_example))
    }

    /**
     * Each dropdown gets a listener constructed with this fragment, paired through the field
     * mapping. For example, dimensionUnit (WeightUnit menu) uses WeightUnitChangeListener, and
     * currencyUnit (NumberFormat2 menu for the weight format) uses
     * SecondaryWeightUnitChangeListener.
     */
    override fun bindListeners(binding: AldeTraBinding) {
        toolbar.setOnBackClickListener(RefreshSettingsAction(this@AldeTraFragment))
        regionDropdown.setOnClickListener(IndexedClickListener(this@AldeTraFragment, 5))
        currencyFormat.setSelectionListener(CurrencyChangeListener(this@AldeTraFragment))
        dimensionUnit.setSelectionListener(WeightUnitChangeListener(this@AldeTraFragment))
        timeFormat.setSelectionListener(DimensionUnitChangeListener(this@AldeTraFragment))
        currencyUnit.setSelectionListener(SecondaryWeightUnitChangeListener(this@AldeTraFragment))
        dateFormat.setSelectionListener(TimeFormatChangeListener(this@AldeTraFragment))
        weightFormat.setSelectionListener(DateFormatChangeListener(this@AldeTraFragment))
    }

    override fun populateMenus(savedInstanceState: Bundle?, binding: AldeTraBinding) {
        // One list of NumberFormat2 items, labelled by each format's text, is shared by the
        // currency format and weight format dropdowns. onSettingsChanged also selects both by
        // NumberFormat2 index.
        val numberFormatItems = NumberFormat2.values().map { numberFormat ->
            DropdownWidget.Item(numberFormat.format,
                contentDescription = ResourceStrings.getStringRes(numberFormat.accessibilityStringId))
        }
        currencyFormat.setMenuItems(numberFormatItems)
        currencyUnit.setMenuItems(numberFormatItems)

        // Maps each enum's values() array to the dropdown it fills. Array keys compare by identity
        // and each values() call returns a new array, so all four entries remain.
        mapOf<Array<out FormatOption>, DropdownWidget>(
            WeightUnit.values() to dimensionUnit,
            LengthUnit.values() to timeFormat,
            TimeFormat.values() to dateFormat,
            DateFormat2.values() to weightFormat
        ).onEach { (weightUnits, dropdownWidget) ->

            val menuItems = weightUnits.map { target ->
                DropdownWidget.Item(ResourceStrings.getStringRes(target.stringId),
                    contentDescription = ResourceStrings.getStringRes(target.accessibilityStringId))
            }
            // Items keep enum order, which onSettingsChanged relies on when it selects by indexOf.
            dropdownWidget.setMenuItems(menuItems)
        }
    }

}
