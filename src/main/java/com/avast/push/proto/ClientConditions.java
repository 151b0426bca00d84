/*
 * Defines a tree of protobuf messages for boolean conditions, built on the Wire runtime.
 * ClientConditions holds one root Expression. An Expression carries a BoolOperation (an AND, OR or
 * NOT type over a list of nested Expressions), a Condition leaf (key, operator, typed Value,
 * evaluation_default flag), or both, and nothing here forces only one of them to be set. Because
 * Expression and BoolOperation refer to each other, a tree can nest to any depth. Every message is
 * immutable and is made through its Builder. Its private ProtoAdapter writes known fields in tag
 * order, recurses into the nested adapters, and carries unrecognized fields through a decode and
 * encode round trip.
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

public final class ClientConditions extends Message<ClientConditions, ClientConditions.Builder> {
  public static final ProtoAdapter<ClientConditions> ADAPTER = new ProtoAdapter_ClientConditions();

  private static final long serialVersionUID = 0L;

  /**
   * Null when tag 1 was absent on the wire or never set; encode and encodedSize then skip it
   * entirely.
   */
  @WireField(
      tag = 1,
      adapter = "com.avast.push.proto.ClientConditions$Expression#ADAPTER"
  )
  public final Expression expression;

  /**
   * Starts with no unknown fields, so encode appends nothing after the known fields.
   */
  public ClientConditions(Expression expression) {
    this(expression, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the raw bytes of fields the decoder did not recognize. The adapter writes
   * them back after the known fields, so they survive a decode and encode round trip.
   */
  public ClientConditions(Expression expression, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.expression = expression;
  }

  @Override
  public Builder newBuilder() {
    // Copies the field references and the unknown bytes. Calling build() on the untouched builder
    // yields a message equal to this one, and the builder can be edited without touching this
    // instance.
    Builder builder = new Builder();
    builder.expression = expression;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ClientConditions)) return false;
    ClientConditions o = (ClientConditions) other;
    // Unknown fields take part in equality. Two messages with the same expression but different
    // unrecognized bytes compare unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(expression, o.expression);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, and zero means "not yet computed". A
    // message whose real hash is 0 is recomputed on each call, which gives the same result because
    // every field is final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field folds in with multiplier 37, and an absent field contributes 0.
      result = result * 37 + (expression != null ? expression.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is appended with a leading ", ", and replace(0, 2, ...) turns the first
    // separator into the type name. For example, ", expression=E" becomes
    // "ClientConditions{expression=E}". With no fields the builder is empty, replace clamps its
    // end to length 0, and the result is "ClientConditions{}".
    if (expression != null) builder.append(", expression=").append(expression);
    return builder.replace(0, 2, "ClientConditions{").append('}').toString();
  }

  /**
   * One node of the condition tree. operation nests further Expressions, while condition is a leaf
   * test, and either may be null.
   */
  public static final class Expression extends Message<Expression, Expression.Builder> {
    public static final ProtoAdapter<Expression> ADAPTER = new ProtoAdapter_Expression();

    private static final long serialVersionUID = 0L;

    /**
     * Tag 1. When set, its operands recurse back into Expression.
     */
    @WireField(
        tag = 1,
        adapter = "com.avast.push.proto.ClientConditions$BoolOperation#ADAPTER"
    )
    public final BoolOperation operation;

    /**
     * Tag 2, the leaf test of this node.
     */
    @WireField(
        tag = 2,
        adapter = "com.avast.push.proto.ClientConditions$Condition#ADAPTER"
    )
    public final Condition condition;

    public Expression(BoolOperation operation, Condition condition) {
      this(operation, condition, ByteString.EMPTY);
    }

    public Expression(BoolOperation operation, Condition condition, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.operation = operation;
      this.condition = condition;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.operation = operation;
      builder.condition = condition;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Expression)) return false;
      Expression o = (Expression) other;
      return Internal.equals(unknownFields(), o.unknownFields())
          && Internal.equals(operation, o.operation)
          && Internal.equals(condition, o.condition);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (operation != null ? operation.hashCode() : 0);
        result = result * 37 + (condition != null ? condition.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (operation != null) builder.append(", operation=").append(operation);
      if (condition != null) builder.append(", condition=").append(condition);
      return builder.replace(0, 2, "Expression{").append('}').toString();
    }

    /**
     * The fields are public, so callers can set them directly or through the chainable setters.
     * build() reads whatever they hold at that moment.
     */
    public static final class Builder extends Message.Builder<Expression, Builder> {
      public BoolOperation operation;

      public Condition condition;

      public Builder() {
      }

      public Builder operation(BoolOperation operation) {
        this.operation = operation;
        return this;
      }

      public Builder condition(Condition condition) {
        this.condition = condition;
        return this;
      }

      @Override
      public Expression build() {
        // buildUnknownFields gathers every field added through addUnknownField or
        // addUnknownFields, whether it came from decode or from newBuilder.
        return new Expression(operation, condition, buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Expression extends ProtoAdapter<Expression> {
      ProtoAdapter_Expression() {
        // LENGTH_DELIMITED means that, when this message is nested inside another, it is written
        // as a length prefix followed by its bytes.
        super(FieldEncoding.LENGTH_DELIMITED, Expression.class);
      }

      @Override
      public int encodedSize(Expression value) {
        // Must match encode byte for byte: a parent writes this number as the length prefix before
        // calling encode. Each null field counts 0 because encode skips it.
        return (value.operation != null ? BoolOperation.ADAPTER.encodedSizeWithTag(1, value.operation) : 0)
            + (value.condition != null ? Condition.ADAPTER.encodedSizeWithTag(2, value.condition) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Expression value) throws IOException {
        // Known fields go out in tag order and the raw unknown bytes follow them. Unknown fields
        // therefore lose their original position among the known ones.
        if (value.operation != null) BoolOperation.ADAPTER.encodeWithTag(writer, 1, value.operation);
        if (value.condition != null) Condition.ADAPTER.encodeWithTag(writer, 2, value.condition);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Expression decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        // beginMessage limits reading to this message's bytes and returns a token.
        // endMessage(token) must be called with that same token to restore the outer limit, and
        // each nested decode call does the same for its own range.
        long token = reader.beginMessage();
        // nextTag returns -1 once this message's bytes are used up, and that ends the loop.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // If tag 1 appears more than once, each occurrence replaces the previous operation
            // rather than merging with it.
            case 1: builder.operation(BoolOperation.ADAPTER.decode(reader)); break;
            case 2: builder.condition(Condition.ADAPTER.decode(reader)); break;
            // peekFieldEncoding reports the wire type of the unrecognized field, and that type's
            // raw adapter consumes its value. The value is kept under its original tag so encode
            // can emit it again.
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
      public Expression redact(Expression value) {
        // Works on a copy: each nested message is replaced by its redacted form and unknown fields
        // are dropped. The original value is not modified.
        Builder builder = value.newBuilder();
        if (builder.operation != null) builder.operation = BoolOperation.ADAPTER.redact(builder.operation);
        if (builder.condition != null) builder.condition = Condition.ADAPTER.redact(builder.condition);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * An operator node. op_type names the combination and operands holds the child Expressions in
   * wire order.
   */
  public static final class BoolOperation extends Message<BoolOperation, BoolOperation.Builder> {
    public static final ProtoAdapter<BoolOperation> ADAPTER = new ProtoAdapter_BoolOperation();

    private static final long serialVersionUID = 0L;

    public static final OpType DEFAULT_OP_TYPE = OpType.AND;

    /**
     * Null when tag 1 is absent, or when its number was not one of the constants (see decode).
     */
    @WireField(
        tag = 1,
        adapter = "com.avast.push.proto.ClientConditions$BoolOperation$OpType#ADAPTER"
    )
    public final OpType op_type;

    /**
     * Repeated tag 2: every element is encoded as its own tag-2 record.
     */
    @WireField(
        tag = 2,
        adapter = "com.avast.push.proto.ClientConditions$Expression#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<Expression> operands;

    public BoolOperation(OpType op_type, List<Expression> operands) {
      this(op_type, operands, ByteString.EMPTY);
    }

    public BoolOperation(OpType op_type, List<Expression> operands, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.op_type = op_type;
      this.operands = Internal.immutableCopyOf("operands", operands);
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.op_type = op_type;
      // The builder is given a list of its own to edit and append to. Its contents start out equal
      // to this message's operands.
      builder.operands = Internal.copyOf("operands", operands);
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof BoolOperation)) return false;
      BoolOperation o = (BoolOperation) other;
      return Internal.equals(unknownFields(), o.unknownFields())
          && Internal.equals(op_type, o.op_type)
          && Internal.equals(operands, o.operands);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (op_type != null ? op_type.hashCode() : 0);
        // An empty list contributes 1, because that is List.hashCode of an empty list, which
        // equals the fallback used for null.
        result = result * 37 + (operands != null ? operands.hashCode() : 1);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (op_type != null) builder.append(", op_type=").append(op_type);
      if (operands != null) builder.append(", operands=").append(operands);
      return builder.replace(0, 2, "BoolOperation{").append('}').toString();
    }

    /**
     * Wire numbers 1 to 3; no constant has the value 0.
     */
    public enum OpType implements WireEnum {
      AND(1),

      OR(2),

      NOT(3);

      public static final ProtoAdapter<OpType> ADAPTER = ProtoAdapter.newEnumAdapter(OpType.class);

      /**
       * The number written on the wire for this constant, returned by getValue.
       */
      private final int value;

      OpType(int value) {
        this.value = value;
      }

      @Override
      public int getValue() {
        return value;
      }

      /**
       * Returns null for any number other than 1, 2 or 3. For example, fromValue(4) is null.
       */
      public static OpType fromValue(int value) {
        switch (value) {
          case 1: return AND;
          case 2: return OR;
          case 3: return NOT;
          default: return null;
        }
      }
    }

    public static final class Builder extends Message.Builder<BoolOperation, Builder> {
      public OpType op_type;

      public List<Expression> operands;

      /**
       * Starts with an empty list so decode can add operands one record at a time.
       */
      public Builder() {
        operands = Internal.newMutableList();
      }

      public Builder op_type(OpType op_type) {
        this.op_type = op_type;
        return this;
      }

      /**
       * Elements are checked for null before the reference is stored. The caller's list itself
       * becomes the builder's list, so changing it afterwards changes what build() sees.
       */
      public Builder operands(List<Expression> operands) {
        Internal.checkElementsNotNull(operands);
        this.operands = operands;
        return this;
      }

      @Override
      public BoolOperation build() {
        return new BoolOperation(op_type, operands, buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_BoolOperation extends ProtoAdapter<BoolOperation> {
      ProtoAdapter_BoolOperation() {
        super(FieldEncoding.LENGTH_DELIMITED, BoolOperation.class);
      }

      @Override
      public int encodedSize(BoolOperation value) {
        // The repeated adapter adds one tagged record per operand. An empty list therefore adds 0
        // bytes, which matches encode writing nothing for it.
        return (value.op_type != null ? OpType.ADAPTER.encodedSizeWithTag(1, value.op_type) : 0)
            + Expression.ADAPTER.asRepeated().encodedSizeWithTag(2, value.operands)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, BoolOperation value) throws IOException {
        if (value.op_type != null) OpType.ADAPTER.encodeWithTag(writer, 1, value.op_type);
        // Each operand is written as its own length-delimited tag-2 record, in list order.
        if (value.operands != null) Expression.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.operands);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public BoolOperation decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // An enum number that has no constant raises EnumConstantNotFoundException carrying
            // the raw value. That value is kept as a varint unknown field under tag 1 so a
            // re-encode still carries it. For example, op_type 4 on the wire leaves op_type
            // unchanged (null if tag 1 was not seen before) and stores tag 1 = 4 among the unknown
            // fields.
            case 1: {
              try {
                builder.op_type(OpType.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            // Each tag-2 record appends one operand, so the list keeps the order of the records on
            // the wire.
            case 2: builder.operands.add(Expression.ADAPTER.decode(reader)); break;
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
      public BoolOperation redact(BoolOperation value) {
        Builder builder = value.newBuilder();
        // Replaces each operand in the builder's list with its redacted form, keeps op_type, and
        // drops unknown fields.
        Internal.redactElements(builder.operands, Expression.ADAPTER);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * A leaf test. It holds a key and an operator string, a typed Value, and an evaluation_default
   * flag.
   */
  public static final class Condition extends Message<Condition, Condition.Builder> {
    public static final ProtoAdapter<Condition> ADAPTER = new ProtoAdapter_Condition();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_KEY = "";

    public static final String DEFAULT_OPERATOR = "";

    public static final Boolean DEFAULT_EVALUATION_DEFAULT = false;

    /**
     * Neither key nor operator is checked here. Any string, including an empty one, is encoded as
     * given when it is non-null.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String key;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String operator;

    @WireField(
        tag = 3,
        adapter = "com.avast.push.proto.ClientConditions$Condition$Value#ADAPTER"
    )
    public final Value value;

    /**
     * Three states: null (absent), true or false. A false value is still written, because encode
     * checks only for null.
     */
    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean evaluation_default;

    public Condition(String key, String operator, Value value, Boolean evaluation_default) {
      this(key, operator, value, evaluation_default, ByteString.EMPTY);
    }

    public Condition(String key, String operator, Value value, Boolean evaluation_default,
        ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.key = key;
      this.operator = operator;
      this.value = value;
      this.evaluation_default = evaluation_default;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.key = key;
      builder.operator = operator;
      builder.value = value;
      builder.evaluation_default = evaluation_default;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Condition)) return false;
      Condition o = (Condition) other;
      return Internal.equals(unknownFields(), o.unknownFields())
          && Internal.equals(key, o.key)
          && Internal.equals(operator, o.operator)
          && Internal.equals(value, o.value)
          && Internal.equals(evaluation_default, o.evaluation_default);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (key != null ? key.hashCode() : 0);
        result = result * 37 + (operator != null ? operator.hashCode() : 0);
        result = result * 37 + (value != null ? value.hashCode() : 0);
        result = result * 37 + (evaluation_default != null ? evaluation_default.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (key != null) builder.append(", key=").append(key);
      if (operator != null) builder.append(", operator=").append(operator);
      if (value != null) builder.append(", value=").append(value);
      if (evaluation_default != null) builder.append(", evaluation_default=").append(evaluation_default);
      return builder.replace(0, 2, "Condition{").append('}').toString();
    }

    /**
     * Sixteen type codes, numbered 1 to 16. Value holds only four typed lists (int64, bool,
     * double, string), and nothing in this file ties a code to the list that gets filled.
     */
    public enum ValueType implements WireEnum {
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

      public static final ProtoAdapter<ValueType> ADAPTER = ProtoAdapter.newEnumAdapter(ValueType.class);

      private final int value;

      ValueType(int value) {
        this.value = value;
      }

      @Override
      public int getValue() {
        return value;
      }

      /**
       * Numbers outside 1 to 16 map to null.
       */
      public static ValueType fromValue(int value) {
        switch (value) {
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
    }

    /**
     * A typed payload for a Condition: value_type plus four repeated lists. Any number of the
     * lists may hold elements at the same time.
     */
    public static final class Value extends Message<Value, Value.Builder> {
      public static final ProtoAdapter<Value> ADAPTER = new ProtoAdapter_Value();

      private static final long serialVersionUID = 0L;

      public static final ValueType DEFAULT_VALUE_TYPE = ValueType.INTEGER;

      @WireField(
          tag = 1,
          adapter = "com.avast.push.proto.ClientConditions$Condition$ValueType#ADAPTER"
      )
      public final ValueType value_type;

      /**
       * Elements are 64-bit (INT64) even though the field is named value_integer.
       */
      @WireField(
          tag = 2,
          adapter = "com.squareup.wire.ProtoAdapter#INT64",
          label = WireField.Label.REPEATED
      )
      public final List<Long> value_integer;

      @WireField(
          tag = 3,
          adapter = "com.squareup.wire.ProtoAdapter#BOOL",
          label = WireField.Label.REPEATED
      )
      public final List<Boolean> value_boolean;

      @WireField(
          tag = 4,
          adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
          label = WireField.Label.REPEATED
      )
      public final List<Double> value_double;

      @WireField(
          tag = 5,
          adapter = "com.squareup.wire.ProtoAdapter#STRING",
          label = WireField.Label.REPEATED
      )
      public final List<String> value_string;

      public Value(ValueType value_type, List<Long> value_integer, List<Boolean> value_boolean,
          List<Double> value_double, List<String> value_string) {
        this(value_type, value_integer, value_boolean, value_double, value_string, ByteString.EMPTY);
      }

      public Value(ValueType value_type, List<Long> value_integer, List<Boolean> value_boolean,
          List<Double> value_double, List<String> value_string, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.value_type = value_type;
        this.value_integer = Internal.immutableCopyOf("value_integer", value_integer);
        this.value_boolean = Internal.immutableCopyOf("value_boolean", value_boolean);
        this.value_double = Internal.immutableCopyOf("value_double", value_double);
        this.value_string = Internal.immutableCopyOf("value_string", value_string);
      }

      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.value_type = value_type;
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
        if (!(other instanceof Value)) return false;
        Value o = (Value) other;
        return Internal.equals(unknownFields(), o.unknownFields())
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
          result = result * 37 + (value_type != null ? value_type.hashCode() : 0);
          // Each empty list contributes 1, the same as the null fallback, because List.hashCode of
          // an empty list is 1.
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
        if (value_type != null) builder.append(", value_type=").append(value_type);
        if (value_integer != null) builder.append(", value_integer=").append(value_integer);
        if (value_boolean != null) builder.append(", value_boolean=").append(value_boolean);
        if (value_double != null) builder.append(", value_double=").append(value_double);
        if (value_string != null) builder.append(", value_string=").append(value_string);
        return builder.replace(0, 2, "Value{").append('}').toString();
      }

      public static final class Builder extends Message.Builder<Value, Builder> {
        public ValueType value_type;

        public List<Long> value_integer;

        public List<Boolean> value_boolean;

        public List<Double> value_double;

        public List<String> value_string;

        /**
         * All four lists start empty, so decode can append elements without any null checks.
         */
        public Builder() {
          value_integer = Internal.newMutableList();
          value_boolean = Internal.newMutableList();
          value_double = Internal.newMutableList();
          value_string = Internal.newMutableList();
        }

        public Builder value_type(ValueType value_type) {
          this.value_type = value_type;
          return this;
        }

        /**
         * As with the other list setters, the caller's list becomes the builder's own after a
         * null-element check. Later changes to that list show up in build().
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
        public Value build() {
          return new Value(value_type, value_integer, value_boolean, value_double, value_string, buildUnknownFields());
        }
      }

      private static final class ProtoAdapter_Value extends ProtoAdapter<Value> {
        ProtoAdapter_Value() {
          super(FieldEncoding.LENGTH_DELIMITED, Value.class);
        }

        @Override
        public int encodedSize(Value value) {
          // The repeated adapters size each element as a separate record. For example,
          // value_integer [5, 300] costs 1 key byte + 1 byte for 5, then 1 key byte + 2 bytes for
          // 300, which is 5 bytes. Each double costs 9 bytes and each bool 2.
          return (value.value_type != null ? ValueType.ADAPTER.encodedSizeWithTag(1, value.value_type) : 0)
              + ProtoAdapter.INT64.asRepeated().encodedSizeWithTag(2, value.value_integer)
              + ProtoAdapter.BOOL.asRepeated().encodedSizeWithTag(3, value.value_boolean)
              + ProtoAdapter.DOUBLE.asRepeated().encodedSizeWithTag(4, value.value_double)
              + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(5, value.value_string)
              + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, Value value) throws IOException {
          // The fields are written in tag order 1 to 5, followed by the unknown bytes. A list with
          // no elements writes nothing.
          if (value.value_type != null) ValueType.ADAPTER.encodeWithTag(writer, 1, value.value_type);
          if (value.value_integer != null) ProtoAdapter.INT64.asRepeated().encodeWithTag(writer, 2, value.value_integer);
          if (value.value_boolean != null) ProtoAdapter.BOOL.asRepeated().encodeWithTag(writer, 3, value.value_boolean);
          if (value.value_double != null) ProtoAdapter.DOUBLE.asRepeated().encodeWithTag(writer, 4, value.value_double);
          if (value.value_string != null) ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.value_string);
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public Value decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              case 1: {
                try {
                  // An unrecognized type number is kept as a varint unknown field under tag 1, as
                  // in the BoolOperation decode.
                  builder.value_type(ValueType.ADAPTER.decode(reader));
                } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                  builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                }
                break;
              }
              // Each record with tags 2 to 5 appends one element to its list, in the order the
              // records arrive.
              case 2: builder.value_integer.add(ProtoAdapter.INT64.decode(reader)); break;
              case 3: builder.value_boolean.add(ProtoAdapter.BOOL.decode(reader)); break;
              case 4: builder.value_double.add(ProtoAdapter.DOUBLE.decode(reader)); break;
              case 5: builder.value_string.add(ProtoAdapter.STRING.decode(reader)); break;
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
        public Value redact(Value value) {
          // Only the unknown fields are dropped. value_type and all four lists are kept as they
          // are.
          Builder builder = value.newBuilder();
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }

    /**
     * The public fields mirror the message. A null field is left out on encode.
     */
    public static final class Builder extends Message.Builder<Condition, Builder> {
      public String key;

      public String operator;

      public Value value;

      public Boolean evaluation_default;

      public Builder() {
      }

      public Builder key(String key) {
        this.key = key;
        return this;
      }

      public Builder operator(String operator) {
        this.operator = operator;
        return this;
      }

      public Builder value(Value value) {
        this.value = value;
        return this;
      }

      public Builder evaluation_default(Boolean evaluation_default) {
        this.evaluation_default = evaluation_default;
        return this;
      }

      @Override
      public Condition build() {
        return new Condition(key, operator, value, evaluation_default, buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Condition extends ProtoAdapter<Condition> {
      ProtoAdapter_Condition() {
        super(FieldEncoding.LENGTH_DELIMITED, Condition.class);
      }

      @Override
      public int encodedSize(Condition value) {
        // Each of the four optional fields counts only when non-null, which matches the null
        // checks in encode.
        return (value.key != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.key) : 0)
            + (value.operator != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.operator) : 0)
            + (value.value != null ? Value.ADAPTER.encodedSizeWithTag(3, value.value) : 0)
            + (value.evaluation_default != null ? ProtoAdapter.BOOL.encodedSizeWithTag(4, value.evaluation_default) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Condition value) throws IOException {
        if (value.key != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.key);
        if (value.operator != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.operator);
        if (value.value != null) Value.ADAPTER.encodeWithTag(writer, 3, value.value);
        if (value.evaluation_default != null) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.evaluation_default);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Condition decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // A repeated tag replaces the value read earlier for that field.
            case 1: builder.key(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.operator(ProtoAdapter.STRING.decode(reader)); break;
            // The nested Value's decode reads only its own length-delimited range and then returns
            // here.
            case 3: builder.value(Value.ADAPTER.decode(reader)); break;
            case 4: builder.evaluation_default(ProtoAdapter.BOOL.decode(reader)); break;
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
      public Condition redact(Condition value) {
        Builder builder = value.newBuilder();
        // Redacting the nested Value only clears its unknown fields. key, operator and
        // evaluation_default are kept.
        if (builder.value != null) builder.value = Value.ADAPTER.redact(builder.value);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Holds the root expression until build() is called. It starts with no expression and no unknown
   * fields.
   */
  public static final class Builder extends Message.Builder<ClientConditions, Builder> {
    public Expression expression;

    public Builder() {
    }

    public Builder expression(Expression expression) {
      this.expression = expression;
      return this;
    }

    @Override
    public ClientConditions build() {
      return new ClientConditions(expression, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ClientConditions extends ProtoAdapter<ClientConditions> {
    ProtoAdapter_ClientConditions() {
      super(FieldEncoding.LENGTH_DELIMITED, ClientConditions.class);
    }

    @Override
    public int encodedSize(ClientConditions value) {
      // Counts 0 for a missing expression, matching encode, which then writes only the unknown
      // bytes.
      return (value.expression != null ? Expression.ADAPTER.encodedSizeWithTag(1, value.expression) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ClientConditions value) throws IOException {
      if (value.expression != null) Expression.ADAPTER.encodeWithTag(writer, 1, value.expression);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ClientConditions decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads top-level fields until the bytes of this message run out. A nested Expression decode
      // takes over the reader for the length of each tag-1 record.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A second tag-1 record replaces the first expression rather than merging with it.
          case 1: builder.expression(Expression.ADAPTER.decode(reader)); break;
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
    public ClientConditions redact(ClientConditions value) {
      Builder builder = value.newBuilder();
      // Redaction recurses through the whole tree: Expression, then BoolOperation operands and
      // Condition values. Each level also drops its own unknown fields.
      if (builder.expression != null) builder.expression = Expression.ADAPTER.redact(builder.expression);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
