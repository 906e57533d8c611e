package com.norvofen.everestbackend.account;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Protobuf-lite message for a user profile. Instances are built through Builder and parsed through
 * parser(); field numbers 1 to 14 fix the wire layout, so renumbering any of them breaks data
 * already stored or sent.
 */
public final  class UserProfile extends
        GeneratedMessageLite<UserProfile, UserProfile.Builder> implements
        UserProfileOrBuilder {
    /**
     * Every string field starts as "" and never as null, because the size and write code call
     * isEmpty() on them directly and would throw on null.
     */
    private UserProfile() {
        name_ = "";
        email_ = "";
        photoUrl_ = "";
        bio_ = "";
        website_ = "";
        location_ = "";
        coverUrl_ = "";
        // The map and the list start as the shared empty, immutable instances; they are copied
        // into mutable form only when the first write happens.
        metadata_ = MapFieldLite.emptyMapField();
        businessInfos_ = emptyProtobufList();
    }
    /**
     * OR-ed together during a merge and never read anywhere in this class.
     */
    private int bitField;

    private String name_;
    /**
     * <pre>
     * Users name
     * </pre>
     */
    public String getName() {
        return name_;
    }
    /**
     * <pre>
     * Users name
     * </pre>
     */
    private void setName(
            String value) {
        // Proto3 strings cannot hold null, so a null value is rejected here and the field is left
        // unchanged.
        if (value == null) {
            throw new NullPointerException();
        }

        name_ = value;
    }

    private String email_;
    /**
     * <pre>
     * Users email
     * </pre>
     */
    public String getEmail() {
        return email_;
    }
    /**
     * <pre>
     * Users email
     * </pre>
     */
    private void setEmail(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        email_ = value;
    }

    private String photoUrl_;
    /**
     * <pre>
     * Photo url
     * </pre>
     */
    public String getPhotoUrl() {
        return photoUrl_;
    }
    /**
     * <pre>
     * Photo url
     * </pre>
     */
    private void setPhotoUrl(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        photoUrl_ = value;
    }

    private boolean verified_;
    /**
     * <pre>
     * Is the user verified?
     * </pre>
     */
    public boolean getVerified() {
        return verified_;
    }
    /**
     * <pre>
     * Is the user verified?
     * </pre>
     */
    private void setVerified(boolean value) {

        verified_ = value;
    }

    private String bio_;
    /**
     * <pre>
     * Small bio
     * </pre>
     */
    public String getBio() {
        return bio_;
    }
    /**
     * <pre>
     * Small bio
     * </pre>
     */
    private void setBio(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        bio_ = value;
    }

    private String website_;
    /**
     * <pre>
     * Website
     * </pre>
     */
    public String getWebsite() {
        return website_;
    }
    /**
     * <pre>
     * Website
     * </pre>
     */
    private void setWebsite(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        website_ = value;
    }

    private String location_;
    /**
     * <pre>
     * Location
     * </pre>
     */
    public String getLocation() {
        return location_;
    }
    /**
     * <pre>
     * Location
     * </pre>
     */
    private void setLocation(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        location_ = value;
    }

    private String coverUrl_;
    /**
     * <pre>
     * Cover photo for profile
     * </pre>
     */
    public String getCoverUrl() {
        return coverUrl_;
    }
    /**
     * <pre>
     * Cover photo for profile
     * </pre>
     */
    private void setCoverUrl(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        coverUrl_ = value;
    }

    /**
     * The holder class delays creating the map-entry codec until metadata is first sized, written
     * or parsed. Empty key and value defaults match proto3 string defaults.
     */
    private static final class MetadataDefaultEntryHolder {
        static final MapEntryLite<
                String, String> defaultEntry = MapEntryLite
                .newDefaultInstance(
                        WireFormat.FieldType.STRING,
                        "",
                        WireFormat.FieldType.STRING,
                        "");
    }

    private MapFieldLite<String, String> metadata_;
    private MapFieldLite<String, String>
    internalGetMetadata() {
        return metadata_;
    }
    /**
     * <pre>
     * Extended metadata or other data
     * </pre>
     */

    public Map<String, String> getMetadataMap() {
        // Callers get a read-only view, so the metadata can only be changed through the message's
        // own internals.
        return Collections.unmodifiableMap(
                internalGetMetadata());
    }

    private Internal.ProtobufList<com.norvofen.everestbackend.account.BusinessInfo> businessInfos_;
    /**
     * <pre>
     * Business infos
     * </pre>
     */
    public List<com.norvofen.everestbackend.account.BusinessInfo> getBusinessInfosList() {
        // Returns the backing list itself, which is immutable once the message has been made
        // immutable.
        return businessInfos_;
    }
    /**
     * Copies only when the list is shared or frozen, so a single instance never pays for more than
     * one copy.
     */
    private void ensureBusinessInfosIsMutable() {
        com.google.protobuf.Internal.ProtobufList<com.norvofen.everestbackend.account.BusinessInfo> tmp = businessInfos_;
        if (!tmp.isModifiable()) {
            businessInfos_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }
    /**
     * <pre>
     * Business infos
     * </pre>
     */
    private void addAllBusinessInfos(
            Iterable<? extends com.norvofen.everestbackend.account.BusinessInfo> values) {
        // Must run before the add, because the default list is immutable and adding to it would
        // throw.
        ensureBusinessInfosIsMutable();
        AbstractMessageLite.addAll(
                values, businessInfos_);
    }

    private boolean premium_;
    /**
     * <pre>
     * Is the user premium?
     * </pre>
     */
    public boolean getPremium() {
        return premium_;
    }
    /**
     * <pre>
     * Is the user premium?
     * </pre>
     */
    private void setPremium(boolean value) {

        premium_ = value;
    }

    /**
     * Fields 12 and 13 have no accessors here; they are only set by parsing or merging.
     */
    private long createdAt_;

    private long updatedAt_;

    private boolean active_;
    public boolean getActive() {
        return active_;
    }

    @Override
    public int getSerializedSize() {
        // -1 marks the size as not yet computed. The cached value is valid only because a built
        // message never changes.
        int size = this.memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Proto3 leaves default values off the wire: empty strings, false and 0 add no bytes. The
        // same skip rules must match writeTo exactly, or the precomputed size will be wrong.
        if (!name_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(1, getName());
        }
        if (!email_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, getEmail());
        }
        if (!photoUrl_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(3, getPhotoUrl());
        }
        if (verified_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(4, verified_);
        }
        if (!bio_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(5, getBio());
        }
        if (!website_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(6, getWebsite());
        }
        if (!location_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(7, getLocation());
        }
        if (!coverUrl_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(8, getCoverUrl());
        }
        // Each map entry is encoded as its own embedded message under field 9, so an empty map
        // costs nothing.
        for (Map.Entry<String, String> entry
                : internalGetMetadata().entrySet()) {
            size += MetadataDefaultEntryHolder.defaultEntry.computeMessageSize(9, entry.getKey(), entry.getValue());
        }
        for (int i = 0; i < businessInfos_.size(); i++) {
            size += CodedOutputStream
                    .c(10, businessInfos_.get(i));
        }
        if (premium_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(11, premium_);
        }
        if (createdAt_ != 0L) {
            size += CodedOutputStream
                    .f(12, createdAt_);
        }
        if (updatedAt_ != 0L) {
            size += CodedOutputStream
                    .f(13, updatedAt_);
        }
        if (active_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(14, active_);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields are written in ascending field-number order, with the same presence checks as
        // getSerializedSize.
        if (!name_.isEmpty()) {
            output.writeString(1, getName());
        }
        if (!email_.isEmpty()) {
            output.writeString(2, getEmail());
        }
        if (!photoUrl_.isEmpty()) {
            output.writeString(3, getPhotoUrl());
        }
        if (verified_ != false) {
            output.writeBool(4, verified_);
        }
        if (!bio_.isEmpty()) {
            output.writeString(5, getBio());
        }
        if (!website_.isEmpty()) {
            output.writeString(6, getWebsite());
        }
        if (!location_.isEmpty()) {
            output.writeString(7, getLocation());
        }
        if (!coverUrl_.isEmpty()) {
            output.writeString(8, getCoverUrl());
        }
        // One field-9 record is written per entry; the order follows the map's iteration order.
        for (Map.Entry<String, String> entry
                : internalGetMetadata().entrySet()) {
            MetadataDefaultEntryHolder.defaultEntry.serializeTo(output, 9, entry.getKey(), entry.getValue());
        }
        for (int i = 0; i < businessInfos_.size(); i++) {
            output.b(10, businessInfos_.get(i));
        }
        if (premium_ != false) {
            output.writeBool(11, premium_);
        }
        if (createdAt_ != 0L) {
            output.b(12, createdAt_);
        }
        if (updatedAt_ != 0L) {
            output.b(13, updatedAt_);
        }
        if (active_ != false) {
            output.writeBool(14, active_);
        }
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.b();
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    com.norvofen.everestbackend.account.UserProfile, Builder> implements
            com.norvofen.everestbackend.account.UserProfileOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * Users name
         * </pre>
         */
        public Builder setName(
                String value) {
            // Copies the shared instance before mutating it, so messages already built from this
            // builder keep their values.
            copyOnWrite();
            ((com.norvofen.everestbackend.account.UserProfile) instance).setName(value);
            return this;
        }

        /**
         * <pre>
         * Users email
         * </pre>
         */
        public Builder setEmail(
                String value) {
            copyOnWrite();
            ((com.norvofen.everestbackend.account.UserProfile) instance).setEmail(value);
            return this;
        }

        /**
         * <pre>
         * Photo url
         * </pre>
         */
        public Builder setPhotoUrl(
                String value) {
            copyOnWrite();
            ((com.norvofen.everestbackend.account.UserProfile) instance).setPhotoUrl(value);
            return this;
        }

        /**
         * <pre>
         * Is the user verified?
         * </pre>
         */
        public Builder setVerified(boolean value) {
            copyOnWrite();
            ((com.norvofen.everestbackend.account.UserProfile) instance).setVerified(value);
            return this;
        }

        /**
         * <pre>
         * Small bio
         * </pre>
         */
        public Builder setBio(
                String value) {
            copyOnWrite();
            ((com.norvofen.everestbackend.account.UserProfile) instance).setBio(value);
            return this;
        }

        /**
         * <pre>
         * Website
         * </pre>
         */
        public Builder setWebsite(
                String value) {
            copyOnWrite();
            ((com.norvofen.everestbackend.account.UserProfile) instance).setWebsite(value);
            return this;
        }

        /**
         * <pre>
         * Location
         * </pre>
         */
        public Builder setLocation(
                String value) {
            copyOnWrite();
            ((com.norvofen.everestbackend.account.UserProfile) instance).setLocation(value);
            return this;
        }

        /**
         * <pre>
         * Cover photo for profile
         * </pre>
         */
        public Builder setCoverUrl(
                String value) {
            copyOnWrite();
            ((com.norvofen.everestbackend.account.UserProfile) instance).setCoverUrl(value);
            return this;
        }


        /**
         * <pre>
         * Business infos
         * </pre>
         */
        public Builder addAllBusinessInfos(
                Iterable<? extends com.norvofen.everestbackend.account.BusinessInfo> values) {
            // The whole iterable is appended to any infos already present; nothing is replaced.
            copyOnWrite();
            ((com.norvofen.everestbackend.account.UserProfile) instance)
                    .addAllBusinessInfos(values);
            return this;
        }

        /**
         * <pre>
         * Is the user premium?
         * </pre>
         */
        public Builder setPremium(boolean value) {
            copyOnWrite();
            ((com.norvofen.everestbackend.account.UserProfile) instance).setPremium(value);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new com.norvofen.everestbackend.account.UserProfile();
            }
            // This message has no required fields, so any instance counts as initialized.
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            // Freezes the collections, so later writes must go through a mutable copy.
            case MAKE_IMMUTABLE: {
                metadata_.makeImmutable();
                businessInfos_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                com.norvofen.everestbackend.account.UserProfile other = (com.norvofen.everestbackend.account.UserProfile) arg1;
                // A side is treated as present only when it differs from its default. For example,
                // with the merge visitor, an empty name in other keeps this name, while "x" in
                // other overwrites it.
                name_ = visitor.visitString(
                        !name_.isEmpty(), name_,
                        !other.name_.isEmpty(), other.name_);
                email_ = visitor.visitString(
                        !email_.isEmpty(), email_,
                        !other.email_.isEmpty(), other.email_);
                photoUrl_ = visitor.visitString(
                        !photoUrl_.isEmpty(), photoUrl_,
                        !other.photoUrl_.isEmpty(), other.photoUrl_);
                verified_ = visitor.visitBoolean(verified_, verified_,
                        other.verified_, other.verified_);
                bio_ = visitor.visitString(
                        !bio_.isEmpty(), bio_,
                        !other.bio_.isEmpty(), other.bio_);
                website_ = visitor.visitString(
                        !website_.isEmpty(), website_,
                        !other.website_.isEmpty(), other.website_);
                location_ = visitor.visitString(
                        !location_.isEmpty(), location_,
                        !other.location_.isEmpty(), other.location_);
                coverUrl_ = visitor.visitString(
                        !coverUrl_.isEmpty(), coverUrl_,
                        !other.coverUrl_.isEmpty(), other.coverUrl_);
                // For the merge visitor, other's entries are added on top of this map and win on
                // duplicate keys.
                metadata_ = visitor.visitMap(
                        metadata_, other.internalGetMetadata());
                // The merge visitor appends other's infos after this message's own.
                businessInfos_= visitor.visitList(businessInfos_,
                        other.businessInfos_);
                premium_ = visitor.visitBoolean(premium_, premium_,
                        other.premium_, other.premium_);
                createdAt_ = visitor.visitLong(createdAt_ != 0L, createdAt_,
                        other.createdAt_ != 0L, other.createdAt_);
                updatedAt_ = visitor.visitLong(updatedAt_ != 0L, updatedAt_,
                        other.updatedAt_ != 0L, other.updatedAt_);
                active_ = visitor.visitBoolean(active_, active_,
                        other.active_, other.active_);
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    bitField |= other.bitField;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;

                boolean done = false;
                while (!done) {
                    try {
                        // A tag is the field number shifted left by 3, OR-ed with the wire type.
                        // For example, 10 = (1<<3)|2, a length-delimited field 1, and 32 =
                        // (4<<3)|0, a varint field 4. Tag 0 means the end of input.
                        int tag = input.x();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped and not kept. skipField returns false
                                // on an end-group tag, which also ends this message.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 10: {
                                name_ = input.w();
                                break;
                            }
                            case 18: {
                                email_ = input.w();
                                break;
                            }
                            case 26: {
                                photoUrl_=input.w();
                                break;
                            }
                            case 32: {

                                verified_ = input.c();
                                break;
                            }
                            case 42: {
                                bio_=input.w();
                                break;
                            }
                            case 50: {
                                website_=input.w();
                                break;
                            }
                            case 58: {
                                location_=input.w();
                                break;
                            }
                            case 66: {
                                coverUrl_=input.w();
                                break;
                            }
                            case 74: {
                                // Parsing may start on the frozen default map, so it is copied
                                // before any entries are put into it.
                                if (!metadata_.isMutable()) {
                                    metadata_ = metadata_.mutableCopy();
                                }
                                MetadataDefaultEntryHolder.defaultEntry.parseInto(
                                        metadata_,
                                        input,
                                        extensionRegistryLite);
                                break;
                            }
                            case 82: {
                                if (!businessInfos_.isModifiable()) {
                                    businessInfos_ = GeneratedMessageLite.mutableCopy(businessInfos_);
                                }
                                // Repeated entries append; a duplicate field-10 record adds
                                // another element and does not replace one.
                                businessInfos_.add(input.readMessage(com.norvofen.everestbackend.account.BusinessInfo.parser(), extensionRegistryLite));
                                break;
                            }
                            case 88: {

                                premium_ = input.c();
                                break;
                            }
                            case 96: {

                                createdAt_ = input.k();
                                break;
                            }
                            case 104: {

                                updatedAt_ = input.k();
                                break;
                            }
                            case 112: {

                                active_ = input.c();
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the partly filled message to the exception, so the fields read
                        // so far can still be recovered from it.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // Falls through: merging returns the default instance.
            }
            // Reached by fall-through after stream parsing, as well as directly.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER field, so at most one parser
                // instance is ever published.
                if (PARSER == null) {
                    synchronized (com.norvofen.everestbackend.account.UserProfile.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static final com.norvofen.everestbackend.account.UserProfile DEFAULT_INSTANCE;
    static {
        // Made immutable right away, because builders and parsing all start from this shared
        // instance.
        DEFAULT_INSTANCE = new com.norvofen.everestbackend.account.UserProfile();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.norvofen.everestbackend.account.UserProfile getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<com.norvofen.everestbackend.account.UserProfile> PARSER;

    public static Parser<com.norvofen.everestbackend.account.UserProfile> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
