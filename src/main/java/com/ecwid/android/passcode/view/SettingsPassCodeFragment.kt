/*
 * Settings screen for the passcode and biometric unlock options. createBinding inflates the
 * layout, and initViews caches its views into lateinit fields. setupListeners then attaches switch
 * and click handlers to those fields, so it needs initViews to have run first. Each resume
 * registers the presenter on the default EventBus, refreshes the switches and recomputes the
 * biometric parts of the UI. onPause unregisters the presenter.
 */
package com.ecwid.android.passcode.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import app.cartsearch.CartSearchClickListener
import databinding.PassCodeSubmenuBinding
import app.helpcenter.MultiActionClickListener
import app.catalog.click.ActionClickListener2 as CatalogActionClickListener
import app.lock.BiometricSupport
import app.passcode.presenter.SettingsPassCodePresenter
import app.passcode.settings.FingerprintSwitchListener
import app.passcode.settings.PassCodeSwitchListener
import app.passcode.settings.SettingsBackPressedHandler
import com.ecwid.android.general.base.views.CardWidget
import com.ecwid.android.ui.skeleton.fragment.BaseViewBindingFragmentTemplate
import com.ecwid.android.uikit.widgets.SilentSwitchCompat
import com.google.android.material.button.MaterialButton
import com.myeshop.android.R
import org.greenrobot.eventbus.EventBus
import app.navigation4.NavigationHelper
import views.ViewUtils

class SettingsPassCodeFragment : BaseViewBindingFragmentTemplate<PassCodeSubmenuBinding>() {
  /**
   * Receives this fragment and is subscribed to the default EventBus only between onResume and
   * onPause.
   */
  val settingsPresenter = SettingsPassCodePresenter(this)

  /**
   * Refreshes the switches before leaving, so they match the saved state when navigation returns.
   */
  override fun onBackPressed() {
    settingsPresenter.refreshSwitches()
    NavigationHelper.navigateBack()
  }

  override fun onBecomeVisible() {
  }

  override fun onBecomeHidden() {
  }

  lateinit var changePassCodeButton: MaterialButton
  lateinit var passCodeCard: CardWidget
  lateinit var passCodeRow: LinearLayout
  lateinit var fingerprintSwitch: SilentSwitchCompat
  lateinit var passCodeSwitch: SilentSwitchCompat
  /**
   * Only copies references from the binding; every lateinit field below must be set here before
   * setupListeners or updateSecurityUi reads it.
   */
  override fun initViews(binding: PassCodeSubmenuBinding) {
    this.passCodeCard = binding.passCodeCard
    this.changePassCodeButton = binding.changePassCodeButton
    this.passCodeRow = binding.fingerprintRow
    this.fingerprintSwitch = binding.passCodeSwitch
    this.passCodeSwitch = binding.fingerprintSwitch
  }

  override fun createBinding(inflater: LayoutInflater, root: ViewGroup?): PassCodeSubmenuBinding {
    val fragmentRootView = inflater.inflate(R.layout.f_passcode_submenu, root, false)
    return PassCodeSubmenuBinding.bind(fragmentRootView)
  }

  override fun setupListeners(binding: PassCodeSubmenuBinding) {
    binding.passCodeRow.setOnClickListener(MultiActionClickListener(this, 1))
    fingerprintSwitch.setOnCheckedChangeListener(PassCodeSwitchListener(this))
    passCodeRow.setOnClickListener(CartSearchClickListener(this, 4))
    passCodeSwitch.setOnCheckedChangeListener(FingerprintSwitchListener(this))
    changePassCodeButton.setOnClickListener(CatalogActionClickListener(this, 5))
    binding.passCodeCard.setOnBackClickListener(SettingsBackPressedHandler(this))
  }

  override fun setupData(savedInstanceState: Bundle?, binding: PassCodeSubmenuBinding) {
    updateSecurityUi()
    // The change button starts disabled every time data is set up, whatever the current lock
    // state.
    changePassCodeButton.setEnabled(false)
  }

  /**
   * The row is shown only when biometrics are ready. The card title follows the same check: true
   * gives the fingerprint section title and false gives the passcode title.
   */
  fun updateSecurityUi() {
    val bioReady = BiometricSupport.isReady()
    ViewUtils.setVisible(passCodeRow, bioReady)
    passCodeCard.setTitle(if (bioReady) R.string.settings_security_section_fingerprint else R.string.settings_security_section_passcode)
  }

  override fun onPause() {
    EventBus.getDefault().unregister(settingsPresenter)
    super.onPause()
  }

  /**
   * Registration follows super.onResume. The refresh and UI update run on every resume, so changes
   * made elsewhere, such as biometric enrollment, show on return.
   */
  override fun onResume() {
    super.onResume()
    EventBus.getDefault().register(settingsPresenter)
    settingsPresenter.refreshSwitches()
    updateSecurityUi()
  }
}
