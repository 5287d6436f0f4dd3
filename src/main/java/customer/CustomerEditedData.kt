/*
 * Carries an edited name, email, phone and group id, each defaulting to null.
 */
package customer

data class CustomerEditedData(
    val name: String? = null,
    val email: String? = null,
    val phone: String? = null,
    val groupId: Long? = null,
) {

}
