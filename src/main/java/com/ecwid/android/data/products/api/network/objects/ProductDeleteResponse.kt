package com.ecwid.android.data.products.api.network.objects

import androidx.annotation.Keep

@Keep
class ProductDeleteResponse {

  // Populated by reflection when the response is deserialized.
  private var deleteCount: Long = 0
}
