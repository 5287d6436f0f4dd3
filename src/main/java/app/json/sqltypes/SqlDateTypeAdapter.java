/*
 * Converts java.sql.Date values to and from JSON strings in the pattern "MMM d, yyyy", and maps
 * JSON null to null in both directions. FACTORY hands out a new adapter only for the exact raw
 * type java.sql.Date. Method a reads a token and b writes one, and both share one SimpleDateFormat
 * guarded by a lock on the adapter itself.
 */
package app.json.sqltypes;

import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import s80.a0_2;
import s80.b0_2;
import s80.i_2;

/**
 * Adapter for java.sql.Date
 *
 */
public final class SqlDateTypeAdapter extends a0_2 {
    /**
     * The type check uses ==, so a subclass of java.sql.Date gets null from this factory.
     */
    public static final b0_2 FACTORY = new b0_2() {
        @Override public <T> a0_2<T> a(i_2 s, z80.a_2<T> typeToken) {
            return typeToken.getRawType() == Date.class ? (a0_2<T>) new SqlDateTypeAdapter() : null;
        }
    };

    /**
     * SimpleDateFormat keeps mutable state, so every use below locks on this; the month
     * abbreviation follows the default locale.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("MMM d, yyyy");

    @Override public final Object a(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }

        String s = in.nextString();
        try {
            java.util.Date sd = null;
            // do parsing synchronized
            synchronized (this) {
                sd = dateFormat.parse(s);
            }
            // Only the epoch milliseconds of the parsed java.util.Date carry over into the
            // java.sql.Date.
            return new Date(sd.getTime());
        } catch (ParseException e) {
            // Text that does not match the pattern ends here, with the reader's previous path
            // added to the message.
            throw new JsonSyntaxException("Failed parsing '" + s + "' as SQL Date; at path "
                    + in.getPreviousPath(), e);
        }
    }

    @Override public final void b(JsonWriter out, Object o) throws IOException {
        final Date value = (Date) o;
        if (value == null) {
            out.nullValue();
        } else {
            // do formatting synchronized
            String sqlTimestamp;
            synchronized (this) {
                sqlTimestamp = dateFormat.format(value);
            }
            out.value(sqlTimestamp);
        }
    }
}
