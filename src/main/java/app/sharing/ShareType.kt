/*
 * Names the two ways a file is shared: by link or as a file.
 */
package app.sharing

enum class ShareType {
    SHARE_LINK,
    SHARE_FILE
}
