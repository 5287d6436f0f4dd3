package customer2

/**
 * Immutable contact record whose name, email and phone are all non-null strings.
 */
data class ContactInfo(val name: String, val email: String, val phone: String)
