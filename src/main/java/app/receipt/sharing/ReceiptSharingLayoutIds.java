/*
 * Three int identifier constants for the receipt sharing view, a single option and the options
 * list.
 */
package app.receipt.sharing;

public final class ReceiptSharingLayoutIds {
    public static final int v_share_receipt = 2131493385;
    public static final int view_receipt_sharing_option = 2131493482;
    public static final int view_share_receipt_options = 2131493493;
}
