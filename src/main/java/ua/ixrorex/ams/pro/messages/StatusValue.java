/*
 * Defines immutable protocol buffer messages on the Wire runtime: an outer message with no
 * declared fields, and nested messages holding optional booleans, integers, doubles, strings, enum
 * values and repeated lists, plus three wire enums. Each message pairs with a public Builder and a
 * private ProtoAdapter singleton. Decoding reads tags into a fresh builder and calls build(),
 * while encoding writes each non-null field in ascending tag order and then appends the retained
 * unknown bytes. Tags the adapters do not recognize are kept as unknown fields, and so are
 * unrecognized enum numbers in SingleFeature, so re-encoding does not lose them. Redacting drops
 * those unknown bytes and keeps every declared field.
 */
package ua.ixrorex.ams.pro.messages;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

/**
 * Declares no fields of its own, so everything a decoded instance holds lives in its unknown-field
 * bytes. Decoding followed by encoding writes those bytes back out as they were read.
 */
public final class StatusValue extends Message<StatusValue, StatusValue.StatusValueBuilder> {
   /**
    * Shared adapter instance handed to every constructor through super(ADAPTER, ...) and used by
    * callers to encode and decode this type.
    */
   public static final ProtoAdapter<StatusValue> ADAPTER = new StatusValueAdapter();

   /**
    * Message is Serializable; the constant keeps the serialized class identity fixed.
    */
   private static final long serialVersionUID = 0L;

   /**
    * An instance with no unknown bytes encodes to zero bytes, because encodedSize returns only the
    * unknown-field size.
    */
   public StatusValue() {
      this(ByteString.EMPTY);
   }

   public StatusValue(ByteString unknownFields) {
      super(ADAPTER, unknownFields);
   }

   /**
    * Carrying the unknown bytes over lets newBuilder().build() produce an instance equal to this
    * one.
    */
   @Override
   public StatusValueBuilder newBuilder() {
      StatusValueBuilder builder = new StatusValueBuilder();
      builder.addUnknownFields(unknownFields());
      return builder;
   }

   @Override
   public boolean equals(Object other) {
      // Equality depends only on the unknown bytes. Two byte streams carrying the same tags in a
      // different order therefore decode to unequal instances.
      if (!(other instanceof StatusValue)) return false;
      return Internal.equals(unknownFields(), ((StatusValue) other).unknownFields());
   }

   @Override
   public int hashCode() {
      // Computed from the same bytes that equals compares, so equal instances hash alike. The
      // value is not cached here, unlike the nested messages.
      return unknownFields().hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      // The builder is always empty here, and StringBuilder.replace clamps the end index to the
      // current length, so the result is always "StatusValue{}" and unknown fields are never
      // listed.
      return builder.replace(0, 2, "StatusValue{").append('}').toString();
   }

   /**
    * Wire numbers start at 1, so 0 has no constant. No field in this file has this enum as its
    * type.
    */
   public enum LostAlertMode implements WireEnum {
      OFF(1),
      LOST(2),
      ALWAYS(3);

      /**
       * Enum adapter that decodes a varint to the matching constant. It throws
       * EnumConstantNotFoundException for a number with no constant, which the SingleFeature
       * decoder catches below.
       */
      public static final ProtoAdapter<LostAlertMode> ADAPTER = ProtoAdapter.newEnumAdapter(LostAlertMode.class);

      private final int value;

      LostAlertMode(int value) {
         this.value = value;
      }

      /**
       * Maps a wire number back to its constant and returns null for anything else. For example, 2
       * gives LOST and 0 or 4 give null. Each case must match the number passed to that constant's
       * constructor.
       */
      public static LostAlertMode fromValue(int value) {
         switch (value) {
            case 1: return OFF;
            case 2: return LOST;
            case 3: return ALWAYS;
            default: return null;
         }
      }

      @Override
      public int getValue() {
         return value;
      }
   }

   /**
    * Holds two optional scalars, and null means the tag was absent. Instances are immutable, so a
    * change goes through newBuilder(), a setter and build().
    */
   public static final class LocateType extends Message<LocateType, LocateType.LocateTypeBuilder> {
      public static final ProtoAdapter<LocateType> ADAPTER = new LocateTypeAdapter();

      private static final long serialVersionUID = 0L;

      /**
       * Nothing in this class puts these defaults in place of null fields. A decoded message with
       * no tag 1 keeps enabled as null, so a caller that needs a value must apply the default
       * itself.
       */
      public static final Boolean DEFAULT_ENABLED = false;

      public static final Integer DEFAULT_MINUTES = 0;

      /**
       * The tag number in the annotation must match the literal tag the adapter below uses in
       * encodedSize, encode and decode.
       */
      @WireField(
         adapter = "com.squareup.wire.ProtoAdapter#BOOL",
         tag = 1
      )
      public final Boolean enabled;

      @WireField(
         adapter = "com.squareup.wire.ProtoAdapter#INT32",
         tag = 2
      )
      public final Integer minutes;

      /**
       * Leaves unknown fields empty. Either argument may be null to mark that field as absent.
       */
      public LocateType(Boolean enabled, Integer minutes) {
         this(enabled, minutes, ByteString.EMPTY);
      }

      /**
       * Used by the builder and the decoder to attach unknown bytes gathered while reading.
       */
      public LocateType(Boolean enabled, Integer minutes, ByteString unknownFields) {
         super(ADAPTER, unknownFields);
         this.enabled = enabled;
         this.minutes = minutes;
      }

      /**
       * Copies both fields and the unknown bytes into a new builder, so editing the builder leaves
       * this instance unchanged.
       */
      @Override
      public LocateTypeBuilder newBuilder() {
         LocateTypeBuilder builder = new LocateTypeBuilder();
         builder.enabled = enabled;
         builder.minutes = minutes;
         builder.addUnknownFields(unknownFields());
         return builder;
      }

      @Override
      public boolean equals(Object other) {
         // After the identity shortcut, compares unknown bytes first and then each field through
         // null-safe Internal.equals. An instance decoded with an extra tag is therefore unequal
         // to one built with the same known values.
         if (other == this) return true;
         if (!(other instanceof LocateType)) return false;
         LocateType o = (LocateType) other;
         return Internal.equals(unknownFields(), o.unknownFields())
            && Internal.equals(enabled, o.enabled)
            && Internal.equals(minutes, o.minutes);
      }

      @Override
      public int hashCode() {
         // The inherited hashCode field caches the result, with 0 meaning not yet computed, so a
         // hash that really is 0 is recomputed on every call. As an example, with unknown hash h,
         // enabled=true (Boolean hash 1231) and minutes=5, the result is (h*37+1231)*37+5 =
         // h*1369+45552, and int overflow wraps around.
         int result = hashCode;
         if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (enabled != null ? enabled.hashCode() : 0);
            result = result * 37 + (minutes != null ? minutes.hashCode() : 0);
            hashCode = result;
         }
         return result;
      }

      @Override
      public String toString() {
         StringBuilder builder = new StringBuilder();
         // Each present field adds a leading ", ", and replace(0, 2, ...) turns the first one into
         // the class prefix. For example, enabled=true with minutes null builds ", enabled=true",
         // which becomes "LocateType{enabled=true}". With both fields null the result is
         // "LocateType{}".
         if (enabled != null) builder.append(", enabled=").append(enabled);
         if (minutes != null) builder.append(", minutes=").append(minutes);
         return builder.replace(0, 2, "LocateType{").append('}').toString();
      }

      private static final class LocateTypeAdapter extends ProtoAdapter<LocateType> {
         LocateTypeAdapter() {
            // LENGTH_DELIMITED means that, when nested in another message, this one is written as
            // a length prefix followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, LocateType.class);
         }

         @Override
         public int encodedSize(LocateType value) {
            // Must equal the number of bytes encode writes, since the length prefix of an
            // enclosing message is taken from it. For enabled=true and minutes=5 that is 2 + 2 = 4
            // bytes. A negative minutes such as -1 is an INT32 varint of 10 bytes, so that field
            // costs 11.
            return (value.enabled != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.enabled) : 0)
               + (value.minutes != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.minutes) : 0)
               + value.unknownFields().size();
         }

         @Override
         public void encode(ProtoWriter writer, LocateType value) throws IOException {
            // Writes known fields in tag order and then the unknown bytes. Any unknown tag that
            // sat between known tags in the input moves to the end on re-encoding.
            if (value.enabled != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.enabled);
            if (value.minutes != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.minutes);
            writer.writeBytes(value.unknownFields());
         }

         @Override
         public LocateType decode(ProtoReader reader) throws IOException {
            LocateTypeBuilder builder = new LocateTypeBuilder();
            // beginMessage limits reading to this message's frame, and nextTag returns -1 at its
            // end. The token must go back to endMessage so the reader can resume the enclosing
            // frame.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
               switch (tag) {
                  // Each occurrence calls the setter again, so when a scalar tag repeats the last
                  // value read wins.
                  case 1: builder.enabled(ProtoAdapter.BOOL.decode(reader)); break;
                  case 2: builder.minutes(ProtoAdapter.INT32.decode(reader)); break;
                  default: {
                     // Reads an unrecognized tag with the raw adapter for its wire encoding and
                     // stores it, so encode writes it back.
                     FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                     builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                  }
                }
            }
            reader.endMessage(token);
            return builder.build();
         }

         @Override
         public LocateType redact(LocateType value) {
            LocateTypeBuilder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
         }
      }

      /**
       * Public mutable fields with chaining setters that do no validation. build() can be called
       * more than once and each call returns a new immutable message.
       */
      public static final class LocateTypeBuilder extends Message.Builder<LocateType, LocateTypeBuilder> {
         public Boolean enabled;

         public Integer minutes;

         public LocateTypeBuilder() {
         }

         public LocateTypeBuilder enabled(Boolean enabled) {
            this.enabled = enabled;
            return this;
         }

         public LocateTypeBuilder minutes(Integer minutes) {
            this.minutes = minutes;
            return this;
         }

         @Override
         public LocateType build() {
            // buildUnknownFields collects everything added through addUnknownField or
            // addUnknownFields.
            return new LocateType(enabled, minutes, buildUnknownFields());
         }
      }
   }

   /**
    * Three optional booleans on tags 1 to 3, where null means the tag was absent.
    */
   public static final class PasswordCheckFailureType extends Message<PasswordCheckFailureType, PasswordCheckFailureType.PasswordCheckFailureTypeBuilder> {
      public static final ProtoAdapter<PasswordCheckFailureType> ADAPTER = new PasswordCheckFailureTypeAdapter();

      private static final long serialVersionUID = 0L;

      /**
       * Like the other DEFAULT constants, these are not put in place of null fields anywhere in
       * this class.
       */
      public static final Boolean DEFAULT_MAKE_LOST = false;

      public static final Boolean DEFAULT_SEND_SMS = false;

      public static final Boolean DEFAULT_TAKE_PICTURE = false;

      /**
       * Each tag here must match the literal tag used in the adapter methods.
       */
      @WireField(
         adapter = "com.squareup.wire.ProtoAdapter#BOOL",
         tag = 1
      )
      public final Boolean make_lost;

      @WireField(
         adapter = "com.squareup.wire.ProtoAdapter#BOOL",
         tag = 2
      )
      public final Boolean send_sms;

      @WireField(
         adapter = "com.squareup.wire.ProtoAdapter#BOOL",
         tag = 3
      )
      public final Boolean take_picture;

      /**
       * Sets no unknown fields. Null arguments leave those tags out of the encoding.
       */
      public PasswordCheckFailureType(Boolean make_lost, Boolean send_sms, Boolean take_picture) {
         this(make_lost, send_sms, take_picture, ByteString.EMPTY);
      }

      /**
       * Argument order is make_lost, send_sms, take_picture. All three are Boolean, so swapping
       * two of them still compiles.
       */
      public PasswordCheckFailureType(Boolean make_lost, Boolean send_sms, Boolean take_picture,
                                      ByteString unknownFields) {
         super(ADAPTER, unknownFields);
         this.make_lost = make_lost;
         this.send_sms = send_sms;
         this.take_picture = take_picture;
      }

      /**
       * Copies all three flags and the unknown bytes, so build() on the untouched builder gives an
       * equal message.
       */
      @Override
      public PasswordCheckFailureTypeBuilder newBuilder() {
         PasswordCheckFailureTypeBuilder builder = new PasswordCheckFailureTypeBuilder();
         builder.make_lost = make_lost;
         builder.send_sms = send_sms;
         builder.take_picture = take_picture;
         builder.addUnknownFields(unknownFields());
         return builder;
      }

      @Override
      public boolean equals(Object other) {
         // Two messages that differ only in unknown bytes are unequal.
         if (other == this) return true;
         if (!(other instanceof PasswordCheckFailureType)) return false;
         PasswordCheckFailureType o = (PasswordCheckFailureType) other;
         return Internal.equals(unknownFields(), o.unknownFields())
            && Internal.equals(make_lost, o.make_lost)
            && Internal.equals(send_sms, o.send_sms)
            && Internal.equals(take_picture, o.take_picture);
      }

      @Override
      public int hashCode() {
         // The hash is cached in the inherited field, and fields are mixed in the same order
         // equals compares them. For example, with make_lost=false (hash 1237) and the others
         // null, the result is ((h*37+1237)*37)*37.
         int result = hashCode;
         if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (make_lost != null ? make_lost.hashCode() : 0);
            result = result * 37 + (send_sms != null ? send_sms.hashCode() : 0);
            result = result * 37 + (take_picture != null ? take_picture.hashCode() : 0);
            hashCode = result;
         }
         return result;
      }

      @Override
      public String toString() {
         StringBuilder builder = new StringBuilder();
         // With only send_sms=true set, this produces "PasswordCheckFailureType{send_sms=true}".
         if (make_lost != null) builder.append(", make_lost=").append(make_lost);
         if (send_sms != null) builder.append(", send_sms=").append(send_sms);
         if (take_picture != null) builder.append(", take_picture=").append(take_picture);
         return builder.replace(0, 2, "PasswordCheckFailureType{").append('}').toString();
      }

      private static final class PasswordCheckFailureTypeAdapter extends ProtoAdapter<PasswordCheckFailureType> {
         PasswordCheckFailureTypeAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, PasswordCheckFailureType.class);
         }

         @Override
         public int encodedSize(PasswordCheckFailureType value) {
            // Each set flag costs 2 bytes, one for the tag and one for the value, whether true or
            // false. A null flag costs 0, so all three set gives 6 plus the unknown bytes.
            return (value.make_lost != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.make_lost) : 0)
               + (value.send_sms != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.send_sms) : 0)
               + (value.take_picture != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.take_picture) : 0)
               + value.unknownFields().size();
         }

         @Override
         public void encode(ProtoWriter writer, PasswordCheckFailureType value) throws IOException {
            // Fields are written as tags 1, 2 and 3 in that order, with the unknown bytes appended
            // afterwards.
            if (value.make_lost != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.make_lost);
            if (value.send_sms != null) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.send_sms);
            if (value.take_picture != null) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.take_picture);
            writer.writeBytes(value.unknownFields());
         }

         @Override
         public PasswordCheckFailureType decode(ProtoReader reader) throws IOException {
            PasswordCheckFailureTypeBuilder builder = new PasswordCheckFailureTypeBuilder();
            long token = reader.beginMessage();
            // The loop ends when nextTag returns -1 at the message limit set by beginMessage.
            for (int tag; (tag = reader.nextTag()) != -1;) {
               switch (tag) {
                  // If a tag repeats, the later value replaces the earlier one through the setter.
                  case 1: builder.make_lost(ProtoAdapter.BOOL.decode(reader)); break;
                  case 2: builder.send_sms(ProtoAdapter.BOOL.decode(reader)); break;
                  case 3: builder.take_picture(ProtoAdapter.BOOL.decode(reader)); break;
                  default: {
                     // Unrecognized tags are kept in raw form so re-encoding still includes them.
                     FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                     builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                  }
                }
            }
            reader.endMessage(token);
            return builder.build();
         }

         @Override
         public PasswordCheckFailureType redact(PasswordCheckFailureType value) {
            // Keeps all three flags and drops only the unknown bytes.
            PasswordCheckFailureTypeBuilder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
         }
      }

      /**
       * Unset fields stay null in the built message, and no defaults are filled in.
       */
      public static final class PasswordCheckFailureTypeBuilder extends Message.Builder<PasswordCheckFailureType, PasswordCheckFailureTypeBuilder> {
         public Boolean make_lost;

         public Boolean send_sms;

         public Boolean take_picture;

         public PasswordCheckFailureTypeBuilder() {
         }

         public PasswordCheckFailureTypeBuilder make_lost(Boolean make_lost) {
            this.make_lost = make_lost;
            return this;
         }

         public PasswordCheckFailureTypeBuilder send_sms(Boolean send_sms) {
            this.send_sms = send_sms;
            return this;
         }

         public PasswordCheckFailureTypeBuilder take_picture(Boolean take_picture) {
            this.take_picture = take_picture;
            return this;
         }

         @Override
         public PasswordCheckFailureType build() {
            // Passes the unknown bytes gathered so far into the new immutable message.
            return new PasswordCheckFailureType(make_lost, send_sms, take_picture, buildUnknownFields());
         }
      }
   }

   /**
    * Tags 1, 2, 4, 5 and 6 are declared and tag 3 is not, so a tag 3 in the input ends up in the
    * unknown bytes and is written back after tag 6.
    */
   public static final class GeofencingType extends Message<GeofencingType, GeofencingType.GeofencingTypeBuilder> {
      public static final ProtoAdapter<GeofencingType> ADAPTER = new GeofencingTypeAdapter();

      private static final long serialVersionUID = 0L;

      public static final Boolean DEFAULT_ENABLED = false;

      public static final Integer DEFAULT_RADIUS = 0;

      /**
       * Not placed into absent longitude or latitude fields, which stay null.
       */
      public static final Double DEFAULT_LONGITUDE = 0.0D;

      public static final Double DEFAULT_LATITUDE = 0.0D;

      public static final Boolean DEFAULT_SEND_SMS = false;

      @WireField(
         adapter = "com.squareup.wire.ProtoAdapter#BOOL",
         tag = 1
      )
      public final Boolean enabled;

      @WireField(
         adapter = "com.squareup.wire.ProtoAdapter#INT32",
         tag = 2
      )
      public final Integer radius;

      /**
       * DOUBLE uses the fixed 64-bit wire type, so a set value always takes 8 bytes plus its tag
       * byte.
       */
      @WireField(
         adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
         tag = 4
      )
      public final Double longitude;

      @WireField(
         adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
         tag = 5
      )
      public final Double latitude;

      @WireField(
         adapter = "com.squareup.wire.ProtoAdapter#BOOL",
         tag = 6
      )
      public final Boolean send_sms;

      /**
       * longitude comes before latitude in both constructors. Both are Double, so swapping them
       * compiles without warning.
       */
      public GeofencingType(Boolean enabled, Integer radius, Double longitude, Double latitude,
                            Boolean send_sms) {
         this(enabled, radius, longitude, latitude, send_sms, ByteString.EMPTY);
      }

      /**
       * Stores each argument as given, and null marks an absent field.
       */
      public GeofencingType(Boolean enabled, Integer radius, Double longitude, Double latitude,
                            Boolean send_sms, ByteString unknownFields) {
         super(ADAPTER, unknownFields);
         this.enabled = enabled;
         this.radius = radius;
         this.longitude = longitude;
         this.latitude = latitude;
         this.send_sms = send_sms;
      }

      /**
       * Copies all five fields and the unknown bytes into the builder.
       */
      @Override
      public GeofencingTypeBuilder newBuilder() {
         GeofencingTypeBuilder builder = new GeofencingTypeBuilder();
         builder.enabled = enabled;
         builder.radius = radius;
         builder.longitude = longitude;
         builder.latitude = latitude;
         builder.send_sms = send_sms;
         builder.addUnknownFields(unknownFields());
         return builder;
      }

      @Override
      public boolean equals(Object other) {
         // The Double fields are compared with Double.equals, so two NaN values match while 0.0
         // and -0.0 do not.
         if (other == this) return true;
         if (!(other instanceof GeofencingType)) return false;
         GeofencingType o = (GeofencingType) other;
         return Internal.equals(unknownFields(), o.unknownFields())
            && Internal.equals(enabled, o.enabled)
            && Internal.equals(radius, o.radius)
            && Internal.equals(longitude, o.longitude)
            && Internal.equals(latitude, o.latitude)
            && Internal.equals(send_sms, o.send_sms);
      }

      @Override
      public int hashCode() {
         // The hash is cached in the inherited field. Fields are mixed in the order enabled,
         // radius, longitude, latitude, send_sms, matching equals.
         int result = hashCode;
         if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (enabled != null ? enabled.hashCode() : 0);
            result = result * 37 + (radius != null ? radius.hashCode() : 0);
            result = result * 37 + (longitude != null ? longitude.hashCode() : 0);
            result = result * 37 + (latitude != null ? latitude.hashCode() : 0);
            result = result * 37 + (send_sms != null ? send_sms.hashCode() : 0);
            hashCode = result;
         }
         return result;
      }

      @Override
      public String toString() {
         StringBuilder builder = new StringBuilder();
         // For example, radius=100 with everything else null produces
         // "GeofencingType{radius=100}".
         if (enabled != null) builder.append(", enabled=").append(enabled);
         if (radius != null) builder.append(", radius=").append(radius);
         if (longitude != null) builder.append(", longitude=").append(longitude);
         if (latitude != null) builder.append(", latitude=").append(latitude);
         if (send_sms != null) builder.append(", send_sms=").append(send_sms);
         return builder.replace(0, 2, "GeofencingType{").append('}').toString();
      }

      private static final class GeofencingTypeAdapter extends ProtoAdapter<GeofencingType> {
         GeofencingTypeAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GeofencingType.class);
         }

         @Override
         public int encodedSize(GeofencingType value) {
            // As an example, enabled=true (2 bytes), radius=100 (a 1-byte varint below 128, so 2
            // bytes), two doubles (9 bytes each) and send_sms=false (2 bytes) total 24 bytes. Any
            // unknown bytes are added on top.
            return (value.enabled != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.enabled) : 0)
               + (value.radius != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.radius) : 0)
               + (value.longitude != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(4, value.longitude) : 0)
               + (value.latitude != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(5, value.latitude) : 0)
               + (value.send_sms != null ? ProtoAdapter.BOOL.encodedSizeWithTag(6, value.send_sms) : 0)
               + value.unknownFields().size();
         }

         @Override
         public void encode(ProtoWriter writer, GeofencingType value) throws IOException {
            // Writes tags 1, 2, 4, 5, 6 in order and then the unknown bytes, which include any tag
            // 3 read from the input.
            if (value.enabled != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.enabled);
            if (value.radius != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.radius);
            if (value.longitude != null) ProtoAdapter.DOUBLE.encodeWithTag(writer, 4, value.longitude);
            if (value.latitude != null) ProtoAdapter.DOUBLE.encodeWithTag(writer, 5, value.latitude);
            if (value.send_sms != null) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.send_sms);
            writer.writeBytes(value.unknownFields());
         }

         @Override
         public GeofencingType decode(ProtoReader reader) throws IOException {
            GeofencingTypeBuilder builder = new GeofencingTypeBuilder();
            long token = reader.beginMessage();
            // Known tags go to setters. Any other tag, tag 3 included, falls through to the
            // default branch.
            for (int tag; (tag = reader.nextTag()) != -1;) {
               switch (tag) {
                  case 1: builder.enabled(ProtoAdapter.BOOL.decode(reader)); break;
                  case 2: builder.radius(ProtoAdapter.INT32.decode(reader)); break;
                  // Tag 4 is longitude and tag 5 is latitude, matching the field annotations.
                  case 4: builder.longitude(ProtoAdapter.DOUBLE.decode(reader)); break;
                  case 5: builder.latitude(ProtoAdapter.DOUBLE.decode(reader)); break;
                  case 6: builder.send_sms(ProtoAdapter.BOOL.decode(reader)); break;
                  default: {
                     // Keeps the unrecognized field's raw value together with its wire encoding,
                     // so it is re-encoded as it was read.
                     FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                     builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                  }
                }
            }
            reader.endMessage(token);
            return builder.build();
         }

         @Override
         public GeofencingType redact(GeofencingType value) {
            // The coordinates and other fields stay as they are, and only the unknown bytes are
            // removed.
            GeofencingTypeBuilder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
         }
      }

      /**
       * Setters overwrite without checks. For example, a negative radius or out-of-range
       * coordinates are stored as given.
       */
      public static final class GeofencingTypeBuilder extends Message.Builder<GeofencingType, GeofencingTypeBuilder> {
         public Boolean enabled;

         public Integer radius;

         public Double longitude;

         public Double latitude;

         public Boolean send_sms;

         public GeofencingTypeBuilder() {
         }

         public GeofencingTypeBuilder enabled(Boolean enabled) {
            this.enabled = enabled;
            return this;
         }

         public GeofencingTypeBuilder radius(Integer radius) {
            this.radius = radius;
            return this;
         }

         public GeofencingTypeBuilder longitude(Double longitude) {
            this.longitude = longitude;
            return this;
         }

         public GeofencingTypeBuilder latitude(Double latitude) {
            this.latitude = latitude;
            return this;
         }

         public GeofencingTypeBuilder send_sms(Boolean send_sms) {
            this.send_sms = send_sms;
            return this;
         }

         @Override
         public GeofencingType build() {
            // Builds from the current field values plus the unknown bytes collected on this
            // builder.
            return new GeofencingType(enabled, radius, longitude, latitude, send_sms, buildUnknownFields());
         }
      }
   }

   /**
    * Holds one optional string and two optional booleans on tags 1 to 3.
    */
   public static final class CcConfigType extends Message<CcConfigType, CcConfigType.CcConfigTypeBuilder> {
      public static final ProtoAdapter<CcConfigType> ADAPTER = new CcConfigTypeAdapter();

      private static final long serialVersionUID = 0L;

      /**
       * These defaults are not applied to null fields by anything in this class.
       */
      public static final String DEFAULT_NUMBER = "";

      public static final Boolean DEFAULT_CCCALLS = false;

      public static final Boolean DEFAULT_CCSMS = false;

      /**
       * STRING fields are written as UTF-8 bytes with a varint length prefix.
       */
      @WireField(
         adapter = "com.squareup.wire.ProtoAdapter#STRING",
         tag = 1
      )
      public final String number;

      @WireField(
         adapter = "com.squareup.wire.ProtoAdapter#BOOL",
         tag = 2
      )
      public final Boolean ccCalls;

      @WireField(
         adapter = "com.squareup.wire.ProtoAdapter#BOOL",
         tag = 3
      )
      public final Boolean ccSms;

      /**
       * Sets no unknown fields, and null leaves a tag out of the encoding.
       */
      public CcConfigType(String number, Boolean ccCalls, Boolean ccSms) {
         this(number, ccCalls, ccSms, ByteString.EMPTY);
      }

      public CcConfigType(String number, Boolean ccCalls, Boolean ccSms, ByteString unknownFields) {
         super(ADAPTER, unknownFields);
         this.number = number;
         this.ccCalls = ccCalls;
         this.ccSms = ccSms;
      }

      /**
       * Copies the string reference, both flags and the unknown bytes into a new builder.
       */
      @Override
      public CcConfigTypeBuilder newBuilder() {
         CcConfigTypeBuilder builder = new CcConfigTypeBuilder();
         builder.number = number;
         builder.ccCalls = ccCalls;
         builder.ccSms = ccSms;
         builder.addUnknownFields(unknownFields());
         return builder;
      }

      @Override
      public boolean equals(Object other) {
         // number is compared with String.equals, so the comparison is case-sensitive and exact.
         if (other == this) return true;
         if (!(other instanceof CcConfigType)) return false;
         CcConfigType o = (CcConfigType) other;
         return Internal.equals(unknownFields(), o.unknownFields())
            && Internal.equals(number, o.number)
            && Internal.equals(ccCalls, o.ccCalls)
            && Internal.equals(ccSms, o.ccSms);
      }

      @Override
      public int hashCode() {
         // The hash is cached in the inherited field. It mixes number, ccCalls and ccSms in that
         // order.
         int result = hashCode;
         if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (number != null ? number.hashCode() : 0);
            result = result * 37 + (ccCalls != null ? ccCalls.hashCode() : 0);
            result = result * 37 + (ccSms != null ? ccSms.hashCode() : 0);
            hashCode = result;
         }
         return result;
      }

      @Override
      public String toString() {
         StringBuilder builder = new StringBuilder();
         // For number="123" alone, this produces "CcConfigType{number=123}", with no quotes around
         // the string.
         if (number != null) builder.append(", number=").append(number);
         if (ccCalls != null) builder.append(", ccCalls=").append(ccCalls);
         if (ccSms != null) builder.append(", ccSms=").append(ccSms);
         return builder.replace(0, 2, "CcConfigType{").append('}').toString();
      }

      private static final class CcConfigTypeAdapter extends ProtoAdapter<CcConfigType> {
         CcConfigTypeAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, CcConfigType.class);
         }

         @Override
         public int encodedSize(CcConfigType value) {
            // For example, number="abc" costs 1 tag byte, 1 length byte and 3 data bytes, 5 in
            // total. Each set flag adds 2 more.
            return (value.number != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.number) : 0)
               + (value.ccCalls != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.ccCalls) : 0)
               + (value.ccSms != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.ccSms) : 0)
               + value.unknownFields().size();
         }

         @Override
         public void encode(ProtoWriter writer, CcConfigType value) throws IOException {
            // Writes tags 1, 2 and 3 in order, followed by the unknown bytes.
            if (value.number != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.number);
            if (value.ccCalls != null) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.ccCalls);
            if (value.ccSms != null) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.ccSms);
            writer.writeBytes(value.unknownFields());
         }

         @Override
         public CcConfigType decode(ProtoReader reader) throws IOException {
            CcConfigTypeBuilder builder = new CcConfigTypeBuilder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
               switch (tag) {
                  // The string adapter reads the length prefix and then decodes that many bytes as
                  // UTF-8.
                  case 1: builder.number(ProtoAdapter.STRING.decode(reader)); break;
                  case 2: builder.ccCalls(ProtoAdapter.BOOL.decode(reader)); break;
                  case 3: builder.ccSms(ProtoAdapter.BOOL.decode(reader)); break;
                  default: {
                     FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                     // Unrecognized tags are kept for re-encoding.
                     builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                  }
                }
            }
            reader.endMessage(token);
            return builder.build();
         }

         @Override
         public CcConfigType redact(CcConfigType value) {
            // Keeps number and both flags and drops only the unknown bytes.
            CcConfigTypeBuilder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
         }
      }

      /**
       * The setters store values as given, without checking the string's content.
       */
      public static final class CcConfigTypeBuilder extends Message.Builder<CcConfigType, CcConfigTypeBuilder> {
         public String number;

         public Boolean ccCalls;

         public Boolean ccSms;

         public CcConfigTypeBuilder() {
         }

         public CcConfigTypeBuilder number(String number) {
            this.number = number;
            return this;
         }

         public CcConfigTypeBuilder ccCalls(Boolean ccCalls) {
            this.ccCalls = ccCalls;
            return this;
         }

         public CcConfigTypeBuilder ccSms(Boolean ccSms) {
            this.ccSms = ccSms;
            return this;
         }

         @Override
         public CcConfigType build() {
            // Builds a new immutable message from the builder's current state.
            return new CcConfigType(number, ccCalls, ccSms, buildUnknownFields());
         }
      }
   }

   /**
    * Holds a repeated string field, where each element is written as its own tag 1 entry.
    */
   public static final class FriendsType extends Message<FriendsType, FriendsType.FriendsTypeBuilder> {
      public static final ProtoAdapter<FriendsType> ADAPTER = new FriendsTypeAdapter();

      private static final long serialVersionUID = 0L;

      @WireField(
         adapter = "com.squareup.wire.ProtoAdapter#STRING",
         label = WireField.Label.REPEATED,
         tag = 1
      )
      public final List<String> number;

      public FriendsType(List<String> number) {
         this(number, ByteString.EMPTY);
      }

      /**
       * The list argument is passed through Internal.immutableCopyOf under the field name
       * "number".
       */
      public FriendsType(List<String> number, ByteString unknownFields) {
         super(ADAPTER, unknownFields);
         this.number = Internal.immutableCopyOf("number", number);
      }

      /**
       * Gives the builder its list through Internal.copyOf, so appending to builder.number does
       * not go through this message's field.
       */
      @Override
      public FriendsTypeBuilder newBuilder() {
         FriendsTypeBuilder builder = new FriendsTypeBuilder();
         builder.number = Internal.copyOf("number", number);
         builder.addUnknownFields(unknownFields());
         return builder;
      }

      @Override
      public boolean equals(Object other) {
         if (other == this) return true;
         if (!(other instanceof FriendsType)) return false;
         FriendsType o = (FriendsType) other;
         return Internal.equals(unknownFields(), o.unknownFields())
            && Internal.equals(number, o.number);
      }

      /**
       * A null list would contribute 1 rather than 0. Otherwise the list's own hashCode is used,
       * which depends on element order.
       */
      @Override
      public int hashCode() {
         int result = hashCode;
         if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (number != null ? number.hashCode() : 1);
            hashCode = result;
         }
         return result;
      }

      @Override
      public String toString() {
         StringBuilder builder = new StringBuilder();
         // An empty list still prints, as "FriendsType{number=[]}". The list ["a", "b"] gives
         // "FriendsType{number=[a, b]}".
         if (number != null) builder.append(", number=").append(number);
         return builder.replace(0, 2, "FriendsType{").append('}').toString();
      }

      private static final class FriendsTypeAdapter extends ProtoAdapter<FriendsType> {
         FriendsTypeAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, FriendsType.class);
         }

         @Override
         public int encodedSize(FriendsType value) {
            // Strings are not packed, so each element pays its own tag. For example, ["ab", "c"]
            // costs (1+1+2) + (1+1+1) = 7 bytes.
            return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.number)
               + value.unknownFields().size();
         }

         @Override
         public void encode(ProtoWriter writer, FriendsType value) throws IOException {
            // Writes every element in list order, then the unknown bytes.
            if (value.number != null) ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.number);
            writer.writeBytes(value.unknownFields());
         }

         @Override
         public FriendsType decode(ProtoReader reader) throws IOException {
            FriendsTypeBuilder builder = new FriendsTypeBuilder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
               switch (tag) {
                  // Every occurrence of tag 1 appends to the list, so order is kept and duplicates
                  // stay. This works because the builder constructor has already created a mutable
                  // list.
                  case 1: builder.number.add(ProtoAdapter.STRING.decode(reader)); break;
                  default: {
                     FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                     builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                  }
                }
            }
            // Closes this message's frame so the reader can continue with the enclosing data.
            reader.endMessage(token);
            return builder.build();
         }

         @Override
         public FriendsType redact(FriendsType value) {
            // No element of the list is altered, and only the unknown bytes are cleared.
            FriendsTypeBuilder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
         }
      }

      public static final class FriendsTypeBuilder extends Message.Builder<FriendsType, FriendsTypeBuilder> {
         public List<String> number;

         public FriendsTypeBuilder() {
            // Starts with a mutable list so the decoder can append elements without calling the
            // setter.
            number = Internal.newMutableList();
         }

         /**
          * Rejects a list that contains null elements. It then keeps the caller's list reference,
          * so changes the caller makes to that list before build() show up in the built message.
          */
         public FriendsTypeBuilder number(List<String> number) {
            Internal.checkElementsNotNull(number);
            this.number = number;
            return this;
         }

         @Override
         public FriendsType build() {
            // Builds the message from the builder's current list and the unknown bytes collected
            // so far.
            return new FriendsType(number, buildUnknownFields());
         }
      }
   }

   /**
    * Holds a repeated list of nested SingleFeature messages, each written under tag 1.
    */
   public static final class FeatureListType extends Message<FeatureListType, FeatureListType.FeatureListTypeBuilder> {
      public static final ProtoAdapter<FeatureListType> ADAPTER = new FeatureListTypeAdapter();

      private static final long serialVersionUID = 0L;

      @WireField(
         adapter = "com.avast.mobilecloud.api.at.StatusValue$FeatureListType$SingleFeature#ADAPTER",
         label = WireField.Label.REPEATED,
         tag = 1
      )
      public final List<SingleFeature> features;

      public FeatureListType(List<SingleFeature> features) {
         this(features, ByteString.EMPTY);
      }

      public FeatureListType(List<SingleFeature> features, ByteString unknownFields) {
         super(ADAPTER, unknownFields);
         // The list passes through Internal.immutableCopyOf, in the same way as the string list
         // above.
         this.features = Internal.immutableCopyOf("features", features);
      }

      @Override
      public FeatureListTypeBuilder newBuilder() {
         FeatureListTypeBuilder builder = new FeatureListTypeBuilder();
         // The builder receives its list through Internal.copyOf, so redact can rewrite the
         // elements in that list.
         builder.features = Internal.copyOf("features", features);
         builder.addUnknownFields(unknownFields());
         return builder;
      }

      @Override
      public boolean equals(Object other) {
         if (other == this) return true;
         if (!(other instanceof FeatureListType)) return false;
         FeatureListType o = (FeatureListType) other;
         return Internal.equals(unknownFields(), o.unknownFields())
            && Internal.equals(features, o.features);
      }

      @Override
      public int hashCode() {
         // The hash is cached in the inherited field. It depends on element order through the
         // list's hashCode, and each element contributes its own cached hash.
         int result = hashCode;
         if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (features != null ? features.hashCode() : 1);
            hashCode = result;
         }
         return result;
      }

      @Override
      public String toString() {
         StringBuilder builder = new StringBuilder();
         // Elements print through SingleFeature.toString, for example
         // "FeatureListType{features=[SingleFeature{type=LOCK, state=ENABLED}]}".
         if (features != null) builder.append(", features=").append(features);
         return builder.replace(0, 2, "FeatureListType{").append('}').toString();
      }

      /**
       * The wire numbers form groups with gaps: 1 to 3, 11 to 12, 21 to 27 and 31 to 37. A number
       * inside a gap, such as 4 or 13, has no constant.
       */
      public enum FeatureType implements WireEnum {
         GET_SMS(1),
         GET_CALLS(2),
         GET_CONTACTS(3),
         CC_SMS(11),
         CC_CALLS(12),
         WIPE_FACTORY_RESET(21),
         WIPE_EXTERNAL_STORAGE(22),
         WIPE_CALENDAR(23),
         WIPE_CALL_LOG(24),
         WIPE_CONTACTS(25),
         WIPE_MEDIA(26),
         WIPE_MESSAGES(27),
         TAKE_PICTURE(31),
         RECORD_AUDIO(32),
         CALL(33),
         REBOOT(34),
         MESSAGE(35),
         LOCK(36),
         LOCATE(37);

         /**
          * Decoding a number with no constant throws EnumConstantNotFoundException. The
          * SingleFeature decoder turns that into an unknown field.
          */
         public static final ProtoAdapter<FeatureType> ADAPTER = ProtoAdapter.newEnumAdapter(FeatureType.class);

         private final int value;

         FeatureType(int value) {
            this.value = value;
         }

         /**
          * Must list every constant with the same number as its constructor argument. For example,
          * 24 gives WIPE_CALL_LOG, while 10 and 0 give null.
          */
         public static FeatureType fromValue(int value) {
            switch (value) {
               case 1: return GET_SMS;
               case 2: return GET_CALLS;
               case 3: return GET_CONTACTS;
               case 11: return CC_SMS;
               case 12: return CC_CALLS;
               case 21: return WIPE_FACTORY_RESET;
               case 22: return WIPE_EXTERNAL_STORAGE;
               case 23: return WIPE_CALENDAR;
               case 24: return WIPE_CALL_LOG;
               case 25: return WIPE_CONTACTS;
               case 26: return WIPE_MEDIA;
               case 27: return WIPE_MESSAGES;
               case 31: return TAKE_PICTURE;
               case 32: return RECORD_AUDIO;
               case 33: return CALL;
               case 34: return REBOOT;
               case 35: return MESSAGE;
               case 36: return LOCK;
               case 37: return LOCATE;
               default: return null;
            }
         }

         @Override
         public int getValue() {
            return value;
         }
      }

      /**
       * Numbers start at 1, and 0 has no constant.
       */
      public enum FeatureState implements WireEnum {
         UNAVAILABLE(1),
         ENABLED(2),
         DISABLED(3);

         public static final ProtoAdapter<FeatureState> ADAPTER = ProtoAdapter.newEnumAdapter(FeatureState.class);

         private final int value;

         FeatureState(int value) {
            this.value = value;
         }

         /**
          * For example, 3 gives DISABLED and 0 gives null.
          */
         public static FeatureState fromValue(int value) {
            switch (value) {
               case 1: return UNAVAILABLE;
               case 2: return ENABLED;
               case 3: return DISABLED;
               default: return null;
            }
         }

         @Override
         public int getValue() {
            return value;
         }
      }

      /**
       * Pairs one FeatureType with one FeatureState. Either may be null when its tag was absent or
       * carried a number with no constant.
       */
      public static final class SingleFeature extends Message<SingleFeature, SingleFeature.SingleFeatureBuilder> {
         public static final ProtoAdapter<SingleFeature> ADAPTER = new SingleFeatureAdapter();

         private static final long serialVersionUID = 0L;

         /**
          * Not put in place of a null type or state anywhere in this class.
          */
         public static final FeatureType DEFAULT_TYPE = FeatureType.GET_SMS;

         public static final FeatureState DEFAULT_STATE = FeatureState.UNAVAILABLE;

         /**
          * Type field identifies feature.
          */
         @WireField(
            adapter = "com.avast.mobilecloud.api.at.StatusValue$FeatureListType$FeatureType#ADAPTER",
            tag = 1
         )
         public final FeatureType type;

         /**
          * State field identifies actual state of the feature.
          */
         @WireField(
            adapter = "com.avast.mobilecloud.api.at.StatusValue$FeatureListType$FeatureState#ADAPTER",
            tag = 2
         )
         public final FeatureState state;

         /**
          * Sets no unknown fields, and a null argument leaves that tag out.
          */
         public SingleFeature(FeatureType type, FeatureState state) {
            this(type, state, ByteString.EMPTY);
         }

         public SingleFeature(FeatureType type, FeatureState state, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.type = type;
            this.state = state;
         }

         /**
          * Copies both enum fields and the unknown bytes into the builder, including any enum
          * numbers preserved as unknown values.
          */
         @Override
         public SingleFeatureBuilder newBuilder() {
            SingleFeatureBuilder builder = new SingleFeatureBuilder();
            builder.type = type;
            builder.state = state;
            builder.addUnknownFields(unknownFields());
            return builder;
         }

         @Override
         public boolean equals(Object other) {
            // An element that preserved an unrecognized enum number in its unknown bytes is
            // unequal to one that did not.
            if (other == this) return true;
            if (!(other instanceof SingleFeature)) return false;
            SingleFeature o = (SingleFeature) other;
            return Internal.equals(unknownFields(), o.unknownFields())
               && Internal.equals(type, o.type)
               && Internal.equals(state, o.state);
         }

         @Override
         public int hashCode() {
            // The hash is cached in the inherited field. Enum hashCode is identity-based, so the
            // value can differ between JVM runs.
            int result = hashCode;
            if (result == 0) {
               result = unknownFields().hashCode();
               result = result * 37 + (type != null ? type.hashCode() : 0);
               result = result * 37 + (state != null ? state.hashCode() : 0);
               hashCode = result;
            }
            return result;
         }

         @Override
         public String toString() {
            StringBuilder builder = new StringBuilder();
            // Prints constant names, not wire numbers. For example, type=LOCATE alone gives
            // "SingleFeature{type=LOCATE}".
            if (type != null) builder.append(", type=").append(type);
            if (state != null) builder.append(", state=").append(state);
            return builder.replace(0, 2, "SingleFeature{").append('}').toString();
         }

         private static final class SingleFeatureAdapter extends ProtoAdapter<SingleFeature> {
            SingleFeatureAdapter() {
               super(FieldEncoding.LENGTH_DELIMITED, SingleFeature.class);
            }

            @Override
            public int encodedSize(SingleFeature value) {
               // Enums are varints. LOCATE (37) is below 128, so it takes 1 tag byte plus 1 value
               // byte, and with a state also set the total is 4 bytes.
               return (value.type != null ? FeatureType.ADAPTER.encodedSizeWithTag(1, value.type) : 0)
                  + (value.state != null ? FeatureState.ADAPTER.encodedSizeWithTag(2, value.state) : 0)
                  + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, SingleFeature value) throws IOException {
               // Writes type, then state, then the unknown bytes, which may include enum numbers
               // that had no constant.
               if (value.type != null) FeatureType.ADAPTER.encodeWithTag(writer, 1, value.type);
               if (value.state != null) FeatureState.ADAPTER.encodeWithTag(writer, 2, value.state);
               writer.writeBytes(value.unknownFields());
            }

            @Override
            public SingleFeature decode(ProtoReader reader) throws IOException {
               SingleFeatureBuilder builder = new SingleFeatureBuilder();
               long token = reader.beginMessage();
               for (int tag; (tag = reader.nextTag()) != -1;) {
                  switch (tag) {
                     // When the number has no FeatureType constant, for example 50, the exception
                     // is caught and 50 is stored as an unknown varint under tag 1. The type field
                     // stays null, and re-encoding writes tag 1 with 50 after the state field.
                     case 1: {
                       try {
                          builder.type(FeatureType.ADAPTER.decode(reader));
                       } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                          builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                       }
                       break;
                     }
                     // Treats an unrecognized FeatureState number the same way, storing it as an
                     // unknown varint under tag 2.
                     case 2: {
                       try {
                          builder.state(FeatureState.ADAPTER.decode(reader));
                       } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                          builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                       }
                       break;
                     }
                     default: {
                       // Tags other than 1 and 2 are kept in raw form with their wire encoding.
                       FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                       builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                     }
                  }
               }
               reader.endMessage(token);
               return builder.build();
            }

            @Override
            public SingleFeature redact(SingleFeature value) {
               // Clearing the unknown bytes also drops any enum numbers preserved by the catch
               // blocks above.
               SingleFeatureBuilder builder = value.newBuilder();
               builder.clearUnknownFields();
               return builder.build();
            }
         }

         /**
          * The setters accept null, which leaves that tag out of the encoding.
          */
         public static final class SingleFeatureBuilder extends Message.Builder<SingleFeature, SingleFeatureBuilder> {
            public FeatureType type;

            public FeatureState state;

            public SingleFeatureBuilder() {
            }

            public SingleFeatureBuilder type(FeatureType type) {
               this.type = type;
               return this;
            }

            public SingleFeatureBuilder state(FeatureState state) {
               this.state = state;
               return this;
            }

            @Override
            public SingleFeature build() {
               // Builds from the current type and state plus the unknown bytes gathered during
               // decoding.
               return new SingleFeature(type, state, buildUnknownFields());
            }
         }
      }

      /**
       * The builder for the feature list. Its features list starts out mutable so the decoder can
       * append to it.
       */
      public static final class FeatureListTypeBuilder extends Message.Builder<FeatureListType, FeatureListTypeBuilder> {
         public List<SingleFeature> features;

         public FeatureListTypeBuilder() {
            features = Internal.newMutableList();
         }

         /**
          * Rejects lists containing null and keeps the caller's reference, so later changes by the
          * caller before build() show up in the message.
          */
         public FeatureListTypeBuilder features(List<SingleFeature> features) {
            Internal.checkElementsNotNull(features);
            this.features = features;
            return this;
         }

         @Override
         public FeatureListType build() {
            // Builds the message from the builder's current list and unknown bytes.
            return new FeatureListType(features, buildUnknownFields());
         }
      }

      private static final class FeatureListTypeAdapter extends ProtoAdapter<FeatureListType> {
         FeatureListTypeAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, FeatureListType.class);
         }

         @Override
         public int encodedSize(FeatureListType value) {
            // Each element costs a tag byte, a length prefix and its own encoded size. One
            // SingleFeature with both fields set is 1 + 1 + 4 = 6 bytes.
            return SingleFeature.ADAPTER.asRepeated().encodedSizeWithTag(1, value.features)
               + value.unknownFields().size();
         }

         @Override
         public void encode(ProtoWriter writer, FeatureListType value) throws IOException {
            // Writes each element as its own length-delimited tag 1 entry, in list order, followed
            // by the unknown bytes.
            if (value.features != null) SingleFeature.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.features);
            writer.writeBytes(value.unknownFields());
         }

         @Override
         public FeatureListType decode(ProtoReader reader) throws IOException {
            FeatureListTypeBuilder builder = new FeatureListTypeBuilder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
               switch (tag) {
                  // SingleFeature.ADAPTER.decode opens and closes the nested frame itself, so this
                  // loop resumes right after the element. Each occurrence appends, which keeps
                  // order and duplicates.
                  case 1: builder.features.add(SingleFeature.ADAPTER.decode(reader)); break;
                  default: {
                     FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                     // Tags other than 1 are kept in raw form for re-encoding.
                     builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                  }
                }
            }
            reader.endMessage(token);
            return builder.build();
         }

         @Override
         public FeatureListType redact(FeatureListType value) {
            FeatureListTypeBuilder builder = value.newBuilder();
            // Redacts each element in place in the builder's list before clearing this message's
            // own unknown bytes, so nested unknown bytes are removed as well.
            Internal.redactElements(builder.features, SingleFeature.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
         }
      }
   }

   /**
    * Reads and writes the outer message only as opaque unknown bytes, because it declares no tags.
    */
   private static final class StatusValueAdapter extends ProtoAdapter<StatusValue> {
      StatusValueAdapter() {
         super(FieldEncoding.LENGTH_DELIMITED, StatusValue.class);
      }

      @Override
      public int encodedSize(StatusValue value) {
         // Only the unknown bytes count, so an instance built with no arguments encodes to 0
         // bytes.
         return value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, StatusValue value) throws IOException {
         // Writes the retained bytes exactly as they were collected.
         writer.writeBytes(value.unknownFields());
      }

      @Override
      public StatusValue decode(ProtoReader reader) throws IOException {
         StatusValueBuilder builder = new StatusValueBuilder();
         long token = reader.beginMessage();
         // The switch has only a default branch, so every tag read goes into the unknown bytes.
         for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
               default: {
                 FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                 builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
               }
            }
         }
         reader.endMessage(token);
         return builder.build();
      }

      @Override
      public StatusValue redact(StatusValue value) {
         // Drops everything, so the result equals new StatusValue().
         StatusValueBuilder builder = value.newBuilder();
         builder.clearUnknownFields();
         return builder.build();
      }
   }

   /**
    * Has no field setters. Only unknown fields can be added, through the inherited methods.
    */
   public static final class StatusValueBuilder extends Message.Builder<StatusValue, StatusValueBuilder> {
      public StatusValueBuilder() {
      }

      @Override
      public StatusValue build() {
         // Wraps whatever unknown bytes were gathered into a new message.
         return new StatusValue(buildUnknownFields());
      }
   }
}
