/*
 * Shows a card listing six notification sounds as rows, each with its own checkbox, and keeps
 * those checkboxes in step with a GalleRexPresenter. bindViews fills the lateinit row and checkbox
 * fields, and setupListeners then joins each row to its sound and checkbox through a
 * SoundToggleListener. The presenter reports back through the SoundsListener callbacks.
 * onSoundSelected clears every other checked box, and onSoundPreviewed ticks the box of the given
 * sound. buildSoundPairs and setupListeners read the lateinit fields, so they only work after
 * bindViews has run; before that, Kotlin throws UninitializedPropertyAccessException.
 */
package com.ecwid.android.settings.notifications.sounds

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatCheckBox
import com.ecwid.android.general.base.views.CardWidget
import com.ecwid.android.ui.skeleton.fragment.BaseViewBindingFragmentTemplate
import app.databinding.GalleRexBinding
import app.notification.NotificationHelper
import app.notification.NotificationSound
import gallerex.GalleRexPresenter
import gallerex.ReleaseSoundAction
import gallerex.SoundToggleListener
import gallerex.SoundsListener

class GalleRexFragment : BaseViewBindingFragmentTemplate<GalleRexBinding>(), SoundsListener {

    companion object {
        private const val DEFAULT_POSITION = 0
    }

    private lateinit var cardWidget: CardWidget

    // Радио-баттоны (чекбоксы) звуков
    private lateinit var cashRegisterCheckBox: AppCompatCheckBox
    private lateinit var bluebellsCheckBox: AppCompatCheckBox
    private lateinit var hotelBellCheckBox: AppCompatCheckBox
    private lateinit var satelliteBlipCheckBox: AppCompatCheckBox
    private lateinit var arrivalCheckBox: AppCompatCheckBox
    private lateinit var defaultCheckBox: AppCompatCheckBox

    // Строки с названиями
    private lateinit var cashRegisterRow: LinearLayout
    private lateinit var bluebellsRow: LinearLayout
    private lateinit var hotelBellRow: LinearLayout
    private lateinit var satelliteBlipRow: LinearLayout
    private lateinit var arrivalRow: LinearLayout
    private lateinit var defaultRow: LinearLayout


    /**
     * Created when the fragment is constructed, with this fragment passed in. Any callback it
     * makes touches the lateinit checkboxes, so those callbacks are only usable once bindViews has
     * run.
     */
    val presenter = GalleRexPresenter(this)

    override fun initViews() {
        presenter.onSoundChanged()
    }

    override fun onBecomeVisible() {
        presenter.onBecomeVisible()
    }

    override fun onBecomeHidden() {
        presenter.onBecomeHidden()
    }

    override fun bindViews(binding: GalleRexBinding) {
        binding.run {
            cardWidget = soundsCard
            cashRegisterCheckBox = fragmentGalleRexCashRegisterCheckbox
            bluebellsCheckBox = fragmentGalleRexBluebellsCheckbox
            hotelBellCheckBox = fragmentGalleRexHotelBellCheckbox
            satelliteBlipCheckBox = fragmentGalleRexSatelliteBlipCheckbox
            arrivalCheckBox = fragmentGalleRexArrivalCheckbox
            defaultCheckBox = fragmentGalleRexDefaultCheckbox
            cashRegisterRow = fragmentGalleRexCashRegister
            bluebellsRow = fragmentGalleRexBluebells
            hotelBellRow = fragmentGalleRexHotelBell
            satelliteBlipRow = fragmentGalleRexSatelliteBlip
            arrivalRow = fragmentGalleRexArrival
            defaultRow = fragmentGalleRexDefault
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        GalleRexBinding.inflate(inflater, container, false)

    override fun setupListeners(binding: GalleRexBinding) {
        cardWidget.setOnBackClickListener(ReleaseSoundAction(this))

        // zip pairs these rows with buildSoundPairs by index, so the two lists must keep the same
        // order. For example, index 2 joins hotelBellRow with HOTEL_BELL and hotelBellCheckBox. If
        // either list grows alone, zip stops at the shorter one and the extra row gets no
        // listener.
        val sounds = listOf<LinearLayout>(
            cashRegisterRow, bluebellsRow, hotelBellRow, satelliteBlipRow, arrivalRow, defaultRow
        )
        (sounds zip buildSoundPairs()).forEach { (row, soundCheckBoxPair) ->
            row.setOnClickListener(
                SoundToggleListener(soundCheckBoxPair.second, this, soundCheckBoxPair.first)
            )
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?, binding: GalleRexBinding) {

    }

    /**
     * Builds a new list of sound-to-checkbox pairs on every call from the bound fields; nothing is
     * cached between calls.
     */
    private fun buildSoundPairs() = listOf(
        NotificationSound.CASH_REGISTER to cashRegisterCheckBox,
        NotificationSound.BLUEBELLS to bluebellsCheckBox,
        NotificationSound.HOTEL_BELL to hotelBellCheckBox,
        NotificationSound.SATELLITE_BLIP to satelliteBlipCheckBox,
        NotificationSound.ARRIVAL to arrivalCheckBox,
        NotificationSound.DEFAULT to defaultCheckBox
    )

    /**
     * Only boxes that are checked and belong to another sound are unchecked; the selected sound's
     * own box is left as it is. For example, if CASH_REGISTER and HOTEL_BELL are both checked and
     * HOTEL_BELL is selected, only CASH_REGISTER becomes unchecked.
     */
    override fun onSoundSelected(selectedSound: NotificationSound) {
        buildSoundPairs()
            .filter { it.first != selectedSound }
            .filter { it.second.isChecked }
            .onEach { (_, button) -> button.isChecked = false }
    }

    override fun onSoundPreviewed(sound: NotificationSound) {
        // If no pair matches the sound, the safe call leaves every checkbox unchanged.
        buildSoundPairs().firstOrNull { it.first == sound }?.second?.isChecked = true
    }

    override fun onSoundsUpdated() {
        NotificationHelper()
    }

}
