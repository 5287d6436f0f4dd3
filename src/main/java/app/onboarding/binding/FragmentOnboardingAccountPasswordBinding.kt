/*
 * Binds the sign-up password step's layout to typed fields: inflate builds the view tree and hands
 * it to bind, which looks up five children by id through requireChild and wraps them, with the
 * root cast to ConstraintLayout, in one binding. Java callers read the children as public fields
 * and the root through getRoot.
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
 * View binding for layout/fragment_onboarding_account_password: sign-up password step
 */
class FragmentOnboardingAccountPasswordBinding(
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
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FragmentOnboardingAccountPasswordBinding {
      // Passing parent with false lets the inflater take layout params from parent without
      // attaching. The view is added just below, only when attachToParent is true and parent is
      // not null.
      val root = inflater.inflate(R.layout.fragment_onboarding_account_password, parent, false)
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): FragmentOnboardingAccountPasswordBinding {
      val holder = requireChild<View>(rootView, R.id.fragment_onboarding_create_email_password_holder)
      val icon = requireChild<ImageView>(rootView, R.id.fragment_onboarding_create_email_password_back)
      val title = requireChild<TextView>(rootView, R.id.fragment_onboarding_create_email_password_title)
      val editText = requireChild<OnboardingEditText>(rootView, R.id.fragment_onboarding_create_email_passwordl_edit_text)
      val loaderButton = requireChild<OnboardingLoaderButton>(rootView, R.id.fragment_onboarding_create_email_password_continue)
      // The cast throws ClassCastException when the layout's root is not a ConstraintLayout. It
      // runs only after all five lookups.
      return FragmentOnboardingAccountPasswordBinding(holder, icon, title, rootView as ConstraintLayout, editText, loaderButton)
    }
  }
}
