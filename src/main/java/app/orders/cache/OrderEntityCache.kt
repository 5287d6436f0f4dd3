/*
 * Pairs OrderCacheRegistry with the fragment factory from AppBridge.quaternaryInstance in a single
 * entity spec.
 */
package app.orders.cache

import app.coupon3.CouponModel
import app.entity2.EntityFragmentSpec
import app.entity2.EntityFragmentSpecImpl
import app.helpers.AppBridge

@Suppress("UNCHECKED_CAST")
object OrderEntityCache :
  EntityFragmentSpecImpl<CouponModel, Long>(OrderCacheRegistry, AppBridge.quaternaryInstance as EntityFragmentSpec.FragmentFactory<CouponModel>)
