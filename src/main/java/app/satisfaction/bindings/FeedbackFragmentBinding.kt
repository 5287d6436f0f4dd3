/*
 * Binds the satisfaction feedback form's views to typed fields. inflate builds the layout's view
 * tree and passes its root to bind. bind looks up each child by its id through requireChild and
 * builds the binding from the root and those children. Both entry points therefore return a
 * binding whose fields point into the same view tree.
 */
package app.satisfaction.bindings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.myeshop.android.R
import databinding.requireChild

/**
 * View binding for layout/fragment_satisfaction_feedback: satisfaction feedback form
 */
class FeedbackFragmentBinding(
  private val rootView: LinearLayout,
  @JvmField val toolbarContainer: LinearLayout,
  @JvmField val toolbar: Toolbar,
  @JvmField val container: LinearLayout,
  @JvmField val text: TextView,
  @JvmField val feedback: TextInputLayout,
  @JvmField val feedbackInput: TextInputEditText,
  @JvmField val thanks: TextView,
  @JvmField val continueButton: Button,
) : ViewBinding {
  override fun getRoot(): LinearLayout = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FeedbackFragmentBinding {
      // Inflating with attachToParent false makes inflate return the layout's own root rather than
      // the parent. The root is then added by hand, so bind always receives the layout's root.
      val root = inflater.inflate(R.layout.fragment_satisfaction_feedback, parent, false)
      // When parent is null, nothing is attached even if attachToParent is true.
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): FeedbackFragmentBinding {
      val toolbarContainer = requireChild<LinearLayout>(rootView, R.id.fragment_satisfaction_feedback_toolbar_container)
      val toolbar = requireChild<Toolbar>(rootView, R.id.fragment_satisfaction_feedback_toolbar)
      val container = requireChild<LinearLayout>(rootView, R.id.fragment_satisfaction_feedback_container)
      val text = requireChild<TextView>(rootView, R.id.fragment_satisfaction_feedback_text)
      val feedback = requireChild<TextInputLayout>(rootView, R.id.fragment_satisfaction_feedback_layout)
      val feedbackInput = requireChild<TextInputEditText>(rootView, R.id.fragment_satisfaction_feedback_input)
      val thanks = requireChild<TextView>(rootView, R.id.fragment_satisfaction_feedback_thanks)
      val continueButton = requireChild<Button>(rootView, R.id.fragment_satisfaction_feedback_continue)
      // The cast throws ClassCastException unless the view passed in is a LinearLayout.
      return FeedbackFragmentBinding(rootView as LinearLayout, toolbarContainer, toolbar, container, text, feedback, feedbackInput, thanks, continueButton)
    }
  }
}
