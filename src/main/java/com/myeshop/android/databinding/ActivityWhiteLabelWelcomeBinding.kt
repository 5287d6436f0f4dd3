/*
 * Holds typed references to the views of the white-label welcome layout: inflate creates the
 * layout and hands its root to bind, which looks up each view by id and builds the binding from
 * them. The fields are fixed at construction, so a binding stays tied to the one view tree it was
 * bound to, and getRoot returns that tree's top ConstraintLayout.
 */
package com.myeshop.android.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.myeshop.android.R
import databinding.requireChild

/**
 * View binding for layout/activity_white_label_welcome: white-label welcome screen
 */
class ActivityWhiteLabelWelcomeBinding(
  private val rootView: ConstraintLayout,
  @JvmField val activityWhiteLabelWelcomeImageLogo: ImageView,
  @JvmField val activityWhiteLabelWelcomeTextTitle: TextView,
  @JvmField val activityWhiteLabelWelcomeGroupLogin: Group,
  @JvmField val activityWhiteLabelWelcomeButtonLoginWithQr: MaterialButton,
  @JvmField val activityWhiteLabelWelcomeButtonLoginWithEmail: Button,
  @JvmField val activityWhiteLabelWelcomeCardHint: MaterialCardView,
  @JvmField val activityWhiteLabelWelcomeTextHint: TextView,
  @JvmField val activityWhiteLabelWelcomeProgressBar: ProgressBar,
) : ViewBinding {
  /**
   * Returns the same view tree that was passed to bind, on every call.
   */
  override fun getRoot(): ConstraintLayout = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): ActivityWhiteLabelWelcomeBinding {
      // The root is inflated against the parent only to get the parent's layout params, without
      // being attached yet.
      val root = inflater.inflate(R.layout.activity_white_label_welcome, parent, false)
      // Attaching is done here instead; with a null parent, a true attachToParent adds nothing.
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): ActivityWhiteLabelWelcomeBinding {
      // Each lookup passes the view id together with the type that the field expects.
      val activityWhiteLabelWelcomeImageLogo = requireChild<ImageView>(rootView, R.id.activity_white_label_welcome_image_logo)
      val activityWhiteLabelWelcomeTextTitle = requireChild<TextView>(rootView, R.id.activity_white_label_welcome_text_title)
      // The Group is a constraint helper that shows or hides the views it references as one, not a
      // container of them.
      val activityWhiteLabelWelcomeGroupLogin = requireChild<Group>(rootView, R.id.activity_white_label_welcome_group_login)
      val activityWhiteLabelWelcomeButtonLoginWithQr = requireChild<MaterialButton>(rootView, R.id.activity_white_label_welcome_button_login_with_qr)
      val activityWhiteLabelWelcomeButtonLoginWithEmail = requireChild<Button>(rootView, R.id.activity_white_label_welcome_button_login_with_email)
      val activityWhiteLabelWelcomeCardHint = requireChild<MaterialCardView>(rootView, R.id.activity_white_label_welcome_card_hint)
      val activityWhiteLabelWelcomeTextHint = requireChild<TextView>(rootView, R.id.activity_white_label_welcome_text_hint)
      val activityWhiteLabelWelcomeProgressBar = requireChild<ProgressBar>(rootView, R.id.activity_white_label_welcome_progress_bar)
      // The root is cast to ConstraintLayout, so binding a view of another type throws
      // ClassCastException.
      return ActivityWhiteLabelWelcomeBinding(rootView as ConstraintLayout, activityWhiteLabelWelcomeImageLogo, activityWhiteLabelWelcomeTextTitle, activityWhiteLabelWelcomeGroupLogin, activityWhiteLabelWelcomeButtonLoginWithQr, activityWhiteLabelWelcomeButtonLoginWithEmail, activityWhiteLabelWelcomeCardHint, activityWhiteLabelWelcomeTextHint, activityWhiteLabelWelcomeProgressBar)
    }
  }
}
