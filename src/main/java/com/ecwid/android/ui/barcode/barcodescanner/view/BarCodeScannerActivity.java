/*
 * Full-screen barcode and QR capture screen built on the ZXing `CaptureManager`. Views are bound
 * first. Listeners then connect the flash button and torch to a `TorchController`, and
 * `onViewsReady` builds the capture manager and starts decoding. The torch controller is given
 * this activity as its `FlashView`, so it switches both the torch and the flash labels through the
 * override methods. Capture follows the activity lifecycle: it restarts on resume, pauses on pause
 * and when state is saved, and is destroyed last. The static launchers start it as a UPC scanner,
 * which hides the scanner hint.
 */
package com.ecwid.android.ui.barcode.barcodescanner.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.ecwid.android.ui.skeleton.activity.AbsKeyboardManageableActivity;
import com.google.zxing.BarcodeFormat;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.CompoundBarcodeView;

import decoding.ScanFormats;

import flashui.FlashView;

import views.ViewFinder;

import java.util.Set;

import scannerres.ColorIds;
import scannerres.DrawableIds;
import scannerres.LayoutIds;
import scannerres.StringIds;
import scannerres.ViewIds;

import app.account2.ResourceStrings;

import scanning.ScanIntentBuilder;
import scanning.ScanResult;

import torch.DefaultTorchController;
import torch.TorchController;

import viewext.ToolbarExtensionsKt;
import views.ViewExtensionsKt;

public class BarCodeScannerActivity extends AbsKeyboardManageableActivity implements FlashView {

	/**
	 * When true, the scanner hint is hidden; both static launchers set it.
	 */
	public static final String EXTRA_IS_UPC_SCANNER = "isUpcScanner";

	private CompoundBarcodeView barcodeView;
	private Toolbar toolbar;
	protected CaptureManager captureManager;
	protected View flashButton;
	private ImageView flashIcon;
	protected Drawable flashOnIcon;
	private TextView flashTitle;
	protected Drawable flashOffIcon;
	private TextView scannerHint;

	/**
	 * Flash text colours are resolved once, when the activity is constructed.
	 */
	private int flashOnTextColor = ResourceStrings.INSTANCE.getColor(ColorIds.bluey_grey);
	private int flashOffTextColor = ResourceStrings.INSTANCE.getColor(android.R.color.white);
	/**
	 * Also set as the barcode view's torch listener in `setupListeners`.
	 */
	private TorchController torchController = new DefaultTorchController(this);

	/**
	 * Parses with the fixed request code and `RESULT_OK` whatever the real result was. It returns
	 * null when the data holds no scan.
	 */
	public static String getScanResult(Intent data) {
		ScanResult result = ScanIntentBuilder.parseResult(ScanIntentBuilder.REQUEST_CODE, Activity.RESULT_OK, data);

		return result != null ? result.getContents() : null;
	}

	/**
	 * The toolbar's navigation button cancels the scan. The flash icons are created here, before
	 * `torchController.init()` runs in `onViewsReady`.
	 */
	private void initToolbar() {
		setSupportActionBar(toolbar);
		toolbar.setNavigationOnClickListener(this::onCancelClick);

		flashOnIcon = VectorDrawableCompat.create(getResources(), DrawableIds.vec_ecw_flash_on, getTheme());
		flashOffIcon = VectorDrawableCompat.create(getResources(), DrawableIds.vec_ecw_flash_off, getTheme());
	}

	private void onFlashButtonClick(View view) {
		torchController.toggle();
	}

	/**
	 * Returns `RESULT_CANCELED` to the caller with no scan data.
	 */
	private void onCancelClick(View view) {
		setResult(Activity.RESULT_CANCELED);
		finish();
	}

	public static void launchFromActivity(Activity activity) {
		new ScanIntentBuilder(activity)
				.setOrientationLocked(true)
				.setCaptureActivity(BarCodeScannerActivity.class)
				.addExtra(EXTRA_IS_UPC_SCANNER, true)
				.start();
	}

	public static void launchFromFragment(Fragment fragment) {
		ScanIntentBuilder.forFragment(fragment)
				.setOrientationLocked(true)
				.setCaptureActivity(BarCodeScannerActivity.class)
				.addExtra(EXTRA_IS_UPC_SCANNER, true)
				.start();
	}

	/**
	 * The flash button is found directly and the other views through `ViewFinder`.
	 * `setupListeners` dereferences `flashButton` and `barcodeView`, so both must be bound by
	 * then.
	 */
	@Override
	protected void bindViews() {
		super.bindViews();
		flashButton = findViewById(ViewIds.flash);
		barcodeView = (CompoundBarcodeView) ViewFinder.find(this, ViewIds.zxing_barcode_scanner);
		toolbar = (Toolbar) ViewFinder.find(this, ViewIds.toolbar);
		flashIcon = (ImageView) ViewFinder.find(this, ViewIds.flash_icon);
		flashTitle = (TextView) ViewFinder.find(this, ViewIds.flash_title);
		scannerHint = (TextView) ViewFinder.find(this, ViewIds.barcode_activity_scanner_hint);
	}

	@Override
	public int getLayoutId() {
		return LayoutIds.a_bar_code;
	}

	@Override
	protected void setupListeners() {
		super.setupListeners();
		flashButton.setOnClickListener(this::onFlashButtonClick);
		barcodeView.setTorchListener(torchController);
	}

	@Override
	protected void onViewsReady(Bundle savedInstanceState) {
		super.onViewsReady(savedInstanceState);
		initToolbar();

		// The hint is optional in the layout, so it is only toggled when present.
		if (scannerHint != null) {
			boolean isUpcScanner = getIntent().getBooleanExtra(EXTRA_IS_UPC_SCANNER, false);
			ViewExtensionsKt.setVisible(scannerHint, !isUpcScanner);
		}

		// `captureManager` must exist before `initializeFromIntent`, and every later lifecycle
		// method dereferences it.
		setupCapture();
		captureManager.initializeFromIntent(getIntent(), savedInstanceState);
		captureManager.decode();
		torchController.init();
		ToolbarExtensionsKt.setup(toolbar);
	}

	/**
	 * Protected so subclasses can supply their own capture setup. Any override must assign
	 * `captureManager`.
	 */
	protected void setupCapture() {
		captureManager = new CaptureManager(this, barcodeView);
		captureManager.setShowMissingCameraPermissionDialog(true, getString(getPermissionMessageRes()));
	}

	@Override
	protected void beforeSetContentView() {
		// Window features and flags are set before the content view, because
		// `requestWindowFeature` must run before `setContentView`.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}

	/**
	 * The QR message is chosen only for a single-format set holding `QR_CODE`. For example,
	 * {QR_CODE} gives the QR text, while {QR_CODE, EAN_13} or a null set gives the barcode text.
	 */
	protected int getPermissionMessageRes() {
		Set<BarcodeFormat> formats = ScanFormats.fromIntent(getIntent());
		boolean isBarQrEnabled = formats != null
				&& formats.size() == 1
				&& formats.toArray()[0] == BarcodeFormat.QR_CODE;

		return isBarQrEnabled
				? StringIds.alert_permission_needed_camera_qr_code
				: StringIds.alert_permission_needed_camera_barcode;
	}

	@Override
	protected boolean isKeyboardManaged() {
		return false;
	}

	@Override
	public void showFlashOn() {
		flashTitle.setText(StringIds.barcode_scanner_flashlight_on);
		flashTitle.setTextColor(flashOnTextColor);
		flashIcon.setImageDrawable(flashOnIcon);
		flashIcon.setContentDescription(ResourceStrings.INSTANCE.getString(StringIds.barcode_scanner_flash_on_accessibility_label));
	}

	@Override
	public void showFlashOff() {
		flashTitle.setText(StringIds.barcode_scanner_flashlight_off);
		flashTitle.setTextColor(flashOffTextColor);
		flashIcon.setImageDrawable(flashOffIcon);
		flashIcon.setContentDescription(ResourceStrings.INSTANCE.getString(StringIds.barcode_scanner_flash_off_accessibility_label));
	}

	@Override
	public void turnOnTorch() {
		barcodeView.setTorchOn();
	}

	/**
	 * Used on every resume: the manager resumes and then decoding starts again.
	 */
	protected void restartCapture() {
		captureManager.onResume();
		captureManager.decode();
	}

	@Override
	public void turnOffTorch() {
		barcodeView.setTorchOff();
	}

	@Override
	public int getStatusBarColor() {
		return ResourceStrings.INSTANCE.getColor(ColorIds.color_bar_dark);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		captureManager.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return barcodeView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onPause() {
		super.onPause();
		captureManager.onPause();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		captureManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	@Override
	protected void onResume() {
		super.onResume();
		restartCapture();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		captureManager.onSaveInstanceState(outState);
		// Capture pauses right after its state is saved, as well as in `onPause`.
		captureManager.onPause();
	}
}
