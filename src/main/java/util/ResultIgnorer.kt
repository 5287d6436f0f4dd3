package util

/** A result handler that drops the result, for background work whose outcome needs no reaction. */
object ResultIgnorer : (Any?) -> Unit {
    override fun invoke(result: Any?) {
    }
}
