/*
 * A card that presents one pricing plan with a title, description, feature list, a "your plan"
 * marker and two buttons. Construction inflates view_plan_details_card, looks up the children,
 * binds XML attributes when present, and then wires both buttons to the public callback
 * properties. Those callbacks are read at click time, so callers can set them at any point after
 * construction. bindPlan later picks the switch button's text and visibility from the current plan
 * and the upgrade and downgrade sets. The other public setters toggle the marker, the details
 * button and the feature list.
 */
package com.ecwid.android.ui.inapppurchase

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import views.setVisibleElseGone
import app.account.settings2.AccountSettings.PricingPlanType
import com.google.android.material.button.MaterialButton
import com.myeshop.android.R
import app.account2.ResourceStrings as ColorHolder
import app.resources2.StyleableIds as StyleableAttributes
import com.myeshop.android.R.id as ViewIds
import styling.applyTint
import app.elledex.FeatureCardAdapter as FeatureListAdapter
import java.util.EnumSet

class PlanDetailsCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    /**
     * Assigned by initViews; they must be set before bindAttributes or any public setter runs.
     */
    private lateinit var titleTextView: TextView
    private lateinit var yourPlanTextView: TextView
    private lateinit var yourPlanBorderView: View
    private lateinit var descriptionTextView: TextView
    private lateinit var switchToPlanButton: Button
    private lateinit var viewPlanDetailsButton: Button
    private lateinit var featuresTitleTextView: TextView
    private lateinit var featuresRecyclerView: RecyclerView
    /**
     * Created with the view, so bindAttributes and setFeatures both fill the same adapter
     * instance.
     */
    private val featuresAdapter = FeatureListAdapter()

    /**
     * Invoked by the button listeners from setupClickListeners; while null, a click has no effect.
     */
    var onSwitchToPlanButtonClick: (() -> Unit)? = null
    var onPlanDetailsButtonClick: (() -> Unit)? = null

    init {
        initAttributes(context, attrs, defStyleAttr)
    }

    private fun initViews() {
        titleTextView = findViewById(ViewIds.view_plan_details_card_text_title)
        yourPlanTextView = findViewById(ViewIds.view_plan_details_card_text_your_plan)
        yourPlanBorderView = findViewById(ViewIds.view_plan_details_card_border)
        descriptionTextView = findViewById(ViewIds.view_plan_details_card_text_description)
        switchToPlanButton = findViewById<MaterialButton>(ViewIds.view_plan_details_card_button_switch_to_plan)
        viewPlanDetailsButton = findViewById<MaterialButton>(ViewIds.view_plan_details_card_button_view_plan_details)
        featuresTitleTextView = findViewById(ViewIds.view_plan_details_card_text_features_title)
        featuresRecyclerView = findViewById(ViewIds.view_plan_details_card_text_features_list)
    }

    /**
     * Only VENTURE, BUSINESS and UNLIMITED have a name resource; any other plan type yields an
     * empty string rather than null.
     */
    private fun getPlanName(plan: PricingPlanType): String {
        val resId = when (plan) {
            PricingPlanType.VENTURE -> R.string.in_app_purchase_venture_plan_name
            PricingPlanType.BUSINESS -> R.string.in_app_purchase_business_plan_name
            PricingPlanType.UNLIMITED -> R.string.in_app_purchase_unlimited_plan_name
            else -> null
        }
        return resId?.let { ColorHolder.getString(it) } ?: ""
    }

    private fun formatSwitchButtonText(
        resId: Int?,
        planName: String?
    ): String? {
        // A null for either input makes the whole result null, which bindPlan reads as "no switch
        // action".
        val nonNullResId = resId ?: return null
        val nonNullPlanName = planName ?: return null
        // The name is passed as the plan_name argument, e.g. the upgrade string filled with the
        // Business plan name.
        return ColorHolder.formatString(nonNullResId, "plan_name" to nonNullPlanName)
    }

    private fun inflateLayout(context: Context) {
        inflate(context, R.layout.view_plan_details_card, this)
    }

    private fun initAttributes(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) {
        // Inflation must come first, because initViews looks up children of the inflated layout
        // and bindAttributes writes to them.
        inflateLayout(context)
        initViews()
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(
                attrs,
                StyleableAttributes.PlanDetailsCardView,
                defStyleAttr,
                0
            )
            bindAttributes(typedArray)
            typedArray.recycle()
        }

        setupClickListeners()
    }

    private fun setupClickListeners() {
        switchToPlanButton.setOnClickListener {
            onSwitchToPlanButtonClick?.invoke()
        }

        viewPlanDetailsButton.setOnClickListener {
            onPlanDetailsButtonClick?.invoke()
        }
    }

    // Styleable indices: 0 description, 1 title, 2 features, 3 features title, 4 switch button text
    private fun bindAttributes(attributes: TypedArray) {
        // A vertical, non-reversed list backed by the shared featuresAdapter.
        featuresRecyclerView.layoutManager =
            LinearLayoutManager(featuresRecyclerView.context, RecyclerView.VERTICAL, false)
        featuresRecyclerView.adapter = featuresAdapter
        val title = attributes.getString(1)
        val description = attributes.getString(0)
        val switchToPlanButtonText = attributes.getString(4)
        val featuresTitle = attributes.getString(3)
        // Null entries are dropped and a missing array becomes an empty list, so the adapter never
        // receives null.
        val features = attributes.getTextArray(2)?.filterNotNull() ?: emptyList()

        titleTextView.setTextAndVisibility(title)
        descriptionTextView.setTextAndVisibility(description)
        switchToPlanButton.text = switchToPlanButtonText

        // Skipped in the layout editor preview, where ColorHolder.getColor is not called.
        if (!isInEditMode) {
            val tintColor = ColorHolder.getColor(R.color.color_system_yellow)
            switchToPlanButton.applyTint(tintColor)
            viewPlanDetailsButton.applyTint(tintColor)
        }

        featuresTitleTextView.setTextAndVisibility(featuresTitle)
        featuresAdapter.items = features
    }

    private fun TextView.setTextAndVisibility(s: String?) {
        text = s
        // Passes false for null, empty or whitespace-only text, such as "  ".
        setVisibleElseGone(!s.isNullOrBlank())
    }

    private fun setSwitchToPlanButtonText(textRes: Int?) {
        val resId = textRes ?: return
        switchToPlanButton.setText(resId)
    }

    private fun setSwitchToPlanButtonText(text: String?) {
        switchToPlanButton.text = text
    }

    private fun setSwitchToPlanButtonVisibleElseGone(visible: Boolean) {
        switchToPlanButton.setVisibleElseGone(visible)
    }

    fun bindPlan(
        cardDetailsPlan: PricingPlanType,
        currentPlan: PricingPlanType,
        upgradableFrom: EnumSet<PricingPlanType>,
        downgradableFrom: EnumSet<PricingPlanType>
    ) {
        // The upgrade string wins if currentPlan is in both sets, because upgradableFrom is
        // checked first. Example: current BUSINESS in upgradableFrom with card UNLIMITED gives the
        // upgrade string with the Unlimited name. A current plan in neither set gives a null
        // resId, so the text is null.
        val switchButtonText = formatSwitchButtonText(
            resId = when {
                currentPlan in upgradableFrom -> R.string.in_app_purchase_upgrade_to_plan
                currentPlan in downgradableFrom -> R.string.in_app_purchase_downgrade_to_plan
                else -> null
            },
            planName = getPlanName(cardDetailsPlan)
        )

        // The String? overload is the one chosen here; a null leaves the button with empty text.
        setSwitchToPlanButtonText(switchButtonText)

        // Visibility depends only on whether a resource was chosen, since getPlanName never
        // returns null.
        setSwitchToPlanButtonVisibleElseGone(switchButtonText != null)
    }

    fun setPlanDetailsButtonVisibleElseGone(visible: Boolean) {
        viewPlanDetailsButton.setVisibleElseGone(visible)
    }

    /**
     * The label and the border always change together.
     */
    fun setYourPlanVisibleElseGone(visible: Boolean) {
        yourPlanTextView.setVisibleElseGone(visible)
        yourPlanBorderView.setVisibleElseGone(visible)
    }

    /**
     * Replaces the items and calls notifyDataSetChanged so the RecyclerView redraws the whole
     * list.
     */
    fun setFeatures(featuresDescription: List<CharSequence>) {
        featuresAdapter.items = featuresDescription
        featuresAdapter.notifyDataSetChanged()
    }
}
