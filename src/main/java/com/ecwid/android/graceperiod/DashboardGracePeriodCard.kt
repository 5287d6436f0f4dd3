/*
 * A card view that inflates the grace-period layout, attaches it, and checks that three required
 * child views exist, failing fast with the missing resource name. It keeps the description text
 * and the update button. One method fills the description with a formatted downgrade date, and the
 * other routes update-button clicks to a lambda. Both depend on the lateinit views that init
 * assigns.
 */
package com.ecwid.android.graceperiod

import app.account2.ResourceStrings
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.categorydetails.CardClickListener
import com.google.android.material.button.MaterialButton
import app.di4.CardGracePeriodIds
import app.di4.GracePeriodCardIds
import app.orderformat.AppFormatters
import app.resources.StringIds
import views.ViewUtils
import java.util.Date
import kotlin.jvm.JvmOverloads

class DashboardGracePeriodCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    lateinit var descriptionView: TextView
    lateinit var updateButton: MaterialButton

    init {
        // Inflated without attaching and then added explicitly, so root is the layout's own top
        // view rather than this frame.
        val root = LayoutInflater.from(context).inflate(GracePeriodCardIds.view_grace_period_card, this, false)

        addView(root)

        // Every required view of the inflated layout must be present; the first missing one is reported
        val descriptionId = CardGracePeriodIds.card_grace_period_description
        val updateId = CardGracePeriodIds.card_grace_period_update
        val containerId = CardGracePeriodIds.view_dashboard_store_view_card_widget_constraint_layout_container

        val description = ViewUtils.findChildViewById(descriptionId, root) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(descriptionId))
        val button = ViewUtils.findChildViewById(updateId, root) as MaterialButton?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(updateId))
        // Throws ClassCastException if the layout root is not a CardView. The container lookup
        // below only checks that the view exists, and its result is discarded.
        root as CardView
        ViewUtils.findChildViewById(containerId, root) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(containerId))

        descriptionView = description
        updateButton = button
    }

    /**
     * Formats the date with the shared date formatter and passes it to the billing-error string
     * under the key "date".
     */
    fun setDowngradeDate(willDowngradeAt: Date) {
        val downgradeDate = AppFormatters.dateFormatter.format(willDowngradeAt)
        descriptionView.text = ResourceStrings.formatWithPairs(
                    StringIds.dashboard_billing_error_description,
                    "date" to downgradeDate
        )
    }

    fun setOnGracePeriodUpdateClickListener(listener: () -> Unit) {
        // The lambda is wrapped in CardClickListener with the argument 1, replacing any earlier
        // listener on the button.
        updateButton.setOnClickListener(CardClickListener(1, listener))
    }


}
