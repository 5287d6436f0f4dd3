/*
 * Drives a passcode flow of up to three stages (confirm old, enter new, re-enter new), with one
 * ChangePassCodeView per Stage in the same layout. At any moment only the view for the current
 * stage is visible. The Purpose comes from newInstance arguments and is read in onCreate, where
 * the presenter is built and any saved stage is restored. setupData then maps stages to views,
 * restores the presenter's passcode and picks the visible view. switchStage and showError both act
 * on whichever view stageViews maps to the current stage, and the presenter is registered only
 * while the fragment is visible.
 */
package com.ecwid.android.passcode.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.async.TransitionHelper.AnimationEndListener
import com.ecwid.android.component.toolbar.CustomTitledToolbar
import com.ecwid.android.ui.skeleton.fragment.BaseViewBindingFragmentTemplate
import com.myeshop.android.R
import databinding.ChangePassCodeBinding
import app.passcode.settings.PassCodeConfirmHandler
import app.passcode.settings.PassCodeEntryHandler
import app.passcode.settings.ReEnterPassCodeHandler
import insets.applyBottomInset
import insets.applyToolbarInset
import app.catalog.click.ActionClickListener
import app.passcode.presenter.ChangePassCodePresenter
import androidx.core.content.res.ResourcesCompat
import runnables.ErrorHideRunnable
import app.account2.ResourceStrings
import views.findChildViewById
import views.setVisible

class ChangePassCodeFragment : BaseViewBindingFragmentTemplate<ChangePassCodeBinding>() {

    /**
     * Created in onCreate from purpose, so any use before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: ChangePassCodePresenter

    /**
     * Starts as ENTER_OLD, is replaced by the saved value in onCreate, may move to ENTER_NEW in
     * setupData, and is written back in onSaveInstanceState.
     */
    var stage: Stage = Stage.ENTER_OLD
    lateinit var purpose: Purpose
    /**
     * Filled in setupData; until then switchStage and showError throw because the lateinit is
     * unset.
     */
    lateinit var stageViews: Map<Stage, ChangePassCodeView>

    lateinit var rootLayout: LinearLayout
    lateinit var toolbar: CustomTitledToolbar

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * The "purpose" key must match the one onCreate reads, or the fragment falls back to
         * TURN_ON_PASS.
         */
        fun newInstance(purpose: Purpose) = ChangePassCodeFragment().apply {
            arguments = Bundle().apply { putSerializable("purpose", purpose) }
        }

        /**
         * This `when` is exhaustive over Stage, so a new Stage constant will not compile until it
         * gets a title here.
         */
        fun titleResFor(stage: Stage): Int = when (stage) {
            Stage.ENTER_OLD -> R.string.settings_application_lock_enter_passcode
            Stage.ENTER_NEW -> R.string.settings_application_lock_enter_new_passcode
            Stage.RE_ENTER_NEW -> R.string.settings_application_lock_re_enter_passcode
        }
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    /**
     * Does nothing if no view is mapped to the current stage; otherwise it clears the entered
     * digits, shakes the field and shows the error text.
     */
    fun showError() {
        stageViews[stage]?.run {
            passCodeView.reset()
            passCodeView.startAnimation(passCodeView.shakeAnimation)
            if (errorView.visibility != View.VISIBLE) {
                errorView.visibility = View.VISIBLE
            }
            // Posted on the stage view, so it runs on that view's handler after 1000 ms; each
            // error posts another runnable.
            this.postDelayed(ErrorHideRunnable(this, 1), 1000)
        }
    }

    override fun onBecomeVisible() {
        presenter.register(this)
    }

    override fun onBecomeHidden() {
        presenter.unregister()
    }

    override fun initViews(binding: ChangePassCodeBinding) {
        rootLayout = binding.content
        toolbar = binding.toolbar
    }

    /**
     * Inflates without attaching, because the fragment machinery attaches the root. The cast
     * throws ClassCastException unless the layout root is a LinearLayout, and each required child
     * that is missing raises NullPointerException naming its resource ID.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ChangePassCodeBinding {
        val view = inflater.inflate(R.layout.f_change_passcode, container, false)
        val layout = view as LinearLayout
        val stageEnterNew = findChildViewById(R.id.stage_enter_new, view) as ChangePassCodeView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.stage_enter_new)
            )
        val stageEnterOld = findChildViewById(R.id.stage_enter_old, view) as ChangePassCodeView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.stage_enter_old)
            )
        val stageReEnterNew = findChildViewById(R.id.stage_re_enter_new, view) as ChangePassCodeView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.stage_re_enter_new)
            )
        val toolbarView = findChildViewById(R.id.toolbar, view) as CustomTitledToolbar?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.toolbar)
            )
        // rootLayout and content are the same LinearLayout.
        return ChangePassCodeBinding(
            rootLayout = layout,
            content = layout,
            stageEnterNew = stageEnterNew,
            stageEnterOld = stageEnterOld,
            stageReEnterNew = stageReEnterNew,
            toolbar = toolbarView
        )
    }

    override fun setupListeners(binding: ChangePassCodeBinding) {
        binding.stageEnterOld.setInputDoneListener(
            PassCodeConfirmHandler(this)
        )
        binding.stageEnterNew.setInputDoneListener(
            ReEnterPassCodeHandler(this)
        )
        binding.stageReEnterNew.setInputDoneListener(
            PassCodeEntryHandler(this)
        )
        // Uses the toolbar field, not binding.toolbar, so initViews must have run before
        // setupListeners.
        toolbar.setNavigationOnClickListener(
            ActionClickListener(this, 4)
        )
    }

    override fun setupData(savedInstanceState: Bundle?, binding: ChangePassCodeBinding) {

        stageViews = mapOf(
            Stage.ENTER_OLD to binding.stageEnterOld,
            Stage.ENTER_NEW to binding.stageEnterNew,
            Stage.RE_ENTER_NEW to binding.stageReEnterNew
        )

        toolbar.navigationIcon = ResourcesCompat.getDrawable(
            resources,
            R.drawable.vec_close_high_emphasis,
            requireContext().theme,
        )

        toolbar.setNavigationContentDescription(ResourceStrings.getStringRes(R.string.close_accessibility_label))

        toolbar.setTitle_(titleResFor(stage))

        // Turning the lock on has no old passcode to confirm
        if ((purpose == Purpose.TURN_ON_PASS || purpose == Purpose.TURN_ON_FINGERPRINT_AND_PASS)
            && stage == Stage.ENTER_OLD) {
            // animate = false makes the swap instant. Because stage is now ENTER_NEW, the
            // visibility loop below shows that view. A restored non-ENTER_OLD stage skips this
            // branch.
            switchStage(Stage.ENTER_NEW, animate = false)
        }

        // The cast yields null on a fresh start, or when the saved entry is missing or of another
        // type, so initWithState receives null.
        val bundleState = savedInstanceState?.getSerializable(
            "presenterState"
        ) as? ChangePassCodePresenter.PresenterState

        presenter.initWithState(bundleState?.passCode)

        // Shows exactly one view, the current stage's. Example: CHANGE_PASS on a fresh start shows
        // only ENTER_OLD, with info hidden everywhere. TURN_ON_PASS shows only ENTER_NEW, with its
        // info and hint visible.
        stageViews.forEach { (key, view) ->
            val showInfo = key == Stage.ENTER_NEW
                    && (purpose == Purpose.TURN_ON_PASS || purpose == Purpose.TURN_ON_FINGERPRINT_AND_PASS)

            view.setInfoVisible(showInfo)

            view.setVisible(key == this.stage)
        }

        toolbar.applyToolbarInset()
        rootLayout.applyBottomInset()
    }

    /**
     * Returns with nothing changed if either stage has no mapped view.
     */
    fun switchStage(next: Stage, animate: Boolean) {
        val hideView = stageViews[stage] ?: return
        val showView = stageViews[next] ?: return

        if (animate) {
            val set = AnimatorSet().apply {
                // Runs 100 ms of fade-out and then 100 ms of fade-in, 200 ms in all. Visibilities
                // swap when the fade-out ends.
                playSequentially(
                    ObjectAnimator.ofFloat(hideView, View.ALPHA, 1f, 0f).setDuration(100).apply {
                        addListener(
                            AnimationEndListener {
                                hideView.visibility = View.GONE
                                // The alpha is zeroed before the view becomes visible so it does
                                // not appear at full opacity before the fade-in starts.
                                showView.alpha = 0f
                                showView.visibility = View.VISIBLE
                            }
                        )
                    },
                    ObjectAnimator.ofFloat(showView, View.ALPHA, 0f, 1f).setDuration(100),
                )
            }
            set.start()
        } else {
            // This path leaves alpha untouched, so it relies on views not being mid-fade.
            hideView.visibility = View.GONE
            showView.visibility = View.VISIBLE
        }

        // Set right away, not when the animation ends, so a showError during the fade targets the
        // incoming view.
        this.stage = next

        toolbar.setTitle_(titleResFor(next))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the stage is restored here; the passcode is restored later in setupData.
        if (savedInstanceState != null) {
            (savedInstanceState.getSerializable("stage") as Stage?)?.let {
                stage = it
            }
        }
        // requireArguments throws if the fragment was built without arguments, so use newInstance.
        purpose = (requireArguments().getSerializable("purpose") as? Purpose) ?: Purpose.TURN_ON_PASS
        presenter = ChangePassCodePresenter(purpose)
    }

    /**
     * Saves the two values that onCreate and setupData read back under the same keys.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("stage", stage)
        outState.putSerializable(
            "presenterState",
            ChangePassCodePresenter.PresenterState(presenter.passCode)
        )
    }

    /**
     * Enum constants are serialized by name, so renaming one breaks restoring previously saved
     * bundles.
     */
    enum class Purpose {
        TURN_ON_PASS,
        TURN_OFF_PASS,
        CHANGE_PASS,
        TURN_ON_FINGERPRINT,
        TURN_ON_FINGERPRINT_AND_PASS,
        TURN_OFF_FINGERPRINT,
    }

    /**
     * Also used as keys of stageViews and as the value saved under "stage".
     */
    enum class Stage {
        ENTER_OLD,
        ENTER_NEW,
        RE_ENTER_NEW
    }
}
