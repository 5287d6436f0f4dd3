/*
 * Inflates or binds the storefront activity layout, finding a progress bar, a toolbar and a
 * WebView under a LinearLayout root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

import com.ecwid.android.component.toolbar.CustomTitledToolbar;
import com.myeshop.android.R;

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

    /** Inflates layout/activity_storefront with no parent. */
    public static WebViewBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_storefront, null, false));
    }

    public static WebViewBinding bind(View rootView) {
        // findViewById searches rootView and all of its descendants, and the three results are
        // checked together afterwards.
        ProgressBar progressBar = rootView.findViewById(R.id.activity_storefront_progress_bar);
        CustomTitledToolbar toolbar = rootView.findViewById(R.id.activity_storefront_toolbar);
        WebView webView = rootView.findViewById(R.id.activity_storefront_web_view);
        // One combined message covers all three views, so it does not tell which one was missing.
        if (progressBar == null || toolbar == null || webView == null) {
            throw new NullPointerException("Missing required view in layout/activity_storefront");
        }
        // The root cast comes after the check, so missing children are reported before a wrong
        // root type can fail.
        return new WebViewBinding((LinearLayout) rootView, progressBar, toolbar, webView);
    }
}
