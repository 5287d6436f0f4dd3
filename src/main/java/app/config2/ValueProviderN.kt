/*
 * Returns one fixed Base64 string, the input that SecretStrings.decryptLazy reads for
 * LAZY_VALUE_N.
 */
package app.config2

object ValueProviderN : () -> String {
    override fun invoke(): String {
        return "ffOkcOe8w8etRqBHb0XUyIuo+qEyg+V1PgF+cdXLXnIlhiWv7jOeYCvXK4PSvIW7cFsxmBgd9IwN8Y0FMsIvC2Tl0Ez3X2VLNH0CeBmDXDBG9j643ztp7mkF1qgI8+9n"
    }

}
