package branch.referrer

import descriptors.DataRecord
import kotlinx.serialization.descriptors.SerialDescriptor
import encoding.StructureEncoder
import schema.TypeSchema

/**
 * Interface for a single value format encoder.
 */
interface ValueEncoder {
    fun schema(): TypeSchema

    /**
     * Starts encoding a structure (e.g. a class or an array).
     */
    fun beginStructure(descriptor: SerialDescriptor): StructureEncoder

    /**
     * Returns the same StructureEncoder type as beginStructure.
     */
    fun beginCollection(descriptor: SerialDescriptor): StructureEncoder

    /**
     * An enum is written as an Int index with its descriptor, the counterpart of the Int from
     * ValueDecoder.decodeEnum.
     */
    fun encodeEnum(enumDescriptor: DataRecord, index: Int)

    /**
     * Encode a value of type [Int].
     */
    fun encodeInt(value: Int)

    /**
     * Encode a value of type [Long].
     */
    fun encodeLong(value: Long)

    /**
     * Encode a value of type [Short].
     */
    fun encodeShort(value: Short)

    /**
     * Encode a value of type [Float].
     */
    fun encodeFloat(value: Float)

    /**
     * Encode a value of type [Double].
     */
    fun encodeDouble(value: Double)

    /**
     * Encode a value of type [Boolean].
     */
    fun encodeBoolean(value: Boolean)

    /**
     * Encode a value of type [Char].
     */
    fun encodeChar(value: Char)

    /**
     * Encode a value of type [String].
     */
    fun encodeString(value: String)

    /**
     * Encode a value of type [Byte].
     */
    fun encodeByte(value: Byte)
}
