/*
 * Base fragment that, once its view exists, runs initViews, restoreState and onViewsReady in that
 * order, so subclasses bind views, then apply saved state, then act on both. It also keeps the
 * creation bundle and finds the custom toolbar. The no-argument initViews override ends the screen
 * with RESULT_OK.
 */
package com.ecwid.android.ui.skeleton.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.ecwid.android.EcwidApplication;
import com.ecwid.android.component.toolbar.CustomTitledToolbar;
import com.ecwid.android.general.base.BaseFragment;
import com.ecwid.android.keyboard.NumericKeyboard;

@kotlin.Deprecated(message = "Use BaseFragment instead")
public abstract class AbsFragment extends BaseFragment implements NumericKeyboard.KeyClickListener {

    public final EcwidApplication application = EcwidApplication.instance;

    public CustomTitledToolbar toolbar;

    public Bundle savedState;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This bundle is null on a first creation; restoreState instead receives the bundle given
        // to onViewCreated.
        savedState = savedInstanceState;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initViews(view);
        restoreState(savedInstanceState);
        onViewsReady();
    }

    public void initViews(View view) {
        toolbar = (CustomTitledToolbar) view.findViewById(com.myeshop.android.R.id.toolbar);
    }

    public void restoreState(Bundle state) {

    }

    public void onViewsReady() {

    }

    @Override
    public void initViews() {
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    /**
     * Returns null when the fragment is not attached; the cast assumes the host is an
     * AppCompatActivity.
     */
    public final ActionBar getActionBarOrNull() {
        if (getActivity() != null) {
            return ((AppCompatActivity) getActivity()).getSupportActionBar();
        }

        return null;
    }


}
