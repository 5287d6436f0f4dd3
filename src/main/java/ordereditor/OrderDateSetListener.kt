package ordereditor

import android.app.DatePickerDialog
import android.widget.DatePicker
import app.checkout2.OrderFormEvent
import com.ecwid.android.features.order.editor.view.OrderEditorFragment
import java.util.Calendar

/** The pickup date picker's result: the picked day goes to the editor store; the store keeps the hour and minute. */
class OrderDateSetListener(private val calendarProvider: OrderEditorFragment.CalendarProvider) :
    DatePickerDialog.OnDateSetListener {
  override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
    val calendar = OrderEditorFragment.CalendarProvider.now()
    calendar.set(Calendar.YEAR, year)
    calendar.set(Calendar.MONTH, month)
    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
    calendarProvider.fragment.store.onAction(OrderFormEvent.PickupDateSelected(calendar.time))
  }
}
