package geometry

/** Defaults of the pixel helpers; [marker] is read before floats are packed. */
object PixelDefaults {
    @JvmField
    val marker: Any = PackedFloats
}
