/*
 * Models an image as either a URL or a resource id; both variants pass their store URL up to the
 * base.
 */
package app.content

sealed class ImageSource(val storeUrl: String) {
  data class UrlImage(
    val url: String,
    val storeUrlInternal: String,
  ) : ImageSource(storeUrlInternal)

  data class ResImage(
    val resId: Int,
    val storeUrlInternal: String
  ) : ImageSource(storeUrlInternal)
}
