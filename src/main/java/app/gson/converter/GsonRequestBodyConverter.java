package app.gson.converter;

import com.google.gson.stream.JsonWriter;

import gc0.f_2;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import jb0.c_2$c;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import s80.a0_2;
import s80.i_2;

/**
 * Writes a value as JSON into a request body tagged with MEDIA_TYPE.
 */
public final class GsonRequestBodyConverter<T> implements f_2 {
  public static final MediaType MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
  public static final Charset UTF_8 = Charset.forName("UTF-8");

  public final i_2 gson;
  public final a0_2<T> adapter;

  public GsonRequestBodyConverter(i_2 gson, a0_2<T> adapter) {
    this.gson = gson;
    this.adapter = adapter;
  }

  @Override
  public Object a(Object value) throws IOException {
    jb0.c_2 buffer = new jb0.c_2();
    // Output is encoded as UTF-8 to match the charset declared in MEDIA_TYPE.
    OutputStreamWriter writer = new OutputStreamWriter(new c_2$c(buffer), UTF_8);
    JsonWriter jsonWriter = gson.j(writer);
    adapter.b(jsonWriter, (T) value);
    // Closing flushes both writers, so the output must not be read before this call.
    jsonWriter.close();
    jb0.f_2 body = buffer.l0();
    return RequestBody.create(MEDIA_TYPE, body);
  }
}
