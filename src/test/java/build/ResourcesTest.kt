package build

import android.app.Application
import android.view.LayoutInflater
import org.robolectric.RuntimeEnvironment
import com.ecwid.android.general.base.views.HorizontalDivider
import com.myeshop.android.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The app's resources, linked by aapt, load under Robolectric and keep the ids the code holds. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcesTest {

    @Test
    fun appLayoutInflatesItsOwnViewsThroughPinnedIds() {
        val context = RuntimeEnvironment.getApplication()
        val root = LayoutInflater.from(context).inflate(R.layout.item_account, null)
        val divider = root.findViewById<HorizontalDivider>(R.id.item_account_horizontal_divider)!!
        // HorizontalDivider inflates its child through the numeric id held in app.resources2.Layout
        assertEquals(1, divider.childCount)
        assertEquals(android.view.View::class.java, divider.getChildAt(0).javaClass)
        assertEquals(app.resources2.Layout.view_horizontal_divider, R.layout.view_horizontal_divider)
    }
}
