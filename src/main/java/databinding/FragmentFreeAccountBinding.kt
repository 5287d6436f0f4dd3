/*
 * Binds R.layout.fragment_free_account: two MaterialButton actions, a circular progress indicator,
 * a ConstraintLayout of content, title and description texts, and a toolbar, under a LinearLayout
 * root. inflate builds the tree detached and hands it to bind. bind fetches all seven children by
 * id, casts the root and calls the constructor.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.myeshop.android.R

/**
 * View binding for layout/fragment_free_account: free plan screen
 */
class FragmentFreeAccountBinding(
  private val rootView: LinearLayout,
  @JvmField val openEcwidButton: MaterialButton,
  @JvmField val upgradeButton: MaterialButton,
  @JvmField val loadingIndicator: CircularProgressIndicator,
  @JvmField val contentLayout: ConstraintLayout,
  @JvmField val descriptionText: TextView,
  @JvmField val titleText: TextView,
  @JvmField val toolbar: Toolbar,
) : ViewBinding {
  override fun getRoot(): LinearLayout = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FragmentFreeAccountBinding {
      // Inflating with false returns the layout's own root, which bind needs; attachment, if
      // requested, follows on the next line.
      val root = inflater.inflate(R.layout.fragment_free_account, parent, false)
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): FragmentFreeAccountBinding {
      // Field names here are shorter than the ids they come from. Trace a view back to the layout
      // by its id, not by its field name.
      val openEcwidButton = requireChild<MaterialButton>(rootView, R.id.fragment_free_account_button_open_ecwid)
      val upgradeButton = requireChild<MaterialButton>(rootView, R.id.fragment_free_account_button_upgrade)
      // loadingIndicator is bound from the id ending in button_upgrade_loader, not from a
      // screen-wide loader id.
      val loadingIndicator = requireChild<CircularProgressIndicator>(rootView, R.id.fragment_free_account_button_upgrade_loader)
      val contentLayout = requireChild<ConstraintLayout>(rootView, R.id.fragment_free_account_constraint_layout_content)
      val descriptionText = requireChild<TextView>(rootView, R.id.fragment_free_account_text_view_description)
      val titleText = requireChild<TextView>(rootView, R.id.fragment_free_account_text_view_title)
      val toolbar = requireChild<Toolbar>(rootView, R.id.fragment_free_account_toolbar)
      // Arguments follow constructor order: buttons, indicator, content, description, title,
      // toolbar. The two MaterialButton and two TextView parameters can be swapped without a
      // compile error.
      return FragmentFreeAccountBinding(rootView as LinearLayout, openEcwidButton, upgradeButton, loadingIndicator, contentLayout, descriptionText, titleText, toolbar)
    }
  }
}
