/*
 * Contract returning a CustomerMapper from getService, or null.
 */
package app.contracts

import app.helpers.CustomerMapper

interface ServiceProvider {
    fun getService(): CustomerMapper?
}
