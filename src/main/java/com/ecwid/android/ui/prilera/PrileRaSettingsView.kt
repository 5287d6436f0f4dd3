/*
 * A LinearLayout that inflates the fragment_abandoned_carts layout into itself, checks that its
 * needed children exist, and keeps references to the switch, loader, summary section and the two
 * statistic texts. It implements the view interface that a presenter drives: show a count and a
 * sum, toggle the loader, set the switch, and refresh. Refresh is forwarded to the
 * onUpgradeRequired callback, which the owner sets. Construction throws if any listed child is
 * missing or the root is not a LinearLayout.
 */
package com.ecwid.android.ui.prilera

import app.settings.prilera.PrileRaSettingsPresenter
import app.settings.prilera.PrileRaSettingsView2
import prilera.RecoverSwitchListener
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.Guideline
import app.bottomsheet.ViewTinter
import com.ecwid.android.general.base.views.SectionWithLinearContentView
import com.ecwid.android.uikit.widgets.SilentSwitchCompat
import com.myeshop.android.R
import views.findChildViewById
import views.setVisible
import app.account2.ResourceStrings

class PrileRaSettingsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), PrileRaSettingsView2 {

    val presenter = PrileRaSettingsPresenter()

    private lateinit var recoverSwitch: SilentSwitchCompat
    private lateinit var loadingProgressBar: ProgressBar
    private lateinit var totalRedeemSumText: AppCompatTextView
    private lateinit var prileRaCountText: AppCompatTextView
    /**
     * Public, and it is the inflated root itself rather than a child found by ID.
     */
    lateinit var contentLayout: LinearLayout
    private lateinit var summarySection: SectionWithLinearContentView

    init {
        // Inflated with attachToRoot false and then added by hand, so the layout root becomes this
        // view's only child.
        val view = LayoutInflater.from(context).inflate(R.layout.fragment_abandoned_carts, this, false)
        addView(view)

        // Children are looked up in order; the first missing one is reported by its resource name
        fun <T : View> required(id: Int): T = findChildViewById<T>(id, view)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Results of these lookups are dropped; they only make construction fail early when the
        // layout lacks the view.
        required<Guideline>(R.id.end_guideline)
        required<Barrier>(R.id.fragment_abandoned_carts_barrier_titles)
        // Throws ClassCastException unless the layout's root is a LinearLayout.
        val layout = view as LinearLayout
        val bar = required<ProgressBar>(R.id.fragment_abandoned_carts_progress_bar_loading)
        val section = required<SectionWithLinearContentView>(R.id.fragment_abandoned_carts_section_summary)
        val switch = required<SilentSwitchCompat>(R.id.fragment_abandoned_carts_switch_recover_abandoned_carts)
        required<TextView>(R.id.fragment_abandoned_carts_text_view_statistics_total_abandoned_carts)
        val countText = required<AppCompatTextView>(R.id.fragment_abandoned_carts_text_view_statistics_total_abandoned_carts_count)
        val sumText = required<AppCompatTextView>(R.id.fragment_abandoned_carts_text_view_statistics_total_redeem_sum)
        required<TextView>(R.id.fragment_abandoned_carts_text_view_statistics_total_redeem_title)
        required<Guideline>(R.id.middle_guideline)
        required<Guideline>(R.id.start_guideline)

        // Fields are assigned only after every lookup has succeeded, so a failed lookup leaves
        // none of them set.
        recoverSwitch = switch
        loadingProgressBar = bar
        totalRedeemSumText = sumText
        prileRaCountText = countText
        contentLayout = layout
        summarySection = section

        ViewTinter.tint(bar, R.color.color_system_primary)
        // The placeholder named "application_name" in the description is filled with the app name
        // string.
        summarySection.setHelperText(
            ResourceStrings.formatWithPairs(
                R.string.abandoned_carts_auto_recover_description,
                "application_name" to ResourceStrings.getStringRes(R.string.application_name)
            ))

        // The listener is registered last, after all fields are assigned.
        recoverSwitch.setOnCheckedChangeListener(
            RecoverSwitchListener(this, 0)
        )
    }


    override fun showAbandonedOrders(count: Long, totalSum: String) {
        // totalSum is shown exactly as passed, already formatted by the caller; count uses plain
        // toString, so 1500 appears as "1500" with no grouping.
        totalRedeemSumText.text = totalSum
        prileRaCountText.text =
            count.toString()
    }

    override fun refresh() {
        // Does no reloading here; it only calls onUpgradeRequired and does nothing while that is
        // null.
        onUpgradeRequired?.invoke()
    }

    override fun setLoaderVisible(visible: Boolean) {
        setVisible(loadingProgressBar, visible)
    }

    override fun setRecoverSwitchChecked(checked: Boolean) {
        recoverSwitch.setCheckedSilently(
            checked
        )
    }

    /**
     * Null by default; the owner sets it to react when refresh is called.
     */
    var onUpgradeRequired: (() -> Unit)? = null
}
