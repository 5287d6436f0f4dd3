package app.discount

/**
 * App code the shrinker merged under this name, written from its only caller: RalreLioSync makes
 * one and holds it. The constructor argument tells which of the merged classes it stands for.
 */
class ListenerRegistry(@JvmField val kind: Int)
