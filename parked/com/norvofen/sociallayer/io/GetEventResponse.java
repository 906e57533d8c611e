/*
 * Carries one Event (field 1), two longs createdAt and updatedAt (fields 2 and 3), and three
 * repeated lists of Attender, TicketModel and UserTicket messages (fields 4, 6 and 7). It also
 * holds an int going-status code (field 5) and a favourite flag (field 8). dynamicMethod serves
 * the protobuf-lite runtime: it builds instances, merges through a Visitor, reads the wire format
 * tag by tag and hands out a lazily made parser. writeTo emits fields in number order and c() sums
 * the same terms. Repeated field-1 records merge into the event already held, and getEvent
 * replaces a missing event with Event's default instance.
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

public final class GetEventResponse extends GeneratedMessageLite<GetEventResponse, GetEventResponse.Builder> implements GetEventResponseOrBuilder {

    private static final GetEventResponse DEFAULT_INSTANCE;
    private static volatile Parser<GetEventResponse> PARSER;
    /**
     * Only changed in VISIT's merge branch, which ORs in the other message's bits.
     */
    private int bitField0_;
    /**
     * Null until a field-1 record is read or merged in; callers go through getEvent, which
     * substitutes Event.getDefaultInstance() for null.
     */
    private Event event_;
    /**
     * Fields 2 and 3; zero counts as unset for both longs, so a value of 0 writes nothing.
     */
    private long createdAt_;
    private long updatedAt_;
    /**
     * Field 5 code; writeTo and c() skip it when it equals GoingStatus.NOT_GOING.getNumber().
     */
    private int goingStatus_;
    /**
     * Repeated fields 4, 7 and 6 respectively; each record read appends one element to its list.
     */
    private Internal.ProtobufList<Attender> attenders_ = GeneratedMessageLite.j();
    private Internal.ProtobufList<UserTicket> userTickets_ = GeneratedMessageLite.j();
    private Internal.ProtobufList<TicketModel> tickets_ = GeneratedMessageLite.j();
    /**
     * Field 8; written only when true, so false and unset look the same on the wire.
     */
    private boolean isFavorite_;

    private GetEventResponse() {
    }

    public static GetEventResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetEventResponse();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                attenders_.g();
                tickets_.g();
                userTickets_.g();
                return null;
            case NEW_BUILDER:
                return new GetEventResponse.Builder();
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                GetEventResponse other = (GetEventResponse) arg1;
                // Messages go through visitMessage and lists through visitList. Longs and ints
                // pass non-zero as presence, and isFavorite_ passes itself as its presence flag,
                // so false counts as unset.
                event_ = visitor.visitMessage(event_, other.event_);
                createdAt_ = visitor.visitLong(createdAt_ != 0, createdAt_, other.createdAt_ != 0, other.createdAt_);
                updatedAt_ = visitor.visitLong(updatedAt_ != 0, updatedAt_, other.updatedAt_ != 0, other.updatedAt_);
                attenders_ = visitor.visitList(attenders_, other.attenders_);
                goingStatus_ = visitor.visitInt(goingStatus_ != 0, goingStatus_,
                        other.goingStatus_ != 0,
                        other.goingStatus_);
                tickets_ = visitor.visitList(tickets_, other.tickets_);
                userTickets_ = visitor.visitList(userTickets_, other.userTickets_);
                isFavorite_ = visitor.visitBoolean(isFavorite_, isFavorite_, other.isFavorite_, other.isFavorite_);
                if (visitor == MergeFromVisitor.a)
                    bitField0_ |= other.bitField0_;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.x();
                        // A tag is (field << 3) | wire type: 10, 34, 50 and 58 are the
                        // length-delimited fields 1, 4, 6 and 7, while 16, 24, 40 and 64 are the
                        // varint fields 2, 3, 5 and 8. Tag 0 ends the loop and any other tag goes
                        // to e.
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
                                // A later field-1 record is merged into the event already held, as
                                // the protobuf format asks of a repeated singular message. A
                                // builder is taken from the old event_ with b(), the new message
                                // is passed to its b method, and R's result becomes event_. With
                                // no earlier event, the read message is kept as is.
                                Event.Builder subBuilder = null;
                                if (this.event_ != null)
                                    subBuilder = (Event.Builder) this.event_.b();
                                this.event_ = input.readMessage(Event.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.b(this.event_);
                                    this.event_ = (Event) subBuilder.R();
                                }
                                break;
                            }
                            case 16: {
                                this.createdAt_ = input.k();
                                break;
                            }
                            case 24: {
                                this.updatedAt_ = input.k();
                                break;
                            }
                            case 34: {
                                // The list is swapped for mutableCopy of itself when j() returns
                                // false, and each record adds one element. Three tag-34 records
                                // give three attenders in stream order, and the ticket lists below
                                // follow the same pattern.
                                if (!this.attenders_.j())
                                    this.attenders_ = mutableCopy(this.attenders_);
                                this.attenders_.add(input.readMessage(Attender.parser(), extensionRegistry));
                                break;
                            }
                            case 40: {
                                // The raw int is stored with no check against GoingStatus values.
                                this.goingStatus_ = input.f();
                                break;
                            }
                            case 50: {
                                if (!this.tickets_.j())
                                    this.tickets_ = mutableCopy(this.tickets_);
                                this.tickets_.add(input.readMessage(TicketModel.parser(), extensionRegistry));
                                break;
                            }
                            case 58: {
                                if (!this.userTickets_.j())
                                    this.userTickets_ = mutableCopy(this.userTickets_);
                                this.userTickets_.add(input.readMessage(UserTicket.parser(), extensionRegistry));
                                break;
                            }
                            case 64: {
                                this.isFavorite_ = input.c();
                                break;
                            }

                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly read message travels with the exception; plain I/O failures
                        // below are recast to the same exception type.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException((new InvalidProtocolBufferException(e
                                .getMessage())).setUnfinishedMessage(this));
                    }
                }
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // Double-checked locking: the inner test stops two threads that both saw null from
                // each storing a parser.
                if (PARSER == null) {
                    synchronized (GetEventResponse.class) {
                        if (PARSER == null)
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields go out in number order, each only when not at its default; lists write one record
        // per element, so empty lists add nothing.
        if (this.event_ != null)
            output.b(1, getEvent());
        if (this.createdAt_ != 0L)
            output.b(2, this.createdAt_);
        if (this.updatedAt_ != 0L)
            output.b(3, this.updatedAt_);
        for (int i = 0; i < this.attenders_.size(); i++)
            output.b(4, this.attenders_.get(i));
        if (this.goingStatus_ != GoingStatus.NOT_GOING.getNumber())
            output.a(5, this.goingStatus_);
        for (int j = 0; j < this.tickets_.size(); j++)
            output.b(6, this.tickets_.get(j));
        for (int k = 0; k < this.userTickets_.size(); k++)
            output.b(7, this.userTickets_.get(k));
        if (this.isFavorite_)
            output.writeBool(8, this.isFavorite_);
    }

    @Override
    public int c() {
        // d is returned unchanged unless it is -1; otherwise the total is summed, stored in d and
        // returned.
        int size = this.d;
        if (size != -1)
            return size;
        size = 0;
        // Each term mirrors a writeTo step with the same field number and skip test; changing one
        // side alone makes the size disagree with the bytes written.
        if (this.event_ != null)
            size += CodedOutputStream.c(1, getEvent());
        if (this.createdAt_ != 0L)
            size += CodedOutputStream.f(2, this.createdAt_);
        if (this.updatedAt_ != 0L)
            size += CodedOutputStream.f(3, this.updatedAt_);
        for (int i = 0; i < this.attenders_.size(); i++)
            size += CodedOutputStream.c(4, this.attenders_.get(i));
        if (this.goingStatus_ != GoingStatus.NOT_GOING.getNumber())
            size += CodedOutputStream.f(5, this.goingStatus_);
        for (int j = 0; j < this.tickets_.size(); j++)
            size += CodedOutputStream.c(6, this.tickets_.get(j));
        for (int k = 0; k < this.userTickets_.size(); k++)
            size += CodedOutputStream.c(7, this.userTickets_.get(k));
        if (this.isFavorite_)
            size += CodedOutputStream.computeBoolSize(8, this.isFavorite_);
        this.d = size;
        return size;
    }

    public Event getEvent() {
        // Substitutes Event's default instance when no event was read, set or merged in.
        return (this.event_ == null) ? Event.getDefaultInstance() : this.event_;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GetEventResponse, GetEventResponse.Builder> implements GetEventResponseOrBuilder {
        private Builder() {
            super(GetEventResponse.DEFAULT_INSTANCE);
        }
    }

    static {
        // Runs once at class initialisation, creating the shared instance and calling g on it
        // before any reader sees DEFAULT_INSTANCE.
        DEFAULT_INSTANCE = new GetEventResponse();
        DEFAULT_INSTANCE.g();
    }


}
