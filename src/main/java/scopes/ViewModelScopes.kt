package scopes

import app.contracts.ScreenLifecycle
import app.navigation4.NavigationHelper
import app.screens.ProductCreatingScreen
import dependencies.ErrorCallback
import logging.LoggerFactory

/**
 * App code the shrinker merged under this name; written from its callers, which create it
 * (SetupPresenter.taskQueue) and, as FeatureDependencies.getStorage, hand it to AuthCodeStore as
 * the sink for its file errors. Other members are added where their callers come in.
 */
class ViewModelScopes : ErrorCallback, ScreenLifecycle {
    private val log = LoggerFactory.create("AuthCodeStore")

    override fun onError(error: Exception) {
        log.error(error)
    }

    /**
     * The add-product wizard step's add button: opens product creation marked as coming from the
     * wizard, so the wizard comes back once the product is saved.
     */
    fun onWizardSkipped() {
        NavigationHelper.getModalNavigator().navigateTo(ProductCreatingScreen(null, true, null))
    }

    // The Application hands this to ModuleHolder.init as its ScreenLifecycle; it holds no screen
    // state, so the hooks have nothing to update.
    override fun onStart() {}

    override fun onStop() {}

    override fun onResume() {}

    override fun onPause() {}
}
