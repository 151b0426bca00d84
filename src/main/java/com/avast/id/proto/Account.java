/*
 * Holds an account record as an immutable protocol buffer message with 21 tagged fields, plus the
 * Builder that assembles it and the adapter that turns it to and from wire bytes. Callers either
 * fill a Builder and call build, or pass bytes to ADAPTER, whose decode feeds each parsed field
 * into a fresh Builder and then builds it. Each constructed Account copies its three list fields
 * into immutable lists and keeps any unrecognised wire data as unknown fields, so encode can write
 * that data back unchanged. encodedSize and encode walk the same fields in the same tag order and
 * must stay in step. redact returns a copy with nested messages redacted and unknown data dropped.
 */
package com.avast.id.proto;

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

/**
 * Fields are public and final, and a null scalar or nested field means the value was never set, so
 * it is left out of encoding, equals output and toString output alike.
 */
public final class Account extends Message<Account, Account.Builder> {
    /**
     * The single adapter instance, handed to the superclass by each constructor and used for
     * encoding, decoding and redaction.
     */
    public static final ProtoAdapter<Account> ADAPTER = new ProtoAdapter_Account();

    private static final long serialVersionUID = 0L;

    /**
     * Per-field default values, such as false, 0 and Brand.AVAST. Nothing in this class assigns
     * them: an absent field reads as null after decoding, so a caller wanting the default must
     * apply it.
     */
    public static final String DEFAULT_UUID = "";

    public static final Boolean DEFAULT_ENABLED = false;

    public static final String DEFAULT_USERNAME_DEPRECATED = "";

    public static final String DEFAULT_NAME = "";

    public static final String DEFAULT_SURNAME = "";

    public static final String DEFAULT_LOCALE = "";

    public static final Long DEFAULT_VERSION = 0L;

    public static final String DEFAULT_PRIMARY_EMAIL = "";

    public static final Boolean DEFAULT_VERIFIED = false;

    public static final Boolean DEFAULT_HAS_PASSWORD = false;

    public static final String DEFAULT_REC_NUMBER = "";

    public static final String DEFAULT_PICTURE = "";

    public static final Brand DEFAULT_BRAND = Brand.AVAST;

    public static final String DEFAULT_BRANDID = "";

    public static final Boolean DEFAULT_ISSHADOW = false;

    public static final String DEFAULT_USERNAMEE = "";

    /**
     * Tag numbers are each field's identity on the wire, so renumbering breaks data already
     * encoded. They also set the key size: tags 1 to 15 fit a one-byte key, while tag 16 for a
     * length-delimited string gives key (16 << 3) | 2 = 130, which needs two varint bytes.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OPTIONAL
    )
    public final String uuid;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            label = WireField.Label.OPTIONAL
    )
    public final Boolean enabled;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OPTIONAL
    )
    public final String username_deprecated;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OPTIONAL
    )
    public final String name;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OPTIONAL
    )
    public final String surname;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OPTIONAL
    )
    public final String locale;

    /**
     * SINT64 uses zigzag encoding, so -1 becomes 1 and 1 becomes 2. This keeps small negative
     * versions to one byte instead of the ten a plain int64 would take.
     */
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#SINT64",
            label = WireField.Label.OPTIONAL
    )
    public final Long version;

    /**
     * Each element is written as its own tag-8 entry, and decode appends one element per
     * occurrence, so order is kept and duplicates are allowed.
     */
    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> verified_emails;

    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> not_verified_emails;

    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OPTIONAL
    )
    public final String primary_email;

    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            label = WireField.Label.OPTIONAL
    )
    public final Boolean verified;

    /**
     * Nested message carried as a length-delimited entry under tag 12, whose inner bytes are
     * handled by its own adapter. If tag 12 appears twice, decode keeps the later value rather
     * than merging the two.
     */
    @WireField(
            tag = 12,
            adapter = "com.avast.id.proto.FacebookAccount#ADAPTER",
            label = WireField.Label.OPTIONAL
    )
    public final FacebookAccount facebook_account;

    @WireField(
            tag = 13,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            label = WireField.Label.OPTIONAL
    )
    public final Boolean has_password;

    @WireField(
            tag = 14,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OPTIONAL
    )
    public final String rec_number;

    @WireField(
            tag = 15,
            adapter = "com.avast.id.proto.GoogleAccount#ADAPTER",
            label = WireField.Label.OPTIONAL
    )
    public final GoogleAccount google_account;

    @WireField(
            tag = 16,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OPTIONAL
    )
    public final String picture;

    /**
     * Repeated nested messages; redact replaces each element with its redacted form.
     */
    @WireField(
            tag = 17,
            adapter = "com.avast.id.proto.Attribute#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<Attribute> attributes;

    /**
     * Enum field; decode handles wire numbers that match no Brand constant separately.
     */
    @WireField(
            tag = 18,
            adapter = "com.avast.id.proto.Brand#ADAPTER",
            label = WireField.Label.OPTIONAL
    )
    public final Brand brand;

    @WireField(
            tag = 19,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OPTIONAL
    )
    public final String brandId;

    @WireField(
            tag = 20,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            label = WireField.Label.OPTIONAL
    )
    public final Boolean isShadow;

    @WireField(
            tag = 21,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OPTIONAL
    )
    public final String usernamee;

    /**
     * Starts with no unknown fields, so a message built this way re-encodes only its named fields.
     */
    public Account(String uuid, Boolean enabled, String username_deprecated, String name, String surname,
                   String locale, Long version, List<String> verified_emails, List<String> not_verified_emails,
                   String primary_email, Boolean verified, FacebookAccount facebook_account,
                   Boolean has_password, String rec_number, GoogleAccount google_account, String picture,
                   List<Attribute> attributes, Brand brand, String brandId, Boolean isShadow,
                   String usernamee) {
        this(uuid, enabled, username_deprecated, name, surname, locale, version, verified_emails,
                not_verified_emails, primary_email, verified, facebook_account, has_password,
                rec_number, google_account, picture, attributes, brand, brandId, isShadow,
                usernamee, ByteString.EMPTY);
    }

    /**
     * Full constructor used by build and decode, which pass the unknown bytes gathered while
     * reading.
     */
    public Account(String uuid, Boolean enabled, String username_deprecated, String name, String surname,
                   String locale, Long version, List<String> verified_emails, List<String> not_verified_emails,
                   String primary_email, Boolean verified, FacebookAccount facebook_account,
                   Boolean has_password, String rec_number, GoogleAccount google_account, String picture,
                   List<Attribute> attributes, Brand brand, String brandId, Boolean isShadow,
                   String usernamee, ByteString unknownFields) {
        // Hands the adapter and the retained unknown bytes to the superclass, which exposes them
        // through unknownFields() for encode, equals, hashCode and newBuilder.
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.enabled = enabled;
        this.username_deprecated = username_deprecated;
        this.name = name;
        this.surname = surname;
        this.locale = locale;
        this.version = version;
        // Lists are copied into immutable lists, so later changes to a caller's or builder's list
        // cannot alter this message. Scalar and nested fields are stored as given.
        this.verified_emails = Internal.immutableCopyOf("verified_emails", verified_emails);
        this.not_verified_emails = Internal.immutableCopyOf("not_verified_emails", not_verified_emails);
        this.primary_email = primary_email;
        this.verified = verified;
        this.facebook_account = facebook_account;
        this.has_password = has_password;
        this.rec_number = rec_number;
        this.google_account = google_account;
        this.picture = picture;
        this.attributes = Internal.immutableCopyOf("attributes", attributes);
        this.brand = brand;
        this.brandId = brandId;
        this.isShadow = isShadow;
        this.usernamee = usernamee;
    }

    /**
     * Returns a builder preloaded with this message's values, letting a caller change a few fields
     * and build a new Account.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = uuid;
        builder.enabled = enabled;
        builder.username_deprecated = username_deprecated;
        builder.name = name;
        builder.surname = surname;
        builder.locale = locale;
        builder.version = version;
        // Mutable copies let the builder add or remove elements without touching this message's
        // immutable lists. Nested messages are shared rather than copied.
        builder.verified_emails = Internal.copyOf("verified_emails", verified_emails);
        builder.not_verified_emails = Internal.copyOf("not_verified_emails", not_verified_emails);
        builder.primary_email = primary_email;
        builder.verified = verified;
        builder.facebook_account = facebook_account;
        builder.has_password = has_password;
        builder.rec_number = rec_number;
        builder.google_account = google_account;
        builder.picture = picture;
        builder.attributes = Internal.copyOf("attributes", attributes);
        builder.brand = brand;
        builder.brandId = brandId;
        builder.isShadow = isShadow;
        builder.usernamee = usernamee;
        // Carries the retained unknown bytes over, so a builder round trip keeps data for fields
        // this class does not define.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        // instanceof also rejects null, so equals(null) returns false.
        if (!(other instanceof Account)) return false;
        Account o = (Account) other;
        // Unknown fields are compared first, so two accounts with equal named fields but different
        // retained unknown bytes are not equal. Internal.equals treats two nulls as equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(uuid, o.uuid)
                && Internal.equals(enabled, o.enabled)
                && Internal.equals(username_deprecated, o.username_deprecated)
                && Internal.equals(name, o.name)
                && Internal.equals(surname, o.surname)
                && Internal.equals(locale, o.locale)
                && Internal.equals(version, o.version)
                && Internal.equals(verified_emails, o.verified_emails)
                && Internal.equals(not_verified_emails, o.not_verified_emails)
                && Internal.equals(primary_email, o.primary_email)
                && Internal.equals(verified, o.verified)
                && Internal.equals(facebook_account, o.facebook_account)
                && Internal.equals(has_password, o.has_password)
                && Internal.equals(rec_number, o.rec_number)
                && Internal.equals(google_account, o.google_account)
                && Internal.equals(picture, o.picture)
                && Internal.equals(attributes, o.attributes)
                && Internal.equals(brand, o.brand)
                && Internal.equals(brandId, o.brandId)
                && Internal.equals(isShadow, o.isShadow)
                && Internal.equals(usernamee, o.usernamee);
    }

    /**
     * Hash over the same fields equals compares, cached after the first call because every field
     * is final.
     */
    @Override
    public int hashCode() {
        // hashCode is the cache field inherited from Message, where 0 means not yet computed. If
        // the real hash happens to be 0, it is recomputed on each call but stays correct.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies the running value by 37 and adds the next field's hash, so
            // field order affects the result. For example, a running value of 2 and a uuid hash of
            // 5 give 2 * 37 + 5 = 79.
            result = result * 37 + (uuid != null ? uuid.hashCode() : 0);
            result = result * 37 + (enabled != null ? enabled.hashCode() : 0);
            result = result * 37 + (username_deprecated != null ? username_deprecated.hashCode() : 0);
            result = result * 37 + (name != null ? name.hashCode() : 0);
            result = result * 37 + (surname != null ? surname.hashCode() : 0);
            result = result * 37 + (locale != null ? locale.hashCode() : 0);
            result = result * 37 + (version != null ? version.hashCode() : 0);
            // A null list contributes 1 and a null scalar 0. Both are constant per field, so equal
            // messages still hash alike.
            result = result * 37 + (verified_emails != null ? verified_emails.hashCode() : 1);
            result = result * 37 + (not_verified_emails != null ? not_verified_emails.hashCode() : 1);
            result = result * 37 + (primary_email != null ? primary_email.hashCode() : 0);
            result = result * 37 + (verified != null ? verified.hashCode() : 0);
            result = result * 37 + (facebook_account != null ? facebook_account.hashCode() : 0);
            result = result * 37 + (has_password != null ? has_password.hashCode() : 0);
            result = result * 37 + (rec_number != null ? rec_number.hashCode() : 0);
            result = result * 37 + (google_account != null ? google_account.hashCode() : 0);
            result = result * 37 + (picture != null ? picture.hashCode() : 0);
            result = result * 37 + (attributes != null ? attributes.hashCode() : 1);
            result = result * 37 + (brand != null ? brand.hashCode() : 0);
            result = result * 37 + (brandId != null ? brandId.hashCode() : 0);
            result = result * 37 + (isShadow != null ? isShadow.hashCode() : 0);
            result = result * 37 + (usernamee != null ? usernamee.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Lists only the fields that are set, in tag order.
     */
    @Override
    public String toString() {
        // Each present field is appended with a leading ", ", and null fields are skipped.
        StringBuilder builder = new StringBuilder();
        if (uuid != null) builder.append(", uuid=").append(uuid);
        if (enabled != null) builder.append(", enabled=").append(enabled);
        if (username_deprecated != null) builder.append(", username_deprecated=").append(username_deprecated);
        if (name != null) builder.append(", name=").append(name);
        if (surname != null) builder.append(", surname=").append(surname);
        if (locale != null) builder.append(", locale=").append(locale);
        if (version != null) builder.append(", version=").append(version);
        if (verified_emails != null) builder.append(", verified_emails=").append(verified_emails);
        if (not_verified_emails != null) builder.append(", not_verified_emails=").append(not_verified_emails);
        if (primary_email != null) builder.append(", primary_email=").append(primary_email);
        if (verified != null) builder.append(", verified=").append(verified);
        if (facebook_account != null) builder.append(", facebook_account=").append(facebook_account);
        if (has_password != null) builder.append(", has_password=").append(has_password);
        if (rec_number != null) builder.append(", rec_number=").append(rec_number);
        if (google_account != null) builder.append(", google_account=").append(google_account);
        if (picture != null) builder.append(", picture=").append(picture);
        if (attributes != null) builder.append(", attributes=").append(attributes);
        if (brand != null) builder.append(", brand=").append(brand);
        if (brandId != null) builder.append(", brandId=").append(brandId);
        if (isShadow != null) builder.append(", isShadow=").append(isShadow);
        if (usernamee != null) builder.append(", usernamee=").append(usernamee);
        // replace swaps the first two characters, the ", " of the first entry, for "Account{". For
        // example, ", uuid=abc, enabled=true" becomes "Account{uuid=abc, enabled=true}". If
        // nothing was appended, replace on the empty buffer still yields "Account{}". Values such
        // as primary_email and rec_number appear in full.
        return builder.replace(0, 2, "Account{").append('}').toString();
    }

    /**
     * Fields are public so decode and redact can read and write them directly. build may be called
     * more than once, because each call copies the current lists.
     */
    public static final class Builder extends Message.Builder<Account, Builder> {
        public String uuid;

        public Boolean enabled;

        public String username_deprecated;

        public String name;

        public String surname;

        public String locale;

        public Long version;

        public List<String> verified_emails;

        public List<String> not_verified_emails;

        public String primary_email;

        public Boolean verified;

        public FacebookAccount facebook_account;

        public Boolean has_password;

        public String rec_number;

        public GoogleAccount google_account;

        public String picture;

        public List<Attribute> attributes;

        public Brand brand;

        public String brandId;

        public Boolean isShadow;

        public String usernamee;

        /**
         * Lists start empty and mutable because decode appends to them directly through the list
         * fields rather than through a setter.
         */
        public Builder() {
            verified_emails = Internal.newMutableList();
            not_verified_emails = Internal.newMutableList();
            attributes = Internal.newMutableList();
        }

        /**
         * Each setter overwrites the previous value and returns this for chaining. decode calls
         * them once per occurrence, so the last value on the wire wins.
         */
        public Builder uuid(String uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder enabled(Boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder username_deprecated(String username_deprecated) {
            this.username_deprecated = username_deprecated;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder surname(String surname) {
            this.surname = surname;
            return this;
        }

        public Builder locale(String locale) {
            this.locale = locale;
            return this;
        }

        public Builder version(Long version) {
            this.version = version;
            return this;
        }

        /**
         * Rejects null elements up front, then keeps a reference to the caller's list rather than
         * a copy. The copy happens in build, so changes to that list before build are seen.
         */
        public Builder verified_emails(List<String> verified_emails) {
            Internal.checkElementsNotNull(verified_emails);
            this.verified_emails = verified_emails;
            return this;
        }

        public Builder not_verified_emails(List<String> not_verified_emails) {
            Internal.checkElementsNotNull(not_verified_emails);
            this.not_verified_emails = not_verified_emails;
            return this;
        }

        public Builder primary_email(String primary_email) {
            this.primary_email = primary_email;
            return this;
        }

        public Builder verified(Boolean verified) {
            this.verified = verified;
            return this;
        }

        public Builder facebook_account(FacebookAccount facebook_account) {
            this.facebook_account = facebook_account;
            return this;
        }

        public Builder has_password(Boolean has_password) {
            this.has_password = has_password;
            return this;
        }

        public Builder rec_number(String rec_number) {
            this.rec_number = rec_number;
            return this;
        }

        public Builder google_account(GoogleAccount google_account) {
            this.google_account = google_account;
            return this;
        }

        public Builder picture(String picture) {
            this.picture = picture;
            return this;
        }

        /**
         * Same rule as the string lists: null elements are rejected here, and copying waits until
         * build.
         */
        public Builder attributes(List<Attribute> attributes) {
            Internal.checkElementsNotNull(attributes);
            this.attributes = attributes;
            return this;
        }

        public Builder brand(Brand brand) {
            this.brand = brand;
            return this;
        }

        public Builder brandId(String brandId) {
            this.brandId = brandId;
            return this;
        }

        public Builder isShadow(Boolean isShadow) {
            this.isShadow = isShadow;
            return this;
        }

        public Builder usernamee(String usernamee) {
            this.usernamee = usernamee;
            return this;
        }

        /**
         * Passes the current values and the accumulated unknown fields to the full constructor.
         * Its list copying leaves this builder free to be changed and built again.
         */
        @Override
        public Account build() {
            return new Account(uuid, enabled, username_deprecated, name, surname, locale, version, verified_emails, not_verified_emails, primary_email, verified, facebook_account, has_password, rec_number, google_account, picture, attributes, brand, brandId, isShadow, usernamee, super.buildUnknownFields());
        }
    }

    /**
     * Maps Account to protocol buffer bytes and back, one field per tag.
     */
    private static final class ProtoAdapter_Account extends ProtoAdapter<Account> {
        ProtoAdapter_Account() {
            // LENGTH_DELIMITED means an Account nested in another message is written as a
            // byte-length prefix followed by its fields.
            super(FieldEncoding.LENGTH_DELIMITED, Account.class);
        }

        /**
         * Sums each present field's tagged size plus the raw unknown bytes. The result must equal
         * exactly what encode writes, because the length prefix of a nested Account is taken from
         * this value. An empty repeated list contributes 0.
         */
        @Override
        public int encodedSize(Account value) {
            return (value.uuid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.uuid) : 0)
                    + (value.enabled != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.enabled) : 0)
                    + (value.username_deprecated != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.username_deprecated) : 0)
                    + (value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.name) : 0)
                    + (value.surname != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.surname) : 0)
                    + (value.locale != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.locale) : 0)
                    + (value.version != null ? ProtoAdapter.SINT64.encodedSizeWithTag(7, value.version) : 0)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(8, value.verified_emails)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(9, value.not_verified_emails)
                    + (value.primary_email != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.primary_email) : 0)
                    + (value.verified != null ? ProtoAdapter.BOOL.encodedSizeWithTag(11, value.verified) : 0)
                    + (value.facebook_account != null ? FacebookAccount.ADAPTER.encodedSizeWithTag(12, value.facebook_account) : 0)
                    + (value.has_password != null ? ProtoAdapter.BOOL.encodedSizeWithTag(13, value.has_password) : 0)
                    + (value.rec_number != null ? ProtoAdapter.STRING.encodedSizeWithTag(14, value.rec_number) : 0)
                    + (value.google_account != null ? GoogleAccount.ADAPTER.encodedSizeWithTag(15, value.google_account) : 0)
                    + (value.picture != null ? ProtoAdapter.STRING.encodedSizeWithTag(16, value.picture) : 0)
                    + Attribute.ADAPTER.asRepeated().encodedSizeWithTag(17, value.attributes)
                    + (value.brand != null ? Brand.ADAPTER.encodedSizeWithTag(18, value.brand) : 0)
                    + (value.brandId != null ? ProtoAdapter.STRING.encodedSizeWithTag(19, value.brandId) : 0)
                    + (value.isShadow != null ? ProtoAdapter.BOOL.encodedSizeWithTag(20, value.isShadow) : 0)
                    + (value.usernamee != null ? ProtoAdapter.STRING.encodedSizeWithTag(21, value.usernamee) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, Account value) throws IOException {
            // Writes fields in ascending tag order and skips nulls, mirroring encodedSize term for
            // term.
            if (value.uuid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uuid);
            if (value.enabled != null) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.enabled);
            if (value.username_deprecated != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.username_deprecated);
            if (value.name != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.name);
            if (value.surname != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.surname);
            if (value.locale != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.locale);
            if (value.version != null) ProtoAdapter.SINT64.encodeWithTag(writer, 7, value.version);
            // Each list element becomes a separate tag-9-style entry under its own tag, here tag
            // 8, and an empty list writes nothing.
            if (value.verified_emails != null) ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 8, value.verified_emails);
            if (value.not_verified_emails != null) ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 9, value.not_verified_emails);
            if (value.primary_email != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.primary_email);
            if (value.verified != null) ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.verified);
            // The nested adapter writes the tag, the length and then the inner message bytes.
            if (value.facebook_account != null) FacebookAccount.ADAPTER.encodeWithTag(writer, 12, value.facebook_account);
            if (value.has_password != null) ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.has_password);
            if (value.rec_number != null) ProtoAdapter.STRING.encodeWithTag(writer, 14, value.rec_number);
            if (value.google_account != null) GoogleAccount.ADAPTER.encodeWithTag(writer, 15, value.google_account);
            if (value.picture != null) ProtoAdapter.STRING.encodeWithTag(writer, 16, value.picture);
            if (value.attributes != null) Attribute.ADAPTER.asRepeated().encodeWithTag(writer, 17, value.attributes);
            if (value.brand != null) Brand.ADAPTER.encodeWithTag(writer, 18, value.brand);
            if (value.brandId != null) ProtoAdapter.STRING.encodeWithTag(writer, 19, value.brandId);
            if (value.isShadow != null) ProtoAdapter.BOOL.encodeWithTag(writer, 20, value.isShadow);
            if (value.usernamee != null) ProtoAdapter.STRING.encodeWithTag(writer, 21, value.usernamee);
            // Unknown bytes already hold their tags and values, so they are appended verbatim
            // after the known fields. This lets a decode-then-encode cycle keep fields this class
            // does not define.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads one Account by collecting each tagged field into a fresh Builder, then building it
         * once the message ends.
         */
        @Override
        public Account decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage returns a token that endMessage needs to restore the reader's bounds
            // for the enclosing data, so the two calls must pair.
            long token = reader.beginMessage();
            // nextTag returns -1 once the bytes of this message are used up, which ends the loop.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Scalar cases go through the setters, so a repeated tag overwrites the
                    // earlier value.
                    case 1: builder.uuid(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.enabled(ProtoAdapter.BOOL.decode(reader)); break;
                    case 3: builder.username_deprecated(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.name(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.surname(ProtoAdapter.STRING.decode(reader)); break;
                    case 6: builder.locale(ProtoAdapter.STRING.decode(reader)); break;
                    case 7: builder.version(ProtoAdapter.SINT64.decode(reader)); break;
                    // Appends directly to the builder's mutable list, one element per tag-8
                    // occurrence.
                    case 8: builder.verified_emails.add(ProtoAdapter.STRING.decode(reader)); break;
                    case 9: builder.not_verified_emails.add(ProtoAdapter.STRING.decode(reader)); break;
                    case 10: builder.primary_email(ProtoAdapter.STRING.decode(reader)); break;
                    case 11: builder.verified(ProtoAdapter.BOOL.decode(reader)); break;
                    // Decodes one length-delimited nested entry; a second tag-12 entry replaces
                    // the first.
                    case 12: builder.facebook_account(FacebookAccount.ADAPTER.decode(reader)); break;
                    case 13: builder.has_password(ProtoAdapter.BOOL.decode(reader)); break;
                    case 14: builder.rec_number(ProtoAdapter.STRING.decode(reader)); break;
                    case 15: builder.google_account(GoogleAccount.ADAPTER.decode(reader)); break;
                    case 16: builder.picture(ProtoAdapter.STRING.decode(reader)); break;
                    case 17: builder.attributes.add(Attribute.ADAPTER.decode(reader)); break;
                    // A brand number with no matching constant makes the enum adapter throw
                    // EnumConstantNotFoundException instead of returning a value.
                    case 18: {
                        try {
                            builder.brand(Brand.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // Keeps the unmatched number as an unknown varint under tag 18, so
                            // brand stays as it was (null if never set) while re-encoding still
                            // writes the original number. For example, wire value 99 gives brand
                            // null and an unknown field of tag 18 with value 99.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 19: builder.brandId(ProtoAdapter.STRING.decode(reader)); break;
                    case 20: builder.isShadow(ProtoAdapter.BOOL.decode(reader)); break;
                    case 21: builder.usernamee(ProtoAdapter.STRING.decode(reader)); break;
                    // Any other tag is read with the adapter matching its wire encoding and kept.
                    // Skipping it instead would lose data from fields this class does not know,
                    // and that data would then vanish on re-encode.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes this message's bounds using the token from beginMessage before the builder is
            // built.
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Returns a copy that passes redaction down to nested messages; this class marks none of
         * its own scalar fields for redaction, so those are kept.
         */
        @Override
        public Account redact(Account value) {
            // newBuilder gives mutable list copies, so the in-place redaction below alters only
            // the builder's lists, not the original message.
            Builder builder = value.newBuilder();
            // Nested messages are redacted through their own adapters, and null ones are left
            // null.
            if (builder.facebook_account != null) builder.facebook_account = FacebookAccount.ADAPTER.redact(builder.facebook_account);
            if (builder.google_account != null) builder.google_account = GoogleAccount.ADAPTER.redact(builder.google_account);
            // Replaces each attribute in the builder's list with its redacted form.
            Internal.redactElements(builder.attributes, Attribute.ADAPTER);
            // Unknown bytes are dropped because this adapter does not know what they contain and
            // so cannot redact them selectively.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
