/*
 * Declares accessors for a record's code, label, date, count, size, sort order and index. Name and
 * description are read and written through realmGet$ and realmSet$ methods instead of plain
 * getters and setters.
 */
package io.realm;

import java.util.Date;

public interface i4_2 {

   long getSortOrder();

   long getCount();

   void setCode(String code);

   String getCode();

   void setDate(Date date);

   void setSortOrder(long sortOrder);

   Date getDate();

   void setCount(long count);

   long getSize();

   void setLabel(String label);

   String getLabel();

   String realmGet$description();

   String realmGet$name();

   void realmSet$description(String description);

   void realmSet$name(String name);

   void setSize(long size);

   void setIndex(long index);

   long getIndex();
}
