package app.serialization

import kotlin.reflect.KClass

/**
 * Use custom serializer for property/class/type.
 */
@Target(AnnotationTarget.PROPERTY, AnnotationTarget.CLASS, AnnotationTarget.TYPE)
annotation class UsesSerializer(
    val with: KClass<out SerializerDeserializer<*>> = SerializerDeserializer::class
)
