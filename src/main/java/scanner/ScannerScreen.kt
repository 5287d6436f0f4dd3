package scanner

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.analytics4.ScanScreen
import com.ecwid.android.ui.scanner.finder.FinderScannerFragment
import ui.navigation.FragmentDestination

/** The barcode finder, opened from [source] (read back by the scanner as its "source_screen" argument). */
class ScannerScreen(val source: ScanScreen) : FragmentDestination {

    override fun createFragment(factory: FragmentFactory): Fragment =
        FinderScannerFragment().apply { arguments = bundleOf("source_screen" to source.name) }

    override fun onPrepared() {}
}
