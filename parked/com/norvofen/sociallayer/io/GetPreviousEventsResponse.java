/*
 * Holds a protobuf-lite message made of a repeated EventDetail list (field 1) and a cursor string
 * (field 2). a(CodedOutputStream) writes these fields and c() computes their encoded size. Both
 * must apply the same rule to each field, or the computed size will not match the bytes written.
 * The dispatch method a(MethodToInvoke, ...) serves the runtime: it creates instances and
 * builders, merges another message through a visitor, reads fields from a stream, and creates one
 * shared parser on first request.
 */
package com.norvofen.sociallayer.io;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class GetPreviousEventsResponse extends
        GeneratedMessageLite<GetPreviousEventsResponse,
                GetPreviousEventsResponse.Builder> implements
        GetPreviousEventsResponseOrBuilder {
    private static final GetPreviousEventsResponse DEFAULT_INSTANCE;
    private static volatile Parser<GetPreviousEventsResponse> PARSER;
    /**
     * Presence bits; in this class they change only in the VISIT merge.
     */
    private int bitField0_;
    private Internal.ProtobufList<EventDetail> events_ = GeneratedMessageLite.j();
    /**
     * Empty means unset: neither serialization nor size counts an empty cursor.
     */
    private String cursor_ = "";

    static {
        // The shared default is built once, when the class loads.
        DEFAULT_INSTANCE = new GetPreviousEventsResponse();
        DEFAULT_INSTANCE.g();
    }

    private GetPreviousEventsResponse() {
    }

    public static GetPreviousEventsResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public void a(CodedOutputStream output) throws IOException {
        // Each element is written under field number 1, in list order, so an empty list writes
        // nothing.
        for (int i = 0; i < events_.size(); i++) {
            output.b(1, events_.get(i));
        }
        // An empty cursor is skipped, matching the size rule in c().
        if (!cursor_.isEmpty()) {
            output.a(2, getCursor());
        }
    }

    @Override
    public int c() {
        // The size is cached in d, with -1 meaning not yet computed, so later calls return the
        // stored value without walking the list again.
        int size = d;
        if (size != -1) {
            return size;
        }

        size = 0;
        for (int i = 0; i < events_.size(); i++) {
            size += CodedOutputStream
                    .c(1, events_.get(i));
        }
        // Example: with one event and cursor "" only the event's bytes are counted.
        if (!cursor_.isEmpty()) {
            size += CodedOutputStream
                    .b(2, getCursor());
        }
        d = size;
        return size;
    }

    public String getCursor() {
        return cursor_;
    }

    @Override
    protected final Object a(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetPreviousEventsResponse();
            case IS_INITIALIZED:
                // Returns the shared default on every call and never inspects fields.
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Only the list is touched here, because cursor_ is an immutable String.
                events_.g();
                return null;
            case NEW_BUILDER:
                return new GetPreviousEventsResponse.Builder();
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                GetPreviousEventsResponse other = (GetPreviousEventsResponse) arg1;
                events_ = visitor
                        .a(events_,
                                other.events_);
                // The emptiness flags of both sides decide which cursor is kept.
                cursor_ = visitor
                        .a(!cursor_.isEmpty(),
                                cursor_, !
                                        other.cursor_
                                        .isEmpty(),
                                other.cursor_);
                // Presence bits are OR-ed in only for this one visitor.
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
                        final int tag = input.x();
                        // Tag = field number << 3 | wire type: 10 is field 1 and 18 is field 2,
                        // both length-delimited; 0 ends the loop.
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                if (!events_
                                        .j
                                                ()) {
                                    events_ = GeneratedMessageLite
                                            .a(
                                                    events_);
                                }
                                // Each tag-10 record appends one element, so repeated records
                                // accumulate in order.
                                events_.add(input
                                        .a(EventDetail
                                                .m(), extensionRegistryLite));
                                break;
                            }
                            case 18: {
                                String s = input.w();

                                // Every later field-2 record overwrites this value, so the last
                                // one wins.
                                cursor_ = s;
                                break;
                            }
                            default: {
                                // A false result for an unrecognized tag ends the loop.
                                if (!input.e(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.a(this));

                    } catch (IOException e) {
                        // The IOException's message is wrapped as InvalidProtocolBufferException
                        // before being rethrown unchecked.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).a(this));
                    }
                }
            // The loop case has no return, so after parsing, control falls through here.
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if (PARSER == null) {

                    // Double-checked locking on the volatile PARSER creates at most one parser,
                    // and skips the lock once it exists.
                    synchronized (GetPreviousEventsResponse.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<GetPreviousEventsResponse>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
        }
        throw new UnsupportedOperationException();
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<GetPreviousEventsResponse,
                    GetPreviousEventsResponse.Builder>
            implements
            GetPreviousEventsResponseOrBuilder {
        /**
         * Private, so within this file builders come only from the NEW_BUILDER case.
         */
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

    }

}
