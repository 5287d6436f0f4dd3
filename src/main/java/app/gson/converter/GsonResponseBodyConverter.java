package app.gson.converter;

import com.google.gson.JsonIOException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import gc0.f_2;

import java.io.IOException;
import java.io.Reader;

import okhttp3.ResponseBody;

import s80.a0_2;
import s80.i_2;

public final class GsonResponseBodyConverter<T> implements f_2 {
  public final i_2 gson;
  public final a0_2<T> adapter;

  public GsonResponseBodyConverter(i_2 gson, a0_2<T> adapter) {
    this.gson = gson;
    this.adapter = adapter;
  }

  @Override
  public Object a(Object value) throws IOException {
    ResponseBody responseBody = (ResponseBody) value;
    Reader reader = responseBody.charStream();
    JsonReader jsonReader = new JsonReader(reader);
    // Use the same leniency as the Gson instance
    jsonReader.setLenient(gson.k);
    try {
      T result = adapter.a(jsonReader);
      // Trailing content is an error: "{} {}" fails here instead of returning the first object.
      if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
        throw new JsonIOException("JSON document was not fully consumed.");
      }
      return result;
    } finally {
      responseBody.close();
    }
  }
}
