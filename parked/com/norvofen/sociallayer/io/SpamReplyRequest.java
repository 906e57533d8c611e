package com.norvofen.sociallayer.io;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Protobuf-lite message carrying a spam report against a reply: post, comment, reason,
 * description, reported user and reporter name, as string fields 1 to 6.
 */
public final class SpamReplyRequest extends
        GeneratedMessageLite<
                SpamReplyRequest,
                SpamReplyRequest.Builder> implements
        SpamReplyRequestOrBuilder {
    /**
     * Shared immutable empty message; builders start from it and the parser clones it, so it must
     * never be mutated after the static block.
     */
    private static final SpamReplyRequest DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new SpamReplyRequest();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static SpamReplyRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Created lazily under a class lock in dynamicMethod; volatile so other threads see a fully
     * built parser.
     */
    private static volatile Parser<SpamReplyRequest> PARSER;
    /**
     * Strings default to "" rather than null, so the isEmpty checks in writeTo and
     * getSerializedSize are always safe.
     */
    private String postId_ = "";
    private String commentId_ = "";
    private String reason_ = "";
    private String description_ = "";
    private String reportedUserId_ = "";
    private String reporterName_ = "";

    private SpamReplyRequest() {
    }

    public String getReportedUserId() {
        return this.reportedUserId_;
    }

    public String getReporterName() {
        return this.reporterName_;
    }


    public String getCommentId() {
        return this.commentId_;
    }

    public String getDescription() {
        return this.description_;
    }

    public String getPostId() {
        return this.postId_;
    }

    public String getReason() {
        return this.reason_;
    }

    /**
     * Setters are private and reached only through Builder, which copies the instance first; null
     * is refused so fields stay non-null.
     */
    private void setReportedUserId(String value) {
        if(value == null) {
            throw new NullPointerException();
        }
        this.reportedUserId_ = value;
    }

    private void setReporterName(String value) {
        if(value == null) {
            throw new NullPointerException();
        }
        this.reporterName_ = value;
    }


    private void setCommentId(String value) {
        if(value == null) {
            throw new NullPointerException();
        }
        this.commentId_ = value;
    }

    private void setPostId(String value) {
        if(value == null) {
            throw new NullPointerException();
        }
        this.postId_ = value;
    }

    private void setReason(String value) {
        if(value == null) {
            throw new NullPointerException();
        }
        this.reason_ = value;
    }

    /**
     * Empty strings are not written, so a field set to "" cannot be told apart from an unset one
     * after a round trip.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if(!this.postId_.isEmpty()) {
            output.writeString(1, this.getPostId());
        }
        if(!this.commentId_.isEmpty()) {
            output.writeString(2, this.getCommentId());
        }
        if(!this.reason_.isEmpty()) {
            output.writeString(3, this.getReason());
        }
        if(!this.description_.isEmpty()) {
            output.writeString(4, this.getDescription());
        }
        if(!this.reportedUserId_.isEmpty()) {
            output.writeString(5, this.getReportedUserId());
        }
        if(!this.reporterName_.isEmpty()) {
            output.writeString(6, this.getReporterName());
        }
    }

    /**
     * The size is cached in memoizedSerializedSize, with -1 meaning not yet computed; it stays
     * valid only because the message is not changed after building.
     */
    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if(size != -1) {
            return size;
        } else {
            // Each branch here must match a branch in writeTo, or the cached size will disagree
            // with the bytes actually written.
            size = 0;
            if(!this.postId_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(1, this.getPostId());
            }
            if(!this.commentId_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, this.getCommentId());
            }
            if(!this.reason_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(3, this.getReason());
            }
            if(!this.description_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(4, this.getDescription());
            }
            if(!this.reportedUserId_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(5, this.getReportedUserId());
            }
            if(!this.reporterName_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(6, this.getReporterName());
            }
            this.memoizedSerializedSize = size;
            return size;
        }
    }



    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        // Protobuf-lite routes its generic operations through this switch; each case answers one
        // MethodToInvoke request.
        switch(method) {
            case NEW_MUTABLE_INSTANCE:
                return new SpamReplyRequest();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            // The visitor decides per field from the two presence flags; a non-empty string counts
            // as present.
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor)arg0;
                SpamReplyRequest other = (SpamReplyRequest)arg1;
                this.postId_ = visitor.visitString(!this.postId_.isEmpty(), this.postId_, !other.postId_.isEmpty(), other.postId_);
                this.commentId_ = visitor.visitString(!this.commentId_.isEmpty(), this.commentId_, !other.commentId_.isEmpty(), other.commentId_);
                this.reason_ = visitor.visitString(!this.reason_.isEmpty(), this.reason_, !other.reason_.isEmpty(), other.reason_);
                this.description_ = visitor.visitString(!this.description_.isEmpty(), this.description_, !other.description_.isEmpty(), other.description_);
                this.reportedUserId_ = visitor.visitString(!this.reportedUserId_.isEmpty(), this.reportedUserId_, !other.reportedUserId_.isEmpty(), other.reportedUserId_);
                this.reporterName_ = visitor.visitString(!this.reporterName_.isEmpty(), this.reporterName_, !other.reporterName_.isEmpty(), other.reporterName_);
                GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            // Tag = field number * 8 + wire type 2 (length-delimited), so field 1 is 10, field 2
            // is 18, up to field 6 at 50.
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream)arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)arg1;
                boolean done = false;
                while(!done) {
                    try {
                        int tag = input.readTag();
                        switch(tag) {
                            // Tag 0 marks end of input.
                            case 0:
                                done = true;
                                break;
                            case 10:
                                this.postId_ = input.w();
                                break;
                            case 18:
                                this.commentId_ = input.w();
                                break;
                            case 26:
                                this.reason_ = input.w();
                                break;
                            case 34:
                                this.description_ = input.w();
                                break;
                            case 42:
                                this.reportedUserId_ = input.w();
                                break;
                            case 50:
                                this.reporterName_ = input.w();
                                break;
                            // Unknown tags are skipped so newer senders' extra fields do not break
                            // parsing; skipField returns false on an end-group tag, which also
                            // ends the loop.
                            default:
                                if(!input.skipField(tag)) {
                                    done = true;
                                }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
                    }
                }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the second null test stops two threads that both saw
                // null from each creating a parser.
                if(PARSER == null) {
                    synchronized(SpamReplyRequest.class) {
                        if(PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Each setter calls copyOnWrite first so a shared or already built instance is never changed
     * in place.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<SpamReplyRequest, Builder> implements SpamReplyRequestOrBuilder {
        private Builder() {
            super(SpamReplyRequest.DEFAULT_INSTANCE);
        }
        public Builder setReportedUserId(String userId) {
            this.copyOnWrite();
            ((SpamReplyRequest)this.instance).setReportedUserId(userId);
            return this;
        }
        public Builder setReporterName(String reporterName) {
            this.copyOnWrite();
            ((SpamReplyRequest)this.instance).setReporterName(reporterName);
            return this;
        }

        public Builder setCommentId(String commentId) {
            this.copyOnWrite();
            ((SpamReplyRequest)this.instance).setCommentId(commentId);
            return this;
        }

        public Builder setPostId(String postId) {
            this.copyOnWrite();
            ((SpamReplyRequest)this.instance).setPostId(postId);
            return this;
        }

        public Builder setReason(String reason) {
            this.copyOnWrite();
            ((SpamReplyRequest)this.instance).setReason(reason);
            return this;
        }
    }
}
