/*
 * Represents a user as either existing, with identity and survey settings, or new.
 */
package app.user

sealed class UserState {

    data class ExistedUser(
        val surveysDisabledByEndUser: Boolean,
        val mobileNps: Boolean,
        val userId: String,
        val email: String,
        val isCreated: Boolean,
    ) : UserState()

    object NewUser : UserState()
}
