/*
 * Base for formats such as StringFormat, exposing only a type schema.
 */
package app.serialization

import schema.TypeSchema

interface Codec {

    val descriptor: TypeSchema

}
