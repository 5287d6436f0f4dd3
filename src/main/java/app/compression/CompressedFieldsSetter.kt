/*
 * Lets an implementer hold a mutable, nullable Gson JsonObject under the alias CompressedFields.
 */
package app.compression

import com.google.gson.JsonObject as CompressedFields

interface CompressedFieldsSetter {
    var compressedFields: CompressedFields?
}
