/*
 * Holds an immutable protobuf message with two optional strings: a product option under tag 1 and
 * customer info under tag 2. Fields it does not recognise are kept as raw bytes. The nested
 * adapter decodes by filling a Builder and calling build, and encodes the non-null fields in tag
 * order followed by the saved unknown bytes. newBuilder turns an instance back into a Builder, and
 * redact uses it to make a copy without the unknown fields.
 */
package com.avast.analytics.proto.blob.mobilepurchaseflow;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class Customer extends Message<Customer, Customer.Builder> {
  public static final ProtoAdapter<Customer> ADAPTER = new ProtoAdapter_Customer();

  private static final long serialVersionUID = 0L;

  /**
   * Published defaults only; a field missing from the input stays null after decode.
   */
  public static final String DEFAULT_PRODUCT_OPTION = "";

  public static final String DEFAULT_CUSTOMER_INFO = "";

  /**
   * Gets product option
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String product_option;

  /**
   * Gets customer info
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String customer_info;

  public Customer(String product_option, String customer_info) {
    this(product_option, customer_info, ByteString.EMPTY);
  }

  /**
   * Either string may be null, meaning unset; an unset field is skipped by encode and by toString.
   */
  public Customer(String product_option, String customer_info, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.product_option = product_option;
    this.customer_info = customer_info;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.product_option = product_option;
    builder.customer_info = customer_info;
    // Carries the unknown bytes into the builder so a rebuilt copy still re-encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Customer)) return false;
    Customer o = (Customer) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(product_option, o.product_option)
        && Internal.equals(customer_info, o.customer_info);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. It
    // mixes the unknown-field hash with each string's hash, using 37 as the multiplier and 0 for
    // null.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (product_option != null ? product_option.hashCode() : 0);
      result = result * 37 + (customer_info != null ? customer_info.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (product_option != null) builder.append(", product_option=").append(product_option);
    if (customer_info != null) builder.append(", customer_info=").append(customer_info);
    // The replace swaps the leading ", " for "Customer{". For example, setting only customer_info
    // to "x" gives "Customer{customer_info=x}".
    return builder.replace(0, 2, "Customer{").append('}').toString();
  }

  private static final class ProtoAdapter_Customer extends ProtoAdapter<Customer> {
    ProtoAdapter_Customer() {
      super(FieldEncoding.LENGTH_DELIMITED, Customer.class);
    }

    @Override
    public int encodedSize(Customer value) {
      // Must match encode byte for byte, because an enclosing message uses this value as the
      // length prefix.
      return (value.product_option != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.product_option) : 0)
          + (value.customer_info != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.customer_info) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Customer value) throws IOException {
      if (value.product_option != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.product_option);
      if (value.customer_info != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.customer_info);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Customer decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag returns -1; a repeated tag overwrites the earlier string.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.product_option(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.customer_info(ProtoAdapter.STRING.decode(reader)); break;
          // Unrecognised tags are read with the raw adapter for their wire type and kept, so they
          // survive a decode and encode round trip.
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
    public Customer redact(Customer value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are removed; both strings are kept as they are.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<Customer, Builder> {
    public String product_option;

    public String customer_info;

    public Builder() {
    }

    /**
     * Gets product option
     */
    public Builder product_option(String product_option) {
      this.product_option = product_option;
      return this;
    }

    /**
     * Gets customer info
     */
    public Builder customer_info(String customer_info) {
      this.customer_info = customer_info;
      return this;
    }

    @Override
    public Customer build() {
      return new Customer(product_option, customer_info, buildUnknownFields());
    }
  }
}
