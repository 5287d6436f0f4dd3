/*
 * A ViewModel holding a Koin scope; when the ViewModel is cleared it closes the scope if it is
 * still open, then drops the reference.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import org.koin.core.scope.Scope

class KoinScopeHolder : ViewModel() {
    var scope: Scope? = null

    override fun onCleared() {
        super.onCleared()

        scope?.run {
            if (isNotClosed()) {
                logger.debug("Closing scope $scope")
                close()
            }
        }
        scope = null
    }
}
