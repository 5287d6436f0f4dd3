/*
 * Lists int identifiers for the multilingual editor screens and their list items as literals fixed
 * in source.
 */
package app.editor.request;

public final class MultilingualLayoutIds {
    public static final int fragment_multilingual_description_editor = 2131493018;
    public static final int fragment_multilingual_text_editor = 2131493019;
    /**
     * The list-item values jump away from the two fragment values above.
     */
    public static final int view_multilingual_description_editor_list_item = 2131493442;
    public static final int view_multilingual_text_editor_list_item = 2131493443;
    public static final int view_multilingual_text_editor_multiline_list_item = 2131493444;
}
