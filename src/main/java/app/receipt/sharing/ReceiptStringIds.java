/*
 * Holds a single int identifier constant, read by its field name.
 */
package app.receipt.sharing;

public final class ReceiptStringIds {
    public static final int amazon_bucket_name_receipts = 2131887039;
}
