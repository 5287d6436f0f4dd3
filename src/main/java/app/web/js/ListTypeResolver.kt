package app.web.js

import android.text.TextUtils
import app.descriptioneditor.EditorCommand

class ListTypeResolver {

    // The list type is never filled in, so this always resolves to null.
    val listType: EditorCommand?
        get() {
            val type: String? = null
            // A blank type gives null; a value other than "ordered" or "unordered" gives NONE.
            return if (TextUtils.isEmpty(type)) null else if (type == "ordered") EditorCommand.NUMBERED_LIST else if (type == "unordered") EditorCommand.BULETTED_LIST else EditorCommand.NONE
        }
}
