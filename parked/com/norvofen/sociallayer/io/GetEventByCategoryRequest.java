/*
 * Carries five proto3 scalar fields (a category name, a next-page token, a page size, a locale and
 * a limit) and converts them to and from protobuf wire bytes. The protobuf-lite runtime reaches
 * the message through dynamicMethod, which creates instances and builders, merges two messages
 * through a Visitor, reads tags from a CodedInputStream and hands out one shared parser. writeTo
 * and c() walk the same fields with the same numbers and the same skip-if-default tests, so the
 * counted size matches the bytes written. One DEFAULT_INSTANCE, built in the static block, backs
 * getDefaultInstance, every Builder and the lazily created PARSER.
 */
package com.norvofen.sociallayer.io;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class GetEventByCategoryRequest extends GeneratedMessageLite<
        GetEventByCategoryRequest, GetEventByCategoryRequest.Builder> implements
        GetEventByCategoryRequestOrBuilder {
    /**
     * Shared empty message returned by getDefaultInstance and passed to every Builder; assigned
     * once in the static block at the end of the class.
     */
    private static final GetEventByCategoryRequest DEFAULT_INSTANCE;
    /**
     * Null until the first GET_PARSER request; volatile so the double-checked lock below hands a
     * fully built parser to other threads.
     */
    private static volatile Parser<GetEventByCategoryRequest> PARSER;
    /**
     * Field 1; as with every string field in this class, an empty value counts as unset, so it is
     * neither written nor sized.
     */
    private String categoryName_ = "";
    private String nextPageToken_ = "";
    /**
     * Field 3; zero counts as unset for this and for limit_ (field 5), so a value of 0 produces no
     * bytes and reads back as 0.
     */
    private int pageSize_;
    private String locale_ = "";
    private int limit_;

    private GetEventByCategoryRequest() {
    }

    public static GetEventByCategoryRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetEventByCategoryRequest();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new GetEventByCategoryRequest.Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                GetEventByCategoryRequest other = (GetEventByCategoryRequest) arg1;
                // Proto3 scalars have no has-bits, so presence is passed to the visitor as
                // non-empty for strings and non-zero for ints.
                categoryName_ = visitor.visitString(!categoryName_.isEmpty(),
                        categoryName_, !other.categoryName_.isEmpty(),
                        other.categoryName_);
                nextPageToken_ = visitor.visitString(!nextPageToken_.isEmpty(),
                        nextPageToken_, !other.nextPageToken_.isEmpty(),
                        other.nextPageToken_);
                pageSize_ = visitor.visitInt(pageSize_ != 0,
                        pageSize_, other.pageSize_ != 0,
                        other.pageSize_);
                locale_ = visitor.visitString(!locale_.isEmpty(),
                        locale_, !other.locale_.isEmpty(),
                        other.locale_);
                limit_ = visitor.visitInt(limit_ != 0,
                        limit_, other.limit_ != 0,
                        other.limit_);
                if (visitor == GeneratedMessageLite.MergeFromVisitor.a) {
                    // no bit field to merge
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                // Loops until a tag of 0 or until e returns false for an unrecognised tag; no
                // protobuf field number is 0, so a 0 tag cannot stand for a field.
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.x();
                        if (tag != 0) {
                            // A tag is (field number << 3) | wire type: 10 = 1<<3|2 and 18 =
                            // 2<<3|2 are the length-delimited strings of fields 1 and 2, 24 =
                            // 3<<3|0 is the varint page size, 34 the locale and 40 = 5<<3|0 the
                            // limit. A repeated tag overwrites the earlier value.
                            if (tag == 10) {
                                String s = input.w();
                                categoryName_ = s;
                            } else if (tag == 18) {
                                String s = input.w();
                                nextPageToken_ = s;
                            } else if (tag == 24) {
                                pageSize_ = input.j();
                            } else if (tag == 34) {
                                String s = input.w();
                                locale_ = s;
                            }else if(tag == 40){
                                limit_ = input.j();
                            }else {
                                if (!input.e(tag)) {
                                    done = true;
                                }
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message is attached before wrapping in an unchecked
                        // exception, so a caller can inspect what was read.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Any other I/O failure is recast as InvalidProtocolBufferException with
                        // the same message, so both paths surface the same wrapped type.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }

                }

            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the outer test skips the lock once PARSER exists, the
                // inner one stops two threads that both saw null from each making a parser.
                if (PARSER == null) {
                    synchronized (GetEventByCategoryRequest.class) {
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

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in number order and only when they differ from their default, so an
        // all-default request writes no bytes.
        if (!categoryName_.isEmpty()) {
            output.writeString(1, getCategoryName());
        }
        if (!nextPageToken_.isEmpty()) {
            output.writeString(2, getNextPageToken());
        }
        if (pageSize_ != 0) {
            output.c(3, pageSize_);
        }
        if (!locale_.isEmpty()) {
            output.writeString(4, getLocale());
        }
        if (limit_ != 0) {
            output.c(5, limit_);
        }
    }


    @Override
    public int c() {
        // Any value in d other than -1 is returned at once; otherwise the sum below is stored in d
        // and later calls return it.
        int size = this.d;
        if (size != -1) {
            return size;
        }

        size = 0;
        // These tests and field numbers must match writeTo exactly, or the returned size will
        // disagree with the bytes actually written.
        if (!categoryName_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(1, getCategoryName());
        }
        if (!nextPageToken_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getNextPageToken());
        }
        if (pageSize_ != 0) {
            size += CodedOutputStream.h(3, pageSize_);
        }
        if (!locale_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(4, getLocale());
        }
        if (limit_ != 0) {
            size += CodedOutputStream.h(5, limit_);
        }
        this.d = size;
        return size;
    }


    public String getNextPageToken() {
        return nextPageToken_;
    }


    public String getLocale() {
        return locale_;
    }


    public String getCategoryName() {
        return categoryName_;
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<GetEventByCategoryRequest, GetEventByCategoryRequest.Builder> implements
            GetEventByCategoryRequestOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    static {
        // Runs once when the class is initialised, so the instance exists and has had g called on
        // it before any method can read DEFAULT_INSTANCE.
        DEFAULT_INSTANCE = new GetEventByCategoryRequest();
        DEFAULT_INSTANCE.g();
    }
}
