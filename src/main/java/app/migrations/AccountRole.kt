package app.migrations

/**
 * The role of a signed-in account, stored by name; migrated stores are filled with OWNER.
 */
enum class AccountRole {
    OWNER
}
