/*
 * Turns the permissions rationale layout into typed view references: inflate builds the view tree
 * and hands it to bind, which finds the list, subtitle and title beneath the root and keeps them
 * with the root card, stored both as the binding's root and as its widget.
 */
package rationalebinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ecwid.android.uikit.widgets.CardListWidget
import com.myeshop.android.R
import databinding.requireChild

/**
 * View binding for layout/fragment_permissions_rationale: why the app asks for permissions
 */
class PermissionsRationaleBinding(
  private val rootView: CardListWidget,
  @JvmField val widget: CardListWidget,
  @JvmField val permissionsList: RecyclerView,
  @JvmField val subtitle: TextView,
  @JvmField val title: TextView,
) : ViewBinding {
  override fun getRoot(): CardListWidget = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): PermissionsRationaleBinding {
      // Inflating unattached and adding the view afterwards returns the layout's own root, which
      // bind needs as the card; with a null parent the view stays unattached.
      val root = inflater.inflate(R.layout.fragment_permissions_rationale, parent, false)
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): PermissionsRationaleBinding {
      // Any root other than the card widget fails this cast.
      val widget = rootView as CardListWidget
      val permissionsList = requireChild<RecyclerView>(rootView, R.id.fragment_permissions_rationale_permissions_list)
      val subtitle = requireChild<TextView>(rootView, R.id.fragment_permissions_rationale_subtitle)
      val title = requireChild<TextView>(rootView, R.id.fragment_permissions_rationale_title)
      return PermissionsRationaleBinding(rootView as CardListWidget, widget, permissionsList, subtitle, title)
    }
  }
}
