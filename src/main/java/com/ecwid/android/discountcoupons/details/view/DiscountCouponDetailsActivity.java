/*
 * Hosts the coupon details fragment for the coupon id passed in the `coupon_id` extra, which
 * defaults to 0 when it is absent. The fragment is looked up by the `coupon_details` tag and is
 * created only when that tag is absent. Back presses go to the fragment. Results queued under the
 * BACK navigation name are delivered to a navigator on resume and cleared on pause.
 */
package com.ecwid.android.discountcoupons.details.view;

import android.content.Intent;
import android.os.Bundle;

import com.ecwid.android.ui.skeleton.activity.BaseActivity;
import com.myeshop.android.R;

import fragments.FragmentHelper;

import app.async2.NavigationPresenter;

import app.navigation4.NavigationType;

import app.navigation2.LegacyNavigator;

import app.navigation2.ResultStore;

public class DiscountCouponDetailsActivity extends BaseActivity {

	/**
	 * Receives queued BACK results in `onResumeFragments`. It navigates inside the
	 * `R.id.container` view.
	 */
	private final NavigationPresenter stateListener = new LegacyNavigator(this, R.id.container);

	protected DiscountCouponDetailsFragment presenter;

	/**
	 * Returns 0 when the intent has no `coupon_id` extra, so the fragment is then built with id 0.
	 */
	private long getCouponId() {
		Intent intent = getIntent();
		return intent.getLongExtra("coupon_id", 0L);
	}

	private DiscountCouponDetailsFragment createPresenter() {
		return DiscountCouponDetailsFragment.newInstance(getCouponId());
	}

	@Override
	public void onBackPressed() {
		// When the presenter is closable the activity finishes, and handleBackPressed is skipped.
		// super.onBackPressed is never called, so the presenter owns back handling.
		if (presenter.isClosable()) {
			super.finish();
			return;
		}
		presenter.handleBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a_discount_coupon_details);

		// The factory is a method reference, so a new fragment is only built if no fragment with
		// this tag is already attached.
		presenter = FragmentHelper.addIfAbsent(getSupportFragmentManager(), R.id.discount_coupon_details_container, "coupon_details", this::createPresenter);
	}

	@Override
	protected void onPause() {
		ResultStore.clear(NavigationType.BACK.getName(null));
		super.onPause();
	}

	@Override
	protected void onResumeFragments() {
		super.onResumeFragments();
		// Delivery runs after `super.onResumeFragments()`, so the fragments are resumed before any
		// result reaches the navigator.
		ResultStore.deliver(NavigationType.BACK.getName(null), stateListener);
	}
}
