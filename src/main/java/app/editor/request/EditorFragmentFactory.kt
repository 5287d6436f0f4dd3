/*
 * Describes a navigation destination that opens either a multilingual text editor or a customer
 * list for picking a customer. Each public constructor fixes an integer type and stores its inputs
 * in untyped fields, and createFragment casts those fields back according to that type.
 */
package app.editor.request

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.analytics4.AnalyticsScreen2
import com.ecwid.android.customers.list.view.CustomersListFragment
import com.ecwid.android.features.multilingual.text.view.MultilingualEditorData
import com.ecwid.android.features.multilingual.text.view.MultilingualEntityInfo
import com.ecwid.android.features.multilingual.text.view.MultilingualTextEditorFragment
import customers.CustomerListMode
import ui.navigation.FragmentDestination

class EditorFragmentFactory private constructor(
    private val args: Any,
    private val editorData: Any,
    private val type: Int,
) : FragmentDestination {

    // Multilingual editor screen factory
    constructor(
        entityInfo: MultilingualEntityInfo,
        editorData: MultilingualEditorData,
    ) : this(args = entityInfo, editorData = editorData, type = 0)

    // Customer selection factory
    constructor(
        analyticsScreen: AnalyticsScreen2,
    ) : this(args = "order_editor", editorData = analyticsScreen, type = 1)

    /**
     * Both branches return this class's name, so both kinds of destination share one key.
     */
    override fun key(): String {
        return when (type) {
            0 -> EditorFragmentFactory::class.java.name
            else -> EditorFragmentFactory::class.java.name
        }

    }

    override fun onPrepared() = Unit

    /**
     * The casts hold only because each constructor pairs its type with matching argument types;
     * the customer list always receives the fixed request tag set by the second constructor.
     */
    override fun createFragment(host: FragmentFactory): Fragment {
        return when (type) {
            0 -> MultilingualTextEditorFragment.newInstance(
                entityInfo = args as MultilingualEntityInfo,
                editorData = editorData as MultilingualEditorData,
            )

            else -> CustomersListFragment.newInstance(
                requestTag = args as String,
                analyticsScreen = editorData as AnalyticsScreen2,
                customerListMode = CustomerListMode.SELECT_CUSTOMER,
            )
        }
    }
}
