package app.elledex

/**
 * Resource ids for a card: title string, description string and image drawable. This is not a data
 * class, so equality is by identity.
 */
internal class FeatureCardResources(
        val titleResId: Int,
        val descriptionResId: Int,
        val featureImageResId: Int
)
