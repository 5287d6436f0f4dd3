/*
 * Holds typed references to the paywall layout's root and its close and upgrade views. inflate
 * creates the layout and hands it to bind, which looks up each child by id and builds the binding.
 */
package paywallbinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import com.myeshop.android.R
import databinding.requireChild

/**
 * View binding for layout/fragment_paywall: paywall screen
 */
class PaywallBinding(
  private val rootView: ConstraintLayout,
  @JvmField val closeImageView: ImageView,
  @JvmField val upgradeButton: MaterialButton,
) : ViewBinding {
  override fun getRoot(): ConstraintLayout = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): PaywallBinding {
      // The layout is always inflated unattached; a null parent with attachToParent set to true
      // adds nothing.
      val root = inflater.inflate(R.layout.fragment_paywall, parent, false)
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): PaywallBinding {
      val closeImageView = requireChild<ImageView>(rootView, R.id.fragment_paywall_close_image_view)
      val upgradeButton = requireChild<MaterialButton>(rootView, R.id.fragment_paywall_upgrade_button)
      // The cast fails when the layout's root is not a ConstraintLayout.
      return PaywallBinding(rootView as ConstraintLayout, closeImageView, upgradeButton)
    }
  }
}
