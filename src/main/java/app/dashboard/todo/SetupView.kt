/*
 * Declares the setup to-do checklist that the setup presenter drives. Each to-do item has a
 * finished setter and a not-finished setter. The business and store-setup cards each take a total
 * count, a done count and one of three progress states. The two card click handlers are declared
 * here as well. Nothing is implemented in this interface: the screen supplies every member.
 */
package app.dashboard.todo

/**
 * The setup to-do list as SetupPresenter and its click references drive it; written from those
 * callers.
 */
interface SetupView {
    fun setEditSiteItemFinished()
    fun setEditSiteItemNotFinished()
    fun setProductCreatedFinished()
    fun setProductCreatedNotFinished()
    fun setShippingItemFinished()
    fun setShippingItemNotFinished()
    fun setPaymentItemFinished()
    fun setPaymentItemNotFinished()
    fun setOrderItemFinished()
    fun setOrderItemItemNotFinished()
    fun hideShippingTodo()
    fun setBusinessSettingsCount(maxSize: Int)
    fun setStoreSetupSettingsCount(maxSize: Int)
    fun setBusinessSettingsDoneCount(progress: Int)
    fun setStoreSetupDoneCount(progress: Int)
    fun setBusinessSettingsDone()
    fun setBusinessSettingsInProgress()
    fun setBusinessSettingsNotStarted()
    fun setStoreSetupDone()
    fun setStoreSetupInProgress()
    fun setStoreSetupNotStarted()
    fun showBusinessParamsFilled()
    fun showBusinessParamsNotFilled()
    fun showStoreSetupFilled()
    fun showStoreSetupNotFilled()
    fun onBusinessCardProgressBarClick()
    fun onStoreSetupCardProgressBarClick()
}
