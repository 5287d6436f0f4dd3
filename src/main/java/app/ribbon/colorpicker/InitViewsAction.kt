/*
 * No-argument function object that calls the fragment's initViews each time it is invoked.
 */
package app.ribbon.colorpicker

import com.ecwid.android.features.products.display.colorpicker.view.RibbonColorPickerFragment

class InitViewsAction(private val fragment: RibbonColorPickerFragment) : () -> Unit {

    override operator fun invoke() {
        fragment.initViews()
    }
}
