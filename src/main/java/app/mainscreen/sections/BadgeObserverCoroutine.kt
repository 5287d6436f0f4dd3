package app.mainscreen.sections

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.ecwid.android.mainscreen.sections.SectionsNavigationFragment
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Coroutine that keeps the "Store" badge of the bottom navigation in sync with the badge state.
 *
 * Collects the badge visibility of the fragment's view model while the fragment's view
 * lifecycle is at least [Lifecycle.State.RESUMED].
 */
class BadgeObserverCoroutine(private val fragment: SectionsNavigationFragment) {
    /**
     * Suspends until the view lifecycle is destroyed or the calling coroutine is cancelled.
     */
    suspend fun observe() {
        // Collect only while the fragment's view is resumed
        val lifecycle = fragment.viewLifecycleOwner.lifecycle
        // The block is cancelled when the view falls below RESUMED and restarted on return, so
        // each resume starts a fresh collection.
        lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            val badgesState = fragment.viewModel.badgesState
            val visibilityFlow = BadgeFlowMapper(badgesState).distinctUntilChanged()

            visibilityFlow.collect(StoreBadgeVisibilityCollector(fragment))
        }
    }
}
