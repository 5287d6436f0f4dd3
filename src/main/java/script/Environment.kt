package script

/**
 * App code the shrinker merged under this name, written from its caller: CategoryImageFragment
 * keeps in it, when it starts, itself, the image URL and the category id, then shows the image
 * whose URL it holds.
 */
class Environment {
    var parent: Any? = null
    var variables: Any? = null
    var constants: Any? = null
}
