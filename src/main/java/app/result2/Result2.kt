/*
 * Sealed result type: Success wraps a value, and Error holds a category, a message and an optional
 * cause. Error extends Result2<Nothing>, so it fits any Result2<T>.
 */
package app.result2

sealed class Result2<out T> {

	data class Success<T>(val value: T) : Result2<T>()

	data class Error @JvmOverloads constructor(
		val type: ErrorType = ErrorType.UNKNOWN,
		val message: String = "No error message",
		val cause: Throwable? = null,
	) : Result2<Nothing>() {
		override fun toString() = "$type $message"

		enum class ErrorType {
			NO_CONNECTION,
			CALL_PER_MINUTE,
			SERVER_ERROR,
			UNKNOWN,
			NULL,
			GET_DATE_ERROR,
			LOCATION_ERROR,
			NO_PERMISSIONS,
			DB_ERROR
		}
	}

}
