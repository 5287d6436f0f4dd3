package branch.referrer

import descriptors.DataRecord
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * Interface for a single value format decoder.
 */
interface ValueDecoder {
    /**
     * The enum comes back as an Int, not as a constant; mapping it back relies on enumDescriptor.
     */
    fun decodeEnum(enumDescriptor: DataRecord): Int

    /**
     * Starts decoding a structure (e.g. a class or an array)
     */
    fun beginStructure(descriptor: SerialDescriptor): ElementDecoder

    /**
     * Decodes a value of type [Byte].
     */
    fun decodeByteValue(): Byte

    /**
     * Decodes a value of type [Int].
     */
    fun decodeIntValue(): Int

    /**
     * Decodes a value of type [Long].
     */
    fun decodeLongValue(): Long

    /**
     * Decodes a value of type [Short].
     */
    fun decodeShortValue(): Short

    /**
     * Decodes a value of type [Float].
     */
    fun decodeFloatValue(): Float

    /**
     * Decodes a value of type [Double].
     */
    fun decodeDoubleValue(): Double

    /**
     * Decodes a value of type [Boolean].
     */
    fun decodeBooleanValue(): Boolean

    /**
     * Decodes a value of type [Char].
     */
    fun decodeCharValue(): Char

    /**
     * Decodes a value of type [String].
     */
    fun decodeStringValue(): String
}
