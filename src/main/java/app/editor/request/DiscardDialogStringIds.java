/*
 * Holds two int identifiers for the discard dialog's description and title, written as literals.
 */
package app.editor.request;

public final class DiscardDialogStringIds {
    public static final int discard_dialog_description = 2131887501;
    public static final int discard_dialog_title = 2131887502;
}
