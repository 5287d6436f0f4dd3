/*
 * Clears a banner's show time while keeping its close count.
 */
package app.lightspeed.banner

object ShowAfterResetMapper : (BannerData) -> BannerData {
  override fun invoke(data: BannerData): BannerData =
          BannerData(showAfter = 0, closeCount = data.closeCount)
}
