package flashui

/** A screen with a torch: it shows the torch state and switches the camera's torch. */
interface FlashView {
    fun showFlashOn()

    fun showFlashOff()

    fun turnOnTorch()

    fun turnOffTorch()
}
