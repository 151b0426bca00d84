/*
 * Converts between Retrofit bodies and Wire protobuf messages. fromBody checks that the target is
 * a Message class and that the response is application/octet-stream. It then reads the class's
 * ADAPTER field by reflection and decodes the stream with it. toBody encodes a Message through its
 * own adapter() into an octet-stream byte array.
 */
package com.avast.android.account.internal.api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Type;

import retrofit.converter.ConversionException;
import retrofit.converter.Converter;
import retrofit.mime.TypedByteArray;
import retrofit.mime.TypedInput;
import retrofit.mime.TypedOutput;

/**
 * A Wire protobuf converter for Retrofit.
 */
public class WireConverter implements Converter {

  @Override
  public Object fromBody(TypedInput body, Type type) throws ConversionException {
    // Parameterized or other non-Class types are rejected, because the adapter is looked up on a
    // concrete class.
    if (!(type instanceof Class<?>)) {
      throw new IllegalArgumentException("Expected a raw Class<?> but was " + type);
    }
    Class<?> cls = (Class<?>) type;
    if (!Message.class.isAssignableFrom(cls)) {
      throw new IllegalArgumentException("Expected a Wire message but was " + cls.getName());
    }
    String mimeType = body.mimeType();
    // This is an exact string match, so any other content type, including one with extra
    // parameters, is reported as a ConversionException.
    if (!"application/octet-stream".equals(mimeType)) {
      throw new ConversionException("Response content type was not a proto: " + mimeType);
    }
    try {
      // getField finds only public fields, declared or inherited; a missing ADAPTER surfaces as
      // IllegalArgumentException below.
      Field field = cls.getField("ADAPTER");
      field.setAccessible(true);

      @SuppressWarnings("unchecked") ProtoAdapter<Object> adapter = (ProtoAdapter<Object>) field.get(body);
      return adapter.decode(body.in());
    } catch (NoSuchFieldException e) {
      throw new IllegalArgumentException("Unable to access adapter field in " + cls.getName(), e);
    } catch (IllegalAccessException e) {
      throw new AssertionError(e);
    } catch (IOException e) {
      // A read or decode failure is turned into a ConversionException so Retrofit reports it as a
      // conversion error.
      throw new ConversionException(e);
    }
  }

  @Override
  public TypedOutput toBody(Object object) {
    if (!(object instanceof Message)) {
      // Null is rejected together with non-messages, and the message text says "null" in that
      // case.
      throw new IllegalArgumentException("Expected a Wire message but was "
          + (object != null ? object.getClass().getName() : "null"));
    }
    Message wire = (Message) object;

    @SuppressWarnings("unchecked") ProtoAdapter<Message> adapter = (ProtoAdapter<Message>) wire.adapter();

    byte[] data = adapter.encode(wire);
    return new TypedByteArray("application/octet-stream", data);
  }
}
