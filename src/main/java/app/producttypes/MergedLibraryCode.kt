package app.producttypes

import app.share2.TextShareTarget
import checks.Preconditions
import dateformat.DateFormatter
import feature.FeatureApi
import messaging.MessageType
import messaging.ProductTypesApiClient
import registry.FeatureRegistry

// Library code the shrinker merged into ProductTypesStorage that nothing in the app calls, moved
// here unchanged so the app's product-type lookups can compile: a constructor over a formatter, a
// plain-text send through a messaging client, and the api objects it built for ids 1 and 2. They
// are internal APIs of those libraries with no public equivalent, so this file stays out of the
// build (build-excludes.txt).
class ProductTypesStorageLibraryPart {

    /**
     * The api object's type depends on the constructor used, and each member casts it to the type
     * it needs.
     */
    val api: Any

    constructor(formatter: DateFormatter) {
        Preconditions.checkNotNull(formatter)
        api = formatter
    }

    /**
     * This works only when api is a ProductTypesApiClient; any other api object throws
     * ClassCastException.
     */
    fun sendPlainText(text: String, phoneNumber: String) {
        val target = TextShareTarget(phoneNumber).apply { setText(text) }
        (api as ProductTypesApiClient).send(MessageType.PLAIN_TEXT, target, null)
    }

    companion object {
        /**
         * Id 1 yields the registered FeatureApi, id 2 a ProductTypesApiClient.
         */
        private fun createApi(id: Int): Any = when (id) {
            1 -> {
                val entry = FeatureRegistry.entry
                // This must run before factory is read, because factory!! throws if factory is
                // still null.
                entry.ensureInitialized()
                entry.factory!!.invoke() as FeatureApi
            }
            2 -> {
                ProductTypesApiClient()
            }
            else -> throw IllegalArgumentException("Unknown api id: $id")
        }
    }
}
