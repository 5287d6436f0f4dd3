/*
 * Toggling only asks the view to switch the torch; torchOn and the shown icon change only when the
 * camera reports the switch back.
 */
package torch

import flashui.FlashView

/** Switches [view]'s torch and shows each change the camera reports. */
class DefaultTorchController(private val view: FlashView) : TorchController {
    private var torchOn = false

    override fun init() {
        torchOn = false
        view.showFlashOff()
    }

    override fun toggle() {
        // torchOn holds the camera's last reported state, not the last request.
        if (torchOn) view.turnOffTorch() else view.turnOnTorch()
    }

    override fun onTorchOn() {
        torchOn = true
        view.showFlashOn()
    }

    override fun onTorchOff() {
        torchOn = false
        view.showFlashOff()
    }
}
