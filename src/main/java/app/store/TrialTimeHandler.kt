/*
 * Turns on the view's refreshing state only while expiresIn is positive.
 */
package app.store

internal class TrialTimeHandler(private val presenter: StorePresenter) :
    Function1<Long, Unit> {

    override fun invoke(expiresIn: Long) {
        presenter.view.setRefreshing(expiresIn > 0L)
    }

}
