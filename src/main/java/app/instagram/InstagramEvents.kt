package app.instagram

/** Bus events about the Instagram promo, written from their subscribers; they carry no data. */
sealed class InstagramEvents {
    /** The promo was dismissed. */
    object Dismissed : InstagramEvents()
}
