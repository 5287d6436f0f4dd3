/*
 * Lists the style, alignment, indent, list and insertion commands passed to the view's applyFormat
 * and toggleFormat.
 */
package app.descriptioneditor

public enum class EditorCommand {
        TUNE,

        BOLD,

        ITALIC,

        UNDERLINED,

        STRIKE_THROUGH,

        SIZE,

        REMOVE_FORMAT,

        INSERT_IMAGE,

        INSERT_LINK,

        UNLINK,

        INSERT_TABLE,

        INSERT_LINE,

        ALIGN_LEFT,

        ALIGN_CENTER,

        ALIGN_RIGHT,

        ALIGN_JUSTIFY,

        INDENT_DECREASE,

        INDENT_INCREASE,

        BULETTED_LIST,

        NUMBERED_LIST,

        NONE

    }
