/*
 * Carries a locale string (field 1), year, month and day ints (fields 3, 4 and 5), a next-page
 * token (field 6) and a page size (field 7), and converts them to and from protobuf wire bytes.
 * dynamicMethod answers the runtime's requests: it creates instances and builders, merges with a
 * Visitor, reads tags from a CodedInputStream and supplies the lazily created parser. writeTo and
 * c() apply the same skip-if-default tests to the same field numbers, so the size matches the
 * bytes written. The static block builds the DEFAULT_INSTANCE that getDefaultInstance, every
 * Builder and PARSER share.
 */
package com.norvofen.sociallayer.io;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class GetEventsOfDayRequest extends
        com.google.protobuf.GeneratedMessageLite<
                GetEventsOfDayRequest, GetEventsOfDayRequest.Builder>
        implements GetEventsOfDayRequestOrBuilder {

    private static final GetEventsOfDayRequest DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<GetEventsOfDayRequest> PARSER;
    /**
     * Field 1; like the token, an empty string counts as unset and is neither written nor sized.
     */
    private String locale_ = "";
    /**
     * Fields 3, 4 and 5 are plain ints with zero meaning unset; nothing in this class checks that
     * they form a real date.
     */
    private int year_;
    private int month_;
    private int day_;
    /**
     * Field 7; zero counts as unset, so a value of 0 produces no bytes and reads back as 0.
     */
    private int pageSize_;
    private String nextPageToken_ = "";

    private GetEventsOfDayRequest() {
    }

    public static GetEventsOfDayRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetEventsOfDayRequest();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new GetEventsOfDayRequest
                        .Builder();
            }
            case VISIT: {
                Visitor visitor =
                        (Visitor) arg0;
                GetEventsOfDayRequest other = (GetEventsOfDayRequest) arg1;
                // Proto3 scalars have no has-bits, so presence is passed to the visitor as
                // non-empty for strings and non-zero for ints.
                locale_ = visitor.visitString(!locale_.isEmpty(),
                        locale_, !other.locale_.isEmpty(),
                        other.locale_);
                year_ = visitor.visitInt(
                        year_ != 0, year_,
                        other.year_ != 0, other.year_);
                month_ = visitor.visitInt(
                        month_ != 0, month_,
                        other.month_ != 0, other.month_);
                day_ = visitor.visitInt(
                        day_ != 0, day_,
                        other.day_ != 0, other.day_);
                nextPageToken_ = visitor.visitString(
                        !nextPageToken_.isEmpty(), nextPageToken_,
                        !other.nextPageToken_.isEmpty(), other.nextPageToken_);
                pageSize_ = visitor.visitInt(
                        pageSize_ != 0, pageSize_,
                        other.pageSize_ != 0, other.pageSize_);
                if (visitor ==
                        com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                                .a) {
                    // no bit field to merge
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
                        // Tags decode as (field << 3) | wire type: 10 = 1<<3|2 is the locale, 24 =
                        // 3<<3 the year, 32 = 4<<3 the month, 40 = 5<<3 the day, 50 = 6<<3|2 the
                        // token and 56 = 7<<3 the page size. These must match the numbers writeTo
                        // uses.
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Java matches cases by value, so default placed first does not
                            // capture the numbered cases; a 0 tag ends reading, and e returning
                            // false ends it too.
                            default: {
                                if (!input.e(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 10: {
                                String s = input.w();
                                locale_ = s;
                                break;
                            }
                            case 24: {
                                year_ = input.j();
                                break;
                            }
                            case 32: {
                                month_ = input.j();
                                break;
                            }
                            case 40: {
                                day_ = input.j();
                                break;
                            }
                            case 50: {
                                String s = input.w();
                                nextPageToken_ = s;
                                break;
                            }
                            case 56: {
                                pageSize_ = input.j();
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message is attached before wrapping in an unchecked
                        // exception, and other I/O failures are recast to
                        // InvalidProtocolBufferException with the same message.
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
                // Double-checked locking: the outer test skips the lock once PARSER exists, the
                // inner one stops racing threads from each storing a parser.
                if (PARSER == null) {
                    synchronized (GetEventsOfDayRequest.class) {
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
        // Written in number order, each field only when not at its default, so an all-default
        // request writes no bytes.
        if (!locale_.isEmpty()) {
            output.writeString(1, getLocale());
        }
        if (year_ != 0) {
            // A year of 0 is not written, and on reading, the absent field leaves year_ at its
            // starting 0, so the round trip still yields 0; month and day behave the same.
            output.c(3, year_);
        }
        if (month_ != 0) {
            output.c(4, month_);
        }
        if (day_ != 0) {
            output.c(5, day_);
        }
        if (!nextPageToken_.isEmpty()) {
            output.writeString(6, getNextPageToken());
        }
        if (pageSize_ != 0) {
            output.c(7, pageSize_);
        }
    }

    @Override
    public int c() {
        // d is returned unchanged unless it is -1; otherwise the total is summed, stored in d and
        // returned on later calls.
        int size = this.d;
        if (size != -1) {
            return size;
        }

        size = 0;
        // Each term mirrors a writeTo step with the same field number and skip test; changing one
        // side alone makes the size disagree with the output.
        if (!locale_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(1, getLocale());
        }
        if (year_ != 0) {
            size += CodedOutputStream
                    .h(3, year_);
        }
        if (month_ != 0) {
            size += CodedOutputStream
                    .h(4, month_);
        }
        if (day_ != 0) {
            size += CodedOutputStream
                    .h(5, day_);
        }
        if (!nextPageToken_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(6, getNextPageToken());
        }
        if (pageSize_ != 0) {
            size += CodedOutputStream
                    .h(7, pageSize_);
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

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    GetEventsOfDayRequest, GetEventsOfDayRequest.Builder> implements
            GetEventsOfDayRequestOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    static {
        // Runs once at class initialisation, creating the shared instance and calling g on it
        // before any reader sees DEFAULT_INSTANCE.
        DEFAULT_INSTANCE = new GetEventsOfDayRequest();
        DEFAULT_INSTANCE.g();
    }
}
