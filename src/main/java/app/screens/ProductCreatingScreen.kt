/*
 * Opens product creation, passing productId as categoryId, showTutorial as fromWizard and
 * productName as upc.
 */
package app.screens

import androidx.fragment.app.FragmentFactory
import com.ecwid.android.products.creation.view.ProductCreatingFragment
import ui.navigation.FragmentDestination

class ProductCreatingScreen(
    private val productId: Long? = null,
    private val showTutorial: Boolean? = false,
    private val productName: String? = null
    ) : FragmentDestination {

    /**
     * Nulls are replaced before the call: a null productId gives categoryId 0 and a null
     * showTutorial gives false, while productName stays nullable.
     */
    override fun createFragment(factory: FragmentFactory) =
        ProductCreatingFragment.newInstance(
            categoryId = productId ?: 0L,
            fromWizard = showTutorial ?: false,
            upc = productName
        )

    override fun onPrepared() {}
}
