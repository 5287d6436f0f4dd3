/*
 * Describes one of two product destinations: a ribbon colour picker or an option creation screen.
 * Each constructor fixes kind and stores its own argument in iArgs. createFragment switches on
 * kind, casts iArgs back to that argument and builds the matching fragment.
 */
package app.editor.state

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.core.os.bundleOf
import app.language.RibbonColor
import com.ecwid.android.features.products.display.colorpicker.view.RibbonColorPickerFragment
import com.ecwid.android.ui.product.options.creating.view.ProductOptionCreatingFragment
import ui.navigation.FragmentDestination
import app.product.model.OptionType

class ProductFragmentFactory : FragmentDestination {

    // 0 opens the ribbon colour picker, any other value the option creation screen.
    val kind: Int
    val productId: Long
    /**
     * Holds RibbonColorPickerArguments when kind is 0 and an OptionType when kind is 1; the casts
     * in createFragment depend on this pairing.
     */
    val iArgs: Any

    /**
     * Picker destination, kind 0.
     */
    constructor(productId: Long, args: RibbonColorPickerArguments) {
        this.kind = 0
        this.productId = productId
        this.iArgs = args
    }

    override fun createFragment(fragmentFactory: FragmentFactory): Fragment {
        when (this.kind) {
            0 -> {
                val pickerArgs = this.iArgs as RibbonColorPickerArguments
                val v = RibbonColorPickerFragment()
                v.argumentProductId = this.productId
                // The picker gets the colour after it passes through defaultColor, not the raw
                // argument.
                v.argumentRibbonColor = RibbonColor.RibbonColorHelper.defaultColor(pickerArgs.ribbonColor)
                v.argumentRibbonText = pickerArgs.ribbonText
                return v
            }
            else -> {
                // The option type is passed as its enum name under "option_type", beside
                // "product_id", in the fragment's Bundle.
                val name = (this.iArgs as OptionType).name
                val v = ProductOptionCreatingFragment()
                v.arguments = bundleOf("product_id" to this.productId, "option_type" to name)
                return v
            }
        }
    }

    /**
     * Both branches return the class name, so the tag is the same for either kind.
     */
    override fun tag(): String {
        when (this.kind) {
            0 -> return ProductFragmentFactory::class.java.getName()
            else -> return ProductFragmentFactory::class.java.getName()
        }
    }

    override fun onPrepared() {}

    /**
     * Option creation destination, kind 1, handled by the else branch.
     */
    constructor(productId: Long, optionType: OptionType) {
        this.kind = 1
        this.productId = productId
        this.iArgs = optionType
    }
}
