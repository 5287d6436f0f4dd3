/*
 * Registers an activity-result launcher when constructed. launch() then starts free-form speech
 * recognition through a chooser. On RESULT_OK the first recognized string is passed to onResult. A
 * cancelled result, missing data or an empty match list calls nothing.
 */
package app.dialog2

import android.app.Activity
import android.content.Intent
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import androidx.fragment.app.Fragment
import app.account2.ResourceStrings
import app.resources.StringIds

/**
 * Helper for launching a speech recognition voice search dialog.
 */
class VoiceSearchLauncher(fragment: Fragment, val onResult: (String) -> Unit) {

        /**
         * registerForActivityResult must run before the fragment reaches STARTED, so construct
         * this as a field or in onCreate. Otherwise the call throws IllegalStateException.
         */
        private val launcher = fragment.registerForActivityResult(
                androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
                { result ->
                        if (result.resultCode == Activity.RESULT_OK) {
                                val data = result.data
                                val matches = data?.getStringArrayListExtra(SpeechRecognizer.RESULTS_RECOGNITION)
                                // Only the top match is used. Any further matches are ignored.
                                matches?.firstOrNull()?.let { onResult(it) }
                        }
                },
        )

        fun launch() {
                val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                        .putExtra(
                                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM,
                        )
                val chooser = Intent.createChooser(
                        intent,
                        ResourceStrings.getStringRes(StringIds.voice_search_chooser_title),
                )
                launcher.launch(chooser)
        }
}
