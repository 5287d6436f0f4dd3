/*
 * Single-method interface for supplying a long value on demand.
 */
package ui.discountcoupons.listeners;

public interface LongValueProvider {
  long getValue();
}
