/*
 * Shows the acknowledgments screen by placing an AcknowledgmentsFragment into the container of a
 * plain fragment-holder layout. The fragment is first looked up by its tag, so one the manager
 * already holds, for example after recreation, is kept rather than added again.
 */
package com.ecwid.android.ui.settings;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ecwid.android.ui.skeleton.activity.BaseActivity;
import com.myeshop.android.R;

import app.async.FragmentUtils;

public class AcknowledgmentsActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_fragment_holder);

        FragmentManager fm = getSupportFragmentManager();
        // The tag must match the one passed to replace below, or this lookup never succeeds.
        Fragment fragment = FragmentUtils.findFragment(fm, "acknowledgments");
        if (fragment == null) {
            fragment = new AcknowledgmentsFragment();

            androidx.fragment.app.FragmentTransaction ft = fm.beginTransaction();
            ft.replace(R.id.container, fragment, "acknowledgments");
            ft.commit();
        }

    }
}
