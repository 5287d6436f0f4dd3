/*
 * Creates one shared order editor store on first access and starts its dispatcher.
 */
package app.checkout2

object AppStores {

    val store = StoreFactory(0).apply { initDispatcher() }

}
