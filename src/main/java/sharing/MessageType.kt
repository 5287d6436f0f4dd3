package sharing

/** The ways a share can go out; the share launcher reports back which one was used. */
enum class MessageType {
    PLAIN_TEXT,
    INSTAGRAM,
    FACEBOOK,
    PINTEREST,
    GOOGLE,
    MAIL,
    SMS,
    TWITTER,
}
