package com.ecwid.android.discountcoupons.details.view;

import android.content.Intent;
import android.os.Bundle;

import com.ecwid.android.ui.skeleton.activity.BaseActivity;
import com.myeshop.android.R;

import fragments.FragmentHelper;

import navigation.StateListener;

import navigationscope.NavigationScope;

import coupondetails.DiscountCouponDetailsPresenter;

import routing.CommandRouter;

import routing.RouterRegistry;

public class DiscountCouponDetailsActivity extends BaseActivity {

	private final StateListener stateListener = new CommandRouter(this, R.id.container);

	protected DiscountCouponDetailsPresenter presenter;

	private long getCouponId() {
		Intent intent = getIntent();
		// If the extra is missing, 0 is returned and passed to the presenter as the coupon id.
		return intent.getLongExtra("coupon_id", 0L);
	}

	private DiscountCouponDetailsPresenter createPresenter() {
		return DiscountCouponDetailsPresenter.newInstance(getCouponId());
	}

	@Override
	public void onBackPressed() {
		// When the presenter is closable the activity finishes, and handleBackPressed still runs
		// afterwards. super.onBackPressed is never called, so the presenter owns back handling.
		if (presenter.isClosable()) {
			super.finish();
		}
		presenter.handleBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a_discount_coupon_details);

		presenter = FragmentHelper.addIfAbsent(getSupportFragmentManager(), R.id.discount_coupon_details_container, "coupon_details", this::createPresenter);
	}

	@Override
	protected void onPause() {
		// This pairs with registration in onResumeFragments, so the router gets commands only
		// while fragments are resumed.
		RouterRegistry.unregister(NavigationScope.INSTANCE.getKey());
		super.onPause();
	}

	@Override
	protected void onResumeFragments() {
		super.onResumeFragments();
		RouterRegistry.register(NavigationScope.INSTANCE.getKey(), stateListener);
	}
}
