package branch.referrer

import app.serialization.Deserializer
import kotlinx.serialization.descriptors.SerialDescriptor
import schema.TypeSchema
import structures.StructureDescriptor

/**
 * Interface for member value format decoder.
 */
interface ElementDecoder {

    fun schema(): TypeSchema

    /**
     * Returns the index of the element that should be decoded next.
     */
    fun decodeElementIndex(descriptor: SerialDescriptor): Int

    fun endStructure(descriptor: SerialDescriptor)

    /**
     * Takes no descriptor, unlike endStructure. AbstractReferrerHandler implements it as a no-op.
     */
    fun endDecoding()

    /**
     * Decodes an element of type [Boolean].
     */
    fun decodeBooleanElement(descriptor: StructureDescriptor, index: Int): Boolean

    /**
     * Decodes an element of type [Byte].
     */
    fun decodeByteElement(descriptor: StructureDescriptor, index: Int): Byte

    /**
     * Decodes an element of type [String].
     */
    fun decodeStringElement(descriptor: SerialDescriptor, index: Int): String

    /**
     * Decodes an element of type [Long].
     */
    fun decodeLongElement(descriptor: StructureDescriptor, index: Int): Long

    /**
     * Decodes an element of type [Short].
     */
    fun decodeShortElement(descriptor: StructureDescriptor, index: Int): Short

    /**
     * Decodes an element of type [Char].
     */
    fun decodeCharElement(descriptor: StructureDescriptor, index: Int): Char

    /**
     * Decodes an element of type [Float].
     */
    fun decodeFloatElement(descriptor: StructureDescriptor, index: Int): Float

    /**
     * Decodes an element of type [Double].
     */
    fun decodeDoubleElement(descriptor: StructureDescriptor, index: Int): Double

    /**
     * Decodes an element of type [Int].
     */
    fun decodeIntElement(descriptor: StructureDescriptor, index: Int): Int

    /**
     * Decodes an element with the given [deserializer].
     */
    fun <T> decodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: Deserializer<T>,
        previousValue: T?
    ): T
}
