package geometry

/**
 * Two floats packed in one Long: the first in the high 32 bits, the second in the low 32 bits.
 */
object PackedFloats {
    /** The packed value of an unspecified pair: both floats NaN. */
    @JvmField
    val UNSPECIFIED: Long = pack(Float.NaN, Float.NaN)

    @JvmStatic
    fun pack(first: Float, second: Float): Long =
        first.toRawBits().toLong() shl 32 or (second.toRawBits().toLong() and 0xFFFFFFFFL)

    @JvmStatic
    fun first(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

    @JvmStatic
    fun second(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
}
