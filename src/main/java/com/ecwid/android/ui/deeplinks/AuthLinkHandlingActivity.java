/*
 * Deep-link screen that shows the a_deep_link layout and uses the AppTheme_Base style through the
 * parent's applyTheme hook.
 */
package com.ecwid.android.ui.deeplinks;

import android.os.Bundle;

import com.myeshop.android.R;

public class AuthLinkHandlingActivity extends DeepLinkHandlingActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_deep_link);
    }

    @Override
    protected void applyTheme() {
        setTheme(R.style.AppTheme_Base);
    }
}
