/*
 * Holds the critical-update screen's root LinearLayout and its two buttons, found once from a view
 * that inflate builds or that the caller passes to bind.
 */
package binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import com.myeshop.android.R
import databinding.requireChild

/**
 * View binding for layout/fragment_onboarding_critical_update: critical update screen
 */
class OnboardingCriticalUpdateBinding(
  private val rootView: LinearLayout,
  @JvmField val openAnywayButton: TextView,
  @JvmField val updateButton: MaterialButton,
) : ViewBinding {
  override fun getRoot(): LinearLayout = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): OnboardingCriticalUpdateBinding {
      // Inflated with attach false so root is the layout's own root, not parent, which bind then
      // casts. With attachToParent true and a null parent, the view is left unattached.
      val root = inflater.inflate(R.layout.fragment_onboarding_critical_update, parent, false)
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): OnboardingCriticalUpdateBinding {
      val openAnywayButton = requireChild<TextView>(rootView, R.id.fragment_critical_open_anyway_button)
      val updateButton = requireChild<MaterialButton>(rootView, R.id.fragment_critical_update_button)
      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return OnboardingCriticalUpdateBinding(rootView as LinearLayout, openAnywayButton, updateButton)
    }
  }
}
