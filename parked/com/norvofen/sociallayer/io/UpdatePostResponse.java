/*
 * Protobuf lite message that carries an optional Post as field 1 and a string as field 2. writeTo
 * and getSerializedSize each leave out a field at its default: a null post or an empty message.
 * The two methods must keep the same tests, or the size they report drifts from the bytes written.
 * dynamicMethod answers the MethodToInvoke requests made through GeneratedMessageLite: it makes
 * instances and builders, visits fields, reads from a CodedInputStream and hands out a parser
 * built once. One default instance, made in the static block, backs getDefaultInstance, the
 * Builder and that parser.
 */
package com.norvofen.sociallayer.io;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class UpdatePostResponse extends
        GeneratedMessageLite<UpdatePostResponse, UpdatePostResponse.Builder> implements
        UpdatePostResponseOrBuilder {
    /**
     * Built once in the static block and shared. It is returned for IS_INITIALIZED and
     * GET_DEFAULT_INSTANCE and passed to both the Builder and the parser.
     */
    private static final UpdatePostResponse defaultInstance;

    static {
        defaultInstance = new UpdatePostResponse();
        defaultInstance.g();
    }

    /**
     * Stays null until a value is stored. getPost hides the null, and writeTo and
     * getSerializedSize skip field 1 while it lasts.
     */
    private Post post_;
    /**
     * Starts as an empty string rather than null, so the isEmpty checks below can run before any
     * value is stored.
     */
    private String message_ = "";

    private UpdatePostResponse() {
    }

    public static UpdatePostResponse getDefaultInstance() {
        return defaultInstance;
    }

    @java.lang.Override
    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        // Field 1 is written only when a post is present and field 2 only when non-empty, so a
        // default message writes zero bytes.
        if (post_ != null) {
            output.b(1, getPost());
        }
        if (!message_.isEmpty()) {
            output.a(2, getMessage());
        }
    }

    /**
     * Any value other than -1 in the inherited field d is returned as it is. Otherwise both field
     * sizes are added under the same tests writeTo uses, and the total is stored in d so later
     * calls skip the count.
     */
    @java.lang.Override
    public int getSerializedSize() {
        int size = d;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (post_ != null) {
            size += CodedOutputStream.c(1, getPost());
        }
        if (!message_.isEmpty()) {
            size += CodedOutputStream.b(2, getMessage());
        }
        d = size;
        return size;
    }

    public java.lang.String getMessage() {
        return message_;
    }

    /**
     * The null field is never returned; while unset, callers get Post.r() instead.
     */
    public Post getPost() {
        return post_ == null ? Post.r() : post_;
    }

    @java.lang.Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new UpdatePostResponse();
            }
            case IS_INITIALIZED: {
                return defaultInstance;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // Hands each field of this and other to the visitor and stores what comes back. For
            // message, the visitor also receives non-emptiness flags for both sides.
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                UpdatePostResponse other = (UpdatePostResponse) arg1;
                post_ = visitor.a(post_, other.post_);
                message_ = visitor.a(!message_.isEmpty(), message_,
                        !other.message_.isEmpty(), other.message_);
                MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.a;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Tags are read one at a time until a tag of zero or a false result from input.e
                // ends the loop.
                while (!done) {
                    try {
                        int tag = input.x();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Any tag not matched below goes to input.e, and a false result
                                // stops reading.
                                if (!input.e(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2 = 10). When a post
                            // already exists, a builder from it is taken first, the new value is
                            // given to it, and post_ becomes its R() result. With no earlier post,
                            // the read value is kept as it is.
                            case 10: {
                                Post.Builder subBuilder = null;
                                if (post_ != null) {
                                    subBuilder = post_.b();
                                }
                                post_ = input.a(Post.s(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.b(post_);
                                    post_ = subBuilder.R();
                                }

                                break;
                            }
                            // Tag 18 is field 2 with wire type 2 (2 << 3 | 2 = 18); a later
                            // occurrence replaces an earlier message.
                            case 18: {
                                java.lang.String s = input.w();
                                message_ = s;

                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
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
                // Double-checked locking: the volatile PARSER is tested outside and inside the
                // class lock, so one parser is built and later calls skip the lock.
                if (PARSER == null) {
                    synchronized (UpdatePostResponse.class) {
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

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    UpdatePostResponse, Builder> implements
            UpdatePostResponseOrBuilder {
        /**
         * Private, so within this class a Builder comes only from the NEW_BUILDER case.
         */
        private Builder() {
            super(defaultInstance);
        }
    }

    private static volatile com.google.protobuf.Parser<UpdatePostResponse> PARSER;

}
