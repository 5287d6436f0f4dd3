package app.compression

import compressed.CompressedFields

/**
 * Implemented by anything that accepts a CompressedFields value handed to it.
 */
interface CompressedFieldsSetter {
    fun setCompressedFields(compressedFields: CompressedFields)
}
