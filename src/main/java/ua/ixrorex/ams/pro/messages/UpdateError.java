/*
 * Protobuf message carrying one repeated int32 field, failed_changes (tag 1). The constructor
 * stores an immutable copy of the list, and newBuilder hands out a mutable copy.
 * UpdateErrorBuilder starts with an empty mutable list, and decode appends to it one element at a
 * time. The nested adapter writes and reads the list and keeps unrecognised tags as unknown
 * fields.
 */
package ua.ixrorex.ams.pro.messages;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class UpdateError extends Message<UpdateError, UpdateError.UpdateErrorBuilder> {
  public static final ProtoAdapter<UpdateError> ADAPTER = new UpdateErrorAdapter();

  private static final long serialVersionUID = 0;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REPEATED,
      tag = 1
  )
  public final List<Integer> failed_changes;

  public UpdateError(List<Integer> failed_changes) {
    this(failed_changes, ByteString.EMPTY);
  }

  public UpdateError(List<Integer> failed_changes, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Because the list is copied here, later changes to the caller's list or to a builder's list
    // do not reach this message.
    this.failed_changes = Internal.immutableCopyOf("failed_changes", failed_changes);
  }

  @Override
  public UpdateErrorBuilder newBuilder() {
    UpdateErrorBuilder builder = new UpdateErrorBuilder();
    builder.failed_changes = Internal.copyOf("failed_changes", failed_changes);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UpdateError)) return false;
    UpdateError o = (UpdateError) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(failed_changes, o.failed_changes);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The list's hash follows the java.util.List contract, so equal element sequences hash
      // alike. As in the other messages, 0 in the cache means not yet computed.
      result = result * 37 + (failed_changes != null ? failed_changes.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (failed_changes != null) builder.append(", failed_changes=").append(failed_changes);
    return builder.replace(0, 2, "UpdateError{").append('}').toString();
  }

  private static final class UpdateErrorAdapter extends ProtoAdapter<UpdateError> {
    UpdateErrorAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, UpdateError.class);
    }

    @Override
    public int encodedSize(UpdateError value) {
      // asRepeated writes one tag-1 entry per element, so an empty list contributes 0 bytes. For
      // example, [3, 7] costs one key byte plus one varint byte per element, 4 bytes in total.
      return ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(1, value.failed_changes)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UpdateError value) throws IOException {
      if (value.failed_changes != null) ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 1, value.failed_changes);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UpdateError decode(ProtoReader reader) throws IOException {
      UpdateErrorBuilder builder = new UpdateErrorBuilder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 occurrence reads a single varint and appends it, so elements arrive in wire
          // order and repeated values are kept.
          case 1: builder.failed_changes.add(ProtoAdapter.INT32.decode(reader)); break;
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
    public UpdateError redact(UpdateError value) {
      // newBuilder already hands back a copy of the list, so clearing unknown fields here leaves
      // the original message untouched. The numbers themselves are kept.
      UpdateErrorBuilder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class UpdateErrorBuilder extends Message.Builder<UpdateError, UpdateErrorBuilder> {
    public List<Integer> failed_changes;

    public UpdateErrorBuilder() {
      // Starting with an empty mutable list lets decode call add without a null check.
      failed_changes = Internal.newMutableList();
    }

    /**
     * The passed list is checked for null elements and then kept by reference until build copies
     * it. Changes made to that list before build therefore still count.
     */
    public UpdateErrorBuilder failed_changes(List<Integer> failed_changes) {
      Internal.checkElementsNotNull(failed_changes);
      this.failed_changes = failed_changes;
      return this;
    }

    @Override
    public UpdateError build() {
      return new UpdateError(failed_changes, buildUnknownFields());
    }
  }
}
