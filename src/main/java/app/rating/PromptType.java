/*
 * Lists the prompt screens for the rating and blog flows. Each has a numeric id, string and
 * drawable resource ids, and a flag that marks the rating family. fromId maps a stored id back to
 * its constant, and isComplete tells whether an id is one of the two completion states.
 */
package app.rating;

import com.myeshop.android.R;

public enum PromptType {
	// @formatter:off
	// true - rating feedback
	RATE_MAIN(0, R.string.rate_title_main_wl, R.string.rate_yes_main, R.string.rate_no_main, R.drawable.vec_ecw_rate_neutral, true),
	RATE_GOOGLE_PLAY(1, R.string.rate_title_google_play, R.string.rate_yes_google_play, R.string.rate_no_google_play, R.drawable.vec_ecw_rate_positive, true),
	RATE_FEEDBACK(2, R.string.rate_title_feedback_wl, R.string.rate_yes_feedback, R.string.rate_no_feedback, R.drawable.vec_ecw_rate_negative, true),
	BLOG_MAIN(3, R.string.blog_title_main, R.string.blog_yes_main, R.string.blog_no_main, R.drawable.vec_ecw_blog_neutral, false),
	BLOG_SUBSCRIBE(4, R.string.blog_title_subscribe, R.string.blog_yes_subscribe, R.string.blog_no_subscribe, R.drawable.vec_ecw_blog_positive, false),
	BLOG_FEEDBACK(5, R.string.blog_title_feedback_wl, R.string.blog_yes_feedback, R.string.blog_no_feedback, R.drawable.vec_ecw_blog_negative, false),

	/**
	 * The completion constants carry only an id and the flag, so their title, button and image
	 * getters return 0.
	 */
	RATE_COMPLETE(6, true),
	BLOG_COMPLETE(7, false);
	// @formatter:on

	private int id;
	private int titleRes;
	private int positiveRes;
	private int negativeRes;
	private int imageRes;
	private boolean isRateType;

	PromptType(int id, int titleRes, int positiveRes, int negativeRes, int imageRes, boolean isRateType) {
		this.id = id;
		this.titleRes = titleRes;
		this.positiveRes = positiveRes;
		this.negativeRes = negativeRes;
		this.imageRes = imageRes;
		this.isRateType = isRateType;
	}

	PromptType(int id, int titleRes, int positiveRes, int negativeRes, boolean isRateType) {
		this.id = id;
		this.titleRes = titleRes;
		this.positiveRes = positiveRes;
		this.negativeRes = negativeRes;
		this.isRateType = isRateType;
	}

	public int getId() {
		return id;
	}

	public int getImageRes() {
		return imageRes;
	}

	public int getNegativeRes() {
		return negativeRes;
	}

	public int getPositiveRes() {
		return positiveRes;
	}

	public int getTitleRes() {
		return titleRes;
	}

	public boolean isRateType() {
		return isRateType;
	}

	PromptType(int id, boolean isRateType) {
		this.id = id;
		this.isRateType = isRateType;
	}

	/**
	 * Does a linear search over values(); a null id or one that no constant has gives null, e.g. 9
	 * returns null and 4 returns BLOG_SUBSCRIBE.
	 */
	public static PromptType fromId(Integer id) {
		if (id == null) {
			return null;
		}

		for (PromptType type : PromptType.values()) {
			if (type.id == id) {
				return type;
			}
		}

		return null;
	}

	/**
	 * The id is unboxed for each comparison, so callers must pass a non-null value; 6 or 7 give
	 * true, and 0 gives false.
	 */
	public static boolean isComplete(Integer id) {
		return PromptType.RATE_COMPLETE.getId() == id || PromptType.BLOG_COMPLETE.getId() == id;
	}
}
