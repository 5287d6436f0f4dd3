package koin

import org.koin.java.KoinJavaComponent

// Looks up objects registered in the Koin container, for callers outside Koin components.
object ServiceLocator {
    @JvmStatic
    fun <T : Any> inject(clazz: Class<T>): Lazy<T> = KoinJavaComponent.inject(clazz)

    @JvmStatic
    fun <T : Any> lazyInject(clazz: Class<T>): Lazy<T> = KoinJavaComponent.inject(clazz)

    @JvmStatic
    fun <T : Any> get(clazz: Class<T>): T = KoinJavaComponent.get(clazz)
}
