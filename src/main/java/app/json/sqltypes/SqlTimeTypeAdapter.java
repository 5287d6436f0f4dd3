/*
 * Converts java.sql.Time values to and from JSON strings in the 12-hour pattern "hh:mm:ss a", and
 * maps JSON null to null in both directions. FACTORY yields a new adapter only when the raw type
 * is exactly java.sql.Time. Method a parses and b formats through one shared SimpleDateFormat,
 * each under a lock on the adapter.
 */
package app.json.sqltypes;

import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import s80.a0_2;
import s80.b0_2;
import s80.i_2;

/**
 * Adapter for java.sql.Time
 *
 */
public final class SqlTimeTypeAdapter extends a0_2 {
  public static final b0_2 FACTORY = new b0_2() {
    @SuppressWarnings("unchecked") // we use a runtime check to make sure the 'T's equal
    @Override public <T> a0_2<T> a(i_2 s, z80.a_2<T> typeToken) {
      return (a0_2<T>) (typeToken.getRawType() == Time.class
              ? new SqlTimeTypeAdapter() : null);
    }
  };

  /**
   * hh is the 12-hour field and a is the AM/PM marker, so hour 15 is written as 03 with PM; the
   * marker text follows the default locale.
   */
  public final SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm:ss a");

  @Override public final Object a(JsonReader in) throws IOException {
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }

    String s = in.nextString();
    try {
      // do parsing synchronized
      synchronized (this) {
        java.util.Date d = timeFormat.parse(s);
        return new Time(d.getTime());
      }
    } catch (ParseException e) {
      // A string outside the pattern fails here, and the reader's previous path is named in the
      // message.
      throw new JsonSyntaxException("Failed parsing '" + s + "' as SQL Time; at path "
              + in.getPreviousPath(), e);
    }
  }

  @Override public final void b(JsonWriter out, Object o) throws IOException {
    final Time value = (Time) o;
    if (value == null) {
      out.nullValue();
    } else {
      // do formatting synchronized
      String sqlTimestamp;
      synchronized (this) {
        sqlTimestamp = timeFormat.format(value);
      }
      out.value(sqlTimestamp);
    }
  }
}
