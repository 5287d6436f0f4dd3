/*
 * Holds three string resource ids for a banner's title, description and details button.
 */
package app.banner

import androidx.annotation.StringRes

data class BannerContent(
    @StringRes val titleResId: Int,
    @StringRes val descriptionResId: Int,
    @StringRes val openDetailsButtonResId: Int,
)
