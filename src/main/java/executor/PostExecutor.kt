package executor

/**
 * App code the shrinker merged under this name, written from its only caller: CategoryManager
 * makes one and holds it. The constructor argument tells which of the merged classes it stands for.
 */
class PostExecutor(@JvmField val kind: Int)
