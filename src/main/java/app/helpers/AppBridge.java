/*
 * Android-side helpers that several interfaces share. The static helpers cover a main-looper
 * check, keystore RSA key creation, opening the app's notification settings, and animation specs
 * built from a defaults bitmask. The instance methods open auth and admin URLs in a custom tab,
 * with a plain browser fallback and a no-browser dialog when nothing can handle the URL. They also
 * build the coupon overview fragment and product creation data. No instance state is kept, so the
 * four static instances behave the same as a freshly constructed one.
 */
package app.helpers;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.security.KeyPairGeneratorSpec;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.account2.ResourceStrings;
import app.account2.UtilsModule;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.TweenSpec;
import androidx.core.app.BundleCompat;
import androidx.core.content.ContextCompat;
import app.converters.ConfigProvider;
import app.coupon3.CouponModel;
import app.entity2.EntityFragmentSpec;
import app.listener2.ActivityListener;
import views.ViewUtils;
import app.product.model.ProductCreationData;
import app.products.ProductDataFactory;
import app.resources2.ColorResources;
import app.settings.SsoUrlBuilder;
import app.util2.NoBrowserHelper;

import com.ecwid.android.discountcoupons.discountcoupon.view.DiscountCouponOverviewFragment;
import com.ecwid.android.intercommunication.AbstractApplication;
import com.ecwid.android.utils.ChromeTabEcwidAdminHelper;

import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.LinkedHashMap;
import java.util.List;

import javax.security.auth.x500.X500Principal;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;

public final class AppBridge implements ActivityListener, ConfigProvider, ProductDataFactory, EntityFragmentSpec.FragmentFactory {
	/**
	 * All four shared instances are built with the no-argument constructor and hold no fields, so
	 * any of them can be used wherever an AppBridge is expected.
	 */
	public static final AppBridge primaryInstance = new AppBridge();
	public static final AppBridge secondaryInstance = new AppBridge();
	public static final AppBridge tertiaryInstance = new AppBridge();
	public static final AppBridge quaternaryInstance = new AppBridge();
	
	public AppBridge() {
	}
	
	/**
	 * The int argument is ignored; the result is the same as the no-argument constructor.
	 */
	public AppBridge(int i) {
	}
	
	/**
	 * On a thread with no looper, myLooper() returns null, so this yields false rather than
	 * throwing.
	 */
	public static final boolean isOnMainLooper() {
		return Looper.myLooper() == Looper.getMainLooper();
	}
	
	/**
	 * Creates and stores an RSA key pair in the Android keystore under the given alias, with a
	 * self-signed certificate valid from now until a fixed end date. The application context comes
	 * from UtilsModule, so that module must already hold the application before this is called.
	 * Reusing an alias replaces the key stored under it.
	 */
	public static void generateSigningKey(String alias) throws InvalidAlgorithmParameterException, NoSuchAlgorithmException, NoSuchProviderException {
		KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
		AbstractApplication application = UtilsModule.INSTANCE.getApplication();
		GregorianCalendar startDate = new GregorianCalendar();
		GregorianCalendar endDate = new GregorianCalendar(2100, 0, 1);
		keyPairGenerator.initialize(new KeyPairGeneratorSpec.Builder(application).setAlias(alias).setSubject(new X500Principal("CN=Example O=Example Inc")).setSerialNumber(BigInteger.ONE).setStartDate(startDate.getTime()).setEndDate(endDate.getTime()).build());
		// The generated pair is not returned; callers load it back from the keystore by alias.
		keyPairGenerator.generateKeyPair();
	}
	
	/**
	 * Both branches use the same settings action, but the package travels under a different extra.
	 * The O-and-later extra is the public one, while older releases read the package name and uid
	 * extras. Any failure to start the activity is swallowed, so this call never throws.
	 */
	public static void openNotificationSettings(FragmentActivity fragmentActivity) {
		String packageName = fragmentActivity.getPackageName();
		Intent intent = new Intent();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
			intent.putExtra("android.provider.extra.APP_PACKAGE", packageName);
		} else {
			intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
			intent.putExtra("app_package", packageName);
			intent.putExtra("app_uid", fragmentActivity.getApplicationInfo().uid);
		}
		try {
			fragmentActivity.startActivity(intent);
		} catch (Throwable th) {
		}
	}
	
	/** Bits of {@code defaultsMask} select the default for the matching argument. */
	public static SpringSpec createSpring(float stiffness, Object visibilityThreshold, int defaultsMask) {
		// Damping is fixed at 1.0 whatever the mask. Bit 1 has no argument to default here; only
		// bits 2 and 4 are read. Example: mask 6 gives stiffness 1500 and a null visibility
		// threshold, ignoring both arguments.
		float dampingRatio = 1.0F;
		float resolvedStiffness = (defaultsMask & 2) != 0 ? 1500.0F : stiffness;
		Object resolvedThreshold = (defaultsMask & 4) != 0 ? null : visibilityThreshold;
		return new SpringSpec<>(dampingRatio, resolvedStiffness, resolvedThreshold);
	}
	
	/** Bits of {@code defaultsMask} select the default for the matching argument. */
	public static TweenSpec createTween(int duration, int delay, Easing easing, int defaultsMask) {
		// Example: mask 7 gives a 300 ms duration, no delay and fast-out-slow-in easing. Mask 2
		// keeps the given duration and easing but forces the delay to 0.
		int resolvedDuration = (defaultsMask & 1) != 0 ? 300 : duration;
		int resolvedDelay = (defaultsMask & 2) != 0 ? 0 : delay;
		Easing resolvedEasing = (defaultsMask & 4) != 0 ? EasingKt.getFastOutSlowInEasing() : easing;
		return new TweenSpec<>(resolvedDuration, resolvedDelay, resolvedEasing);
	}
	
	public void reset() {
	}
	
	@Override
	public void onAuthStarted(Activity activity, String url) {
		int color = ResourceStrings.INSTANCE.getColor(ColorResources.color_system_background);
		Intent intent = new Intent("android.intent.action.VIEW");
		Bundle bundle = new Bundle();
		// The session extra is added with a null binder, so the tab is opened with no bound
		// session.
		BundleCompat.putBinder(bundle, "android.support.customtabs.extra.SESSION", null);
		intent.putExtras(bundle);
		intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", color);
		intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
		Uri uri = Uri.parse(url);
		String customTabsPackage = ViewUtils.getCustomTabsPackage(activity);
		boolean useCustomTab = true;
		// Fallback path: the plain VIEW intent carries none of the custom-tab extras. Clearing
		// useCustomTab stops the second launch below from also running.
		if (customTabsPackage == null) {
			FragmentManager supportFragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
			try {
				activity.startActivity(new Intent("android.intent.action.VIEW", uri));
			} catch (ActivityNotFoundException | SecurityException unused) {
				NoBrowserHelper.showNoBrowserDialog(supportFragmentManager);
			}
			useCustomTab = false;
		} else {
			// Pinning the package keeps the styled intent from being resolved by a browser that
			// does not support custom tabs.
			intent.setPackage(customTabsPackage);
		}
		if (useCustomTab) {
			FragmentManager supportFragmentManager2 = ((FragmentActivity) activity).getSupportFragmentManager();
			try {
				intent.setData(uri);
				ContextCompat.startActivity(activity, intent, null);
			} catch (ActivityNotFoundException | SecurityException unused2) {
				NoBrowserHelper.showNoBrowserDialog(supportFragmentManager2);
			}
		}
	}
	
	@Override
	public void onAuthFinished(Activity activity) {
		// MapsKt.getValue throws NoSuchElementException if the page map has no EDIT_STARTER_SITE
		// entry. The built SSO URL is then opened in a custom tab with no extra style.
		ChromeTabEcwidAdminHelper.openCustomTab(activity, SsoUrlBuilder.INSTANCE.buildSsoUrl((String) MapsKt.getValue(SsoUrlBuilder.INSTANCE.getPageUrls(), SsoUrlBuilder.SettingsPage.EDIT_STARTER_SITE), null, true), null);
	}
	
	@Override
	public Fragment createFragment(Object obj) {
		// The argument must be a CouponModel; anything else fails here with ClassCastException.
		CouponModel couponModel = (CouponModel) obj;
		DiscountCouponOverviewFragment discountCouponOverviewFragment = new DiscountCouponOverviewFragment();
		Bundle bundle = new Bundle();
		bundle.putLong("coupon_id", couponModel.id);
		// Fragments built here are always marked as not outstanding; only the coupon id varies.
		bundle.putBoolean("is_outstanding", false);
		discountCouponOverviewFragment.setArguments(bundle);
		return discountCouponOverviewFragment;
	}
	
	@Override
	public void onAuthResult(Activity activity, String url, boolean success) {
		if (success) {
			// Only a successful result gets the styled tab for the starter-site page; a failure
			// opens the same URL in a plain custom tab.
			ChromeTabEcwidAdminHelper.openCustomTabWithStyle(activity, url, SsoUrlBuilder.SettingsPage.EDIT_STARTER_SITE);
		} else {
			ChromeTabEcwidAdminHelper.openCustomTab(activity, url, null);
		}
	}
	
	@Override
	public ProductCreationData createProductData(String name, LinkedHashMap nameTranslated, Double price, String upc, List categoryIds, ArrayList options, boolean isShippingRequired, Boolean unlimited, Long quantity) {
		// Arguments are passed through in the same order with no checks or defaults, so null
		// wrappers reach ProductCreationData unchanged.
		return new ProductCreationData(name, nameTranslated, price, upc, categoryIds, options, isShippingRequired, unlimited, quantity);
	}
}
