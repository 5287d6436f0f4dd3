/*
 * Builds a wizard panel as a FrameLayout that inflates its own layout and fills the title,
 * description and two button labels from styled XML attributes. Each label goes to a pair of
 * buttons, an accent one and a plain one, and the setters keep both buttons of a pair in step.
 * Views added with the one-argument addView are placed in an inner container whose height is 45%
 * of the display. Top and bottom actions are held as nullable lambdas with plain accessors.
 */
package com.ecwid.android.ui.dashboard.wizard.viewelements

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.categorydetails.FragmentActionClickListener
import app.categorydetails.ItemActionClickListener
import app.categorydetails.MainActionClickListener
import app.coupon.overview.WizardActionListener
import app.resources.stringFromResources
import app.resources2.StyleableIds
import com.google.android.material.button.MaterialButton
import com.myeshop.android.R

class WizardView @JvmOverloads constructor(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs, 0, 0) {

    private lateinit var containerFrame: FrameLayout

    private lateinit var titleView: TextView
    private lateinit var descriptionView: TextView

    internal lateinit var topAccentButton: MaterialButton
    internal lateinit var topButton: MaterialButton

    private lateinit var bottomAccentButton: MaterialButton
    private lateinit var bottomButton: MaterialButton

    internal lateinit var progressBar: ProgressBar

    internal var topButtonAction: (() -> Unit)? = null

    internal var bottomButtonAction: (() -> Unit)? = null

    // Content takes 45% of the display height
    private val contentHeight: Int
        get() {
            // Stays 0 if the context is not an Activity: display is then null, getSize is skipped
            // and the empty Point keeps y at 0.
            var result = 0

            val activity = context as? Activity
            val display = activity?.windowManager?.defaultDisplay
            val size = Point()
            display?.getSize(size)
            // For example, a 2000-pixel-tall display gives 2000 * 0.45 = 900.0, which toInt()
            // truncates to 900.
            val height = size.y * 0.45
            result = height.toInt()

            return result
        }

    init {

        // Values are copied to locals because the TypedArray is recycled at the end of init. Index
        // 1 is the title, 0 the description, and 2 and 3 are the button labels; an absent
        // attribute yields null.
        val typedArray = context.obtainStyledAttributes(attrs, StyleableIds.WizardView, 0, 0)
        val title = typedArray.getString(1)
        val description = typedArray.getString(0)
        val primaryButtonName = typedArray.getString(2)
        val secondaryButtonName = typedArray.getString(3)

        // Attaches the inflated layout to this view so the lookups below search its children;
        // every lateinit field must be set before the one-argument addView or any setter runs.
        LayoutInflater.from(context).inflate(R.layout.view_wizard, this)
        containerFrame = findViewById(R.id.layout_wizard_frame_layout_container)
        titleView = findViewById(R.id.layout_wizard_text_view_title)
        descriptionView = findViewById(R.id.layout_wizard_text_view_description)
        topAccentButton = findViewById(R.id.layout_wizard_button_widget_top_action_accent)
        topButton = findViewById(R.id.layout_wizard_button_widget_top_action)
        bottomAccentButton = findViewById(R.id.layout_wizard_button_widget_bottom_action_accent)
        bottomButton = findViewById(R.id.layout_wizard_button_widget_bottom_action)
        progressBar = findViewById(R.id.layout_wizard_progress_bar)
        findViewById<ConstraintLayout>(R.id.layout_wizard_constraint_layout_root)

        topAccentButton.setOnClickListener(WizardActionListener(this, 5))
        topButton.setOnClickListener(MainActionClickListener(this, 7))
        bottomButton.setOnClickListener(ItemActionClickListener(this, 7))
        bottomAccentButton.setOnClickListener(FragmentActionClickListener(this, 7))

        titleView.text = title
        descriptionView.text = description
        // Both top buttons show the primary label, and both bottom buttons show the secondary one.
        topAccentButton.text = primaryButtonName
        topButton.text = primaryButtonName

        bottomButton.text = secondaryButtonName
        bottomAccentButton.text = secondaryButtonName
        typedArray.recycle()
    }

    fun setTitle(title: Int) {
        titleView.setText(title)
    }

    fun setDescription(description: Int) {
        // Resolves the resource id to a String and delegates, so both overloads end in the same
        // TextView assignment.
        setDescription(stringFromResources(description))
    }

    fun setDescription(description: String) {
        descriptionView.text = description
    }

    fun setFirstButtonText(name: Int) {
        topAccentButton.setText(name)
        topButton.setText(name)
    }

    fun setSecondButtonName(name: Int) {
        bottomAccentButton.setText(name)
        bottomButton.setText(name)
    }

    /**
     * Read from the plain bottom button; its accent twin holds the same text only while labels are
     * set through this class.
     */
    val bottomButtonText: String
        get() = bottomButton.text.toString()

    fun getTopButtonAction(): (() -> Unit)? = topButtonAction

    fun setTopButtonAction(topButtonAction: (() -> Unit)?) {
        this.topButtonAction = topButtonAction
    }

    fun getBottomButtonAction(): (() -> Unit)? = bottomButtonAction

    fun setBottomButtonAction(bottomButtonAction: (() -> Unit)?) {
        this.bottomButtonAction = bottomButtonAction
    }

    /**
     * Only this one-argument overload is redirected into containerFrame; the other addView
     * overloads reach FrameLayout unchanged.
     */
    override fun addView(child: View) {
        // Removing first means that re-adding a child the container already holds gives it fresh
        // layout params instead of failing because it already has a parent.
        containerFrame.removeView(child)
        // The height is recomputed on each call, so it follows the display size at the time of
        // adding.
        val layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            contentHeight
        )
        containerFrame.addView(child, layoutParams)
    }

    override fun removeView(child: View) {
        containerFrame.removeView(child)
    }
}
