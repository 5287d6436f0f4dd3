/*
 * Handles java.sql.Timestamp by passing the work to another adapter, which FACTORY takes from
 * s.g(Date.class) for java.util.Date. Reading wraps that adapter's result in a Timestamp with the
 * same epoch milliseconds. Writing hands the Timestamp, a java.util.Date subclass, straight to it.
 */
package app.json.sqltypes;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

import s80.a0_2;
import s80.b0_2;
import s80.i_2;

/**
 * Adapter for java.sql.Timestamp
 *
 */
public final class SqlTimestampTypeAdapter extends a0_2 {
  public static final b0_2 FACTORY = new b0_2() {
    @SuppressWarnings("unchecked") // we use a runtime check to make sure the 'T's equal
    @Override public <T> a0_2<T> a(i_2 s, z80.a_2<T> typeToken) {
      if (typeToken.getRawType() == Timestamp.class) {
        final a0_2 dateAdapter = s.g(Date.class);
        return (a0_2<T>) new SqlTimestampTypeAdapter(dateAdapter);
      }
      return null;
    }
  };

  public final a0_2<Date> dateAdapter;

  public SqlTimestampTypeAdapter(a0_2 dateAdapter) {
    this.dateAdapter = dateAdapter;
  }

  @Override public final Object a(JsonReader in) throws IOException {
    java.util.Date date = dateAdapter.a(in);
    // A null from the delegate stays null instead of becoming a Timestamp.
    return date != null ? new Timestamp(date.getTime()) : null;
  }

  @Override public final void b(JsonWriter out, Object o) throws IOException {
    final Timestamp value = (Timestamp) o;
    dateAdapter.b(out,value);
  }
}
