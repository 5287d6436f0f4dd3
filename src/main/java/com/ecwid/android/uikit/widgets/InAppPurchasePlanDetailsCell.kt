/*
 * Shows one labelled value of a purchase plan, with an optional info icon, inside this
 * FrameLayout. On construction it inflates its layout and requires six child views to be present,
 * throwing a NullPointerException that names the missing resource. It then fills the title, the
 * value, the value colour and the icon visibility from XML attributes. The icon's visibility is
 * set from the attribute first and again whenever onInfoIconClick is assigned, so the later call
 * wins. Taps on the icon go to whatever callback is current at tap time.
 */
package com.ecwid.android.uikit.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.Guideline
import app.account2.ResourceStrings
import views.ViewUtils
import app.resources2.ColorResources
import app.resources2.Layout
import app.resources2.StyleableIds
import app.resources2.ViewIds

/**
 * Component that displays a single parameter of an in-app purchase plan
 */
class InAppPurchasePlanDetailsCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr){

    private lateinit var titleView: TextView
    private lateinit var valueView: TextView

    private lateinit var infoIconView: ImageView

    /**
     * Assigning a callback shows the icon and assigning null hides it, overriding the XML
     * visibility attribute; the initial null is stored directly and does not touch the icon.
     */
    var onInfoIconClick: (() -> Unit)? = null
        set(clickListener) {
            field = clickListener
            ViewUtils.setVisible(infoIconView, clickListener != null)
        }

    init {
        // Inflated with this as parent but not attached, so layout params are built for a
        // FrameLayout before the explicit addView.
        val view = LayoutInflater.from(context).inflate(Layout.view_plan_details_cell, this, false)
        addView(view)

        // Every view of the layout is required; a missing one is reported by its resource name
        fun missingView(id: Int): Nothing = throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(id)
        )

        // The barriers and the guideline are not kept; they are looked up only so that a layout
        // lacking them fails here.
        ViewUtils.findChildViewById(ViewIds.view_in_app_purchase_plan_details_bottom_barrier, view) as Barrier?
            ?: missingView(ViewIds.view_in_app_purchase_plan_details_bottom_barrier)
        ViewUtils.findChildViewById(ViewIds.view_in_app_purchase_plan_details_guideline, view) as Guideline?
            ?: missingView(ViewIds.view_in_app_purchase_plan_details_guideline)
        val infoIcon = ViewUtils.findChildViewById(ViewIds.view_in_app_purchase_plan_details_info_icon, view) as ImageView?
            ?: missingView(ViewIds.view_in_app_purchase_plan_details_info_icon)
        val title = ViewUtils.findChildViewById(ViewIds.view_in_app_purchase_plan_details_title, view) as TextView?
            ?: missingView(ViewIds.view_in_app_purchase_plan_details_title)
        ViewUtils.findChildViewById(ViewIds.view_in_app_purchase_plan_details_top_barrier, view) as Barrier?
            ?: missingView(ViewIds.view_in_app_purchase_plan_details_top_barrier)
        val value = ViewUtils.findChildViewById(ViewIds.view_in_app_purchase_plan_details_value, view) as TextView?
            ?: missingView(ViewIds.view_in_app_purchase_plan_details_value)

        titleView = title
        valueView = value
        infoIconView = infoIcon

        val typedArray = context.obtainStyledAttributes(
            attrs,
            StyleableIds.InAppPurchasePlanDetailsCell,
            defStyleAttr,
            0
        )

        titleView.text = typedArray
            .getString(StyleableIds.InAppPurchasePlanDetailsCell_title)

        valueView.text = typedArray
            .getString(StyleableIds.InAppPurchasePlanDetailsCell_valueText)

        // Maps the integer attribute to a PlanImportance by index, defaulting to 1; an unmatched
        // value such as 3 finds nothing and falls back to NORMAL.
        typedArray.getInt(StyleableIds.InAppPurchasePlanDetailsCell_valueImportance, 1)
            .let { value -> PlanImportance.values().find { it.index == value } }
            .let { (it ?: PlanImportance.defaultImportance) }
            .let {
                valueView.setTextColor(
                    when(it){
                        // NORMAL uses the high-emphasis label colour and WARNING the error colour.
                        PlanImportance.NORMAL -> ResourceStrings.context.getColor(ColorResources.color_system_label_high_emphasis)
                        PlanImportance.WARNING -> ResourceStrings.context.getColor(ColorResources.color_system_label_error)
                    }
                )
            }


        typedArray.getBoolean(
            StyleableIds.InAppPurchasePlanDetailsCell_showPlanDetailsCellInfoIcon,
            false
        ).also {
            ViewUtils.setVisible(infoIconView, it)
        }

        /** Information Icon Click Callback */
        infoIconView.setOnClickListener { onInfoIconClick?.invoke() }

        // Recycled only after every attribute has been read; the array must not be used
        // afterwards.
        typedArray.recycle()
    }

    /**
     * Changes only the text; the colour chosen from the importance attribute stays.
     */
    fun setValue(value: String?){
        valueView.text = value
    }

    /**
     * index holds the integers that the valueImportance attribute is compared against.
     */
    enum class PlanImportance(val index: Int) {
        NORMAL(1), WARNING(2);

        companion object {
            const val defaultIndex: Int = 1
            val defaultImportance = NORMAL
        }
    }
}
