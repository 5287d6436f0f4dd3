/*
 * Reads one value from a response body. The body's character stream is wrapped in a JsonReader
 * from the Gson instance, the TypeAdapter parses it, and the body is closed whether parsing
 * succeeds or throws.
 */
package app.gson.converter;

import com.google.gson.JsonIOException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import retrofit2.Converter;

import java.io.IOException;
import java.io.Reader;

import okhttp3.ResponseBody;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
  public final Gson gson;
  public final TypeAdapter<T> adapter;

  public GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
    this.gson = gson;
    this.adapter = adapter;
  }

  @Override
  public T convert(ResponseBody value) throws IOException {
    ResponseBody responseBody = value;
    Reader reader = responseBody.charStream();
    JsonReader jsonReader = gson.newJsonReader(reader);
    // Use the same leniency as the Gson instance
    try {
      T result = adapter.read(jsonReader);
      // Anything left after the first value, such as a second object or a stray token, is rejected
      // rather than silently dropped.
      if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
        throw new JsonIOException("JSON document was not fully consumed.");
      }
      return result;
    } finally {
      responseBody.close();
    }
  }
}
