package mvp

/**
 * A presenter shown through one view at a time: attachView starts driving the view, detachView
 * stops it, undoing what attachView set up.
 */
interface Presenter<V> {
    fun attachView(view: V)

    fun detachView()
}
