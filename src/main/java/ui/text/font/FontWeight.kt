package ui.text.font

/**
 * The font weight.
 *
 * Font weight can be any value range from 1 to 1000 (included).
 *
 */
data class FontWeight(
    /**
     * Weight value from 1 to 1000.
     */
    val weight: Int,
) : Comparable<FontWeight> {
    /**
     * Rejects values outside 1 to 1000 with IllegalArgumentException, e.g. FontWeight(0) or
     * FontWeight(1001); both ends are allowed.
     */
    init {
        require(weight in 1..1000) {
            "Font weight can be in range [1, 1000]. Current value: $weight"
        }
    }

    /**
     * Orders by weight alone, which matches data-class equality since weight is the only property.
     */
    override fun compareTo(other: FontWeight): Int {
        return weight.compareTo(other.weight)
    }

    /**
     * The private w100..w900 are declared first because the public aliases below read them during
     * initialisation. ALL_WEIGHTS lists the same instances by ascending weight, 100 to 900.
     */
    companion object {
        /** w100 */
        private val w100 = FontWeight(100)

        /** w200 */
        private val w200 = FontWeight(200)

        /** w300 */
        private val w300 = FontWeight(300)

        /** w400 */
        private val w400 = FontWeight(400)

        /** w500 */
        private val w500 = FontWeight(500)

        /** w600 */
        private val w600 = FontWeight(600)

        /** w700 */
        private val w700 = FontWeight(700)

        /** w800 */
        private val w800 = FontWeight(800)

        /** w900 */
        private val w900 = FontWeight(900)

        /**
         * Thin, the least thick
         */
        val Thin: FontWeight = w100

        /**
         * Extra Light (Ultra Light)
         */
        val ExtraLight: FontWeight = w200

        /**
         * Light
         */
        val Light: FontWeight = w300

        /**
         * Normal / Regular / Book
         */
        val Normal: FontWeight = w400

        /**
         * Medium
         */
        val Medium: FontWeight = w500

        /**
         * Semi Bold (Demi Bold)
         */
        val SemiBold: FontWeight = w600

        /**
         * Bold
         */
        val Bold: FontWeight = w700

        /**
         * Extra Bold (Ultra Bold)
         */
        val ExtraBold: FontWeight = w800

        /**
         * Black (Heavy)
         */
        val Black: FontWeight = w900

        /**
         * List of all available font weights
         */
        val ALL_WEIGHTS: List<FontWeight> = listOf(
            Thin,
            ExtraLight,
            Light,
            Normal,
            Medium,
            SemiBold,
            Bold,
            ExtraBold,
            Black
        )
    }
}
