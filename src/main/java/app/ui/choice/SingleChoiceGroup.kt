package app.ui.choice

import app.report.period.ReportPeriod
import com.ecwid.android.general.base.views.OneLineView

/**
 * A list of period rows of which one is selected: the selected row shows its value icon, and
 * [onSelected] hears each new selection. Written from its click handler
 * (app/categorydetails/ItemActionClickListener, id 12).
 */
class SingleChoiceGroup {
    @JvmField var selectedPeriod: ReportPeriod? = null
    @JvmField var selectedView: OneLineView? = null
    @JvmField var onSelected: ((ReportPeriod) -> Unit)? = null

    /** The click target of one row: its group, the period it stands for and its view. */
    class SingleChoiceItemListener(
        @JvmField val group: SingleChoiceGroup,
        @JvmField val period: ReportPeriod?,
        @JvmField val view: OneLineView
    )
}
