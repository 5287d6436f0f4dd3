/*
 * Decides once, in a static initializer, whether java.sql.Date can be loaded. Only then does it
 * fill the two conversion bridges and the three adapter factories from the classes in this
 * package. When loading fails, all five of those fields are null, so they can be used only while
 * sqlAvailable is true.
 */
package app.json.sqltypes;

import java.sql.Date;
import java.sql.Timestamp;

import s80.b0_2;

/**
 * JSON Adapters for java.sql types. This class is used for optional support of java.sql types.
 *
 */
public final class SqlTypes {
  // java.sql classes may be missing at runtime, so their availability is checked first
  public static final boolean sqlAvailable;
  public static v80.d_2.a_2 sqlDateBridge;
  public static v80.d_2.a_2 sqlTimestampBridge;
  public static b0_2 sqlDateFactory;
  public static b0_2 sqlTimeFactory;
  public static b0_2 sqlTimestampFactory;

  static {
    // A blank final cannot be assigned in both the try and the catch, so the result goes through
    // this local first.
    boolean sqlAvailableTemp;
    try {
      Class.forName("java.sql.Date");
      sqlAvailableTemp = true;
    } catch (ClassNotFoundException e) {
      sqlAvailableTemp = false;
    }
    sqlAvailable = sqlAvailableTemp;
    if (sqlAvailable) {
      sqlDateBridge = new v80.d_2.a_2(Date.class) {
        @Override public final java.util.Date a(java.util.Date value) {
          // Each bridge keeps only the epoch milliseconds of the given java.util.Date.
          return new Date(value.getTime());
        }
      };
      sqlTimestampBridge = new v80.d_2.a_2(Timestamp.class) {
        @Override public final java.util.Date a(java.util.Date value) {
          return new Timestamp(value.getTime());
        }
      };
      b0_2 tempSqlDateTypeAdapter = SqlDateTypeAdapter.FACTORY;
      b0_2 tempSqlTimeTypeAdapter = SqlTimeTypeAdapter.FACTORY;
      b0_2 tempSqlTimestampTypeAdapter = SqlTimestampTypeAdapter.FACTORY;
      sqlDateFactory = tempSqlDateTypeAdapter;
      sqlTimeFactory = tempSqlTimeTypeAdapter;
      sqlTimestampFactory = tempSqlTimestampTypeAdapter;
    } else {
      sqlDateBridge = null;
      sqlTimestampBridge = null;
      sqlDateFactory = null;
      sqlTimeFactory = null;
      sqlTimestampFactory = null;
    }
  }
}
