/*
 * Binds the onboarding sheet layout. inflate creates the view tree, then bind collects the close
 * icon, the title, the terms text, the sign-in container and the four sign-in and sign-up buttons
 * by their ids. It returns them together with the LinearLayout root. Two of those buttons are
 * OnboardingLoaderButton and two are AppCompatButton, so callers must use each field with its own
 * declared type.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.viewbinding.ViewBinding
import com.ecwid.android.ui.onboarding.widgets.OnboardingLoaderButton
import com.myeshop.android.R

/**
 * View binding for layout/fragment_onboarding_bottom_sheet: sign-in or sign-up sheet of the onboarding
 */
class OnboardingBottomSheetBinding(
  private val rootView: LinearLayout,
  @JvmField val closeButton: ImageView,
  @JvmField val titleText: TextView,
  @JvmField val signUpWithEmailButton: AppCompatButton,
  @JvmField val googleSignInButton: OnboardingLoaderButton,
  @JvmField val signInContainer: LinearLayout,
  @JvmField val signInWithQrButton: OnboardingLoaderButton,
  @JvmField val signInWithEmailButton: AppCompatButton,
  @JvmField val termsAndPrivacyText: TextView,
) : ViewBinding {
  override fun getRoot(): LinearLayout = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): OnboardingBottomSheetBinding {
      val root = inflater.inflate(R.layout.fragment_onboarding_bottom_sheet, parent, false)
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): OnboardingBottomSheetBinding {
      val closeButton = requireChild<ImageView>(rootView, R.id.fragment_onboarding_bottom_sheet_close)
      val titleText = requireChild<TextView>(rootView, R.id.fragment_onboarding_bottom_sheet_title)
      val signUpWithEmailButton = requireChild<AppCompatButton>(rootView, R.id.fragment_onboarding_bottom_sheet_button_sign_up_with_email)
      val googleSignInButton = requireChild<OnboardingLoaderButton>(rootView, R.id.fragment_onboarding_bottom_sheet_button_sign_in_and_up_with_google)
      val signInContainer = requireChild<LinearLayout>(rootView, R.id.fragment_onboarding_bottom_sheet_sign_in_container)
      val signInWithQrButton = requireChild<OnboardingLoaderButton>(rootView, R.id.fragment_onboarding_bottom_sheet_button_sign_in_with_qr)
      val signInWithEmailButton = requireChild<AppCompatButton>(rootView, R.id.fragment_onboarding_bottom_sheet_button_sign_in_with_email)
      val termsAndPrivacyText = requireChild<TextView>(rootView, R.id.fragment_onboarding_bottom_sheet_terms_and_privacy)
      // The root is cast only here, after every child lookup, and a top element that is not a
      // LinearLayout throws ClassCastException. Arguments must stay in constructor order: several
      // neighbours share a type (two AppCompatButton, two OnboardingLoaderButton, two TextView),
      // so a swap would still compile.
      return OnboardingBottomSheetBinding(rootView as LinearLayout, closeButton, titleText, signUpWithEmailButton, googleSignInButton, signInContainer, signInWithQrButton, signInWithEmailButton, termsAndPrivacyText)
    }
  }
}
