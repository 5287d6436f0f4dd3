/*
 * Formats one byte as two lowercase hex digits; for example, 10 gives 0a and -1 gives ff.
 */
package app.util2

object HexByteFormatter : (Byte) -> String {
    override fun invoke(value: Byte): String = "%02x".format(value)
}
