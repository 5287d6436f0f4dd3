package koin

import org.koin.java.KoinJavaComponent

// Looks up objects registered in the Koin container, for callers outside Koin components.
// An instance is what the variation repository hands to its calls (see variations.variationApi).
class ServiceLocator {
    companion object {
        @JvmStatic
        fun <T : Any> inject(clazz: Class<T>): Lazy<T> = KoinJavaComponent.inject(clazz)

        @JvmStatic
        fun <T : Any> lazyInject(clazz: Class<T>): Lazy<T> = KoinJavaComponent.inject(clazz)

        @JvmStatic
        fun <T : Any> get(clazz: Class<T>): T = KoinJavaComponent.get(clazz)
    }
}
