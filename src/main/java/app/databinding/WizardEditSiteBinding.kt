/*
 * Binds the edit-site wizard layout. bind fetches the tab strip and the container frame by id and
 * wraps them with the LinearLayout root; inflate creates that tree first.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.tabs.TabLayout
import com.myeshop.android.R
import databinding.requireChild

/**
 * View binding for layout/view_wizard_edit_site: edit-site wizard sheet
 */
class WizardEditSiteBinding(
  private val rootView: LinearLayout,
  @JvmField val tabLayout: TabLayout,
  @JvmField val containerFrame: FrameLayout,
) : ViewBinding {
  override fun getRoot(): LinearLayout = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): WizardEditSiteBinding {
      // attachToRoot is false so that the returned view is this layout's root; the next statement
      // adds it to the parent only when asked.
      val root = inflater.inflate(R.layout.view_wizard_edit_site, parent, false)
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): WizardEditSiteBinding {
      val tabLayout = requireChild<TabLayout>(rootView, R.id.view_wizard_edit_site_tab_layout)
      val containerFrame = requireChild<FrameLayout>(rootView, R.id.view_wizard_edit_site_container)
      // The root cast runs last, so a root that is not a LinearLayout fails only after both
      // lookups.
      return WizardEditSiteBinding(rootView as LinearLayout, tabLayout, containerFrame)
    }
  }
}
