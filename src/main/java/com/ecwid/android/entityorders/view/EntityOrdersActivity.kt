/*
 * Hosts the order list for one entity, identified by an id and a type string read from the
 * launching intent. The list fragment is looked up by tag or created once in onCreate. A navigator
 * built from EntityOrdersContainerFragment is given to ResultStore under a fixed key while the
 * activity is resumed, and the key is cleared in onPause.
 */
package com.ecwid.android.entityorders.view

import android.os.Bundle

import com.ecwid.android.ui.skeleton.activity.BaseActivity
import com.myeshop.android.R

import fragments.getOrAddFragment

import customers.segment.CustomerSegment

import app.dialog.EntityOrdersContainerFragment
import app.navigation2.LegacyNavigator
import app.navigation2.ResultStore

class EntityOrdersActivity : BaseActivity() {

    companion object {
        private const val INTENT_OPTION_ENTITY_ID = "entity_id"
        private const val INTENT_OPTION_ENTITY_TYPE = "entity_type"
        private const val ENTITY_ORDERS_FRAGMENT_TAG = "entity_orders"
        private const val ENTITY_ORDERS_ROUTER_KEY = "entity_orders_router"
    }

    private val router: LegacyNavigator = EntityOrdersContainerFragment(this)

    /**
     * Read from the intent on each access. A missing extra gives 0.
     */
    private val entityId: Long
        get() = intent.getLongExtra(INTENT_OPTION_ENTITY_ID, 0L)

    /**
     * Falls back to the name of CustomerSegment.UNDEFINED when the extra is absent, so the
     * fragment always receives a non-null type.
     */
    private val entityType: String
        get() = intent.getStringExtra(INTENT_OPTION_ENTITY_TYPE) ?: CustomerSegment.UNDEFINED.name


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_entity_orders)

        // The fragment goes into a container of this activity's own layout, not the shared
        // fragment holder.
        supportFragmentManager.getOrAddFragment(
            containerId = R.id.activity_entity_orders_container_fragment,
            tag = ENTITY_ORDERS_FRAGMENT_TAG
        ) {
            EntityOrdersFragment.newInstance(
                entityId = entityId,
                entityType = entityType
            )
        }
    }

    override fun onPause() {
        ResultStore.clear(key = ENTITY_ORDERS_ROUTER_KEY)
        super.onPause()
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        ResultStore.deliver(presenter = router, key = ENTITY_ORDERS_ROUTER_KEY)
    }
}
