/*
 * Declares getters and setters for a string value, a unit and a long timestamp.
 */
package io.realm;

public interface i5_2 {

   void setValue(String value);

   void setUnit(String unit);

   void setTimestamp(long timestamp);

   long getTimestamp();

   String getValue();

   String getUnit();
}
