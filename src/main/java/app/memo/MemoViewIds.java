/*
 * Re-exports view resource IDs for the memo screen, its card items and its score rows as static
 * constants that memo code can reference from its own package.
 */
package app.memo;

import com.myeshop.android.R;

public final class MemoViewIds {

    /**
     * IDs beginning fragment_memo belong to the main memo screen layout.
     */
    public static final int fragment_memo_game_results_recycler_view = R.id.fragment_memo_game_results_recycler_view;
    public static final int fragment_memo_game_space = R.id.fragment_memo_game_space;
    public static final int fragment_memo_overlay = R.id.fragment_memo_overlay;
    public static final int fragment_memo_overlay_card = R.id.fragment_memo_overlay_card;
    public static final int fragment_memo_results_title_text_view = R.id.fragment_memo_results_title_text_view;
    public static final int fragment_memo_start_button = R.id.fragment_memo_start_button;
    public static final int fragment_memo_time = R.id.fragment_memo_time;
    public static final int fragment_memo_title = R.id.fragment_memo_title;
    public static final int fragment_memo_turns = R.id.fragment_memo_turns;
    /**
     * Views inside a single memo card item.
     */
    public static final int item_memo_card_cover = R.id.item_memo_card_cover;
    public static final int item_memo_card_image = R.id.item_memo_card_image;
    public static final int item_memo_card_text = R.id.item_memo_card_text;
    /**
     * Views inside a single score row item.
     */
    public static final int item_score_date = R.id.item_score_date;
    public static final int item_score_rank = R.id.item_score_rank;
    public static final int item_score_time = R.id.item_score_time;
    public static final int item_score_turns = R.id.item_score_turns;
}
