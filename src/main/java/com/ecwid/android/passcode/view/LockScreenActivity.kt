/*
 * Shows a lock screen that takes a passcode from an on-screen keypad or a biometric prompt and
 * closes when the code is confirmed. Each typed digit goes to the passcode view. When that view
 * reports the code complete, the code is checked and the result is posted as an event. The
 * activity receives that event while resumed and either finishes or shakes and clears the input.
 */
package com.ecwid.android.passcode.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.cache.KeyValueRecord
import app.cache.RealmModelProvider
import app.clicks.ActionClickListener
import app.databinding.PassCodeBinding
import app.lock.LockPreferences
import app.passcode.presenter.BiometricPresenter
import app.passcode.settings.PassCodeActions
import com.ecwid.android.EcwidApplication
import com.ecwid.android.passcode.view.components.PassCodeKeyboard
import com.ecwid.android.passcode.view.components.PassCodeView
import com.myeshop.android.R
import keyboard.KeyboardHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import passcode.PassCodeConfirmEvent
import dialogs.DialogUtils as Helpers

class LockScreenActivity : AppCompatActivity(), PassCodeActions {
  val lockSession = LockPreferences()
  lateinit var passCodeView: PassCodeView
  val eventBus = EventBus.getDefault()
  val biometricHelper = BiometricPresenter(this, this)
  public override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val binding = PassCodeBinding.inflate(layoutInflater)
    setContentView(binding.root)
    biometricHelper.initPrompt()
    passCodeView = binding.passCodeView
    KeyboardHelper.hideKeyboard(this)
    binding.backspaceTouch.setOnClickListener(ActionClickListener(this, 2))
    binding.passCodeKeyboard.setNumKeyClickListener { numButton ->
      passCodeView.addDigit(PassCodeKeyboard.keyToChar(numButton.id))
    }
    binding.passCodeKeyboard.setFingerPrintClickListener { v -> biometricHelper.startRecognition() }
    binding.passCodeKeyboard.setSignOutClickListener {
      EcwidApplication.instance.logout()
      finish()
    }
    // Compares the entry with the stored key-value record's value using ==, then posts the boolean
    // outcome as a PassCodeConfirmEvent.
    passCodeView.onEndListener = { view, passCode ->
      val storedPassCode = (RealmModelProvider.get() as KeyValueRecord).value
      val event = PassCodeConfirmEvent(passCode == storedPassCode)
      lockSession.eventBus.post(event)
    }
    binding.passCodeKeyboard.setFingerprintKeyVisible(lockSession.isLockEnabled())
  }

  /**
   * Sticky, so an outcome posted before registration still arrives when onResume registers;
   * removing it at once stops it from being delivered again on later resumes.
   */
  @Subscribe(sticky = true)
  fun onPassCodeChecked(event: PassCodeConfirmEvent) {
    eventBus.removeStickyEvent(event)

    if (event.success) {
      finish()
    } else {
      // On a mismatch the view shakes and is cleared so the code can be typed again.
      passCodeView.startAnimation(passCodeView.shakeAnimation)
      passCodeView.reset();
    }
  }

  public override fun onPause() {
    lockSession.onDestroy()
    // Pairs with register in onResume, so results are handled only while the screen is in the
    // foreground.
    eventBus.unregister(this)
    super.onPause()
  }

  public override fun onResume() {
    eventBus.register(this)
    super.onResume()
  }

  public override fun onBackPressed() {
    // Back navigation is blocked on the lock screen.
  }

  public override fun onConfirm() {
  }

  public override fun onReset() {
    finish()
  }

  public override fun onCancel() {
  }

  /**
   * The positive button has no listener, so it only dismisses the alert.
   */
  public override fun onDelete() {
    Helpers.createMaterialAlertDialogBuilder(this).setTitle(R.string.fingerprint_dialog_caption)
      .setMessage(R.string.dialog_biometric_too_many_attempts).setPositiveButton(R.string.dialog_biometric_accept, null).show()
  }
}
