package sequences

/**
 * An object that has a size.
 */
interface CountedSequence<T> {
  /**
   * The size is exposed directly, without iterating asSequence().
   */
  val count: Int

  fun asSequence(): Sequence<T>
}
