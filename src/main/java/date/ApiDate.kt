package date

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * A date in the REST API's form, "yyyy-MM-dd HH:mm:ss Z" (UTC), the same form the API's JSON dates
 * have. Retrofit sends a query value through toString(); the coupon bodies send it as text.
 */
class ApiDate private constructor(val date: Date) {

    override fun toString(): String = formatter().format(date)

    companion object {
        private fun formatter() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }

        @JvmStatic
        fun from(date: Date): ApiDate = ApiDate(date)

        @JvmStatic
        fun fromDate(date: Date): ApiDate = ApiDate(date)

        @JvmStatic
        fun of(date: Date): ApiDate = ApiDate(date)

        /** Null when the text is not in the API's form. */
        @JvmStatic
        fun parse(text: String): Date? = try {
            formatter().parse(text)
        } catch (e: ParseException) {
            null
        }
    }
}
