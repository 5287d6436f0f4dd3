package callbacks;

import android.view.View;
import android.widget.ProgressBar;

import app.callback.LoadCallback;

/** Hides the progress bar shown while an image loads, whether the load succeeds or fails. */
public class ProgressBarCallback implements LoadCallback {
    private final ProgressBar progressBar;

    public ProgressBarCallback(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public void onSuccess() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onError() {
        progressBar.setVisibility(View.GONE);
    }
}
