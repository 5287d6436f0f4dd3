/*
 * Calls startSubscription on the fragment's view model each time the observed state emits, for the
 * plan on the pager's current page. Collection runs while the lifecycle is at least CREATED, so
 * invoke suspends until it is destroyed.
 */
package app.billing.plan

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.util2.BaseStateViewModel
import com.ecwid.android.features.inapps.impl.main.InAppsFragment

class PlanCollectLambda(
    private val lifecycleOwner: LifecycleOwner,
    private val planSource: BaseStateViewModel,
    private val fragment: InAppsFragment,
) {
    suspend operator fun invoke() {
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            // Each emitted value is passed on as the updating flag. The fragment's view pager must
            // be non-null here because it is dereferenced with !!.
            planSource.observeState().collect { isUpdating ->
                fragment.viewModel.startSubscription(
                    fragment.requireActivity(),
                    fragment.plansAdapter.plans[fragment.viewPager!!.currentItem],
                    fragment.cacheOwnerDelegate.resolve(fragment),
                    isUpdating,
                )
            }
        }
    }
}
