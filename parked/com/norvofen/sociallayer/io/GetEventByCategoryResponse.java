/*
 * Carries a repeated list of EventDetail messages (field 1) and a next-page token string (field
 * 2), and converts them to and from protobuf wire bytes through dynamicMethod, writeTo and c().
 * Reading appends one EventDetail per field-1 record in stream order. Writing emits one record per
 * list element, then the token only when it is non-empty, and c() sums the same terms. One
 * DEFAULT_INSTANCE from the static block backs getDefaultInstance, every Builder and the lazily
 * built PARSER.
 */
package com.norvofen.sociallayer.io;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class GetEventByCategoryResponse extends
        com.google.protobuf.GeneratedMessageLite<
                GetEventByCategoryResponse, GetEventByCategoryResponse.Builder>
        implements GetEventByCategoryResponseOrBuilder {
    private static final GetEventByCategoryResponse DEFAULT_INSTANCE;
    private static volatile Parser<GetEventByCategoryResponse> PARSER;
    /**
     * Only changed in the merge branch of VISIT, where the other message's bits are ORed in so a
     * bit set in either message stays set.
     */
    private int bitField0_;
    /**
     * Repeated field 1; before the first add, the starting list is replaced by mutableCopy of
     * itself whenever j() on it returns false.
     */
    private com.google.protobuf.Internal.ProtobufList<EventDetail> events_ =
            GeneratedMessageLite.j();
    private String nextPageToken_ = "";

    private GetEventByCategoryResponse() {
    }

    public static GetEventByCategoryResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetEventByCategoryResponse();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                events_.g();
                return null;
            }
            case NEW_BUILDER: {
                return new GetEventByCategoryResponse
                        .Builder();
            }
            case VISIT: {
                Visitor visitor =
                        (Visitor) arg0;
                GetEventByCategoryResponse other = (GetEventByCategoryResponse) arg1;
                // The list is handed to visitList whole, while the token uses the non-empty test
                // as its presence flag.
                events_ = visitor.visitList(events_, other.events_);
                nextPageToken_ = visitor.visitString(!nextPageToken_.isEmpty(),
                        nextPageToken_, !other.nextPageToken_.isEmpty(),
                        other.nextPageToken_);
                if (visitor ==
                        com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                                .a) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input =
                        (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                        (com.google.protobuf.ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.x();
                        // Java matches cases by value, so default sitting ahead of cases 10 and 18
                        // does not capture them, and every case ends in break. Tag 10 = 1<<3|2 is
                        // one length-delimited EventDetail, 18 = 2<<3|2 is the token, and 0 ends
                        // reading.
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                if (!input.e(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 10: {
                                // Each tag-10 record adds one element, so two such records leave
                                // two events in the order they arrived.
                                if (!events_.j()) {
                                    events_ = mutableCopy(events_);
                                }
                                events_.add(
                                        input.readMessage(EventDetail.parser(), extensionRegistry));
                                break;
                            }
                            case 18: {
                                String s = input.w();
                                nextPageToken_ = s;
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly read message travels with the exception; plain I/O failures
                        // below are recast to the same exception type.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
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
                // Double-checked locking on the class object ensures that only one parser is
                // stored, even when threads race here.
                if (PARSER == null) {
                    synchronized (GetEventByCategoryResponse.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // An empty list writes nothing for field 1, so a response may consist of the token alone
        // or of no bytes at all.
        for (int i = 0; i < events_.size(); i++) {
            output.b(1, events_.get(i));
        }
        if (!nextPageToken_.isEmpty()) {
            output.writeString(2, getNextPageToken());
        }
    }

    @Override
    public int c() {
        // d is returned as is unless it holds -1; otherwise the sum is computed and stored there
        // for later calls.
        int size = this.d;
        if (size != -1) {
            return size;
        }

        size = 0;
        // One c(1, element) term per element mirrors the one record per element in writeTo; both
        // loops must stay in step.
        for (int i = 0; i < events_.size(); i++) {
            size += CodedOutputStream
                    .c(1, events_.get(i));
        }
        if (!nextPageToken_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getNextPageToken());
        }
        this.d = size;
        return size;
    }

    public String getNextPageToken()
    {
        return nextPageToken_;
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<GetEventByCategoryResponse, GetEventByCategoryResponse.Builder> implements
            GetEventByCategoryResponseOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    static {
        // Runs once at class initialisation, creating the shared instance and calling g on it
        // before any reader sees DEFAULT_INSTANCE.
        DEFAULT_INSTANCE = new GetEventByCategoryResponse();
        DEFAULT_INSTANCE.g();
    }
}
