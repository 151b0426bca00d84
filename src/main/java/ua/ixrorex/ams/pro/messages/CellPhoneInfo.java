/*
 * Models a phone's device and network details as an immutable protobuf message, using the Wire
 * runtime, with a nested Sim message for each card. Builders collect values field by field, and
 * buildCellPhoneInfo or buildSim passes them to the constructor, which freezes the lists;
 * toBuilder goes the other way when a copy needs editing. Each ADAPTER turns instances into tagged
 * bytes and back. Decode reads tags into a fresh builder, keeps tags it does not recognise as
 * unknown fields, and builds at the end of the message. Encode writes only the non-null fields, in
 * tag order, followed by the saved unknown bytes.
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

public final class CellPhoneInfo extends Message<CellPhoneInfo, CellPhoneInfo.CellPhoneInfoBuilder> {
    private static final long serialVersionUID = 0;
    /**
     * Shared codec for this type, also handed to the superclass in every constructor call.
     */
    public static final ProtoAdapter<CellPhoneInfo> ADAPTER = new CellPhoneInfoAdapter();
    /**
     * Set to false in the static block below. Neither the constructor nor decode applies it, so
     * when tag 14 is absent, connected_to_network stays null.
     */
    public static final Boolean DEFAULT_CONNECTED_TO_NETWORK;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String model;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String operator;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String operator_code;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
    public final String network_type;
    /**
     * Repeated field: each tag 5 entry on the wire adds one element to this list.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 5, label = WireField.Label.REPEATED)
    public final List<String> imeis;
    @WireField(adapter = "com.avast.control.proto.CellPhoneInfo$Sim#ADAPTER", tag = 6, label = WireField.Label.REPEATED)
    public final List<Sim> sim_cards;
    /**
     * Tags jump from 6 to 10. Decode does not read numbers 7 to 9, so any such tags land in the
     * unknown fields.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 10)
    public final String country_code;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 11)
    public final String cell_id;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 12)
    public final String location_area_code;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 13)
    public final String gateway_number;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 14)
    public final Boolean connected_to_network;

    @Override
    public Message.Builder newBuilder() {
        // Returns the same builder copy as toBuilder, typed as the base Builder for callers of the
        // generic Message API.
        return this.toBuilder();
    }

    public CellPhoneInfo(String model, String operator, String operator_code, String network_type, List<String> imeis, List<Sim> sim_cards, String country_code, String cell_id, String location_area_code, String gateway_number, Boolean connected_to_network, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.model = model;
        this.operator = operator;
        this.operator_code = operator_code;
        this.network_type = network_type;
        // Lists are copied into unmodifiable form here, so later changes to a builder's list never
        // reach a built message.
        this.imeis = Internal.immutableCopyOf("imeis", imeis);
        this.sim_cards = Internal.immutableCopyOf("sim_cards", sim_cards);
        this.country_code = country_code;
        this.cell_id = cell_id;
        this.location_area_code = location_area_code;
        this.gateway_number = gateway_number;
        this.connected_to_network = connected_to_network;
    }

    public CellPhoneInfoBuilder toBuilder() {
        CellPhoneInfoBuilder builder = new CellPhoneInfoBuilder();
        builder.model = this.model;
        builder.operator = this.operator;
        builder.operatorCode = this.operator_code;
        builder.networkType = this.network_type;
        // The builder gets mutable copies of the lists, so adding to them never touches this
        // message's frozen lists.
        builder.imeis = Internal.copyOf("imeis", this.imeis);
        builder.simCards = Internal.copyOf("sim_cards", this.sim_cards);
        builder.countryCode = this.country_code;
        builder.cellId = this.cell_id;
        builder.locationAreaCode = this.location_area_code;
        builder.gatewayNumber = this.gateway_number;
        builder.connectedToNetwork = this.connected_to_network;
        // Carries unparsed tags across, so a decode, toBuilder and build round trip keeps bytes
        // this class does not understand.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof CellPhoneInfo)) {
            return false;
        } else {
            CellPhoneInfo o = (CellPhoneInfo) other;
            // Unknown fields count toward equality, so two messages with the same known values but
            // different extra tags are not equal.
            return Internal.equals(this.unknownFields(), o.unknownFields()) && Internal.equals(this.model, o.model) && Internal.equals(this.operator, o.operator) && Internal.equals(this.operator_code, o.operator_code) && Internal.equals(this.network_type, o.network_type) && Internal.equals(this.imeis, o.imeis) && Internal.equals(this.sim_cards, o.sim_cards) && Internal.equals(this.country_code, o.country_code) && Internal.equals(this.cell_id, o.cell_id) && Internal.equals(this.location_area_code, o.location_area_code) && Internal.equals(this.gateway_number, o.gateway_number) && Internal.equals(this.connected_to_network, o.connected_to_network);
        }
    }

    @Override
    public int hashCode() {
        // Reuses the hash cached in the inherited hashCode field. Zero means it has not been
        // computed yet, so a message whose hash really is zero recomputes it on every call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.model != null ? this.model.hashCode() : 0);
            result = result * 37 + (this.operator != null ? this.operator.hashCode() : 0);
            result = result * 37 + (this.operator_code != null ? this.operator_code.hashCode() : 0);
            result = result * 37 + (this.network_type != null ? this.network_type.hashCode() : 0);
            // A null list adds 1 rather than 0. A non-null empty list also hashes to 1 under the
            // List contract, so both give the same step.
            result = result * 37 + (this.imeis != null ? this.imeis.hashCode() : 1);
            result = result * 37 + (this.sim_cards != null ? this.sim_cards.hashCode() : 1);
            result = result * 37 + (this.country_code != null ? this.country_code.hashCode() : 0);
            result = result * 37 + (this.cell_id != null ? this.cell_id.hashCode() : 0);
            result = result * 37 + (this.location_area_code != null ? this.location_area_code.hashCode() : 0);
            result = result * 37 + (this.gateway_number != null ? this.gateway_number.hashCode() : 0);
            result = result * 37 + (this.connected_to_network != null ? this.connected_to_network.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public String toString() {
        // Each present field is prefixed with a comma and a space. The final replace swaps the
        // first two characters for the type header.
        StringBuilder builder = new StringBuilder();
        if (this.model != null) {
            builder.append(", model=").append(this.model);
        }

        if (this.operator != null) {
            builder.append(", operator=").append(this.operator);
        }

        if (this.operator_code != null) {
            builder.append(", operator_code=").append(this.operator_code);
        }

        if (this.network_type != null) {
            builder.append(", network_type=").append(this.network_type);
        }

        if (this.imeis != null) {
            builder.append(", imeis=").append(this.imeis);
        }

        if (this.sim_cards != null) {
            builder.append(", sim_cards=").append(this.sim_cards);
        }

        if (this.country_code != null) {
            builder.append(", country_code=").append(this.country_code);
        }

        if (this.cell_id != null) {
            builder.append(", cell_id=").append(this.cell_id);
        }

        if (this.location_area_code != null) {
            builder.append(", location_area_code=").append(this.location_area_code);
        }

        if (this.gateway_number != null) {
            builder.append(", gateway_number=").append(this.gateway_number);
        }

        if (this.connected_to_network != null) {
            builder.append(", connected_to_network=").append(this.connected_to_network);
        }

        // With only model set to x and both lists empty, the buffer ", model=x, imeis=[],
        // sim_cards=[]" becomes "CellPhoneInfo{model=x, imeis=[], sim_cards=[]}".
        return builder.replace(0, 2, "CellPhoneInfo{").append('}').toString();
    }

    static {
        DEFAULT_CONNECTED_TO_NETWORK = false;
    }

    /**
     * Identifiers for one SIM card, carried as a nested message inside sim_cards. It uses the same
     * builder, adapter and unknown-field pattern as the outer type.
     */
    public static final class Sim extends Message<Sim, Sim.SimBuilder> {
        private static final long serialVersionUID = 0;
        public static final ProtoAdapter<Sim> ADAPTER = new SimAdapter();
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
        public final String imsi;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
        public final String phone_number;

        @Override
        public Message.Builder newBuilder() {
            return this.toBuilder();
        }

        public Sim(String imsi, String phone_number, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.imsi = imsi;
            this.phone_number = phone_number;
        }

        public SimBuilder toBuilder() {
            SimBuilder builder = new SimBuilder();
            builder.imsi = this.imsi;
            builder.phoneNumber = this.phone_number;
            builder.addUnknownFields(this.unknownFields());
            return builder;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            } else if (!(other instanceof Sim)) {
                return false;
            } else {
                Sim o = (Sim) other;
                return Internal.equals(this.unknownFields(), o.unknownFields()) && Internal.equals(this.imsi, o.imsi) && Internal.equals(this.phone_number, o.phone_number);
            }
        }

        @Override
        public int hashCode() {
            int result = this.hashCode;
            if (result == 0) {
                result = this.unknownFields().hashCode();
                result = result * 37 + (this.imsi != null ? this.imsi.hashCode() : 0);
                result = result * 37 + (this.phone_number != null ? this.phone_number.hashCode() : 0);
                this.hashCode = result;
            }

            return result;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (this.imsi != null) {
                builder.append(", imsi=").append(this.imsi);
            }

            if (this.phone_number != null) {
                builder.append(", phone_number=").append(this.phone_number);
            }

            // With both fields null the buffer is empty, and replace clamps its end to the length,
            // so the result is Sim{}.
            return builder.replace(0, 2, "Sim{").append('}').toString();
        }

        private static final class SimAdapter extends ProtoAdapter<Sim> {
            SimAdapter() {
                super(FieldEncoding.LENGTH_DELIMITED, Sim.class);
            }

            @Override
            public int encodedSize(Sim value) {
                // Must equal the number of bytes encode writes, because a length-delimited value
                // is written with a length prefix taken from this size, as each sim_cards entry
                // is.
                return (value.imsi != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.imsi) : 0) + (value.phone_number != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.phone_number) : 0) + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, Sim value) throws IOException {
                if (value.imsi != null) {
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.imsi);
                }

                if (value.phone_number != null) {
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.phone_number);
                }

                // Unknown bytes go last, after the known fields, in their saved wire form.
                writer.writeBytes(value.unknownFields());
            }

            @Override
            public Sim decode(ProtoReader reader) throws IOException {
                SimBuilder builder = new SimBuilder();
                // The token from beginMessage must be passed to endMessage to close this message's
                // scope in the reader.
                long token = reader.beginMessage();

                // The outer loop runs once, and the method returns as soon as the inner loop ends.
                while (true) {
                    int tag;
                    // nextTag returns -1 at the end of this message. If a tag appears twice, the
                    // setter overwrites the earlier value, so the last occurrence wins.
                    while ((tag = reader.nextTag()) != -1) {
                        switch (tag) {
                            case 1:
                                builder.setImsi(ProtoAdapter.STRING.decode(reader));
                                break;
                            case 2:
                                builder.setPhoneNumber(ProtoAdapter.STRING.decode(reader));
                                break;
                            default:
                                // An unrecognised tag is read with the raw adapter for its wire
                                // type and kept, so re-encoding writes it back.
                                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                                builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        }
                    }

                    reader.endMessage(token);
                    return builder.buildSim();
                }
            }

            @Override
            public Sim redact(Sim value) {
                SimBuilder builder = value.toBuilder();
                builder.clearUnknownFields();
                return builder.buildSim();
            }
        }

        /**
         * Mutable staging area for Sim. Its fields start null, and build may be called with any of
         * them unset.
         */
        public static final class SimBuilder extends Message.Builder<Sim, SimBuilder> {
            public String imsi;
            public String phoneNumber;

            public SimBuilder() {
            }

            @Override
            public Sim build() {
                return buildSim();
            }

            public SimBuilder setImsi(String imsi) {
                this.imsi = imsi;
                return this;
            }

            public SimBuilder setPhoneNumber(String phoneNumber) {
                this.phoneNumber = phoneNumber;
                return this;
            }

            public Sim buildSim() {
                // buildUnknownFields collects the tags added by decode or toBuilder into the new
                // message's unknown bytes.
                return new Sim(this.imsi, this.phoneNumber, this.buildUnknownFields());
            }
        }
    }

    private static final class CellPhoneInfoAdapter extends ProtoAdapter<CellPhoneInfo> {
        CellPhoneInfoAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, CellPhoneInfo.class);
        }

        @Override
        public int encodedSize(CellPhoneInfo value) {
            // Sums the tagged size of each non-null field plus the unknown bytes. The repeated
            // adapters count one tagged entry per element, so an empty list adds 0.
            return (value.model != null ? STRING.encodedSizeWithTag(1, value.model) : 0) + (value.operator != null ? STRING.encodedSizeWithTag(2, value.operator) : 0) + (value.operator_code != null ? STRING.encodedSizeWithTag(3, value.operator_code) : 0) + (value.network_type != null ? STRING.encodedSizeWithTag(4, value.network_type) : 0) + STRING.asRepeated().encodedSizeWithTag(5, value.imeis) + Sim.ADAPTER.asRepeated().encodedSizeWithTag(6, value.sim_cards) + (value.country_code != null ? STRING.encodedSizeWithTag(10, value.country_code) : 0) + (value.cell_id != null ? STRING.encodedSizeWithTag(11, value.cell_id) : 0) + (value.location_area_code != null ? STRING.encodedSizeWithTag(12, value.location_area_code) : 0) + (value.gateway_number != null ? STRING.encodedSizeWithTag(13, value.gateway_number) : 0) + (value.connected_to_network != null ? ProtoAdapter.BOOL.encodedSizeWithTag(14, value.connected_to_network) : 0) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CellPhoneInfo value) throws IOException {
            if (value.model != null) {
                STRING.encodeWithTag(writer, 1, value.model);
            }

            if (value.operator != null) {
                STRING.encodeWithTag(writer, 2, value.operator);
            }

            if (value.operator_code != null) {
                STRING.encodeWithTag(writer, 3, value.operator_code);
            }

            if (value.network_type != null) {
                STRING.encodeWithTag(writer, 4, value.network_type);
            }

            // The repeated adapters write one tag 5 or tag 6 entry per element, in list order.
            if (value.imeis != null) {
                STRING.asRepeated().encodeWithTag(writer, 5, value.imeis);
            }

            if (value.sim_cards != null) {
                Sim.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.sim_cards);
            }

            if (value.country_code != null) {
                STRING.encodeWithTag(writer, 10, value.country_code);
            }

            if (value.cell_id != null) {
                STRING.encodeWithTag(writer, 11, value.cell_id);
            }

            if (value.location_area_code != null) {
                STRING.encodeWithTag(writer, 12, value.location_area_code);
            }

            if (value.gateway_number != null) {
                STRING.encodeWithTag(writer, 13, value.gateway_number);
            }

            if (value.connected_to_network != null) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 14, value.connected_to_network);
            }

            // Saved unknown tags follow all the known fields.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CellPhoneInfo decode(ProtoReader reader) throws IOException {
            CellPhoneInfoBuilder builder = new CellPhoneInfoBuilder();
            long token = reader.beginMessage();

            while (true) {
                int tag;
                while ((tag = reader.nextTag()) != -1) {
                    switch (tag) {
                        case 1:
                            builder.setModel(STRING.decode(reader));
                            break;
                        case 2:
                            builder.setOperator(STRING.decode(reader));
                            break;
                        case 3:
                            builder.setOperatorCode(STRING.decode(reader));
                            break;
                        case 4:
                            builder.setNetworkType(STRING.decode(reader));
                            break;
                        case 5:
                            // Repeated tags append rather than replace, which relies on the
                            // builder constructor having created the lists. Three tag 5 entries
                            // produce a three-element imeis list.
                            builder.imeis.add(STRING.decode(reader));
                            break;
                        case 6:
                            // Each tag 6 entry decodes one nested Sim from its length-delimited
                            // bytes.
                            builder.simCards.add(Sim.ADAPTER.decode(reader));
                            break;
                        case 10:
                            builder.setCountryCode(STRING.decode(reader));
                            break;
                        case 11:
                            builder.setCellId(STRING.decode(reader));
                            break;
                        case 12:
                            builder.setLocationAreaCode(STRING.decode(reader));
                            break;
                        case 13:
                            builder.setGatewayNumber(STRING.decode(reader));
                            break;
                        case 14:
                            builder.setConnectedToNetwork(ProtoAdapter.BOOL.decode(reader));
                            break;
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            // Unrecognised tags are kept in their raw wire form so they can be
                            // written back unchanged.
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }

                reader.endMessage(token);
                return builder.buildCellPhoneInfo();
            }
        }

        @Override
        public CellPhoneInfo redact(CellPhoneInfo value) {
            CellPhoneInfoBuilder builder = value.toBuilder();
            Internal.redactElements(builder.simCards, Sim.ADAPTER);
            builder.clearUnknownFields();
            return builder.buildCellPhoneInfo();
        }
    }

    /**
     * Mutable staging area for CellPhoneInfo. The list fields are public and can be appended to
     * directly, as decode does.
     */
    public static final class CellPhoneInfoBuilder extends Message.Builder<CellPhoneInfo, CellPhoneInfoBuilder> {
        public String model;
        public String operator;
        public String operatorCode;
        public String networkType;
        public List<String> imeis;
        public List<Sim> simCards;
        public String countryCode;
        public String cellId;
        public String locationAreaCode;
        public String gatewayNumber;
        public Boolean connectedToNetwork;

        public CellPhoneInfoBuilder() {
            // The lists start empty rather than null, so decode can add to them straight away.
            this.imeis = Internal.newMutableList();
            this.simCards = Internal.newMutableList();
        }

        @Override
        public CellPhoneInfo build() {
            return buildCellPhoneInfo();
        }

        public CellPhoneInfoBuilder setModel(String model) {
            this.model = model;
            return this;
        }

        public CellPhoneInfoBuilder setOperator(String operator) {
            this.operator = operator;
            return this;
        }

        public CellPhoneInfoBuilder setOperatorCode(String operatorCode) {
            this.operatorCode = operatorCode;
            return this;
        }

        public CellPhoneInfoBuilder setNetworkType(String networkType) {
            this.networkType = networkType;
            return this;
        }

        public CellPhoneInfoBuilder setImeis(List<String> imeis) {
            // Rejects a list that contains null elements, then stores the given list itself; it is
            // copied only when build runs.
            Internal.checkElementsNotNull(imeis);
            this.imeis = imeis;
            return this;
        }

        public CellPhoneInfoBuilder setCountryCode(String countryCode) {
            this.countryCode = countryCode;
            return this;
        }

        public CellPhoneInfoBuilder setCellId(String cellId) {
            this.cellId = cellId;
            return this;
        }

        public CellPhoneInfoBuilder setLocationAreaCode(String locationAreaCode) {
            this.locationAreaCode = locationAreaCode;
            return this;
        }

        public CellPhoneInfoBuilder setGatewayNumber(String gatewayNumber) {
            this.gatewayNumber = gatewayNumber;
            return this;
        }

        public CellPhoneInfoBuilder setConnectedToNetwork(Boolean connectedToNetwork) {
            this.connectedToNetwork = connectedToNetwork;
            return this;
        }

        public CellPhoneInfo buildCellPhoneInfo() {
            // Passes the builder's current state to the constructor, which copies the lists, so
            // reusing the builder afterwards does not change this result.
            return new CellPhoneInfo(this.model, this.operator, this.operatorCode, this.networkType, this.imeis, this.simCards, this.countryCode, this.cellId, this.locationAreaCode, this.gatewayNumber, this.connectedToNetwork, this.buildUnknownFields());
        }
    }
}
