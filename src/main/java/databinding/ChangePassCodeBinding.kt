/*
 * Holds the change-passcode layout's toolbar and its three ChangePassCodeView stages (enter old,
 * enter new, re-enter new) with the LinearLayout root. inflate builds the tree detached and
 * attaches it to the parent only on request. bind resolves each child by id.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.ecwid.android.component.toolbar.CustomTitledToolbar
import com.ecwid.android.passcode.view.ChangePassCodeView
import com.myeshop.android.R

/**
 * View binding for layout/f_change_passcode: change passcode screen
 */
class ChangePassCodeBinding(
  private val rootLayout: LinearLayout,
  @JvmField val content: LinearLayout,
  @JvmField val stageEnterNew: ChangePassCodeView,
  @JvmField val stageEnterOld: ChangePassCodeView,
  @JvmField val stageReEnterNew: ChangePassCodeView,
  @JvmField val toolbar: CustomTitledToolbar,
) : ViewBinding {
  override fun getRoot(): LinearLayout = rootLayout

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): ChangePassCodeBinding {
      val root = inflater.inflate(R.layout.f_change_passcode, parent, false)
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): ChangePassCodeBinding {
      // content is the root itself cast to LinearLayout, so getRoot() and content return one
      // object.
      val content = rootView as LinearLayout
      val stageEnterNew = requireChild<ChangePassCodeView>(rootView, R.id.stage_enter_new)
      val stageEnterOld = requireChild<ChangePassCodeView>(rootView, R.id.stage_enter_old)
      val stageReEnterNew = requireChild<ChangePassCodeView>(rootView, R.id.stage_re_enter_new)
      val toolbar = requireChild<CustomTitledToolbar>(rootView, R.id.toolbar)
      // The three stage views share one type, so a swap between them would still compile. Only
      // their positions, matching the constructor's declaration order, tie each field to its id.
      return ChangePassCodeBinding(rootView as LinearLayout, content, stageEnterNew, stageEnterOld, stageReEnterNew, toolbar)
    }
  }
}
