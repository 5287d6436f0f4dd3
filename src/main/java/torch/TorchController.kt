package torch

import com.journeyapps.barcodescanner.DecoratedBarcodeView

/** Keeps a screen's torch button in step with the camera's torch. */
interface TorchController : DecoratedBarcodeView.TorchListener {
    /** Shows the torch as off, its state when the camera starts. */
    fun init()

    /** Turns the torch off when it is on, else on. */
    fun toggle()
}
