/*
 * Supplies a string on demand; callers must handle a null result.
 */
package app.auth4

interface TextProvider {

    fun getText(): String?
}
