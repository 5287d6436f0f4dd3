package minevel

import app.shipping.api.UspsShippingApi
import app.util2.RetrofitClients

class UspsApiHolder {
    /**
     * Each holder builds its own API client; the repository keeps one holder.
     */
    internal val api: UspsShippingApi = RetrofitClients.defaultApi.create(UspsShippingApi::class.java)
}
