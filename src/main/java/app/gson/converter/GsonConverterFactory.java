/*
 * Plugs Gson into Retrofit in both directions. For each requested type it asks the shared Gson
 * instance for a TypeAdapter and wraps it in a request or response converter. Neither method
 * returns null, so this factory takes on every type it is asked about.
 */
package app.gson.converter;

import retrofit2.Converter;
import retrofit2.Retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

/**
 * Converter factory that uses Gson to write request bodies and read response bodies as JSON.
 * It returns a converter for every type.
 */
public final class GsonConverterFactory extends Converter.Factory {
  public static GsonConverterFactory create(Gson gson) {
    // Fails fast here, because the public constructor accepts null and the problem would otherwise
    // show only at the first conversion.
    if (gson == null) throw new NullPointerException("gson == null");
    return new GsonConverterFactory(gson);
  }

  public final Gson gson;

  public GsonConverterFactory(Gson gson) {
    this.gson = gson;
  }

  @Override
  public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
    // Parameter and method annotations play no part; the adapter is chosen from the full generic
    // type alone.
    TypeToken<?> javaType = TypeToken.get(type);
    TypeAdapter<?> adapter = gson.getAdapter(javaType);
    return new GsonRequestBodyConverter<>(gson, adapter);
  }

  @Override
  public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
    TypeToken<?> javaType = TypeToken.get(type);
    TypeAdapter<?> adapter = gson.getAdapter(javaType);
    return new GsonResponseBodyConverter<>(gson, adapter);
  }
}
