/*
 * Takes a picked date and stores it on the presenter as the option's text value. It then shows the
 * date in the dropdown and clears the dropdown's error.
 */
package app.orderitem.ui

import app.orderformat.AppFormatters
import com.ecwid.android.data.products.objects.ProductOption
import com.ecwid.android.features.order.pelnero.orderitem.view.OrderItemFragment
import com.ecwid.android.general.dates.ReportsDatePickerDialogFragment
import com.ecwid.android.uikit.widgets.dropdown.DropdownWidget
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Date picker callback: formats date and forwards to presenter/widget.
 */
class DatePickedHandler(
    private val fragment: OrderItemFragment,
    private val option: ProductOption,
    private val widget: DropdownWidget
) : ReportsDatePickerDialogFragment.DateSelectionListener {
    override fun onDateSelected(date: Date) {
        if (date != null) {
            val presenter = fragment.presenter
            // The stored value uses a fixed yyyy-MM-dd pattern in the US locale, so it does not
            // change with the device locale. The widget text uses the app's display formatter
            // instead.
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            presenter.addTextOption(option, sdf.format(date))
            widget.setError(null)
            widget.setText(AppFormatters.dateFormatter.formatDate(date))
        }
    }
}
