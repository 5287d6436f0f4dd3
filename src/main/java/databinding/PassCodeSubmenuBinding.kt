/*
 * Binds the passcode settings screen. bind fetches the card, the change-passcode button and two
 * rows, passcode and fingerprint, each with its SilentSwitchCompat, and wraps them with the
 * LinearLayout root. Each row and its switch are separate fields, so the row container and the
 * switch can be handled apart.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.ecwid.android.general.base.views.CardWidget
import com.ecwid.android.uikit.widgets.SilentSwitchCompat
import com.google.android.material.button.MaterialButton
import com.myeshop.android.R

/**
 * View binding for layout/f_passcode_submenu: passcode settings
 */
class PassCodeSubmenuBinding(
  private val rootView: LinearLayout,
  @JvmField val passCodeCard: CardWidget,
  @JvmField val changePassCodeButton: MaterialButton,
  @JvmField val passCodeRow: LinearLayout,
  @JvmField val passCodeSwitch: SilentSwitchCompat,
  @JvmField val fingerprintRow: LinearLayout,
  @JvmField val fingerprintSwitch: SilentSwitchCompat,
) : ViewBinding {
  override fun getRoot(): LinearLayout = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): PassCodeSubmenuBinding {
      val root = inflater.inflate(R.layout.f_passcode_submenu, parent, false)
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): PassCodeSubmenuBinding {
      // passCodeCard is looked up by id under the root, unlike the bindings here whose root is the
      // card itself.
      val passCodeCard = requireChild<CardWidget>(rootView, R.id.f_passcode_submenu_card)
      val changePassCodeButton = requireChild<MaterialButton>(rootView, R.id.f_passcode_submenu_change_passcode)
      val passCodeRow = requireChild<LinearLayout>(rootView, R.id.f_passcode_submenu_passcode_row)
      // The two switches share one type, as do the two rows. Keeping each id paired with its own
      // variable is therefore the only guard against swapping the passcode and fingerprint
      // controls.
      val passCodeSwitch = requireChild<SilentSwitchCompat>(rootView, R.id.f_passcode_submenu_passcode_switch)
      val fingerprintRow = requireChild<LinearLayout>(rootView, R.id.f_passcode_submenu_fingerprint_row)
      val fingerprintSwitch = requireChild<SilentSwitchCompat>(rootView, R.id.f_passcode_submenu_fingerprint_switch)
      return PassCodeSubmenuBinding(rootView as LinearLayout, passCodeCard, changePassCodeButton, passCodeRow, passCodeSwitch, fingerprintRow, fingerprintSwitch)
    }
  }
}
