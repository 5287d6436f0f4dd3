package app.editor.state

import android.os.Bundle
import com.google.android.gms.common.ConnectionResult
import connection.ApiClient
import connection.ConnectionCallbacks

// Library code the shrinker merged into RibbonConnectionListener that nothing in the app calls,
// moved here unchanged so the app's ribbon tracking can compile: Play services' connection
// callbacks of its internal API client. Internal API of that library with no public equivalent,
// so this file stays out of the build (build-excludes.txt).
class RibbonConnectionCallbacks : ConnectionCallbacks {

    // Holds the ApiClient for the connection callbacks.
    val mEntry: Any

    constructor(client: ApiClient) {
        mEntry = client
    }

    override fun onConnected(connectionHint: Bundle?) {
        // All client state below is read and written under client.lock. It is released even if a
        // step throws.
        val client = mEntry as ApiClient
        client.lock.lock()
        try {
            val bundle: Bundle? = client.connectionHint
            // The first hint is stored as it is. Later hints are merged into it, and a null hint
            // leaves it unchanged.
            if (bundle == null) {
                client.connectionHint = connectionHint
            } else if (connectionHint != null) {
                bundle.putAll(connectionHint)
            }
            client.connectionResult = ConnectionResult.f
            // checkResults runs only after the result is stored, and still under the lock.
            ApiClient.checkResults(client)
        } finally {
            client.lock.unlock()
        }
    }

    override fun onConnectionSuspended(cause: Int, closing: Boolean) {
        val client = mEntry as ApiClient
        client.lock.lock()
        try {
            val otherResult = client.otherResult
            // A suspension is forwarded once, while otherResult allows it. The next call resets
            // the flag and takes the suspension path.
            if (!client.isSuspending && otherResult != null && otherResult.F0()) {
                client.isSuspending = true
                client.callbacks.onConnectionSuspended(cause)
            } else {
                client.isSuspending = false
                ApiClient.handleSuspension(client, cause, closing)
            }
        } finally {
            client.lock.unlock()
        }
    }

    override fun onConnectionFailed(result: ConnectionResult) {
        val client = mEntry as ApiClient
        client.lock.lock()
        try {
            client.connectionResult = result
            ApiClient.checkResults(client)
        } finally {
            client.lock.unlock()
        }
    }
}
