/*
 * A two-entry int array, where indices 0 and 1 pick its icon entry and its text entry.
 */
package app.receipt.sharing;

public final class ReceiptSharingOptionViewStyleable {
    public static final int[] ReceiptSharingOptionView = new int[]{16842754, 16843087};
    public static final int ReceiptSharingOptionView_android_icon = 0;
    public static final int ReceiptSharingOptionView_android_text = 1;
}
