/*
 * Exposes the memo feature's layout resource IDs as static constants.
 */
package app.memo;

import com.myeshop.android.R;

public final class MemoLayoutIds {

    public static final int fragment_memo = R.layout.fragment_memo;
    public static final int item_memo_card = R.layout.item_memo_card;
    public static final int item_score = R.layout.item_score;
}
