/*
 * Abstract base activity that runs store authentication and account-settings loading. An
 * `AuthController` drives the flow and reports back through the inner `AuthCallbacks`. Those
 * callbacks open the payment-required screen, a relogin screen, deep links, a store or a
 * store-switch dialog. QR scanning starts from a `ScanQrCodeEvent`, and its result comes back
 * through `onActivityResult`. The controller is started in `onStart` and resumed then bound in
 * `onResume`. The auth lifecycle helper is created in `onCreate` and tracks start and stop.
 */
package com.ecwid.android.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import settingsloader.AccountSettingsLoader;

import com.ecwid.android.accountsettings.model.PlanModel;
import com.ecwid.android.thirdparty.branch.BranchAccountInfo;
import com.ecwid.android.thirdparty.branch.BranchDeeplink;
import com.ecwid.android.ui.barcode.barcodescanner.view.BarCodeScannerActivity;
import com.ecwid.android.ui.skeleton.activity.BaseOldActivity;
import com.ecwid.android.utils.files.ClearCacheWorker;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import appnavigation.AppNavigator;

import authcontroller.AuthController;

import authdeps.AuthDependencies;

import authlifecycle.AuthLifecycleHelper;

import branchmodel.BranchStore;

import branchutils.StoreIdResolver;

import dialogs.StoreSwitchDialog;

import events.AuthRequiredEvent;
import org.greenrobot.eventbus.EventBus;
import events.ScanQrCodeEvent;

import auth.AuthListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import qranalytics.AuthAnalytics;

import retrofit.RetrofitError;
import retrofit.client.Response;

import scanning.ScanIntentBuilder;
import scanning.ScanResult;

import settingsstore.AccountSettingsStore;

import eventhandling.OnEvent;

import screens.ScreenFactory;

public abstract class AuthHandlerActivity extends BaseOldActivity {

	/**
	 * Created at construction, so it exists before `onCreate`. Its callbacks are the inner class
	 * and can reach this activity.
	 */
	protected final AuthController authController = new AuthController(new AuthCallbacks(), new AuthDependencies());
	protected boolean authRequired;

	protected final AuthListener eventBus = AuthListener.getInstance();
	protected AuthLifecycleHelper authLifecycle;

	/**
	 * An HTTP 402 response opens the payment-required screen. Any other failure, including one
	 * with no response, is recorded to Crashlytics and then handled as a settings load with a null
	 * plan.
	 */
	private void handleRetrofitError(RetrofitError error) {
		Response response = error.getResponse();
		if (response != null && response.getStatus() == 402) {
			AppNavigator.getInstance().showPaymentRequired();
		} else {
			FirebaseCrashlytics.getInstance().recordException(error);
			errorHandler.invoke(null);
		}
	}

	/**
	 * Serves as the success callback of the settings load and as the fallback after errors. In
	 * both cases it saves the plan, which may be null, and opens the start screen.
	 */
	protected Function1<PlanModel, Unit> errorHandler = (plan) -> onAccountSettingsLoaded(plan);

	private Unit onAccountSettingsLoaded(PlanModel plan) {
		AccountSettingsStore.INSTANCE.save(plan);
		openLoginScreen();
		return Unit.INSTANCE;
	}

	private Unit onLoadError(Throwable th) {
		// Only the cause is checked, so a `RetrofitError` thrown directly, not wrapped, takes the
		// generic path.
		Throwable cause = th.getCause();
		if (cause instanceof RetrofitError) {
			handleRetrofitError((RetrofitError) cause);
		} else {
			errorHandler.invoke(null);
		}
		return Unit.INSTANCE;
	}

	/**
	 * Handles results for request code 100. `RESULT_OK` resets navigation and reopens the start
	 * screen. 402 posts an auth-required event. Any other code finishes the activity only while
	 * `authRequired` is set.
	 */
	private void handleResultCode(int resultCode) {
		switch (resultCode) {
			case RESULT_OK:
				AppNavigator.getInstance().reset();
				openLoginScreen();
				break;
			case 402:
				notifyAuthRequired();
				break;
			default:
				if (authRequired) {
					finish();
				}
				break;
		}
	}

	/**
	 * Returns true when the auth flow was started, so callers can stop their own work.
	 */
	protected boolean checkAuthFlow() {
		if (authRequired) {
			authLifecycle.startAuth(this);
			return true;
		}
		return false;
	}

	protected void notifyAuthRequired() {
		AuthRequiredEvent event = new AuthRequiredEvent();
		bus.post(event);
	}

	/**
	 * Resets navigation, reloads account settings and queues a cache-clear job.
	 */
	protected void refreshSession() {
		AppNavigator.getInstance().reset();
		AccountSettingsLoader.INSTANCE.load(errorHandler, this::onLoadError);
		ClearCacheWorker.enqueue();
	}

	/**
	 * Empty hook that subclasses override; called when a scan returns no contents.
	 */
	protected void onAuthNotAvailable() {
	}

	/**
	 * Empty hook; receives true when the resolved account is null.
	 */
	protected void onLoginStateChanged(boolean logout) {
	}

	protected void openLoginScreen() {
		AppNavigator.getInstance().openStartScreen(this);
	}

	@Override
	public boolean requiresAuth() {
		return false;
	}

	protected void runCallback(Runnable callback) {
		if (callback != null) {
			callback.run();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// No return here, so a result for request 100 still goes through the scan parsing below.
		if (requestCode == 100) {
			handleResultCode(resultCode);
		}

		ScanResult scanResult = ScanIntentBuilder.parseResult(requestCode, resultCode, data);
		// A null result means this was not a scan result, so the base class handles it.
		if (scanResult == null) {
			super.onActivityResult(requestCode, resultCode, data);
			return;
		}

		AuthAnalytics authAnalytics = new AuthAnalytics();
		String qrContent = scanResult.getContents();
		// Null contents mean the scan was cancelled; this is logged and reported through
		// `onAuthNotAvailable`.
		if (qrContent != null) {
			authAnalytics.logScanSuccess();
			authController.handleScannedCode(qrContent);
		} else {
			authAnalytics.logScanCancelled();
			onAuthNotAvailable();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		authLifecycle = new AuthLifecycleHelper();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
	}

	@OnEvent
	public void onQrCodeScanIntent(ScanQrCodeEvent event) {
		new ScanIntentBuilder(this)
				.setCaptureActivity(BarCodeScannerActivity.class)
				.setOrientationLocked(true)
				.startForResult(ScanIntentBuilder.REQUEST_CODE);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The controller resumes before it is bound to this activity.
		authController.resume();
		authController.bind(this);
	}

	@Override
	protected void onStart() {
		super.onStart();
		authController.start(this);
		authLifecycle.onStart(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		authLifecycle.onStop(this);
	}

	private class AuthCallbacks implements AuthController.Callbacks {

		private static Unit onConfirmed(AuthController.StoreSwitchCallback callback) {
			callback.confirm();
			return Unit.INSTANCE;
		}

		private static Unit onCancelled(AuthController.StoreSwitchCallback callback) {
			callback.cancel();
			return Unit.INSTANCE;
		}

		@Override
		public void onPaymentRequired() {
			AppNavigator.getInstance().showPaymentRequired();
		}

		@Override
		public void onReloginRequired() {
			new ScreenFactory().create().open(AuthHandlerActivity.this);
		}

		@Override
		public void onDeeplink(BranchDeeplink deeplink) {
			AppNavigator.getInstance().openDeeplink(AuthHandlerActivity.this, deeplink);
		}

		@Override
		public void onAccountResolved(BranchAccountInfo branchAccountInfo) {
			// A null account counts as logged out; only a resolved account opens a store.
			boolean logoutState = branchAccountInfo == null;
			onLoginStateChanged(logoutState);
			if (branchAccountInfo != null) {
				int storeId = StoreIdResolver.resolve(branchAccountInfo);
				AppNavigator.openStore(AuthHandlerActivity.this, storeId);
			}
		}

		@Override
		public boolean onStoreSwitchRequested(long id, BranchStore branchStore, AuthController.StoreSwitchCallback callback) {
			new StoreSwitchDialog(AuthHandlerActivity.this, branchStore)
					.setOnConfirm(() -> onConfirmed(callback))
					.setOnCancel(() -> onCancelled(callback))
					.show();
			// Returns true because the dialog takes over the decision and later calls `confirm` or
			// `cancel` on the callback.
			return true;
		}

		@Override
		public void onAuthCompleted() {
			runCallback(null);
		}
	}

	public static class ScanQrCodeReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			EventBus.INSTANCE.post(new ScanQrCodeEvent());
		}
	}
}
