/*
 * Looks up serializers and deserializers in four immutable maps keyed by Kotlin class, and reports
 * its contents to a listener through visit. getProvider resolves a type through its
 * ProviderBinding. getFactory tries a named binding before falling back to a factory that takes
 * the name. getBindingForInstance picks a serializer by the value's runtime class.
 */
package app.di5

import app.serialization.Deserializer
import app.serialization.Serializer
import app.serialization.SerializerDeserializer
import schema.TypeSchema
import listeners.EditDescriptionClickListener
import kotlin.jvm.JvmField
import kotlin.jvm.javaObjectType
import kotlin.reflect.KClass

internal class ProviderRegistry(
    val bindingsByType: Map<KClass<*>, ProviderBinding>,
    @JvmField val bindingsBySubtype: Map<KClass<*>, Map<KClass<*>, SerializerDeserializer<*>>>,
    val namedBindings: Map<KClass<*>, Map<String, SerializerDeserializer<*>>>,
    val factories: Map<KClass<*>, Function1<String, Deserializer<*>>>
) : TypeSchema() {

    /**
     * Reports each NullBinding and every subtype entry; throwing bindings and factories produce no
     * callbacks.
     */
    override fun visit(listener: EditDescriptionClickListener) {
        for ((key, value) in bindingsByType) {
            when (value) {
                is ProviderBinding.NullBinding -> listener.onNullBinding()
                is ProviderBinding.ThrowingBinding -> {}
            }
        }
        for ((key, value) in bindingsBySubtype) {
            for (entry in value) {
                listener.onSubtypeBinding(entry.key, entry.value)
            }
        }
        for ((key, value: Function1<String, Deserializer<*>>) in factories) {
            // factories are not reported
        }
    }

    override fun <T : Any> getProvider(kClass: KClass<T>, list: List<SerializerDeserializer<*>>): SerializerDeserializer<T>? {
        val binding = bindingsByType[kClass]
        // A ThrowingBinding makes this call throw, and the exception reaches the caller. A missing
        // type or a NullBinding gives null.
        val provide = binding?.provide()
        val obj = if (provide is SerializerDeserializer<*>) provide as? SerializerDeserializer<T> else null
        return obj
    }

    override fun getFactory(name: String, kClass: KClass<*>): Deserializer<*>? {
        val named = namedBindings[kClass]
        val asFactory = (named?.get(name)) as? SerializerDeserializer<*>
        if (asFactory != null) return asFactory

        val fact = factories[kClass]
        val asFactory2 = fact as? Function1<String, Deserializer<*>>
        if (asFactory2 != null) return asFactory2(name)

        return null
    }

    override fun getBindingForInstance(kClass: KClass<*>, value: Any): Serializer<*>? {
        // Rejects values that are not instances of the boxed class, so a primitive KClass such as
        // Int::class still matches a boxed Integer value.
        if (!kClass.javaObjectType.isInstance(value)) return null
        val binding = bindingsBySubtype[kClass]
        return binding?.get(value::class) as? Serializer<*>
    }
}
