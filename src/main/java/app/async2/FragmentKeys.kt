package app.async2

/**
 * The key every navigation destination carries: the name its fragment or screen is tagged with.
 * By default the destination's class name.
 */
interface FragmentKeys {
    fun getFactoryName(): String = FactoryNames.nameOf(this)

    fun getScreenName(): String = getFactoryName()

    /** The fragment tag the navigators add and look up the destination under. */
    fun tag(): String = getScreenName()

    /** The name the legacy navigator files the destination under; the tag unless overridden. */
    fun key(): String = tag()

    object FactoryNames {
        fun nameOf(key: FragmentKeys): String = key.javaClass.name

        fun getFactoryName(key: FragmentKeys): String = nameOf(key)

        fun defaultKey(key: FragmentKeys): String = nameOf(key)

        operator fun get(key: FragmentKeys): String = nameOf(key)
    }

    companion object {
        fun factoryNameOf(key: FragmentKeys): String = FactoryNames.nameOf(key)
    }
}
