/*
 * Contract the presenter uses to push each new state, with a separate signal for update errors.
 */
package minevel

interface ManageUspsView {

    fun render(state: ManageUspsState)

    fun showUpdateError()

}
