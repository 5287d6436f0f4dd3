/*
 * Groups file extensions into media and image types; FILE_EXTENSIONS maps each of those two types
 * to its lowercase extension list, and UNDEFINED has no entry, so it serves as the fallback.
 */
package app.fileviewer

enum class FileType {
    MEDIA,
    IMAGE,
    UNDEFINED;

    companion object {
        private val IMAGE_FILES = listOf(
            "bmp", "gif", "jpg", "jpeg", "png", "webp"
        )

        private val MEDIA_FILES = listOf(
            "3gp", "mp4", "m4a", "aac", "ts",
            "3gp", "flac", "mid", "xmf", "mxmf",
            "rtttl", "rtx", "ota", "imy",
            "mp3", "mkv", "wav", "ogg", "webm"
        )

        val FILE_EXTENSIONS: Map<FileType, List<String>> =
            mapOf(
                MEDIA to MEDIA_FILES,
                IMAGE to IMAGE_FILES
            )
    }
}
