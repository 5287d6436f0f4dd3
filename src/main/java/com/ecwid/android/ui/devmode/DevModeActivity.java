/*
 * Hosts the developer-mode screen inside a single-container layout. FragmentUtils.getOrAddFragment
 * receives the fragment manager, the container id and DevModeFragment's tag, along with a
 * DispatchAction cast to a Kotlin no-argument function.
 */
package com.ecwid.android.ui.devmode;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import app.async.FragmentUtils;

import com.ecwid.android.ui.skeleton.activity.BaseActivity;
import com.myeshop.android.R;

import ui.discountcoupons.listeners.DispatchAction;

public class DevModeActivity extends BaseActivity
{

	public static final int MODE_NONE = 0;

	@Override
	public final void onCreate(@Nullable Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a_fragment_holder);
		FragmentManager fm = getSupportFragmentManager();
		int containerId = R.id.container;
		String tag = DevModeFragment.TAG;

		FragmentUtils.getOrAddFragment(fm, containerId, tag, (kotlin.jvm.functions.Function0) new DispatchAction(this, 1));
	}

}
