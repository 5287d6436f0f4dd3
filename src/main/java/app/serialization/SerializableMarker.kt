package app.serialization

/**
 * Marker annotation for classes, properties and types.
 */
@Target(AnnotationTarget.PROPERTY, AnnotationTarget.TYPE, AnnotationTarget.CLASS)
annotation class SerializableMarker
