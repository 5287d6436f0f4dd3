/*
 * Holds the views of one store setup question: inflate creates the layout and passes it to bind,
 * which finds the title, body and choices list by id and pairs them with the root.
 */
package onboarding.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.myeshop.android.R
import databinding.requireChild

/**
 * View binding for layout/fragment_onboarding_store_setup_step: one store setup question
 */
class OnboardingSetupStepBinding(
  private val rootView: ConstraintLayout,
  @JvmField val rootLayout: ConstraintLayout,
  @JvmField val textViewTitle: TextView,
  @JvmField val textViewBody: TextView,
  @JvmField val recyclerViewChoices: RecyclerView,
) : ViewBinding {
  override fun getRoot(): ConstraintLayout = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): OnboardingSetupStepBinding {
      val root = inflater.inflate(R.layout.fragment_onboarding_store_setup_step, parent, false)
      // Adding comes after inflation and only on request; with a null parent nothing is added even
      // when attachToParent is true.
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): OnboardingSetupStepBinding {
      // The root is the layout itself, so rootView and rootLayout end up as one object; a layout
      // whose top view is another type fails here with ClassCastException, before any child
      // lookup.
      val rootLayout = rootView as ConstraintLayout
      val textViewTitle = requireChild<TextView>(rootView, R.id.fragment_onboarding_store_setup_step_text_view_title)
      val textViewBody = requireChild<TextView>(rootView, R.id.fragment_onboarding_store_setup_step_text_view_body)
      val recyclerViewChoices = requireChild<RecyclerView>(rootView, R.id.fragment_onboarding_store_setup_step_recycler_view_choices)
      return OnboardingSetupStepBinding(rootView as ConstraintLayout, rootLayout, textViewTitle, textViewBody, recyclerViewChoices)
    }
  }
}
