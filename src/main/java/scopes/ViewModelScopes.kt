package scopes

import dependencies.ErrorCallback
import logging.LoggerFactory

/**
 * App code the shrinker merged under this name; written from its callers, which create it
 * (SetupPresenter.taskQueue) and, as FeatureDependencies.getStorage, hand it to AuthCodeStore as
 * the sink for its file errors. Other members are added where their callers come in.
 */
class ViewModelScopes : ErrorCallback {
    private val log = LoggerFactory.create("AuthCodeStore")

    override fun onError(error: Exception) {
        log.error(error)
    }
}
