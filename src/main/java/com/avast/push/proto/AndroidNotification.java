/*
 * Defines an immutable protocol-buffer notification message with nested messages for a click
 * action, rich content holding up to three rich actions, and typed key/value extras, all
 * serialized through the Wire runtime. Each message pairs final public fields with a mutable
 * Builder: callers or the decoder fill a Builder, and build() freezes it into a message whose
 * lists are unmodifiable copies. A private ProtoAdapter per message computes the encoded size,
 * writes fields in ascending tag order followed by preserved unknown bytes, and decodes by looping
 * over tags into a fresh Builder. Parent adapters call child adapters, so size, encode, decode and
 * redact all recurse through the whole tree.
 */
package com.avast.push.proto;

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
 * Top-level message. Every field is optional and stays null when unset, so presence is tested with
 * null checks rather than against default values. Instances never change after construction, and
 * they reach bytes and back through ADAPTER.
 */
public final class AndroidNotification extends Message<AndroidNotification, AndroidNotification.Builder> {
  /**
   * Shared codec for this type, e.g. ADAPTER.encode(msg) gives a byte array and
   * ADAPTER.decode(bytes) rebuilds the message. It is initialized with the class, before any
   * instance, which matters because every constructor hands it to the Message superclass.
   */
  public static final ProtoAdapter<AndroidNotification> ADAPTER = new ProtoAdapter_AndroidNotification();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants record the schema defaults, but nothing here applies them: build() and
   * decode() leave absent fields null, so a reader that needs a value must substitute it, e.g.
   * version == null ? DEFAULT_VERSION : version.
   */
  public static final Integer DEFAULT_VERSION = 0;

  /**
   * The default priority is SAFE_GUARD, wire value 1. The enum defines no constant for 0, so a
   * decoded 0 does not become a priority; it ends up among the unknown fields instead.
   */
  public static final Priority DEFAULT_PRIORITY = Priority.SAFE_GUARD;

  public static final Boolean DEFAULT_SAFE_GUARD_COUNT = false;

  public static final String DEFAULT_CAMPAIGN_ID = "";

  public static final Long DEFAULT_DELAY_SECONDS = 0L;

  public static final String DEFAULT_TITLE = "";

  public static final String DEFAULT_BODY = "";

  public static final Boolean DEFAULT_DRY_RUN = false;

  public static final Integer DEFAULT_LOCAL_TIME_MINUTES = 0;

  /**
   * Tag 1, int32 varint. Value 1 costs two bytes with its key, while a negative version costs
   * eleven, since int32 negatives are sign-extended to a ten-byte varint.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer version;

  /**
   * Tag 2, written as the varint from getValue(). A number read from the wire that matches no
   * constant leaves this null, and the number is kept among the unknown fields.
   */
  @WireField(
      tag = 2,
      adapter = "com.avast.push.proto.AndroidNotification$Priority#ADAPTER"
  )
  public final Priority priority;

  /**
   * Tag 3. Boxed Boolean so that unset (null, nothing written) differs from an explicit false,
   * which is still written as key plus one byte, two bytes in all.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean safe_guard_count;

  /**
   * Tag 4, UTF-8 string. An empty string is still written as key plus zero length, two bytes,
   * whereas null writes nothing.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String campaign_id;

  /**
   * Tag 5, int64 varint. Boxed so that absence differs from an explicit 0, which would be written
   * as two bytes.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long delay_seconds;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String title;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String body;

  /**
   * Tag 9 embeds an Action, length-delimited. Tags 8, 10 to 12 and 15 to 22 have no field in this
   * class; input carrying them is captured as unknown fields and written back unchanged.
   */
  @WireField(
      tag = 9,
      adapter = "com.avast.push.proto.AndroidNotification$Action#ADAPTER"
  )
  public final Action action_click;

  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean dry_run;

  /**
   * Tag 14, int32. For example 90 encodes as key 112 plus one varint byte, 2 bytes in all, while
   * 200 needs two varint bytes, so 3.
   */
  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer local_time_minutes;

  /**
   * Tag 23 needs a two-byte key, since 23 << 3 | 2 = 186 exceeds 127; every other field key in
   * this message fits in one byte.
   */
  @WireField(
      tag = 23,
      adapter = "com.avast.push.proto.AndroidNotification$RichContent#ADAPTER"
  )
  public final RichContent rich_content;

  /**
   * Convenience constructor for callers with no unknown data; it passes ByteString.EMPTY so
   * unknownFields() is an empty ByteString rather than null.
   */
  public AndroidNotification(Integer version, Priority priority, Boolean safe_guard_count, String campaign_id, Long delay_seconds, String title, String body, Action action_click, Boolean dry_run, Integer local_time_minutes, RichContent rich_content) {
    this(version, priority, safe_guard_count, campaign_id, delay_seconds, title, body, action_click, dry_run, local_time_minutes, rich_content, ByteString.EMPTY);
  }

  /**
   * Full constructor used by Builder.build() and therefore by decoding, which passes the bytes of
   * unrecognized tags so they survive a decode and re-encode. References are stored as given, so
   * nested messages are shared, not copied.
   */
  public AndroidNotification(Integer version, Priority priority, Boolean safe_guard_count, String campaign_id, Long delay_seconds, String title, String body, Action action_click, Boolean dry_run, Integer local_time_minutes, RichContent rich_content, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.version = version;
    this.priority = priority;
    this.safe_guard_count = safe_guard_count;
    this.campaign_id = campaign_id;
    this.delay_seconds = delay_seconds;
    this.title = title;
    this.body = body;
    this.action_click = action_click;
    this.dry_run = dry_run;
    this.local_time_minutes = local_time_minutes;
    this.rich_content = rich_content;
  }

  /**
   * Returns a Builder preloaded with every field and the unknown bytes, so
   * msg.newBuilder().title("x").build() changes one field and keeps the rest, unrecognized tags
   * included. Nested messages are shared by reference with this instance.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.version = version;
    builder.priority = priority;
    builder.safe_guard_count = safe_guard_count;
    builder.campaign_id = campaign_id;
    builder.delay_seconds = delay_seconds;
    builder.title = title;
    builder.body = body;
    builder.action_click = action_click;
    builder.dry_run = dry_run;
    builder.local_time_minutes = local_time_minutes;
    builder.rich_content = rich_content;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Identity short-circuit first; then anything that is not an AndroidNotification, null
    // included, compares unequal.
    if (other == this) return true;
    if (!(other instanceof AndroidNotification)) return false;
    AndroidNotification o = (AndroidNotification) other;
    // Unknown bytes take part in equality, so two messages with the same known fields differ if
    // only one carries an unrecognized tag. Internal.equals treats two nulls as equal and a null
    // against a value as unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(version, o.version)
        && Internal.equals(priority, o.priority)
        && Internal.equals(safe_guard_count, o.safe_guard_count)
        && Internal.equals(campaign_id, o.campaign_id)
        && Internal.equals(delay_seconds, o.delay_seconds)
        && Internal.equals(title, o.title)
        && Internal.equals(body, o.body)
        && Internal.equals(action_click, o.action_click)
        && Internal.equals(dry_run, o.dry_run)
        && Internal.equals(local_time_minutes, o.local_time_minutes)
        && Internal.equals(rich_content, o.rich_content);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field inherited from Message, where 0 means not yet computed. A computed
    // result that happens to be 0 is simply recomputed on each call, costing only time. The cache
    // is sound because every field is final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the next field's hash, with null
      // counting as 0; int overflow wraps, which is harmless for hashing. The order of steps is
      // part of the result, so reordering them changes every hash.
      result = result * 37 + (version != null ? version.hashCode() : 0);
      result = result * 37 + (priority != null ? priority.hashCode() : 0);
      result = result * 37 + (safe_guard_count != null ? safe_guard_count.hashCode() : 0);
      result = result * 37 + (campaign_id != null ? campaign_id.hashCode() : 0);
      result = result * 37 + (delay_seconds != null ? delay_seconds.hashCode() : 0);
      result = result * 37 + (title != null ? title.hashCode() : 0);
      result = result * 37 + (body != null ? body.hashCode() : 0);
      result = result * 37 + (action_click != null ? action_click.hashCode() : 0);
      result = result * 37 + (dry_run != null ? dry_run.hashCode() : 0);
      result = result * 37 + (local_time_minutes != null ? local_time_minutes.hashCode() : 0);
      result = result * 37 + (rich_content != null ? rich_content.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each non-null field is appended with a leading ", " separator; null fields are left out
    // entirely.
    StringBuilder builder = new StringBuilder();
    if (version != null) builder.append(", version=").append(version);
    if (priority != null) builder.append(", priority=").append(priority);
    if (safe_guard_count != null) builder.append(", safe_guard_count=").append(safe_guard_count);
    if (campaign_id != null) builder.append(", campaign_id=").append(campaign_id);
    if (delay_seconds != null) builder.append(", delay_seconds=").append(delay_seconds);
    if (title != null) builder.append(", title=").append(title);
    if (body != null) builder.append(", body=").append(body);
    if (action_click != null) builder.append(", action_click=").append(action_click);
    if (dry_run != null) builder.append(", dry_run=").append(dry_run);
    if (local_time_minutes != null) builder.append(", local_time_minutes=").append(local_time_minutes);
    if (rich_content != null) builder.append(", rich_content=").append(rich_content);
    // replace(0, 2, ...) swaps the first ", " for the type name and brace. With only title "Hi"
    // set, ", title=Hi" becomes "AndroidNotification{title=Hi}"; with no field set the buffer is
    // empty, replace clamps its end to length 0, and the result is "AndroidNotification{}".
    return builder.replace(0, 2, "AndroidNotification{").append('}').toString();
  }

  /**
   * Codec for the top-level message. LENGTH_DELIMITED tells Wire that, wherever this type is
   * embedded, it is written as a length prefix followed by its field bytes.
   */
  private static final class ProtoAdapter_AndroidNotification extends ProtoAdapter<AndroidNotification> {
    ProtoAdapter_AndroidNotification() {
      super(FieldEncoding.LENGTH_DELIMITED, AndroidNotification.class);
    }

    @Override
    public int encodedSize(AndroidNotification value) {
      // Must count exactly the bytes encode() writes, because parents use it for length prefixes;
      // null fields add 0. Example: title "Hi" is 1 key byte + 1 length byte + 2 = 4, dry_run true
      // is 1 + 1 = 2, so a message with just those costs 6 bytes plus any unknown bytes.
      return (value.version != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.version) : 0)
          + (value.priority != null ? Priority.ADAPTER.encodedSizeWithTag(2, value.priority) : 0)
          + (value.safe_guard_count != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.safe_guard_count) : 0)
          + (value.campaign_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.campaign_id) : 0)
          + (value.delay_seconds != null ? ProtoAdapter.INT64.encodedSizeWithTag(5, value.delay_seconds) : 0)
          + (value.title != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.title) : 0)
          + (value.body != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.body) : 0)
          + (value.action_click != null ? Action.ADAPTER.encodedSizeWithTag(9, value.action_click) : 0)
          + (value.dry_run != null ? ProtoAdapter.BOOL.encodedSizeWithTag(13, value.dry_run) : 0)
          + (value.local_time_minutes != null ? ProtoAdapter.INT32.encodedSizeWithTag(14, value.local_time_minutes) : 0)
          + (value.rich_content != null ? RichContent.ADAPTER.encodedSizeWithTag(23, value.rich_content) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AndroidNotification value) throws IOException {
      // Fields go out in ascending tag order and only when non-null, matching encodedSize term by
      // term. A new field must be added in both places with the same tag and adapter, and in
      // decode and redact as well.
      if (value.version != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.version);
      if (value.priority != null) Priority.ADAPTER.encodeWithTag(writer, 2, value.priority);
      if (value.safe_guard_count != null) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.safe_guard_count);
      if (value.campaign_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.campaign_id);
      if (value.delay_seconds != null) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.delay_seconds);
      if (value.title != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.title);
      if (value.body != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.body);
      if (value.action_click != null) Action.ADAPTER.encodeWithTag(writer, 9, value.action_click);
      if (value.dry_run != null) ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.dry_run);
      if (value.local_time_minutes != null) ProtoAdapter.INT32.encodeWithTag(writer, 14, value.local_time_minutes);
      if (value.rich_content != null) RichContent.ADAPTER.encodeWithTag(writer, 23, value.rich_content);
      // Unknown bytes are written last, after all known fields, as already-encoded key/value
      // pairs; they are copied, not reparsed.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AndroidNotification decode(ProtoReader reader) throws IOException {
      // Decoding fills a fresh Builder, so any field absent from the input stays null.
      Builder builder = new Builder();
      // beginMessage returns a token that endMessage must receive once the loop is done. The pair
      // bounds reading to this message's length when it is embedded, so the loop stops at the
      // nested end rather than at the end of the outer input.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the message. A singular tag that occurs twice simply
      // overwrites the earlier value through the setter, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.version(ProtoAdapter.INT32.decode(reader)); break;
          case 2: {
            // Enum numbers outside 1 to 3 make the adapter throw EnumConstantNotFoundException;
            // catching it keeps decoding going. Example: wire value 7 leaves priority null and
            // records tag 2 as varint 7 among the unknown fields, so re-encoding writes 7 back.
            try {
              builder.priority(Priority.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.safe_guard_count(ProtoAdapter.BOOL.decode(reader)); break;
          case 4: builder.campaign_id(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.delay_seconds(ProtoAdapter.INT64.decode(reader)); break;
          case 6: builder.title(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.body(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.action_click(Action.ADAPTER.decode(reader)); break;
          case 13: builder.dry_run(ProtoAdapter.BOOL.decode(reader)); break;
          case 14: builder.local_time_minutes(ProtoAdapter.INT32.decode(reader)); break;
          case 23: builder.rich_content(RichContent.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognized tag: the wire type is taken from the key, the raw value is decoded
            // generically as varint, fixed32, fixed64 or bytes, and stashed so encode() can write
            // it back.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Unknown fields gathered by addUnknownField become the new message's unknownFields() at
      // this point.
      return builder.build();
    }

    @Override
    public AndroidNotification redact(AndroidNotification value) {
      // Redaction works on a copy from newBuilder, leaving the input untouched. No field here is
      // marked redacted, so scalars and strings survive; only nested messages are redacted
      // recursively, each guarded by a null check because they are optional.
      Builder builder = value.newBuilder();
      if (builder.action_click != null) builder.action_click = Action.ADAPTER.redact(builder.action_click);
      if (builder.rich_content != null) builder.rich_content = RichContent.ADAPTER.redact(builder.rich_content);
      // Unknown bytes are cleared, so the redacted copy holds only known data and can compare
      // unequal to its input even when nothing else was removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Delivery priority carried in tag 2. Each constant's wire number is stored in value and
   * returned by getValue(), which the enum adapter writes; ordinal() plays no part, so reordering
   * constants is harmless while changing their numbers breaks compatibility with existing bytes.
   */
  public enum Priority implements WireEnum {
    SAFE_GUARD(1),

    OPT_OUT(2),

    MUST_BE_DELIVERED(3);

    /**
     * The adapter maps incoming numbers to constants through fromValue and treats a null result as
     * an unknown value.
     */
    public static final ProtoAdapter<Priority> ADAPTER = ProtoAdapter.newEnumAdapter(Priority.class);

    private final int value;

    private Priority(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static Priority fromValue(int value) {
      // Lookup by wire number; anything else, including 0 and negatives, yields null, which the
      // enum adapter turns into EnumConstantNotFoundException during decode. A new constant needs
      // a matching case here.
      switch(value) {
        case 1: return SAFE_GUARD;
        case 2: return OPT_OUT;
        case 3: return MUST_BE_DELIVERED;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }
  }

  /**
   * Names the kind of value an Extras entry carries, sent as Extras tag 2 with numbers 1 to 16.
   * The values themselves travel in the repeated lists of Extras; nothing in this code ties a type
   * to a particular list.
   */
  public enum ExtraType implements WireEnum {
    INTEGER(1),

    LONG(2),

    BYTE(3),

    BOOLEAN(4),

    FLOAT(5),

    DOUBLE(6),

    STRING(7),

    INTEGER_ARRAY(8),

    LONG_ARRAY(9),

    BYTE_ARRAY(10),

    BOOLEAN_ARRAY(11),

    STRING_ARRAY(12),

    FLOAT_ARRAY(13),

    DOUBLE_ARRAY(14),

    INTEGER_LIST(15),

    STRING_LIST(16);

    /**
     * Decoding goes through fromValue; numbers outside 1 to 16 are handed back to Extras decode,
     * which keeps them as unknown fields.
     */
    public static final ProtoAdapter<ExtraType> ADAPTER = ProtoAdapter.newEnumAdapter(ExtraType.class);

    private final int value;

    private ExtraType(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static ExtraType fromValue(int value) {
      // Cases must stay in step with the constants above: for example 15 returns INTEGER_LIST,
      // while 17 falls to the default and returns null.
      switch(value) {
        case 1: return INTEGER;
        case 2: return LONG;
        case 3: return BYTE;
        case 4: return BOOLEAN;
        case 5: return FLOAT;
        case 6: return DOUBLE;
        case 7: return STRING;
        case 8: return INTEGER_ARRAY;
        case 9: return LONG_ARRAY;
        case 10: return BYTE_ARRAY;
        case 11: return BOOLEAN_ARRAY;
        case 12: return STRING_ARRAY;
        case 13: return FLOAT_ARRAY;
        case 14: return DOUBLE_ARRAY;
        case 15: return INTEGER_LIST;
        case 16: return STRING_LIST;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }
  }

  /**
   * This is shared between Action and RichAction
   */
  public static final class Extras extends Message<Extras, Extras.Builder> {
    public static final ProtoAdapter<Extras> ADAPTER = new ProtoAdapter_Extras();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_KEY = "";

    /**
     * INTEGER is wire value 1, the lowest defined number. As with the other defaults, decode does
     * not apply it, so an entry without tag 2 has value_type null.
     */
    public static final ExtraType DEFAULT_VALUE_TYPE = ExtraType.INTEGER;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String key;

    @WireField(
        tag = 2,
        adapter = "com.avast.push.proto.AndroidNotification$ExtraType#ADAPTER"
    )
    public final ExtraType value_type;

    /**
     * Repeated int64, tag 3. asRepeated writes each element with its own key, and an empty list
     * writes no bytes at all, so an empty list and an absent one look the same on the wire.
     */
    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.REPEATED
    )
    public final List<Long> value_integer;

    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.REPEATED
    )
    public final List<Boolean> value_boolean;

    @WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
        label = WireField.Label.REPEATED
    )
    public final List<Double> value_double;

    @WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    public final List<String> value_string;

    public Extras(String key, ExtraType value_type, List<Long> value_integer, List<Boolean> value_boolean, List<Double> value_double, List<String> value_string) {
      this(key, value_type, value_integer, value_boolean, value_double, value_string, ByteString.EMPTY);
    }

    /**
     * Full constructor reached from build(); the unknown bytes passed here are the ones decode
     * collected for unrecognized tags.
     */
    public Extras(String key, ExtraType value_type, List<Long> value_integer, List<Boolean> value_boolean, List<Double> value_double, List<String> value_string, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.key = key;
      this.value_type = value_type;
      // immutableCopyOf rejects a null list or a null element and stores an unmodifiable copy, so
      // later changes to the caller's list do not reach the message. Every list field therefore
      // holds a list, possibly empty.
      this.value_integer = Internal.immutableCopyOf("value_integer", value_integer);
      this.value_boolean = Internal.immutableCopyOf("value_boolean", value_boolean);
      this.value_double = Internal.immutableCopyOf("value_double", value_double);
      this.value_string = Internal.immutableCopyOf("value_string", value_string);
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.key = key;
      builder.value_type = value_type;
      // Each list is handed to the builder through Internal.copyOf, so appending to the builder's
      // list never alters this message's unmodifiable one.
      builder.value_integer = Internal.copyOf("value_integer", value_integer);
      builder.value_boolean = Internal.copyOf("value_boolean", value_boolean);
      builder.value_double = Internal.copyOf("value_double", value_double);
      builder.value_string = Internal.copyOf("value_string", value_string);
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Extras)) return false;
      Extras o = (Extras) other;
      // List equality is element-wise and order-sensitive, so value_integer [1, 2] and [2, 1] make
      // two Extras unequal.
      return Internal.equals(unknownFields(), o.unknownFields())
          && Internal.equals(key, o.key)
          && Internal.equals(value_type, o.value_type)
          && Internal.equals(value_integer, o.value_integer)
          && Internal.equals(value_boolean, o.value_boolean)
          && Internal.equals(value_double, o.value_double)
          && Internal.equals(value_string, o.value_string);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (key != null ? key.hashCode() : 0);
        result = result * 37 + (value_type != null ? value_type.hashCode() : 0);
        // Lists hash by content. The fallback of 1 for a null list never applies to an instance
        // built by the constructor, which always stores a list.
        result = result * 37 + (value_integer != null ? value_integer.hashCode() : 1);
        result = result * 37 + (value_boolean != null ? value_boolean.hashCode() : 1);
        result = result * 37 + (value_double != null ? value_double.hashCode() : 1);
        result = result * 37 + (value_string != null ? value_string.hashCode() : 1);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (key != null) builder.append(", key=").append(key);
      if (value_type != null) builder.append(", value_type=").append(value_type);
      // Empty lists are non-null and therefore always printed: an Extras with only key "k" shows
      // as "Extras{key=k, value_integer=[], value_boolean=[], value_double=[], value_string=[]}".
      if (value_integer != null) builder.append(", value_integer=").append(value_integer);
      if (value_boolean != null) builder.append(", value_boolean=").append(value_boolean);
      if (value_double != null) builder.append(", value_double=").append(value_double);
      if (value_string != null) builder.append(", value_string=").append(value_string);
      return builder.replace(0, 2, "Extras{").append('}').toString();
    }

    private static final class ProtoAdapter_Extras extends ProtoAdapter<Extras> {
      ProtoAdapter_Extras() {
        super(FieldEncoding.LENGTH_DELIMITED, Extras.class);
      }

      @Override
      public int encodedSize(Extras value) {
        // Repeated terms are added without a null check because the list adapter returns 0 for an
        // empty list. Example: value_integer [1, 300] costs (1 key + 1) + (1 key + 2) = 5 bytes,
        // and value_double [0.5] costs 1 key + 8 fixed bytes = 9.
        return (value.key != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.key) : 0)
            + (value.value_type != null ? ExtraType.ADAPTER.encodedSizeWithTag(2, value.value_type) : 0)
            + ProtoAdapter.INT64.asRepeated().encodedSizeWithTag(3, value.value_integer)
            + ProtoAdapter.BOOL.asRepeated().encodedSizeWithTag(4, value.value_boolean)
            + ProtoAdapter.DOUBLE.asRepeated().encodedSizeWithTag(5, value.value_double)
            + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(6, value.value_string)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Extras value) throws IOException {
        if (value.key != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.key);
        if (value.value_type != null) ExtraType.ADAPTER.encodeWithTag(writer, 2, value.value_type);
        // Lists are written in stored order, one keyed record per element; an empty list
        // contributes nothing, matching the 0 counted in encodedSize.
        if (value.value_integer != null) ProtoAdapter.INT64.asRepeated().encodeWithTag(writer, 3, value.value_integer);
        if (value.value_boolean != null) ProtoAdapter.BOOL.asRepeated().encodeWithTag(writer, 4, value.value_boolean);
        if (value.value_double != null) ProtoAdapter.DOUBLE.asRepeated().encodeWithTag(writer, 5, value.value_double);
        if (value.value_string != null) ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.value_string);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Extras decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.key(ProtoAdapter.STRING.decode(reader)); break;
            case 2: {
              try {
                // A value_type number outside 1 to 16, e.g. 20, leaves value_type null and is
                // preserved as a varint unknown field under tag 2.
                builder.value_type(ExtraType.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            // Each occurrence of a repeated tag appends one element, in input order, to the list
            // the Builder constructor created; this relies on those lists being mutable.
            case 3: builder.value_integer.add(ProtoAdapter.INT64.decode(reader)); break;
            case 4: builder.value_boolean.add(ProtoAdapter.BOOL.decode(reader)); break;
            case 5: builder.value_double.add(ProtoAdapter.DOUBLE.decode(reader)); break;
            case 6: builder.value_string.add(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        }
        reader.endMessage(token);
        return builder.build();
      }

      @Override
      public Extras redact(Extras value) {
        // Extras holds no nested messages, so redaction only drops the unknown bytes; the key and
        // all values are kept.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    /**
     * Mutable counterpart of Extras. Fields are public, so they can be assigned directly or
     * through the chained setters, and build() can be called more than once, each call producing a
     * separate immutable snapshot.
     */
    public static final class Builder extends Message.Builder<Extras, Builder> {
      public String key;

      public ExtraType value_type;

      public List<Long> value_integer;

      public List<Boolean> value_boolean;

      public List<Double> value_double;

      public List<String> value_string;

      /**
       * Every list starts empty and mutable, so decode and callers can add() without setting a
       * list first. Assigning null directly to one of these public fields makes build() throw,
       * since the constructor rejects null lists.
       */
      public Builder() {
        value_integer = Internal.newMutableList();
        value_boolean = Internal.newMutableList();
        value_double = Internal.newMutableList();
        value_string = Internal.newMutableList();
      }

      public Builder key(String key) {
        this.key = key;
        return this;
      }

      public Builder value_type(ExtraType value_type) {
        this.value_type = value_type;
        return this;
      }

      /**
       * Replaces the whole list rather than appending. The list is checked for null entries and
       * kept by reference until build() copies it, so changing it afterwards affects the next
       * build.
       */
      public Builder value_integer(List<Long> value_integer) {
        Internal.checkElementsNotNull(value_integer);
        this.value_integer = value_integer;
        return this;
      }

      public Builder value_boolean(List<Boolean> value_boolean) {
        Internal.checkElementsNotNull(value_boolean);
        this.value_boolean = value_boolean;
        return this;
      }

      public Builder value_double(List<Double> value_double) {
        Internal.checkElementsNotNull(value_double);
        this.value_double = value_double;
        return this;
      }

      public Builder value_string(List<String> value_string) {
        Internal.checkElementsNotNull(value_string);
        this.value_string = value_string;
        return this;
      }

      @Override
      public Extras build() {
        // buildUnknownFields packages the bytes gathered by addUnknownField or carried over from
        // newBuilder into one ByteString.
        return new Extras(key, value_type, value_integer, value_boolean, value_double, value_string, buildUnknownFields());
      }
    }
  }

  /**
   * Holds an id, title, string categories, uri, typed extras and a clazz string, and fills
   * action_click, tag 9, of the top-level message. RichAction uses the same tags and types 1 to 6,
   * so Action bytes decode as a RichAction whose extra fields stay null.
   */
  public static final class Action extends Message<Action, Action.Builder> {
    public static final ProtoAdapter<Action> ADAPTER = new ProtoAdapter_Action();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_ID = "";

    public static final String DEFAULT_TITLE = "";

    public static final String DEFAULT_URI = "";

    public static final String DEFAULT_CLAZZ = "";

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String id;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String title;

    /**
     * Repeated strings, tag 3, one keyed record per element; order is preserved through encode and
     * decode.
     */
    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    public final List<String> categories;

    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String uri;

    /**
     * Repeated embedded Extras, tag 5. Each element is its own length-delimited record, so even an
     * entry with every field unset costs two bytes: key plus a zero length.
     */
    @WireField(
        tag = 5,
        adapter = "com.avast.push.proto.AndroidNotification$Extras#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<Extras> extras;

    @WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String clazz;

    public Action(String id, String title, List<String> categories, String uri, List<Extras> extras, String clazz) {
      this(id, title, categories, uri, extras, clazz, ByteString.EMPTY);
    }

    /**
     * categories and extras are stored as unmodifiable copies; a null list or a null element in
     * either makes construction throw.
     */
    public Action(String id, String title, List<String> categories, String uri, List<Extras> extras, String clazz, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.id = id;
      this.title = title;
      this.categories = Internal.immutableCopyOf("categories", categories);
      this.uri = uri;
      this.extras = Internal.immutableCopyOf("extras", extras);
      this.clazz = clazz;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.id = id;
      builder.title = title;
      builder.categories = Internal.copyOf("categories", categories);
      builder.uri = uri;
      // The extras list is copied for the builder but its Extras elements are shared, which is
      // sound because each Extras is immutable.
      builder.extras = Internal.copyOf("extras", extras);
      builder.clazz = clazz;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Action)) return false;
      Action o = (Action) other;
      return Internal.equals(unknownFields(), o.unknownFields())
          && Internal.equals(id, o.id)
          && Internal.equals(title, o.title)
          && Internal.equals(categories, o.categories)
          && Internal.equals(uri, o.uri)
          && Internal.equals(extras, o.extras)
          && Internal.equals(clazz, o.clazz);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (id != null ? id.hashCode() : 0);
        result = result * 37 + (title != null ? title.hashCode() : 0);
        result = result * 37 + (categories != null ? categories.hashCode() : 1);
        result = result * 37 + (uri != null ? uri.hashCode() : 0);
        // A null list would add 1, as in Extras, but the constructor always stores a list, so
        // empty lists contribute their content hash.
        result = result * 37 + (extras != null ? extras.hashCode() : 1);
        result = result * 37 + (clazz != null ? clazz.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (id != null) builder.append(", id=").append(id);
      if (title != null) builder.append(", title=").append(title);
      if (categories != null) builder.append(", categories=").append(categories);
      if (uri != null) builder.append(", uri=").append(uri);
      if (extras != null) builder.append(", extras=").append(extras);
      if (clazz != null) builder.append(", clazz=").append(clazz);
      // The empty lists always print: an Action with only id "a" shows as "Action{id=a,
      // categories=[], extras=[]}".
      return builder.replace(0, 2, "Action{").append('}').toString();
    }

    private static final class ProtoAdapter_Action extends ProtoAdapter<Action> {
      ProtoAdapter_Action() {
        super(FieldEncoding.LENGTH_DELIMITED, Action.class);
      }

      @Override
      public int encodedSize(Action value) {
        // Example: id "a" costs 1 + 1 + 1 = 3 bytes and categories ["x", "yz"] cost 3 + 4 = 7, so
        // such an Action is 10 bytes without unknown fields; as an action_click it adds 2 more for
        // key and length.
        return (value.id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.id) : 0)
            + (value.title != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.title) : 0)
            + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.categories)
            + (value.uri != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.uri) : 0)
            + Extras.ADAPTER.asRepeated().encodedSizeWithTag(5, value.extras)
            + (value.clazz != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.clazz) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Action value) throws IOException {
        if (value.id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
        if (value.title != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title);
        // The null checks on the two lists never trigger for constructed instances; an empty list
        // writes nothing, as encodedSize assumes.
        if (value.categories != null) ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.categories);
        if (value.uri != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.uri);
        if (value.extras != null) Extras.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.extras);
        if (value.clazz != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.clazz);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Action decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.title(ProtoAdapter.STRING.decode(reader)); break;
            // Each tag 3 occurrence appends one category, so the decoded order equals the order on
            // the wire.
            case 3: builder.categories.add(ProtoAdapter.STRING.decode(reader)); break;
            case 4: builder.uri(ProtoAdapter.STRING.decode(reader)); break;
            // Each tag 5 record is decoded recursively by the Extras adapter, which opens and
            // closes its own bounded scope on the same reader.
            case 5: builder.extras.add(Extras.ADAPTER.decode(reader)); break;
            case 6: builder.clazz(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        }
        reader.endMessage(token);
        return builder.build();
      }

      @Override
      public Action redact(Action value) {
        Builder builder = value.newBuilder();
        // redactElements replaces each Extras in the builder's list with its redacted form in
        // place, which requires that list to be mutable; newBuilder supplies such a list.
        Internal.redactElements(builder.extras, Extras.ADAPTER);
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    /**
     * Mutable builder for Action; its two list fields start empty so decode can append to them
     * directly.
     */
    public static final class Builder extends Message.Builder<Action, Builder> {
      public String id;

      public String title;

      public List<String> categories;

      public String uri;

      public List<Extras> extras;

      public String clazz;

      public Builder() {
        categories = Internal.newMutableList();
        extras = Internal.newMutableList();
      }

      public Builder id(String id) {
        this.id = id;
        return this;
      }

      public Builder title(String title) {
        this.title = title;
        return this;
      }

      /**
       * The list is checked for null entries and kept by reference; build() copies it, so later
       * edits affect only builds made after them.
       */
      public Builder categories(List<String> categories) {
        Internal.checkElementsNotNull(categories);
        this.categories = categories;
        return this;
      }

      public Builder uri(String uri) {
        this.uri = uri;
        return this;
      }

      public Builder extras(List<Extras> extras) {
        Internal.checkElementsNotNull(extras);
        this.extras = extras;
        return this;
      }

      public Builder clazz(String clazz) {
        this.clazz = clazz;
        return this;
      }

      @Override
      public Action build() {
        // Each call copies the current lists into a new immutable Action together with the
        // gathered unknown bytes.
        return new Action(id, title, categories, uri, extras, clazz, buildUnknownFields());
      }
    }
  }

  /**
   * Extends the Action layout with title_expanded (7), background_color (8) and icon_url (9), and
   * fills the three action slots of RichContent. Parsing RichAction bytes as an Action keeps tags
   * 7 to 9 as unknown fields, so nothing is lost on re-encode.
   */
  public static final class RichAction extends Message<RichAction, RichAction.Builder> {
    public static final ProtoAdapter<RichAction> ADAPTER = new ProtoAdapter_RichAction();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_ID = "";

    public static final String DEFAULT_TITLE = "";

    public static final String DEFAULT_URI = "";

    public static final String DEFAULT_CLAZZ = "";

    public static final String DEFAULT_TITLE_EXPANDED = "";

    public static final String DEFAULT_ICON_URL = "";

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String id;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String title;

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    public final List<String> categories;

    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String uri;

    @WireField(
        tag = 5,
        adapter = "com.avast.push.proto.AndroidNotification$Extras#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<Extras> extras;

    @WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String clazz;

    @WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String title_expanded;

    /**
     * Tag 8 embeds an RgbaColor message, written length-delimited through RgbaColor.ADAPTER and
     * held by reference.
     */
    @WireField(
        tag = 8,
        adapter = "com.avast.push.proto.RgbaColor#ADAPTER"
    )
    public final RgbaColor background_color;

    @WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String icon_url;

    public RichAction(String id, String title, List<String> categories, String uri, List<Extras> extras, String clazz, String title_expanded, RgbaColor background_color, String icon_url) {
      this(id, title, categories, uri, extras, clazz, title_expanded, background_color, icon_url, ByteString.EMPTY);
    }

    /**
     * Lists are copied into unmodifiable form as in Action; the color message is stored as given.
     */
    public RichAction(String id, String title, List<String> categories, String uri, List<Extras> extras, String clazz, String title_expanded, RgbaColor background_color, String icon_url, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.id = id;
      this.title = title;
      this.categories = Internal.immutableCopyOf("categories", categories);
      this.uri = uri;
      this.extras = Internal.immutableCopyOf("extras", extras);
      this.clazz = clazz;
      this.title_expanded = title_expanded;
      this.background_color = background_color;
      this.icon_url = icon_url;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.id = id;
      builder.title = title;
      builder.categories = Internal.copyOf("categories", categories);
      builder.uri = uri;
      builder.extras = Internal.copyOf("extras", extras);
      builder.clazz = clazz;
      builder.title_expanded = title_expanded;
      builder.background_color = background_color;
      builder.icon_url = icon_url;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof RichAction)) return false;
      RichAction o = (RichAction) other;
      // Same field-by-field rule as Action, extended to the three added fields; unknown bytes
      // still count.
      return Internal.equals(unknownFields(), o.unknownFields())
          && Internal.equals(id, o.id)
          && Internal.equals(title, o.title)
          && Internal.equals(categories, o.categories)
          && Internal.equals(uri, o.uri)
          && Internal.equals(extras, o.extras)
          && Internal.equals(clazz, o.clazz)
          && Internal.equals(title_expanded, o.title_expanded)
          && Internal.equals(background_color, o.background_color)
          && Internal.equals(icon_url, o.icon_url);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (id != null ? id.hashCode() : 0);
        result = result * 37 + (title != null ? title.hashCode() : 0);
        // Null lists would add 1 and null scalars 0, keeping the same 37-based scheme as the other
        // messages.
        result = result * 37 + (categories != null ? categories.hashCode() : 1);
        result = result * 37 + (uri != null ? uri.hashCode() : 0);
        result = result * 37 + (extras != null ? extras.hashCode() : 1);
        result = result * 37 + (clazz != null ? clazz.hashCode() : 0);
        result = result * 37 + (title_expanded != null ? title_expanded.hashCode() : 0);
        result = result * 37 + (background_color != null ? background_color.hashCode() : 0);
        result = result * 37 + (icon_url != null ? icon_url.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (id != null) builder.append(", id=").append(id);
      if (title != null) builder.append(", title=").append(title);
      if (categories != null) builder.append(", categories=").append(categories);
      if (uri != null) builder.append(", uri=").append(uri);
      if (extras != null) builder.append(", extras=").append(extras);
      if (clazz != null) builder.append(", clazz=").append(clazz);
      if (title_expanded != null) builder.append(", title_expanded=").append(title_expanded);
      if (background_color != null) builder.append(", background_color=").append(background_color);
      if (icon_url != null) builder.append(", icon_url=").append(icon_url);
      // With only icon_url "i" set, the output is "RichAction{categories=[], extras=[],
      // icon_url=i}", because the empty lists are always printed.
      return builder.replace(0, 2, "RichAction{").append('}').toString();
    }

    private static final class ProtoAdapter_RichAction extends ProtoAdapter<RichAction> {
      ProtoAdapter_RichAction() {
        super(FieldEncoding.LENGTH_DELIMITED, RichAction.class);
      }

      @Override
      public int encodedSize(RichAction value) {
        // Example: icon_url "u" costs 3 bytes, since key 9 << 3 | 2 = 74 fits in one byte, and an
        // empty title_expanded costs 2; fields 1 to 6 are counted exactly as in Action.
        return (value.id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.id) : 0)
            + (value.title != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.title) : 0)
            + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.categories)
            + (value.uri != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.uri) : 0)
            + Extras.ADAPTER.asRepeated().encodedSizeWithTag(5, value.extras)
            + (value.clazz != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.clazz) : 0)
            + (value.title_expanded != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.title_expanded) : 0)
            + (value.background_color != null ? RgbaColor.ADAPTER.encodedSizeWithTag(8, value.background_color) : 0)
            + (value.icon_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.icon_url) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, RichAction value) throws IOException {
        // Written in ascending tag order 1 to 9, then unknown bytes, the same order encodedSize
        // counts.
        if (value.id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
        if (value.title != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title);
        if (value.categories != null) ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.categories);
        if (value.uri != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.uri);
        if (value.extras != null) Extras.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.extras);
        if (value.clazz != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.clazz);
        if (value.title_expanded != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.title_expanded);
        if (value.background_color != null) RgbaColor.ADAPTER.encodeWithTag(writer, 8, value.background_color);
        if (value.icon_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.icon_url);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public RichAction decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // Decode mirrors Action for tags 1 to 6 and adds tags 7 to 9; any other tag becomes an
        // unknown field.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.title(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.categories.add(ProtoAdapter.STRING.decode(reader)); break;
            case 4: builder.uri(ProtoAdapter.STRING.decode(reader)); break;
            case 5: builder.extras.add(Extras.ADAPTER.decode(reader)); break;
            case 6: builder.clazz(ProtoAdapter.STRING.decode(reader)); break;
            case 7: builder.title_expanded(ProtoAdapter.STRING.decode(reader)); break;
            case 8: builder.background_color(RgbaColor.ADAPTER.decode(reader)); break;
            case 9: builder.icon_url(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        }
        reader.endMessage(token);
        return builder.build();
      }

      @Override
      public RichAction redact(RichAction value) {
        Builder builder = value.newBuilder();
        // Besides the extras, the embedded background_color is redacted through RgbaColor.ADAPTER;
        // the null check is needed because the color is optional.
        Internal.redactElements(builder.extras, Extras.ADAPTER);
        if (builder.background_color != null) builder.background_color = RgbaColor.ADAPTER.redact(builder.background_color);
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    /**
     * Mutable builder for RichAction; only categories and extras need initial lists.
     */
    public static final class Builder extends Message.Builder<RichAction, Builder> {
      public String id;

      public String title;

      public List<String> categories;

      public String uri;

      public List<Extras> extras;

      public String clazz;

      public String title_expanded;

      public RgbaColor background_color;

      public String icon_url;

      public Builder() {
        categories = Internal.newMutableList();
        extras = Internal.newMutableList();
      }

      public Builder id(String id) {
        this.id = id;
        return this;
      }

      public Builder title(String title) {
        this.title = title;
        return this;
      }

      /**
       * Setting categories replaces the list and checks it for null entries; decode instead
       * appends through the initial list.
       */
      public Builder categories(List<String> categories) {
        Internal.checkElementsNotNull(categories);
        this.categories = categories;
        return this;
      }

      public Builder uri(String uri) {
        this.uri = uri;
        return this;
      }

      public Builder extras(List<Extras> extras) {
        Internal.checkElementsNotNull(extras);
        this.extras = extras;
        return this;
      }

      public Builder clazz(String clazz) {
        this.clazz = clazz;
        return this;
      }

      public Builder title_expanded(String title_expanded) {
        this.title_expanded = title_expanded;
        return this;
      }

      public Builder background_color(RgbaColor background_color) {
        this.background_color = background_color;
        return this;
      }

      public Builder icon_url(String icon_url) {
        this.icon_url = icon_url;
        return this;
      }

      @Override
      public RichAction build() {
        // Copies the current lists and packages unknown bytes into a new immutable RichAction.
        return new RichAction(id, title, categories, uri, extras, clazz, title_expanded, background_color, icon_url, buildUnknownFields());
      }
    }
  }

  /**
   * Rich layout block in top-level tag 23: texts, three color slots, image URLs and up to three
   * RichAction entries in fixed slots action_1 to action_3, tags 10 to 12. It has no repeated
   * fields, so its Builder needs no list setup.
   */
  public static final class RichContent extends Message<RichContent, RichContent.Builder> {
    public static final ProtoAdapter<RichContent> ADAPTER = new ProtoAdapter_RichContent();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_TITLE = "";

    public static final String DEFAULT_BODY = "";

    public static final String DEFAULT_BODY_EXPANDED = "";

    public static final String DEFAULT_ICON_URL = "";

    public static final String DEFAULT_SUB_ICON_URL = "";

    public static final String DEFAULT_BIG_IMAGE_URL = "";

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String title;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String body;

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String body_expanded;

    @WireField(
        tag = 4,
        adapter = "com.avast.push.proto.RgbaColor#ADAPTER"
    )
    public final RgbaColor background_color;

    @WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String icon_url;

    @WireField(
        tag = 6,
        adapter = "com.avast.push.proto.RgbaColor#ADAPTER"
    )
    public final RgbaColor icon_background;

    @WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String sub_icon_url;

    @WireField(
        tag = 8,
        adapter = "com.avast.push.proto.RgbaColor#ADAPTER"
    )
    public final RgbaColor sub_icon_background;

    @WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String big_image_url;

    /**
     * The three action slots are independent: any may be null, and action_3 may be set while
     * action_1 is null; their order on the wire is fixed by tag, not by which were filled.
     */
    @WireField(
        tag = 10,
        adapter = "com.avast.push.proto.AndroidNotification$RichAction#ADAPTER"
    )
    public final RichAction action_1;

    @WireField(
        tag = 11,
        adapter = "com.avast.push.proto.AndroidNotification$RichAction#ADAPTER"
    )
    public final RichAction action_2;

    @WireField(
        tag = 12,
        adapter = "com.avast.push.proto.AndroidNotification$RichAction#ADAPTER"
    )
    public final RichAction action_3;

    public RichContent(String title, String body, String body_expanded, RgbaColor background_color, String icon_url, RgbaColor icon_background, String sub_icon_url, RgbaColor sub_icon_background, String big_image_url, RichAction action_1, RichAction action_2, RichAction action_3) {
      this(title, body, body_expanded, background_color, icon_url, icon_background, sub_icon_url, sub_icon_background, big_image_url, action_1, action_2, action_3, ByteString.EMPTY);
    }

    public RichContent(String title, String body, String body_expanded, RgbaColor background_color, String icon_url, RgbaColor icon_background, String sub_icon_url, RgbaColor sub_icon_background, String big_image_url, RichAction action_1, RichAction action_2, RichAction action_3, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.title = title;
      this.body = body;
      this.body_expanded = body_expanded;
      this.background_color = background_color;
      this.icon_url = icon_url;
      this.icon_background = icon_background;
      this.sub_icon_url = sub_icon_url;
      this.sub_icon_background = sub_icon_background;
      this.big_image_url = big_image_url;
      this.action_1 = action_1;
      this.action_2 = action_2;
      this.action_3 = action_3;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.title = title;
      builder.body = body;
      builder.body_expanded = body_expanded;
      builder.background_color = background_color;
      builder.icon_url = icon_url;
      builder.icon_background = icon_background;
      builder.sub_icon_url = sub_icon_url;
      builder.sub_icon_background = sub_icon_background;
      builder.big_image_url = big_image_url;
      builder.action_1 = action_1;
      builder.action_2 = action_2;
      builder.action_3 = action_3;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof RichContent)) return false;
      RichContent o = (RichContent) other;
      // Every field, the colors and actions included, is compared by its own equals, and the
      // unknown bytes first.
      return Internal.equals(unknownFields(), o.unknownFields())
          && Internal.equals(title, o.title)
          && Internal.equals(body, o.body)
          && Internal.equals(body_expanded, o.body_expanded)
          && Internal.equals(background_color, o.background_color)
          && Internal.equals(icon_url, o.icon_url)
          && Internal.equals(icon_background, o.icon_background)
          && Internal.equals(sub_icon_url, o.sub_icon_url)
          && Internal.equals(sub_icon_background, o.sub_icon_background)
          && Internal.equals(big_image_url, o.big_image_url)
          && Internal.equals(action_1, o.action_1)
          && Internal.equals(action_2, o.action_2)
          && Internal.equals(action_3, o.action_3);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (title != null ? title.hashCode() : 0);
        result = result * 37 + (body != null ? body.hashCode() : 0);
        result = result * 37 + (body_expanded != null ? body_expanded.hashCode() : 0);
        result = result * 37 + (background_color != null ? background_color.hashCode() : 0);
        result = result * 37 + (icon_url != null ? icon_url.hashCode() : 0);
        result = result * 37 + (icon_background != null ? icon_background.hashCode() : 0);
        result = result * 37 + (sub_icon_url != null ? sub_icon_url.hashCode() : 0);
        result = result * 37 + (sub_icon_background != null ? sub_icon_background.hashCode() : 0);
        result = result * 37 + (big_image_url != null ? big_image_url.hashCode() : 0);
        result = result * 37 + (action_1 != null ? action_1.hashCode() : 0);
        result = result * 37 + (action_2 != null ? action_2.hashCode() : 0);
        // Twelve fields are folded in declaration order after the unknown bytes; nulls add 0.
        result = result * 37 + (action_3 != null ? action_3.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (title != null) builder.append(", title=").append(title);
      if (body != null) builder.append(", body=").append(body);
      if (body_expanded != null) builder.append(", body_expanded=").append(body_expanded);
      if (background_color != null) builder.append(", background_color=").append(background_color);
      if (icon_url != null) builder.append(", icon_url=").append(icon_url);
      if (icon_background != null) builder.append(", icon_background=").append(icon_background);
      if (sub_icon_url != null) builder.append(", sub_icon_url=").append(sub_icon_url);
      if (sub_icon_background != null) builder.append(", sub_icon_background=").append(sub_icon_background);
      if (big_image_url != null) builder.append(", big_image_url=").append(big_image_url);
      if (action_1 != null) builder.append(", action_1=").append(action_1);
      if (action_2 != null) builder.append(", action_2=").append(action_2);
      if (action_3 != null) builder.append(", action_3=").append(action_3);
      // With only body "b" set, the result is "RichContent{body=b}"; an empty instance prints
      // "RichContent{}".
      return builder.replace(0, 2, "RichContent{").append('}').toString();
    }

    private static final class ProtoAdapter_RichContent extends ProtoAdapter<RichContent> {
      ProtoAdapter_RichContent() {
        super(FieldEncoding.LENGTH_DELIMITED, RichContent.class);
      }

      @Override
      public int encodedSize(RichContent value) {
        // Each optional embedded message adds its key, its length prefix and its own encodedSize.
        // Example: a RichAction holding only icon_url "u" is 3 bytes inside, so in slot action_1
        // it costs 1 key + 1 length + 3 = 5.
        return (value.title != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.title) : 0)
            + (value.body != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.body) : 0)
            + (value.body_expanded != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.body_expanded) : 0)
            + (value.background_color != null ? RgbaColor.ADAPTER.encodedSizeWithTag(4, value.background_color) : 0)
            + (value.icon_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.icon_url) : 0)
            + (value.icon_background != null ? RgbaColor.ADAPTER.encodedSizeWithTag(6, value.icon_background) : 0)
            + (value.sub_icon_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.sub_icon_url) : 0)
            + (value.sub_icon_background != null ? RgbaColor.ADAPTER.encodedSizeWithTag(8, value.sub_icon_background) : 0)
            + (value.big_image_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.big_image_url) : 0)
            + (value.action_1 != null ? RichAction.ADAPTER.encodedSizeWithTag(10, value.action_1) : 0)
            + (value.action_2 != null ? RichAction.ADAPTER.encodedSizeWithTag(11, value.action_2) : 0)
            + (value.action_3 != null ? RichAction.ADAPTER.encodedSizeWithTag(12, value.action_3) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, RichContent value) throws IOException {
        // Written in ascending tag order 1 to 12, then unknown bytes; encodedSize must count the
        // same terms.
        if (value.title != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title);
        if (value.body != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.body);
        if (value.body_expanded != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.body_expanded);
        if (value.background_color != null) RgbaColor.ADAPTER.encodeWithTag(writer, 4, value.background_color);
        if (value.icon_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.icon_url);
        if (value.icon_background != null) RgbaColor.ADAPTER.encodeWithTag(writer, 6, value.icon_background);
        if (value.sub_icon_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.sub_icon_url);
        if (value.sub_icon_background != null) RgbaColor.ADAPTER.encodeWithTag(writer, 8, value.sub_icon_background);
        if (value.big_image_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.big_image_url);
        if (value.action_1 != null) RichAction.ADAPTER.encodeWithTag(writer, 10, value.action_1);
        if (value.action_2 != null) RichAction.ADAPTER.encodeWithTag(writer, 11, value.action_2);
        if (value.action_3 != null) RichAction.ADAPTER.encodeWithTag(writer, 12, value.action_3);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public RichContent decode(ProtoReader reader) throws IOException {
        // Each embedded color or action is decoded recursively by its own adapter within a bounded
        // scope.
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.title(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.body(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.body_expanded(ProtoAdapter.STRING.decode(reader)); break;
            case 4: builder.background_color(RgbaColor.ADAPTER.decode(reader)); break;
            case 5: builder.icon_url(ProtoAdapter.STRING.decode(reader)); break;
            case 6: builder.icon_background(RgbaColor.ADAPTER.decode(reader)); break;
            case 7: builder.sub_icon_url(ProtoAdapter.STRING.decode(reader)); break;
            case 8: builder.sub_icon_background(RgbaColor.ADAPTER.decode(reader)); break;
            case 9: builder.big_image_url(ProtoAdapter.STRING.decode(reader)); break;
            case 10: builder.action_1(RichAction.ADAPTER.decode(reader)); break;
            case 11: builder.action_2(RichAction.ADAPTER.decode(reader)); break;
            case 12: builder.action_3(RichAction.ADAPTER.decode(reader)); break;
            default: {
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        }
        reader.endMessage(token);
        return builder.build();
      }

      @Override
      public RichContent redact(RichContent value) {
        Builder builder = value.newBuilder();
        // Redacts the three color slots and the three action slots independently, skipping each
        // null one, then drops unknown bytes; strings are kept.
        if (builder.background_color != null) builder.background_color = RgbaColor.ADAPTER.redact(builder.background_color);
        if (builder.icon_background != null) builder.icon_background = RgbaColor.ADAPTER.redact(builder.icon_background);
        if (builder.sub_icon_background != null) builder.sub_icon_background = RgbaColor.ADAPTER.redact(builder.sub_icon_background);
        if (builder.action_1 != null) builder.action_1 = RichAction.ADAPTER.redact(builder.action_1);
        if (builder.action_2 != null) builder.action_2 = RichAction.ADAPTER.redact(builder.action_2);
        if (builder.action_3 != null) builder.action_3 = RichAction.ADAPTER.redact(builder.action_3);
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    /**
     * Mutable builder for RichContent; all fields start null and build() stores them as they are.
     */
    public static final class Builder extends Message.Builder<RichContent, Builder> {
      public String title;

      public String body;

      public String body_expanded;

      public RgbaColor background_color;

      public String icon_url;

      public RgbaColor icon_background;

      public String sub_icon_url;

      public RgbaColor sub_icon_background;

      public String big_image_url;

      public RichAction action_1;

      public RichAction action_2;

      public RichAction action_3;

      public Builder() {
      }

      public Builder title(String title) {
        this.title = title;
        return this;
      }

      public Builder body(String body) {
        this.body = body;
        return this;
      }

      public Builder body_expanded(String body_expanded) {
        this.body_expanded = body_expanded;
        return this;
      }

      public Builder background_color(RgbaColor background_color) {
        this.background_color = background_color;
        return this;
      }

      public Builder icon_url(String icon_url) {
        this.icon_url = icon_url;
        return this;
      }

      public Builder icon_background(RgbaColor icon_background) {
        this.icon_background = icon_background;
        return this;
      }

      public Builder sub_icon_url(String sub_icon_url) {
        this.sub_icon_url = sub_icon_url;
        return this;
      }

      public Builder sub_icon_background(RgbaColor sub_icon_background) {
        this.sub_icon_background = sub_icon_background;
        return this;
      }

      public Builder big_image_url(String big_image_url) {
        this.big_image_url = big_image_url;
        return this;
      }

      public Builder action_1(RichAction action_1) {
        this.action_1 = action_1;
        return this;
      }

      public Builder action_2(RichAction action_2) {
        this.action_2 = action_2;
        return this;
      }

      public Builder action_3(RichAction action_3) {
        this.action_3 = action_3;
        return this;
      }

      @Override
      public RichContent build() {
        // No lists to copy, so build() only passes the fields and the gathered unknown bytes to
        // the constructor.
        return new RichContent(title, body, body_expanded, background_color, icon_url, icon_background, sub_icon_url, sub_icon_background, big_image_url, action_1, action_2, action_3, buildUnknownFields());
      }
    }
  }

  /**
   * Mutable builder for the top-level message; setters return this so calls chain, e.g. new
   * Builder().title("Hi").priority(Priority.OPT_OUT).build().
   */
  public static final class Builder extends Message.Builder<AndroidNotification, Builder> {
    public Integer version;

    public Priority priority;

    public Boolean safe_guard_count;

    public String campaign_id;

    public Long delay_seconds;

    public String title;

    public String body;

    public Action action_click;

    public Boolean dry_run;

    public Integer local_time_minutes;

    public RichContent rich_content;

    /**
     * All fields start null, so an untouched builder builds an empty message that encodes to zero
     * bytes.
     */
    public Builder() {
    }

    public Builder version(Integer version) {
      this.version = version;
      return this;
    }

    /**
     * Takes only defined constants; unknown wire numbers never reach this setter during decode,
     * because decode catches them first.
     */
    public Builder priority(Priority priority) {
      this.priority = priority;
      return this;
    }

    public Builder safe_guard_count(Boolean safe_guard_count) {
      this.safe_guard_count = safe_guard_count;
      return this;
    }

    public Builder campaign_id(String campaign_id) {
      this.campaign_id = campaign_id;
      return this;
    }

    /**
     * Stored as given; zero and negative values are accepted and encoded like any int64.
     */
    public Builder delay_seconds(Long delay_seconds) {
      this.delay_seconds = delay_seconds;
      return this;
    }

    public Builder title(String title) {
      this.title = title;
      return this;
    }

    public Builder body(String body) {
      this.body = body;
      return this;
    }

    public Builder action_click(Action action_click) {
      this.action_click = action_click;
      return this;
    }

    public Builder dry_run(Boolean dry_run) {
      this.dry_run = dry_run;
      return this;
    }

    public Builder local_time_minutes(Integer local_time_minutes) {
      this.local_time_minutes = local_time_minutes;
      return this;
    }

    public Builder rich_content(RichContent rich_content) {
      this.rich_content = rich_content;
      return this;
    }

    @Override
    public AndroidNotification build() {
      // Builds a new immutable message from the current fields; the builder stays usable, and a
      // second build() without changes gives an equal but separate instance.
      return new AndroidNotification(version, priority, safe_guard_count, campaign_id, delay_seconds, title, body, action_click, dry_run, local_time_minutes, rich_content, buildUnknownFields());
    }
  }
}
