package app.channel

/**
 * App code written from its callers: one of the small holders the shrinker merged into one
 * class; the constructor argument tells which one it stands for.
 */
class DataRecord(@JvmField val kind: Int)
