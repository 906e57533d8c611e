package com.norvofen.sociallayer.io;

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
 * A protobuf-lite message holding a post summary: reaction, author, flags, title, summary, a list
 * of users and a string-to-string metadata map.
 */
public final class GetPostSummaryResponse extends
        GeneratedMessageLite<GetPostSummaryResponse,
                GetPostSummaryResponse.Builder> implements
        GetPostSummaryResponseOrBuilder {
    private static final GetPostSummaryResponse DEFAULT_INSTANCE;
    private static volatile Parser<GetPostSummaryResponse> PARSER;
    private int bitField0_;
    private ReactionDetail reaction_;
    private boolean anonymous_;
    private boolean edited_;
    private AccountInfo author_;
    private boolean pinned_;
    /**
     * Map field 10, stored in a MapFieldLite that is made immutable when the message is frozen and
     * copied before a parse adds to it.
     */
    private MapFieldLite<String, String> metadata_ = MapFieldLite.e();
    private String title_ = "";
    private String summary_ = "";
    private Internal.ProtobufList<AccountInfo> users_ = GeneratedMessageLite.j();

    static {
        // The shared default instance is frozen right after it is built, so code that reads it
        // cannot change it.
        DEFAULT_INSTANCE = new GetPostSummaryResponse();
        DEFAULT_INSTANCE.g();
    }

    private GetPostSummaryResponse() {
    }

    public static GetPostSummaryResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private MapFieldLite<String, String> internalGetMetadata() {
        return metadata_;
    }

    @Override
    public void a(CodedOutputStream output) throws IOException {
        if (reaction_ != null) {
            output.b(1, getReaction());
        }
        if (anonymous_) {
            output.a(3, anonymous_);
        }
        if (edited_) {
            output.a(4, edited_);
        }
        if (!title_.isEmpty()) {
            output.a(5, getTitle());
        }
        if (author_ != null) {
            output.b(6, getAuthor());
        }
        if (!summary_.isEmpty()) {
            output.a(7, getSummary());
        }
        for (int i = 0; i < users_.size(); i++) {
            output.b(8, users_.get(i));
        }
        if (pinned_) {
            output.a(9, pinned_);
        }
        // Each metadata pair is written as its own field-10 entry. Neither an empty map nor an
        // empty key is a problem.
        for (Map.Entry<String, String> entry : internalGetMetadata()
                .entrySet()) {
            MetadataDefaultEntryHolder.defaultEntry
                    .a(output, 10,
                            entry.getKey(), entry
                                    .getValue());
        }
    }

    @Override
    public int c() {
        int size = d;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (reaction_ != null) {
            size += CodedOutputStream
                    .c(1, getReaction());
        }
        if (anonymous_) {
            size += CodedOutputStream
                    .b(3, anonymous_);
        }
        if (edited_) {
            size += CodedOutputStream
                    .b(4, edited_);
        }
        if (!title_.isEmpty()) {
            size += CodedOutputStream
                    .b(5, getTitle());
        }
        if (author_ != null) {
            size += CodedOutputStream
                    .c(6, getAuthor());
        }
        if (!summary_.isEmpty()) {
            size += CodedOutputStream
                    .b(7, getSummary());
        }
        for (int i = 0; i < users_.size(); i++) {
            size += CodedOutputStream
                    .c(8, users_.get(i));
        }
        if (pinned_) {
            size += CodedOutputStream
                    .b(9, pinned_);
        }
        for (Map.Entry<String, String> entry : internalGetMetadata()
                .entrySet()) {
            size += MetadataDefaultEntryHolder.defaultEntry
                    .a(10, entry
                            .getKey(), entry
                            .getValue());
        }
        d = size;
        return size;
    }

    /**
     * Returns the default AccountInfo in place of null, so callers never get null back. That also
     * means they cannot tell an unset author from an empty one.
     */
    public AccountInfo getAuthor() {
        return author_ == null ?
                AccountInfo.r()
                : author_;
    }

    public boolean isPinned() {
        return pinned_;
    }

    public boolean isEdited() {
        return edited_;
    }

    public boolean isAnonymous() {
        return anonymous_;
    }

    public List<AccountInfo>
    getUsersList() {
        return users_;
    }

    public Map<String, String>
    getMetadataMap() {
        // Read-only view, so callers cannot get around immutability through the map.
        return Collections.unmodifiableMap(internalGetMetadata());
    }

    public String getTitle() {
        return title_;
    }

    public String getSummary() {
        return summary_;
    }

    /**
     * Like getAuthor: an unset reaction comes back as the default ReactionDetail instead of null.
     */
    public ReactionDetail getReaction() {
        return reaction_ == null ?
                ReactionDetail.u()
                : reaction_;
    }

    @Override
    protected final Object a(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetPostSummaryResponse();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            // Freezes the list and the map so that an instance that is already built cannot be
            // changed. Scalar fields need no freezing.
            case MAKE_IMMUTABLE:
                users_.g();
                metadata_.c();
                return null;
            case NEW_BUILDER:
                return new GetPostSummaryResponse.Builder();
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                GetPostSummaryResponse other = (GetPostSummaryResponse) arg1;
                // Merges field by field. Message fields are combined, and strings or booleans from
                // other replace this one's only when other's value is not the default.
                reaction_ = visitor
                        .a(reaction_,
                                other.reaction_);
                anonymous_ = visitor.a(anonymous_, anonymous_, other.anonymous_,
                        other.anonymous_);
                edited_ = visitor.a(edited_, edited_, other.edited_,
                        other.edited_);
                title_ = visitor
                        .a(!title_.isEmpty(),
                                title_, !
                                        other.title_
                                        .isEmpty(),
                                other.title_);
                author_ = visitor
                        .a(author_,
                                other.author_);
                summary_ = visitor
                        .a(!summary_.isEmpty(),
                                summary_, !
                                        other.summary_
                                        .isEmpty(),
                                other.summary_);
                users_ = visitor
                        .a(users_,
                                other.users_);
                pinned_ = visitor.a(pinned_, pinned_, other.pinned_,
                        other.pinned_);
                metadata_ = visitor
                        .a(metadata_,
                                other
                                        .internalGetMetadata());
                // Only merging ORs in the presence bits. Other visitors leave bitField0_
                // unchanged.
                if (visitor ==
                        MergeFromVisitor
                                .a) {
                    bitField0_ |=
                            other.bitField0_;
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag is the field number shifted left by 3, ORed with the wire type.
                        // For example, field 1 length-delimited gives 1<<3|2 = 10, and field 3
                        // varint gives 24. Tag 0 marks the end of the input.
                        final int tag = input.x();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                ReactionDetail.Builder subBuilder = null;
                                // If field 1 appears more than once, the new value is merged into
                                // the existing one rather than replacing it, as protobuf requires
                                // for repeated message fields.
                                if (reaction_ != null) {
                                    subBuilder = reaction_
                                            .b();
                                }
                                reaction_ = input
                                        .a(ReactionDetail
                                                .v(), extensionRegistryLite);
                                if (subBuilder != null) {
                                    subBuilder.b(reaction_);
                                    reaction_ = subBuilder
                                            .R();
                                }

                                break;
                            }
                            case 24: {

                                anonymous_ = input.c();

                                break;
                            }
                            case 32: {

                                edited_ = input.c();

                                break;
                            }
                            case 42: {
                                String s = input.w();

                                title_ = s;
                                break;
                            }
                            case 50: {
                                AccountInfo.Builder subBuilder = null;
                                if (author_ != null) {
                                    subBuilder = author_
                                            .b();
                                }
                                author_ = input
                                        .a(AccountInfo
                                                .t(), extensionRegistryLite);
                                if (subBuilder != null) {
                                    subBuilder.b(author_);
                                    author_ = subBuilder
                                            .R();
                                }

                                break;
                            }
                            case 58: {
                                String s = input.w();

                                summary_ = s;
                                break;
                            }
                            case 66: {
                                // The list may be the shared immutable empty list or a frozen one,
                                // so it is copied into a mutable list before the first add.
                                if (!users_
                                        .j
                                                ()) {
                                    users_ = GeneratedMessageLite
                                            .a(
                                                    users_);
                                }
                                users_.add(input
                                        .a(AccountInfo.t(), extensionRegistryLite));
                                break;
                            }
                            case 72: {

                                pinned_ = input.c();

                                break;
                            }
                            case 82: {
                                // Copies a frozen or shared map before adding to it. A duplicate
                                // key overwrites the earlier value.
                                if (!metadata_.b()) {
                                    metadata_ = metadata_.d();
                                }
                                MetadataDefaultEntryHolder.defaultEntry.a(metadata_, input, extensionRegistryLite);
                                break;
                            }
                            default: {
                                // Unknown fields are skipped. Reading stops when the skip reports
                                // an end-group tag.
                                if (!input.e(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors are wrapped unchecked, with this partly parsed message
                        // attached.
                        throw new RuntimeException(e.a(this));

                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).a(this));
                    }
                }
            // After the parse loop ends, control falls through and returns the default instance,
            // not this message.
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazy creation with double-checked locking. PARSER is volatile, so other threads
                // see the parser only once it is fully built.
                if (PARSER == null) {

                    synchronized (GetPostSummaryResponse.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<GetPostSummaryResponse>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
        }
        throw new UnsupportedOperationException();
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<GetPostSummaryResponse,
                    GetPostSummaryResponse.Builder>
            implements
            GetPostSummaryResponseOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

    }

    private static final class MetadataDefaultEntryHolder {
        static final MapEntryLite<String, String> defaultEntry = MapEntryLite
                .<String, String>a(WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");
    }

}
