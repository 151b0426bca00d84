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

import okio.ByteString;

/**
 * Holds one product type code as a raw Integer, not a ProductType, so a number with no matching
 * constant still decodes and re-encodes unchanged.
 */
public final class ProductCode extends Message<ProductCode, ProductCode.ProductCodeBuilder> {
  public static final ProtoAdapter<ProductCode> ADAPTER = new ProductCodeAdapter();

  private static final long serialVersionUID = 0L;

  /**
   * Proto default for product_type. The constructor does not apply it, so an absent tag 1 leaves
   * the field null.
   */
  public static final Integer DEFAULT_PRODUCT_TYPE = 0;

  /**
   * Product code type
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer product_type;

  public ProductCode(Integer product_type, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.product_type = product_type;
  }

  @Override
  public ProductCodeBuilder newBuilder() {
    ProductCodeBuilder builder = new ProductCodeBuilder();
    builder.product_type = product_type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ProductCode)) return false;
    ProductCode o = (ProductCode) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(product_type, o.product_type);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (product_type != null ? product_type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (product_type != null) builder.append(", product_type=").append(product_type);
    return builder.replace(0, 2, "ProductCode{").append('}').toString();
  }

  public static final class ProductCodeBuilder extends Message.Builder<ProductCode, ProductCodeBuilder> {
    public Integer product_type;

    public ProductCodeBuilder() {
    }

    @Override
    public ProductCode build() {
      return buildProductCode();
    }

    /**
     * Product code type
     */
    public ProductCodeBuilder setProductType(Integer product_type) {
      this.product_type = product_type;
      return this;
    }

    public ProductCode buildProductCode() {
      return new ProductCode(product_type, buildUnknownFields());
    }
  }

  /**
   * The numbers in parentheses are the wire values and must not change. They are neither
   * contiguous nor in numeric order (131 comes before 20), so ordinal() is not the wire value; use
   * getValue().
   */
  public enum ProductType implements WireEnum {
    UNKNOWN(0),
    AV_FREE(1),
    PRO_VERSION(2),
    AV_AIS(3),
    AV_APR(12),
    AV_VPN(17),
    AV_MAC(131),
    MOB_DEMO(20),
    MOB_AT(21),
    MOB_AMS(22),
    AV_CLEANUP(30);

    public static final ProtoAdapter<ProductType> ADAPTER = ProtoAdapter.newEnumAdapter(ProductType.class);

    private final int value;

    ProductType(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static ProductType fromValue(int value) {
      // Every constant needs a case here. A number with none, such as 4, returns null, so callers
      // must handle null.
      switch (value) {
        case 0: return UNKNOWN;
        case 1: return AV_FREE;
        case 2: return PRO_VERSION;
        case 3: return AV_AIS;
        case 12: return AV_APR;
        case 17: return AV_VPN;
        case 131: return AV_MAC;
        case 20: return MOB_DEMO;
        case 21: return MOB_AT;
        case 22: return MOB_AMS;
        case 30: return AV_CLEANUP;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }
  }

  private static final class ProductCodeAdapter extends ProtoAdapter<ProductCode> {
    ProductCodeAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, ProductCode.class);
    }

    @Override
    public int encodedSize(ProductCode value) {
      // Must agree with encode, and a null product_type adds no bytes. For example, product type
      // 12 under tag 1 takes 2 bytes: one tag byte and one varint byte.
      return (value.product_type != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.product_type) : 0)
        + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ProductCode value) throws IOException {
      if (value.product_type != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.product_type);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ProductCode decode(ProtoReader reader) throws IOException {
      ProductCodeBuilder builder = new ProductCodeBuilder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setProductType(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.buildProductCode();
    }

    @Override
    public ProductCode redact(ProductCode value) {
      // Keeps product_type and drops only the unknown fields.
      ProductCodeBuilder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.buildProductCode();
    }
  }
}
