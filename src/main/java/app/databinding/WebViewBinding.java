package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

import com.ecwid.android.component.toolbar.CustomTitledToolbar;

/**
 * Toolbar, progress bar and web view under a LinearLayout root. All fields are final and set once
 * in the constructor.
 */
public final class WebViewBinding implements ViewBinding {

    public final LinearLayout root;

    public final ProgressBar progressBar;

    public final CustomTitledToolbar toolbar;

    public final WebView webView;

    public WebViewBinding(LinearLayout root, ProgressBar progressBar,
                   CustomTitledToolbar toolbar,
                   WebView webView) {
        this.root = root;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
