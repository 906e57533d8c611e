package com.norvofen.sociallayer.io;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Lite protobuf record of one user action: eight strings, a timestamp and a string-to-string
 * metadata map in fields 1 to 10.
 */
public final class UserActivity extends
        GeneratedMessageLite<UserActivity, UserActivity.Builder> implements
        UserActivityOrBuilder {
    private static final UserActivity defaultInstance;

    static {
        defaultInstance = new UserActivity();
        // Frozen at class load; this also makes its metadata map immutable.
        defaultInstance.g();
    }

    private int bitField0;
    private java.lang.String action_ = "";
    private java.lang.String objectId_ = "";
    private java.lang.String userId_ = "";
    private long timestamp_;
    private java.lang.String title_ = "";
    private java.lang.String imageUrl_ = "";
    private java.lang.String link_ = "";
    /**
     * Starts as the shared empty map and is replaced by a mutable copy only when an entry is
     * parsed.
     */
    private com.google.protobuf.MapFieldLite<
            java.lang.String, java.lang.String> metadata_ = com.google.protobuf.MapFieldLite.e();

    private com.google.protobuf.MapFieldLite<java.lang.String, java.lang.String>
    internalGetMetadata() {
        return metadata_;
    }

    private java.lang.String message_ = "";
    private java.lang.String description_ = "";

    private UserActivity() {
    }

    public static com.google.protobuf.Parser<UserActivity> parser() {
        // Returns the parser supplied by the frozen default instance.
        return defaultInstance.e();
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<UserActivity, Builder> implements
            UserActivityOrBuilder {
        private Builder() {
            super(defaultInstance);
        }
    }

    @java.lang.Override
    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        if (!action_.isEmpty()) {
            output.a(1, getAction());
        }
        if (!objectId_.isEmpty()) {
            output.a(2, getObjectId());
        }
        if (!userId_.isEmpty()) {
            output.a(3, getUserId());
        }
        // Zero is the proto3 default for the timestamp, so it is omitted like the empty strings.
        if (timestamp_ != 0L) {
            output.d(4, timestamp_);
        }
        if (!title_.isEmpty()) {
            output.a(5, getTitle());
        }
        if (!imageUrl_.isEmpty()) {
            output.a(6, getImageUrl());
        }
        if (!link_.isEmpty()) {
            output.a(7, getLink());
        }
        // Each map entry is written as its own field-8 record, so an empty map writes nothing and
        // entry order follows the map's iteration.
        for (java.util.Map.Entry<java.lang.String, java.lang.String> entry
                : internalGetMetadata().entrySet()) {
            MetadataDefaultEntryHolder.defaultEntry.a(output, 8, entry.getKey(), entry.getValue());
        }
        if (!message_.isEmpty()) {
            output.a(9, getMessage());
        }
        if (!description_.isEmpty()) {
            output.a(10, getDescription());
        }
    }

    @java.lang.Override
    public int getSerializedSize() {
        // The cached size uses -1 as "not computed"; every condition below must mirror writeTo.
        int size = d;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (!action_.isEmpty()) {
            size += CodedOutputStream.b(1, getAction());
        }
        if (!objectId_.isEmpty()) {
            size += CodedOutputStream.b(2, getObjectId());
        }
        if (!userId_.isEmpty()) {
            size += CodedOutputStream.b(3, getUserId());
        }
        if (timestamp_ != 0L) {
            // The timestamp uses the same encoding written with output.d, so that size and bytes
            // agree.
            size += CodedOutputStream.h(4, timestamp_);
        }
        if (!title_.isEmpty()) {
            size += CodedOutputStream.b(5, getTitle());
        }
        if (!imageUrl_.isEmpty()) {
            size += CodedOutputStream.b(6, getImageUrl());
        }
        if (!link_.isEmpty()) {
            size += CodedOutputStream.b(7, getLink());
        }
        for (java.util.Map.Entry<java.lang.String, java.lang.String> entry
                : internalGetMetadata().entrySet()) {
            // Each entry's size includes its own field-8 tag and length prefix.
            size += MetadataDefaultEntryHolder.defaultEntry.a(8, entry.getKey(), entry.getValue());
        }
        if (!message_.isEmpty()) {
            size += CodedOutputStream.b(9, getMessage());
        }
        if (!description_.isEmpty()) {
            size += CodedOutputStream.b(10, getDescription());
        }
        d = size;
        return size;
    }

    public java.lang.String getLink() {
        return link_;
    }

    public java.lang.String getUserId() {
        return userId_;
    }

    public java.lang.String getAction() {
        return action_;
    }

    public java.lang.String getImageUrl() {
        return imageUrl_;
    }

    public java.util.Map<java.lang.String, java.lang.String> getMetadataMap() {
        // A read-only view; changing this map is rejected, and reads reflect the backing map.
        return java.util.Collections.unmodifiableMap(
                internalGetMetadata());
    }

    public java.lang.String getDescription() {
        return description_;
    }

    public long getTimestamp() {
        return timestamp_;
    }

    public java.lang.String getObjectId() {
        return objectId_;
    }

    public java.lang.String getMessage() {
        return message_;
    }

    public java.lang.String getTitle() {
        return title_;
    }

    @java.lang.Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new UserActivity();
            }
            case IS_INITIALIZED: {
                return defaultInstance;
            }
            case MAKE_IMMUTABLE: {
                // Freezes the metadata map so the finished message cannot change through it.
                metadata_.c();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                UserActivity other = (UserActivity) arg1;
                action_ = visitor.a(!action_.isEmpty(), action_,
                        !other.action_.isEmpty(), other.action_);
                objectId_ = visitor.a(!objectId_.isEmpty(), objectId_,
                        !other.objectId_.isEmpty(), other.objectId_);
                userId_ = visitor.a(!userId_.isEmpty(), userId_,
                        !other.userId_.isEmpty(), other.userId_);
                // A timestamp of 0 counts as absent, so merging keeps the other non-zero value.
                timestamp_ = visitor.a(timestamp_ != 0L, timestamp_,
                        other.timestamp_ != 0L, other.timestamp_);
                title_ = visitor.a(!title_.isEmpty(), title_,
                        !other.title_.isEmpty(), other.title_);
                imageUrl_ = visitor.a(!imageUrl_.isEmpty(), imageUrl_,
                        !other.imageUrl_.isEmpty(), other.imageUrl_);
                link_ = visitor.a(!link_.isEmpty(), link_,
                        !other.link_.isEmpty(), other.link_);
                // Maps are merged entry by entry; on a clashing key the value from other is
                // expected to win.
                metadata_ = visitor.a(
                        metadata_, other.internalGetMetadata());
                message_ = visitor.a(!message_.isEmpty(), message_,
                        !other.message_.isEmpty(), other.message_);
                description_ = visitor.a(!description_.isEmpty(), description_,
                        !other.description_.isEmpty(), other.description_);
                // Presence bits are combined only when merging, not for other visitors.
                if (visitor
                        == GeneratedMessageLite.MergeFromVisitor.a) {
                    bitField0 |= other.bitField0;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Expected tags: string fields use (n << 3) | 2, for example field 5 is
                        // 42, and the field-4 timestamp uses wire type 0, giving 32.
                        int tag = input.x();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped; a false result ends parsing at an
                                // end-group tag.
                                if (!input.e(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 10: {
                                java.lang.String s = input.w();
                                action_ = s;

                                break;
                            }
                            case 18: {
                                java.lang.String s = input.w();
                                objectId_ = s;

                                break;
                            }
                            case 26: {
                                java.lang.String s = input.w();
                                userId_ = s;

                                break;
                            }
                            case 32: {
                                timestamp_ = input.z();

                                break;
                            }
                            case 42: {
                                java.lang.String s = input.w();
                                title_ = s;

                                break;
                            }
                            case 50: {
                                java.lang.String s = input.w();
                                imageUrl_ = s;

                                break;
                            }
                            case 58: {
                                java.lang.String s = input.w();
                                link_ = s;

                                break;
                            }
                            // Field 8: one tag-66 record per map entry, each added into the map.
                            case 66: {
                                // The map may be the frozen shared empty one, so it is copied to a
                                // mutable map before the first insert.
                                if (!metadata_.b()) {
                                    metadata_ = metadata_.d();
                                }
                                MetadataDefaultEntryHolder.defaultEntry.a(metadata_, input, extensionRegistry);
                                break;
                            }
                            case 74: {
                                java.lang.String s = input.w();
                                message_ = s;

                                break;
                            }
                            case 82: {
                                java.lang.String s = input.w();
                                description_ = s;

                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors are rethrown unchecked, carrying this partly parsed
                        // message.
                        throw new RuntimeException(e.a(this));
                    } catch (java.io.IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).a(this));
                    } finally {

                    }
                }
            }
            case GET_DEFAULT_INSTANCE: {
                return defaultInstance;
            }
            case GET_PARSER: {
                // Double-checked lazy init on a volatile field, so only one parser is published to
                // all threads.
                if (PARSER == null) {
                    synchronized (UserActivity.class) {
                        if (PARSER == null) {
                            PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(
                                    defaultInstance);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }

    /**
     * Holder class so the entry prototype is built only when the map is first serialized or
     * parsed.
     */
    private static final class MetadataDefaultEntryHolder {
        /**
         * Both keys and values are strings, and an empty string is the default for each.
         */
        static final com.google.protobuf.MapEntryLite<
                java.lang.String, java.lang.String> defaultEntry =
                com.google.protobuf.MapEntryLite
                        .a(
                                com.google.protobuf.WireFormat.FieldType.STRING,
                                "",
                                com.google.protobuf.WireFormat.FieldType.STRING,
                                "");
    }

    private static volatile com.google.protobuf.Parser<UserActivity> PARSER;

}
