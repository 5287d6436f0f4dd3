/*
 * Serializes one value to a JSON request body. The TypeAdapter writes through a Gson-configured
 * JsonWriter into an in-memory buffer encoded as UTF-8, and the buffered bytes become the body
 * with a JSON media type.
 */
package app.gson.converter;

import com.google.gson.stream.JsonWriter;

import retrofit2.Converter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import okio.Buffer;
import okio.ByteString;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public final class GsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
  /**
   * The declared charset matches the UTF_8 writer below, so the header and the bytes agree.
   */
  public static final MediaType MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
  public static final Charset UTF_8 = Charset.forName("UTF-8");

  public final Gson gson;
  public final TypeAdapter<T> adapter;

  public GsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
    this.gson = gson;
    this.adapter = adapter;
  }

  @Override
  public RequestBody convert(T value) throws IOException {
    Buffer buffer = new Buffer();
    OutputStreamWriter writer = new OutputStreamWriter(buffer.outputStream(), UTF_8);
    JsonWriter jsonWriter = gson.newJsonWriter(writer);
    adapter.write(jsonWriter, value);
    // Closing flushes the JsonWriter and the OutputStreamWriter beneath it; reading the buffer
    // before this could miss bytes still held in those writers.
    jsonWriter.close();
    ByteString body = buffer.readByteString();
    return RequestBody.create(MEDIA_TYPE, body);
  }
}
