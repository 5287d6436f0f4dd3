/*
 * Starts USPS creation from the fragment's current inputs. It saves them in presenter state with
 * processing incremented, renders that state, and then asks the repository to create the method.
 */
package minevel

import com.ecwid.android.ui.dashboard.wizard.minevel.ManageUspsFragment
import app.usps.UspsCreationData

internal class SubmitNewShippingMethodLambda(
    private val fragment: ManageUspsFragment
) : () -> Unit {
    override fun invoke() {
        val presenter = fragment.presenter
        // The counter goes up by one here and comes down when AddError or Added reaches the
        // presenter. Both views must be non-null, or !! throws.
        val creationData = presenter.state.copy(
            processing = presenter.state.processing + 1,
            shippingMethodName = fragment.methodNameView!!.title,
            shippingMethodEnabled = fragment.enableSwitch!!.isChecked
        ).let {
            // State is saved before the request starts, so the render and any later event see the
            // submitted name.
            presenter.state = it
            UspsCreationData(it.shippingMethodName, it.shippingMethodEnabled)
        }
        presenter.view?.render(presenter.state)
        presenter.repository.createUsps(creationData)
    }
}
