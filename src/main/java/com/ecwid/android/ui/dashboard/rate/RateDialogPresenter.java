/*
 * Drives a two-step prompt in an InquirerDialogView, with one flow asking for a rating and another
 * about the blog. handleAction either fades the view into the follow-up prompt or ends the flow
 * through listener.onFinished(). showDialog records the current prompt id and the first time each
 * flow appeared in shared preferences, then updates the view unless the prompt counts as complete.
 * dialogView and listener must be set before any action arrives, because every handled path
 * dereferences one of them.
 */
package com.ecwid.android.ui.dashboard.rate;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.SharedPreferences;

import app.account2.ResourceStrings;
import app.crash.CrashHandler;
import app.dialog2.FeedbackSharer;
import app.notification.NotificationPreferences;
import app.preferences2.AppPreferences;
import app.rating.PromptType;

import com.ecwid.android.EcwidApplication;
import com.myeshop.android.R;

import koin.ServiceLocator;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.Pair;

public final class RateDialogPresenter implements InquirerDialogView.Listener
{
	private static final long MILLIS_LIMIT_FROM_LAST_REJECTION = TimeUnit.DAYS.toMillis(30);

	public final EcwidApplication application = EcwidApplication.instance;

	public final EcwidApplication appRef = application;
	public final FeedbackSharer emailSender = FeedbackSharer.INSTANCE;
	public final NotificationPreferences ratingTracker = new NotificationPreferences();
	public final AppPreferences prefs = new AppPreferences();
	public final Lazy<CrashHandler> analyticsService = ServiceLocator.inject(CrashHandler.class);

	private static final long rateLimitInMillis = TimeUnit.HOURS.toMillis(40L);
	public InquirerDialogView dialogView;

	public RateDialogListener listener;


	/**
	 * Stores the refusal flag and the time of refusal as two separate apply() writes, then ends
	 * the flow.
	 */
	public final void denyRate()
	{
		SharedPreferences.Editor editor = prefs.getPreferences().edit();
		editor.putBoolean("rateDenied", true);
		editor.apply();
		long timeInMillis = Calendar.getInstance().getTimeInMillis();
		SharedPreferences.Editor timeEditor = prefs.getPreferences().edit();
		timeEditor.putLong("rateDeniedTime", timeInMillis);
		timeEditor.apply();
		listener.onFinished();
	}

	public final void sendFeedback()
	{
		// The subject comes from a template whose "application_name" placeholder is filled with
		// the app's name.
		String appName = ResourceStrings.INSTANCE.getStringRes(R.string.application_name);
		String subject = ResourceStrings.INSTANCE.formatWithPairs(R.string.application_feedback_email_subject, new Pair<>("application_name", appName));
		String feedbackEmailAddress = ResourceStrings.INSTANCE.getStringRes(R.string.feedback_email);

		emailSender.sendFeedbackEmail(subject, feedbackEmailAddress);
	}

	@Override
	public final void handleAction(PromptType type)
	{
		if (type.isRateType()) {
			switch (type) {
				// Only RATE_MAIN has a follow-up step; the other two rate choices both record a
				// denial and finish.
				case RATE_MAIN: { fadeOutThen(PromptType.RATE_FEEDBACK); break; }
				case RATE_GOOGLE_PLAY: { denyRate(); break; }
				case RATE_FEEDBACK: { denyRate(); break; }
			}
		} else {
			switch (type) {
				case BLOG_MAIN: { fadeOutThen(PromptType.BLOG_FEEDBACK); break; }
				// BLOG_FEEDBACK falls through, so it is handled exactly like BLOG_SUBSCRIBE; other
				// blog values match no case and are ignored.
				case BLOG_FEEDBACK:
				case BLOG_SUBSCRIBE: { showDialog(PromptType.BLOG_COMPLETE); listener.onFinished(); break; }
			}
		}
	}

	public final void fadeOutThen(final PromptType nextType)
	{
		// Fades the view out and, only when that ends, swaps in the next prompt and fades back in.
		dialogView.animate().alpha(0f).setDuration(dialogView.animationDuration).setListener(new AnimatorListenerAdapter()
		{
			@Override
			public void onAnimationEnd(Animator animation)
			{
				showDialog(nextType);
				dialogView.animate().alpha(1f).setDuration(dialogView.animationDuration);
                // The view's animator keeps its listener for later animations, so without clearing
                // it, the fade-in's end would call showDialog again.
                dialogView.animate().setListener(null); // remove listener of this one time use
			}
		});
	}

	public final void showDialog(final PromptType type)
	{
		if (type.isRateType()) {
			SharedPreferences.Editor editor = prefs.getPreferences().edit();
			editor.putInt("rateDialog", type.getId());
			editor.apply();
			// A stored 0 means this flow has never appeared, so the first-appearance time is
			// written once and never overwritten.
			if (prefs.getPreferences().getLong("rateDialogFirstAppear", 0L) == 0L) {
				long timeInMillis = Calendar.getInstance().getTimeInMillis();
				SharedPreferences.Editor timeEditor = prefs.getPreferences().edit();
				timeEditor.putLong("rateDialogFirstAppear", timeInMillis);
				timeEditor.apply();
			}
		} else {
			SharedPreferences.Editor editor = prefs.getPreferences().edit();
			editor.putInt("blogDialog", type.getId());
			editor.apply();
			if (prefs.getPreferences().getLong("blogDialogFirstAppear", 0L) == 0L) {
				long timeInMillis = Calendar.getInstance().getTimeInMillis();
				SharedPreferences.Editor timeEditor = prefs.getPreferences().edit();
				timeEditor.putLong("blogDialogFirstAppear", timeInMillis);
				timeEditor.apply();
			}
		}

		// Prompt ids judged complete are recorded but do not change the view's content.
		if (!PromptType.isComplete(type.getId())) {
			dialogView.setData(type);
		}
    }

    /**
     * Callback owner of the flow; onFinished is called each time a handled action ends it.
     */
    public interface RateDialogListener
    {
		void onFinished();

		InquirerDialogView getInquirerDialog();
	}
}
