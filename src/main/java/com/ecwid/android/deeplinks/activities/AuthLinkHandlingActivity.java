/*
 * Deep-link activity that applies the base app theme as its splash theme and shows the deep-link
 * layout once the parent's creation has finished.
 */
package com.ecwid.android.deeplinks.activities;

import android.os.Bundle;

import com.myeshop.android.R;

public class AuthLinkHandlingActivity extends DeepLinkHandlingActivity {

    @Override
    public final void applySplashTheme() {
        this.setTheme(R.style.AppTheme_Base);
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_deep_link);
    }
}
