/*
 * Groups the title, description and image resource ids for one feature card.
 */
package app.elledex

data class FeatureCardResources(
    val titleResId: Int,
    val descriptionResId: Int,
    val featureImageResId: Int
)
