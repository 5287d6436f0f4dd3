/*
 * Int identifier constants for the receipt sharing options layout and the parts of each option.
 */
package app.receipt.sharing;

public final class ReceiptSharingResourceIds {
    public static final int v_share_receipt_options_layout = 2131298952;
    public static final int view_receipt_sharing_option_icon = 2131299177;
    public static final int view_receipt_sharing_option_progress = 2131299178;
    public static final int view_receipt_sharing_option_text = 2131299179;
    /**
     * Copy, mail, print and share run consecutively from 2131299206 to 2131299209, one value per
     * sharing option.
     */
    public static final int view_share_receipt_options_copy = 2131299206;
    public static final int view_share_receipt_options_mail = 2131299207;
    public static final int view_share_receipt_options_print = 2131299208;
    public static final int view_share_receipt_options_share = 2131299209;
}
