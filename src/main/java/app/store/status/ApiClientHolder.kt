package app.store.status

import app.util2.RetrofitClients

/**
 * Each holder holds the app's API clients.
 */
class ApiClientHolder {
    val client = RetrofitClients
}
