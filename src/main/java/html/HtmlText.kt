package html

import androidx.core.text.HtmlCompat

/**
 * The text of this HTML as it reads on screen, for a one-line preview; null when it holds no text.
 * Written from its caller (MultilingualDescriptionEditorViewModel).
 */
fun String.htmlToHtml(): String? =
    HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim().ifEmpty { null }
