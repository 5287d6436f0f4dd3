/*
 * Animates dots in the registered text views every half second for thirty seconds, then blanks the
 * views and drops them.
 */
package app.widgets

import android.os.CountDownTimer
import android.widget.TextView

class DotsTimer: CountDownTimer(30000, 500L) {

    val views = ArrayList<TextView>()

    override fun onFinish() {
        views.forEach { it.text = "" }
        views.clear()
    }

    override fun onTick(millisUntilFinished: Long) {
        views.forEach {
            val tag = it.text
            // Empty text jumps to three dots, then the text cycles one, two, three dots; any other
            // text stays unchanged.
            when {
                tag == "" -> it.text = "..."
                tag == "." -> it.text = ".."
                tag == ".." -> it.text = "..."
                tag == "..." -> it.text = "."
            }
        }
    }
}
