/*
 * Binds the notification sound picker: a sounds card and six rows named for sounds, each row a
 * LinearLayout paired with its own AppCompatCheckBox. bind looks up the row and then the checkbox
 * for each sound, casts the root, and passes the card and twelve row references to the
 * constructor.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.viewbinding.ViewBinding
import com.ecwid.android.general.base.views.CardWidget
import com.myeshop.android.R
import databinding.requireChild

/**
 * View binding for layout/fragment_galle_rex: notification sound picker
 */
class GalleRexBinding(
  private val rootView: LinearLayout,
  @JvmField val soundsCard: CardWidget,
  @JvmField val fragmentGalleRexCashRegister: LinearLayout,
  @JvmField val fragmentGalleRexCashRegisterCheckbox: AppCompatCheckBox,
  @JvmField val fragmentGalleRexBluebells: LinearLayout,
  @JvmField val fragmentGalleRexBluebellsCheckbox: AppCompatCheckBox,
  @JvmField val fragmentGalleRexHotelBell: LinearLayout,
  @JvmField val fragmentGalleRexHotelBellCheckbox: AppCompatCheckBox,
  @JvmField val fragmentGalleRexSatelliteBlip: LinearLayout,
  @JvmField val fragmentGalleRexSatelliteBlipCheckbox: AppCompatCheckBox,
  @JvmField val fragmentGalleRexArrival: LinearLayout,
  @JvmField val fragmentGalleRexArrivalCheckbox: AppCompatCheckBox,
  @JvmField val fragmentGalleRexDefault: LinearLayout,
  @JvmField val fragmentGalleRexDefaultCheckbox: AppCompatCheckBox,
) : ViewBinding {
  override fun getRoot(): LinearLayout = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): GalleRexBinding {
      // Inflating with a parent lets the root's XML layout params apply; with a null parent they
      // are dropped.
      val root = inflater.inflate(R.layout.fragment_galle_rex, parent, false)
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): GalleRexBinding {
      // The sounds card is a child of the LinearLayout root, not the root itself.
      val soundsCard = requireChild<CardWidget>(rootView, R.id.fragment_galle_rex_sounds_card)
      // Rows and checkboxes are separate fields, so code reacting to a row and code reading its
      // checkbox reach different views.
      val fragmentGalleRexCashRegister = requireChild<LinearLayout>(rootView, R.id.fragment_galle_rex_cash_register)
      val fragmentGalleRexCashRegisterCheckbox = requireChild<AppCompatCheckBox>(rootView, R.id.fragment_galle_rex_cash_register_checkbox)
      val fragmentGalleRexBluebells = requireChild<LinearLayout>(rootView, R.id.fragment_galle_rex_bluebells)
      val fragmentGalleRexBluebellsCheckbox = requireChild<AppCompatCheckBox>(rootView, R.id.fragment_galle_rex_bluebells_checkbox)
      val fragmentGalleRexHotelBell = requireChild<LinearLayout>(rootView, R.id.fragment_galle_rex_hotel_bell)
      val fragmentGalleRexHotelBellCheckbox = requireChild<AppCompatCheckBox>(rootView, R.id.fragment_galle_rex_hotel_bell_checkbox)
      val fragmentGalleRexSatelliteBlip = requireChild<LinearLayout>(rootView, R.id.fragment_galle_rex_satellite_blip)
      val fragmentGalleRexSatelliteBlipCheckbox = requireChild<AppCompatCheckBox>(rootView, R.id.fragment_galle_rex_satellite_blip_checkbox)
      val fragmentGalleRexArrival = requireChild<LinearLayout>(rootView, R.id.fragment_galle_rex_arrival)
      val fragmentGalleRexArrivalCheckbox = requireChild<AppCompatCheckBox>(rootView, R.id.fragment_galle_rex_arrival_checkbox)
      // The default row is bound like any other sound row, with no special handling in the
      // binding.
      val fragmentGalleRexDefault = requireChild<LinearLayout>(rootView, R.id.fragment_galle_rex_default)
      val fragmentGalleRexDefaultCheckbox = requireChild<AppCompatCheckBox>(rootView, R.id.fragment_galle_rex_default_checkbox)
      // Six LinearLayout and six AppCompatCheckBox arguments alternate row, checkbox. Because they
      // share types, swapping any two still compiles yet binds the wrong sound.
      return GalleRexBinding(rootView as LinearLayout, soundsCard, fragmentGalleRexCashRegister, fragmentGalleRexCashRegisterCheckbox, fragmentGalleRexBluebells, fragmentGalleRexBluebellsCheckbox, fragmentGalleRexHotelBell, fragmentGalleRexHotelBellCheckbox, fragmentGalleRexSatelliteBlip, fragmentGalleRexSatelliteBlipCheckbox, fragmentGalleRexArrival, fragmentGalleRexArrivalCheckbox, fragmentGalleRexDefault, fragmentGalleRexDefaultCheckbox)
    }
  }
}
