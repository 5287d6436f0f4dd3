package minevel

import android.widget.CompoundButton
import app.usps.UspsUpdateData
import com.ecwid.android.ui.dashboard.wizard.minevel.ManageUspsFragment

/**
 * The availability switch. A value the state already holds (set back by render) changes nothing.
 * For an existing USPS method the new value is sent at once; while creating, it is kept in the
 * state and sent with the new method.
 */
class ManageUspsSwitchListener(private val fragment: ManageUspsFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        val presenter = fragment.presenter
        if (isChecked == presenter.state.shippingMethodEnabled) return
        val uspsMethod = presenter.state.uspsShippingMethod
        if (uspsMethod == null) {
            presenter.state = presenter.state.copy(shippingMethodEnabled = isChecked)
            return
        }
        // The Updated or UpdateError event undoes the count.
        presenter.state = presenter.state.copy(
            processing = presenter.state.processing + 1,
            shippingMethodEnabled = isChecked
        )
        presenter.view?.render(presenter.state)
        presenter.repository.updateUsps(UspsUpdateData(uspsMethod.id, isChecked))
    }
}
