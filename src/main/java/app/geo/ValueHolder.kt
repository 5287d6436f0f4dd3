/*
 * Wraps a single WholesalePrice in a read-only property.
 */
package app.geo

import app.product.model.WholesalePrice

class ValueHolder(val value: WholesalePrice)
