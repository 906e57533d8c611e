package com.norvofen.sociallayer.io;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * A reply request with postId, userId and locale strings (fields 1 to 3), and author and recipient
 * accounts (fields 4 and 5). It has no repeated fields and no presence bits.
 */
public final class GetReplyRequest extends
        GeneratedMessageLite<GetReplyRequest,
                GetReplyRequest.Builder> implements
        GetReplyRequestOrBuilder {
    private static final GetReplyRequest DEFAULT_INSTANCE;
    private static volatile Parser<GetReplyRequest> PARSER;
    private AccountInfo author_;
    private String postId_ = "";
    private String userId_ = "";
    private String locale_ = "";
    private AccountInfo recipient_;

    static {
        DEFAULT_INSTANCE = new GetReplyRequest();
        DEFAULT_INSTANCE.g();
    }

    private GetReplyRequest() {
    }

    public static GetReplyRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Starts a builder from the shared frozen default instance.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.b();
    }

    /**
     * Returns the default AccountInfo when the field is unset, so the result is never null.
     */
    public AccountInfo getAuthor() {
        return author_ == null ?
                AccountInfo.r()
                : author_;
    }

    public AccountInfo getRecipient() {
        return recipient_ == null ?
                AccountInfo.r()
                : recipient_;
    }

    public String getUserId() {
        return userId_;
    }

    public String getPostId() {
        return postId_;
    }

    public String getLocale() {
        return locale_;
    }

    /**
     * Null is rejected, because serialization calls isEmpty() on these strings. Use "" to clear a
     * field instead.
     */
    private void setPostId(String val) {
        if (val == null) {
            throw new NullPointerException();
        }

        postId_ = val;
    }

    private void setLocale(
            String val) {
        if (val == null) {
            throw new NullPointerException();
        }

        locale_ = val;
    }

    private void setUserId(String val) {
        if (val == null) {
            throw new NullPointerException();
        }

        userId_ = val;
    }

    /**
     * Cached in d, where -1 means not yet worked out. It must match the fields that
     * a(CodedOutputStream) writes: empty strings and null accounts are left out of both.
     */
    @Override
    public int c() {
        int size = d;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (!postId_.isEmpty()) {
            size += CodedOutputStream
                    .b(1, getPostId());
        }
        if (!userId_.isEmpty()) {
            size += CodedOutputStream
                    .b(2, getUserId());
        }
        if (!locale_.isEmpty()) {
            size += CodedOutputStream
                    .b(3, getLocale());
        }
        if (author_ != null) {
            size += CodedOutputStream
                    .c(4, getAuthor());
        }
        if (recipient_ != null) {
            size += CodedOutputStream.c(5, getRecipient());
        }
        d = size;
        return size;
    }

    /**
     * Null is rejected. A null recipient would otherwise stand for unset and be left out.
     */
    private void setRecipient(
            AccountInfo val) {
        if (val == null) {
            throw new NullPointerException();
        }
        recipient_ = val;
    }

    @Override
    public void a(CodedOutputStream output) throws IOException {
        if (!postId_.isEmpty()) {
            output.a(1, getPostId());
        }
        if (!userId_.isEmpty()) {
            output.a(2, getUserId());
        }
        if (!locale_.isEmpty()) {
            output.a(3, getLocale());
        }
        if (author_ != null) {
            output.b(4, getAuthor());
        }
        if (recipient_ != null) {
            output.b(5, getRecipient());
        }
    }

    @Override
    protected final Object a(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetReplyRequest();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            // There is nothing to freeze, since every field is an immutable string or a message.
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new GetReplyRequest.Builder();
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                GetReplyRequest other = (GetReplyRequest) arg1;
                postId_ = visitor
                        .a(!postId_.isEmpty
                                (), postId_, !
                                other.postId_.isEmpty
                                        (), other
                                .postId_);
                userId_ = visitor
                        .a(!userId_.isEmpty(),
                                userId_, !
                                        other.userId_
                                        .isEmpty(),
                                other.userId_);
                locale_ = visitor
                        .a(!locale_.isEmpty(),
                                locale_, !
                                        other.locale_
                                        .isEmpty(),
                                other.locale_);
                author_ = visitor
                        .a(author_,
                                other.author_);
                recipient_ = visitor
                        .a(recipient_,
                                other
                                        .recipient_);
                // This message has no presence bits, so a merge has nothing extra to combine.
                if (visitor == MergeFromVisitor
                        .a) {

                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        final int tag = input.x();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                String s = input.w();

                                postId_ = s;
                                break;
                            }
                            case 18: {
                                String s = input.w();

                                userId_ = s;
                                break;
                            }
                            case 26: {
                                String s = input.w();

                                locale_ = s;
                                break;
                            }
                            case 34: {
                                // Repeated occurrences of field 4 or 5 are merged into the value
                                // already present.
                                AccountInfo.Builder subBuilder = null;
                                if (author_ != null) {
                                    subBuilder = author_
                                            .b();
                                }
                                author_ = input
                                        .a(AccountInfo
                                                        .t(),
                                                extensionRegistryLite);
                                if (subBuilder != null) {
                                    subBuilder.b(author_);
                                    author_ = subBuilder
                                            .R();
                                }

                                break;
                            }
                            case 42: {
                                AccountInfo.Builder subBuilder = null;
                                if (recipient_ != null) {
                                    subBuilder = recipient_
                                            .b();
                                }
                                recipient_ = input
                                        .a(AccountInfo
                                                        .t(),
                                                extensionRegistryLite);
                                if (subBuilder != null) {
                                    subBuilder.b(recipient_);
                                    recipient_ = subBuilder
                                            .R();
                                }

                                break;
                            }
                            default: {
                                // Unknown fields are skipped. An end-group tag stops the loop.
                                if (!input.e(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.a(this));

                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).a(this));
                    }
                }
            // After parsing, control falls through to return the default instance.
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (GetReplyRequest.class) {
                        if (PARSER
                                == null) {
                            PARSER = new DefaultInstanceBasedParser<GetReplyRequest>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
        }
        throw new UnsupportedOperationException();
    }

    /**
     * The setters call b() first so that the built instance is copied before it is changed.
     * Instances that were already built are therefore never affected.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<GetReplyRequest,
                    GetReplyRequest.Builder>
            implements
            GetReplyRequestOrBuilder {
        public Builder setUserId(
                String val) {
            b();
            ((GetReplyRequest) c)
                    .setUserId(val);
            return this;
        }

        public Builder setPostId(
                String val) {
            b();
            ((GetReplyRequest) c)
                    .setPostId(val);
            return this;
        }

        public Builder setLocale(
                String val) {
            b();
            ((GetReplyRequest) c)
                    .setLocale(val);
            return this;
        }

        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setRecipient(
                AccountInfo val) {
            b();
            ((GetReplyRequest) c)
                    .setRecipient(val);
            return this;
        }

    }


}
