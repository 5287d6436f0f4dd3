package scanner

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.analytics4.ScanScreen
import com.ecwid.android.ui.scanner.base.BaseScannerFragment
import com.ecwid.android.ui.scanner.finder.FinderScannerFragment
import com.ecwid.android.ui.scanner.qr.QrCodeScannerFragment
import com.ecwid.android.ui.scanner.shoppingcart.ShoppingCartScannerFragment
import ui.navigation.FragmentDestination

/**
 * The scanner opened from [source] (read back by the scanner as its "source_screen" argument): the
 * product and combination editors take the code back through the shared result view model, the
 * order editor's product picker adds the scanned product, the login signs in with the scanned QR code,
 * the other screens find what the code names.
 */
class ScannerScreen(val source: ScanScreen) : FragmentDestination {

    override fun createFragment(factory: FragmentFactory): Fragment {
        val arguments = bundleOf("source_screen" to source.name)
        val fragment = when (source) {
            ScanScreen.PRODUCT, ScanScreen.VARIATION -> BaseScannerFragment()
            // the picker takes the scanned code under its own request tag
            ScanScreen.ORDER_EDITOR -> ShoppingCartScannerFragment().also { arguments.putString("request_tag", "product_selection") }
            // the login's QR code scanner: the login takes the scanned code from the activity's scan result
            ScanScreen.LOGIN -> QrCodeScannerFragment()
            else -> FinderScannerFragment()
        }
        return fragment.apply { this.arguments = arguments }
    }

    override fun onPrepared() {}
}
