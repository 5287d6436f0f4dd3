/*
 * A LegacyNavigator bound to the given activity and the entity-orders container view id.
 */
package app.dialog

import androidx.fragment.app.FragmentActivity
import app.navigation2.LegacyNavigator
import com.myeshop.android.R

public class EntityOrdersContainerFragment(activity: FragmentActivity) : LegacyNavigator(activity, R.id.activity_entity_orders_container_fragment)
