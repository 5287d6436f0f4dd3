/*
 * Checks that PlanPriceArgCodec, used as a property delegate on a fragment, writes a PlanPrice
 * into the fragment's arguments and reads it back, and that a price without a yearly amount reads
 * back as null.
 */
package plumbing

import androidx.fragment.app.Fragment
import app.account.settings2.Currency
import app.billing2.PlanPrice
import app.inapps.PlanPriceArgCodec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A plan price handed to a screen travels in the fragment's arguments. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PlanPriceArgumentTest {

    class PeriodScreen : Fragment() {
        /**
         * A new fragment has no arguments, so the first read gives null.
         */
        var planPrice: PlanPrice? by PlanPriceArgCodec()
    }

    @Test
    fun planPriceIsKeptInTheArgumentsAndReadBack() {
        val screen = PeriodScreen()
        assertNull(screen.planPrice)

        screen.planPrice = PlanPrice(10.0, 100.0, Currency.USD)

        // Setting the price created the arguments bundle; the monthly amount sits under its own
        // key.
        assertEquals(10.0, screen.requireArguments().getDouble("arg_plan_price_monthly"), 0.0)
        assertEquals(PlanPrice(10.0, 100.0, Currency.USD), screen.planPrice)
    }

    @Test
    fun aPriceWithoutAYearlyAmountReadsBackAsNoPrice() {
        val screen = PeriodScreen()
        // With the yearly amount null, the read gives null instead of this price.
        screen.planPrice = PlanPrice(10.0, null, Currency.USD)

        assertNull(screen.planPrice)
    }
}
