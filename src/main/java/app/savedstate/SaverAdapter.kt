/*
 * Saver built from two functions: save delegates to the first and restore delegates to the second.
 */
package app.savedstate

class SaverAdapter(
	private val saveFn: (SaveScope, Any?) -> Any?,

	private val restoreFn: (Any?) -> Any?
) : Saver<Any?, Any> {

	override fun save(scope: SaveScope, value: Any?): Any? {
		return saveFn(scope, value)
	}

	fun restore(value: Any?): Any? {
		return restoreFn(value)
	}
}
