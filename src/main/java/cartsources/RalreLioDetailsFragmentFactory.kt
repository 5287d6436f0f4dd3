package cartsources

import androidx.fragment.app.Fragment
import app.entity2.EntityFragmentSpec
import app.prilera.RalreLio
import com.ecwid.android.prilera.details.view.RalreLioDetailsFragment

/**
 * One details page per abandoned cart, keyed by its cart id. Written from the carts pager's needs.
 */
class RalreLioDetailsFragmentFactory : EntityFragmentSpec.FragmentFactory<RalreLio> {

    override fun createFragment(entity: RalreLio): Fragment? {
        return RalreLioDetailsFragment.newInstance(entity.cartId)
    }
}
