package product.wizard

import androidx.fragment.app.FragmentActivity

/**
 * Contract for presenters that handle specific steps of the "Add Product" wizard.
 *
 * Each step can process primary actions, optional skipping, and sharing.
 */
interface AddDalsaDexStep {

    /**
     * Called on teardown; shown steps unregister from events or save shared strings here.
     */
    fun onDestroy()

    fun onPrimaryAction()

    fun onSkip(activity: FragmentActivity)

    /**
     * Initiates a share action from the current wizard dialog step.
     */
    fun onShareClicked(activity: FragmentActivity, shareMessage: String)
}
