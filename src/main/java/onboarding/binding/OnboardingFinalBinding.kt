package onboarding.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.ecwid.android.ui.onboarding.widgets.OnboardingFinalItem
import com.myeshop.android.R
import databinding.requireChild

/**
 * View binding for layout/fragment_onboarding_store_setup_step_final: store setup summary
 */
internal class OnboardingFinalBinding(
  private val rootView: LinearLayout,
  @JvmField val textViewTitle: TextView,
  @JvmField val textViewBody: TextView,
  @JvmField val itemOne: OnboardingFinalItem,
  @JvmField val itemTwo: OnboardingFinalItem,
  @JvmField val itemThree: OnboardingFinalItem,
  @JvmField val itemFour: OnboardingFinalItem,
  @JvmField val itemFive: OnboardingFinalItem,
  @JvmField val itemSix: OnboardingFinalItem,
) : ViewBinding {
  override fun getRoot(): LinearLayout = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): OnboardingFinalBinding {
      val root = inflater.inflate(R.layout.fragment_onboarding_store_setup_step_final, parent, false)
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): OnboardingFinalBinding {
      val textViewTitle = requireChild<TextView>(rootView, R.id.fragment_onboarding_store_setup_step_text_view_title)
      val textViewBody = requireChild<TextView>(rootView, R.id.fragment_onboarding_store_setup_step_text_view_body)
      val itemOne = requireChild<OnboardingFinalItem>(rootView, R.id.fragment_onboarding_store_setup_step_final_item_area)
      val itemTwo = requireChild<OnboardingFinalItem>(rootView, R.id.fragment_onboarding_store_setup_step_final_item_country)
      val itemThree = requireChild<OnboardingFinalItem>(rootView, R.id.fragment_onboarding_store_setup_step_final_item_currency)
      val itemFour = requireChild<OnboardingFinalItem>(rootView, R.id.fragment_onboarding_store_setup_step_final_item_experience)
      val itemFive = requireChild<OnboardingFinalItem>(rootView, R.id.fragment_onboarding_store_setup_step_final_item_platform)
      val itemSix = requireChild<OnboardingFinalItem>(rootView, R.id.fragment_onboarding_store_setup_step_final_item_website)
      return OnboardingFinalBinding(rootView as LinearLayout, textViewTitle, textViewBody, itemOne, itemTwo, itemThree, itemFour, itemFive, itemSix)
    }
  }
}
