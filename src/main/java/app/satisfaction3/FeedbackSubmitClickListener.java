/*
 * Handles the submit click on the satisfaction feedback screen. When a score is chosen, it records
 * a timestamped measurement with the typed feedback, appends it to the JSON list kept in shared
 * preferences, queues uploads and then shows a thanks dialog. The score, text input, context and
 * storage are all read at click time, and the steps run in that order on the calling thread.
 */
package app.satisfaction3;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.Editable;
import android.view.View;

import com.ecwid.android.satisfactionmeasure.SatisfactionMeasureModel;
import com.ecwid.android.satisfactionmeasure.data.Feedback;
import com.ecwid.android.satisfactionmeasure.data.Score;
import com.ecwid.android.satisfactionmeasure.feedback.SatisfactionFeedbackFragment;
import com.google.gson.JsonIOException;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Date;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import com.google.gson.Gson;
import app.measurements.Measurements;
import app.navigation4.NavigationHelper;
import app.satisfaction2.SatisfactionPrefs;
import app.satisfaction2.ThanksFragmentFactory;
import app.satisfaction.bindings.FeedbackFragmentBinding;

public final class FeedbackSubmitClickListener implements View.OnClickListener {
    public final SatisfactionFeedbackFragment fragment;
    public final FeedbackFragmentBinding binding;
    public FeedbackSubmitClickListener(SatisfactionFeedbackFragment fragment, FeedbackFragmentBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override public void onClick(View v) {
        SatisfactionFeedbackFragment fragment = this.fragment;
        SatisfactionFeedbackFragment.Companion companion = SatisfactionFeedbackFragment.Companion;

        fragment.getClass();
        Score score = fragment.getScore();
        // With no score selected, the click does nothing: no item is stored, no upload is queued
        // and no dialog is shown.
        if (score != null) {
            Editable feedbackEditable = binding.feedbackInput.getEditableText();
            // Empty or whitespace-only text becomes Feedback.Empty. Any other text is wrapped
            // whole, as typed, with no trimming.
            Feedback feedback = StringsKt.isBlank(feedbackEditable) ? Feedback.Empty.INSTANCE : new Feedback.WithContent(feedbackEditable.toString());
            Context context = fragment.requireContext();
            SatisfactionMeasureHolder analytics = fragment.getAnalytics();

            analytics.getClass();
            // The timestamp is the current time in epoch milliseconds, taken from Date.getTime().
            Measurements.Item item = new Measurements.Item(new Date().getTime(), score.getValue(), feedback.getText());

            analytics.getModel().getClass();
            // Append the new item to the stored measurements and write them back as JSON.
            SatisfactionPrefs storage = SatisfactionMeasureModel.INSTANCE.getStorage();
            // plus returns a new list with the item appended last, so two stored items become
            // three with the new one at the end. The loaded list is left unchanged.
            List<Measurements.Item> itemsList = CollectionsKt.plus(storage.loadItems().getItems(), item);
            Measurements measurements = new Measurements(itemsList);
            Gson gson = storage.getGson();
            gson.getClass();
            StringWriter writer = new StringWriter();
            try {
                gson.toJson(measurements, Measurements.class, gson.newJsonWriter(writer));
            } catch (IOException e) {
                // An IOException from the writer is rethrown unchecked, so the click fails before
                // anything is written to preferences.
                throw new JsonIOException(e);
            }
            String json = writer.toString();
            SharedPreferences.Editor editor = storage.getPreferences().edit();
            // The whole list is rewritten under this one key each time, replacing the previous
            // value.
            editor.putString("satisfaction_measure_items", json);
            editor.apply();

            SatisfactionMeasureModel.INSTANCE.enqueueUploads(context);
            analytics.getScale().getClass();

            // The thanks dialog receives the same score and feedback objects that were stored.
            NavigationHelper.INSTANCE.getCurrentNavigator().showDialog(new ThanksFragmentFactory(score, feedback));
        }
    }
}
