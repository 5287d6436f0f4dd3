package app.gson.converter;

import gc0.c0_2;
import gc0.f_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import s80.a0_2;
import s80.i_2;

import z80.a_2;

/**
 * Converter factory that uses Gson to write request bodies and read response bodies as JSON.
 * It returns a converter for every type.
 */
public final class GsonConverterFactory extends f_2.a_2 {
  /**
   * Null is rejected here, so neither converter needs to check gson later.
   */
  public static GsonConverterFactory create(i_2 helper) {
    if (helper == null) throw new NullPointerException("gson == null");
    return new GsonConverterFactory(helper);
  }

  public final i_2 gson;

  public GsonConverterFactory(i_2 helper) {
    gson = helper;
  }

  @Override
  public f_2 a(Type type) {
    // No type is ever declined: every type gets a converter built from the Gson adapter.
    a_2 javaType = a_2.get(type);
    a0_2 adapter = gson.h(javaType);
    return new GsonRequestBodyConverter<>(gson, adapter);
  }

  @Override
  public f_2<ResponseBody, ?> b(Type type, Annotation[] annotations, c0_2 retrofit) {
    a_2 javaType = a_2.get(type);
    a0_2 adapter = gson.h(javaType);
    return new GsonResponseBodyConverter<>(gson, adapter);
  }
}
