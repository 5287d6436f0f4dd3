package onboarding.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBinding
import com.ecwid.android.ui.onboarding.widgets.OnboardingLoaderButton
import com.ecwid.android.ui.onboarding.widgets.OnboardingStepView
import com.myeshop.android.R
import databinding.requireChild

/**
 * View binding for layout/fragment_onboarding_store_setup: store setup steps host
 */
internal class OnboardingStepBinding(
  private val rootView: NestedScrollView,
  @JvmField val continueButton: OnboardingLoaderButton,
  @JvmField val skipButton: Button,
  @JvmField val contentScrollView: NestedScrollView,
  @JvmField val stepsContainer: FrameLayout,
  @JvmField val image: ImageView,
  @JvmField val stepView: OnboardingStepView,
) : ViewBinding {
  override fun getRoot(): NestedScrollView = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): OnboardingStepBinding {
      val root = inflater.inflate(R.layout.fragment_onboarding_store_setup, parent, false)
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): OnboardingStepBinding {
      val continueButton = requireChild<OnboardingLoaderButton>(rootView, R.id.fragment_onboarding_store_setup_button_next_step)
      val skipButton = requireChild<Button>(rootView, R.id.fragment_onboarding_store_setup_button_skip)
      val contentScrollView = rootView as NestedScrollView
      val stepsContainer = requireChild<FrameLayout>(rootView, R.id.fragment_onboarding_store_setup_frame_layout_steps)
      val image = requireChild<ImageView>(rootView, R.id.fragment_onboarding_store_setup_image_view_back)
      val stepView = requireChild<OnboardingStepView>(rootView, R.id.fragment_onboarding_store_setup_step_view)
      return OnboardingStepBinding(rootView as NestedScrollView, continueButton, skipButton, contentScrollView, stepsContainer, image, stepView)
    }
  }
}
