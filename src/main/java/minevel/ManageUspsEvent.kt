/*
 * Event types that the repository callbacks post on the EventBus and that ManageUspsPresenter
 * handles.
 */
package minevel

import com.ecwid.android.retrofit.RetrofitError
import java.net.HttpURLConnection

sealed class ManageUspsEvent {

    object Added : ManageUspsEvent()

    class AddError(val error: Throwable) : ManageUspsEvent() {
        /**
         * True only when the cause is a RetrofitError with status 409. A missing cause or status
         * counts as 0, which gives false.
         */
        val isConflict: Boolean
            get() = ((error.cause as? RetrofitError)?.statusCode ?: 0) == HttpURLConnection.HTTP_CONFLICT
    }

    class Updated : ManageUspsEvent()

    class UpdateError : ManageUspsEvent()

}
