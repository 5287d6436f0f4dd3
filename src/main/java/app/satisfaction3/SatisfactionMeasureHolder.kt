package app.satisfaction3

import app.dispatch.Dispatcher
import app.satisfaction2.SatisfactionHolder
import com.ecwid.android.satisfactionmeasure.SatisfactionMeasureModel

/** What the survey's feedback step reports to and stores through. Written from its callers. */
class SatisfactionMeasureHolder {
    val model = SatisfactionMeasureModel
    val scale = Dispatcher(2)
    val questionSet = SatisfactionHolder
}
