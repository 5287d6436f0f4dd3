/*
 * Lists int identifiers for the multilingual text and description editors' views as literals.
 * Unlike AttrIds and AnimationIds, which read generated R fields, these values are fixed in source
 * and nothing here updates them.
 */
package app.editor.request;

public final class MultilingualIds {
    public static final int fragment_multilingual_description_card_widget = 2131297121;
    public static final int fragment_multilingual_description_editor_recycler_view_list = 2131297122;
    public static final int fragment_multilingual_text_editor_card_widget = 2131297123;
    public static final int fragment_multilingual_text_editor_content = 2131297124;
    public static final int fragment_multilingual_text_editor_edit_multiline_primary_language = 2131297125;
    public static final int fragment_multilingual_text_editor_edit_primary_language = 2131297126;
    public static final int fragment_multilingual_text_editor_recycler_view_secondary_languages = 2131297127;
    public static final int fragment_multilingual_text_editor_section_primary_language = 2131297128;
    /**
     * The view_ values jump away from the consecutive fragment_ values above and then run
     * consecutively again.
     */
    public static final int view_multilingual_description_editor_section = 2131299060;
    public static final int view_multilingual_description_editor_text = 2131299061;
    public static final int view_multilingual_text_editor_edit_text_language = 2131299062;
    public static final int view_multilingual_text_editor_section_language = 2131299063;
}
