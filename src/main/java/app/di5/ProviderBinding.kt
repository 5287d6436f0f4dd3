/*
 * Closed set of bindings that yield a serializer. NullBinding gives null and equals every other
 * NullBinding. ThrowingBinding raises NullPointerException whenever it is asked for a serializer.
 */
package app.di5

import app.serialization.SerializerDeserializer

internal sealed class ProviderBinding {
    abstract fun provide(): SerializerDeserializer<*>?

    class NullBinding : ProviderBinding() {
        override fun provide(): SerializerDeserializer<*>? = null

        // all instances compare equal, they hold no provider
        override fun equals(other: Any?): Boolean = other is NullBinding

        override fun hashCode(): Int = 0
    }

    class ThrowingBinding : ProviderBinding() {
        override fun provide(): SerializerDeserializer<*>? = throw NullPointerException()
    }
}
