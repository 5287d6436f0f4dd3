package providers

import app.contracts.ServiceProvider
import app.helpers.CustomerMapper

/**
 * The ServiceProvider the Application hands to the module tree at start; written from that caller.
 * It keeps one CustomerMapper and returns it on every request.
 */
class DependencyProvider : ServiceProvider {
    private val service = CustomerMapper()

    override fun getService(): CustomerMapper? = service
}
