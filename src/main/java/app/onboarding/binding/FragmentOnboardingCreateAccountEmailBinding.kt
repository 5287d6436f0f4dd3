/*
 * Binds the sign-up email step's layout to typed fields. inflate creates the views and delegates
 * to bind, which fetches the holder, back icon, title, edit text and continue button by id through
 * requireChild. bind then builds one binding around them and the root, which is cast to
 * ConstraintLayout.
 */
package app.onboarding.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.ecwid.android.ui.onboarding.widgets.OnboardingEditText
import com.ecwid.android.ui.onboarding.widgets.OnboardingLoaderButton
import com.myeshop.android.R
import databinding.requireChild

/**
 * View binding for layout/fragment_onboarding_create_account_email: sign-up email step
 */
class FragmentOnboardingCreateAccountEmailBinding(
  @JvmField val holder: View,
  @JvmField val icon: ImageView,
  @JvmField val title: TextView,
  private val rootView: ConstraintLayout,
  @JvmField val editText: OnboardingEditText,
  @JvmField val loaderButton: OnboardingLoaderButton,
) : ViewBinding {
  override fun getRoot(): ConstraintLayout = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FragmentOnboardingCreateAccountEmailBinding {
      val root = inflater.inflate(R.layout.fragment_onboarding_create_account_email, parent, false)
      // With a null parent, attachToParent true attaches nothing.
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): FragmentOnboardingCreateAccountEmailBinding {
      val holder = requireChild<View>(rootView, R.id.fragment_onboarding_create_email_holder)
      val icon = requireChild<ImageView>(rootView, R.id.fragment_onboarding_create_email_back)
      val title = requireChild<TextView>(rootView, R.id.fragment_onboarding_create_email_title)
      val editText = requireChild<OnboardingEditText>(rootView, R.id.fragment_onboarding_create_email_edit_text)
      val loaderButton = requireChild<OnboardingLoaderButton>(rootView, R.id.fragment_onboarding_create_email_continue)
      // rootView goes fourth here, matching the constructor's parameter order rather than the
      // lookup order.
      return FragmentOnboardingCreateAccountEmailBinding(holder, icon, title, rootView as ConstraintLayout, editText, loaderButton)
    }
  }
}
