package ordereditor

import android.app.TimePickerDialog
import android.widget.TimePicker
import app.checkout2.OrderFormEvent
import com.ecwid.android.features.order.editor.view.OrderEditorFragment
import java.util.Calendar

/** The pickup time picker's result: the picked hour and minute go to the editor store; the store keeps the day. */
class OrderTimeSetListener(private val calendarProvider: OrderEditorFragment.CalendarProvider) :
    TimePickerDialog.OnTimeSetListener {
  override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
    val calendar = OrderEditorFragment.CalendarProvider.now()
    calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
    calendar.set(Calendar.MINUTE, minute)
    calendarProvider.fragment.store.onAction(OrderFormEvent.PickupTimeSelected(calendar.time))
  }
}
