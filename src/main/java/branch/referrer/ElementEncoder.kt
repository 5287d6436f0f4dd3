package branch.referrer

import app.serialization.Serializer
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * Interface for member value format encoder.
 */
interface ElementEncoder {
    /**
     * Encode an element of type [Boolean].
     */
    fun encodeBooleanElement(descriptor: SerialDescriptor, index: Int, value: Boolean)

    /**
     * Encode an element of type [Byte].
     */
    fun encodeByteElement(descriptor: SerialDescriptor, index: Int, value: Byte)

    /**
     * Encode an element of type [Char].
     */
    fun encodeCharElement(descriptor: SerialDescriptor, index: Int, value: Char)

    /**
     * Encode an element of type [String].
     */
    fun encodeStringElement(descriptor: SerialDescriptor, index: Int, value: String)

    /**
     * Encode an element of type [Float].
     */
    fun encodeFloatElement(descriptor: SerialDescriptor, index: Int, value: Float)

    /**
     * Encode an element of type [Double].
     */
    fun encodeDoubleElement(descriptor: SerialDescriptor, index: Int, value: Double)

    /**
     * Encode an element of type [Int].
     */
    fun encodeIntElement(index: Int, value: Int, descriptor: SerialDescriptor)

    /**
     * Encode an element of type [Long].
     */
    fun encodeLongElement(descriptor: SerialDescriptor, index: Int, value: Long)

    /**
     * Encode an element of type [Short].
     */
    fun encodeShortElement(descriptor: SerialDescriptor, index: Int, value: Short)

    /**
     * Encode an element with the given [serializer].
     */
    fun <T> encodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: Serializer<in T>,
        value: T
    )

    /**
     * encodeIntElement above takes (index, value, descriptor), unlike every other element method,
     * so positional calls must follow that order.
     */
    fun endEncoding()

    fun supportsAnyOrder(): Boolean
}
