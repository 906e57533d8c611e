/*
 * Holds one ticket's data as a protobuf-lite message and converts it to and from the protobuf wire
 * format. writeTo and getSerializedSize walk the same fields in field-number order, 1 to 16, and
 * skip every field that holds its default value, so the size reported matches the bytes written.
 * Parsing runs through dynamicMethod's MERGE_FROM_STREAM case, which reads tags until the input
 * ends and assigns each known field. The VISIT case combines another instance into this one field
 * by field. One frozen DEFAULT_INSTANCE serves as the empty value, as the start of every Builder
 * and as the source of the lazily built parser.
 */
package com.norvofen.sociallayer.io;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map.Entry;

public final class TicketModel extends
        GeneratedMessageLite<
                TicketModel,
                TicketModel.Builder> implements
        TicketModelOrBuilder {
    /**
     * Shared empty message, frozen by the static block below; Builder and the parser both start
     * from it.
     */
    private static final TicketModel DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new TicketModel();
        // makeImmutable reaches the MAKE_IMMUTABLE case of dynamicMethod, which freezes the
        // attributes map of this shared instance.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Built on the first GET_PARSER request under double-checked locking; volatile makes the
     * published parser visible to other threads.
     */
    private static volatile Parser<TicketModel> PARSER;
    /**
     * Starts as the immutable empty map field; the field-12 parse case swaps in a mutable copy
     * before the first entry is added.
     */
    private MapFieldLite<String, String> attributes_ = MapFieldLite.emptyMapField();
    private String ticketId_ = "";
    private String eventId_ = "";
    private String name_ = "";
    private String description_ = "";
    private String currency_ = "";
    private long startTime_;
    private long endTime_;
    /**
     * Null means unset. getPricing substitutes TicketPricing's default instance, while writeTo and
     * getSerializedSize test this field itself so an unset value is skipped.
     */
    private TicketPricing pricing_;
    private String imageUrl_ = "";
    private long quantity_;
    private String status_ = "";
    private boolean refundable_;
    private long createdAt_;
    private long updatedAt_;
    private long expiresAt_;
    /**
     * Touched only in VISIT, where a merge ORs in the other instance's bits.
     */
    private int bitField0_;

    private TicketModel() {
    }

    /**
     * Hands back the live map field, not a copy; writeTo and getSerializedSize iterate it
     * directly.
     */
    private MapFieldLite<String, String> internalGetAttributes() {
        return this.attributes_;
    }

    /**
     * getParserForType asks dynamicMethod for GET_PARSER, so every caller shares the one lazily
     * built PARSER.
     */
    public static Parser<TicketModel> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Each field is written only when it differs from its default (empty string, 0, false or
        // null), so an all-default message with an empty map writes zero bytes. These checks must
        // match getSerializedSize one for one.
        if (!this.ticketId_.isEmpty()) {
            output.writeString(1, this.getTicketId());
        }

        if (!this.eventId_.isEmpty()) {
            output.writeString(2, this.getEventId());
        }

        if (!this.name_.isEmpty()) {
            output.writeString(3, this.getName());
        }

        if (!this.description_.isEmpty()) {
            output.writeString(4, this.getDescription());
        }

        if (!this.currency_.isEmpty()) {
            output.writeString(5, this.getCurrency());
        }

        if (this.startTime_ != 0L) {
            // The long fields 6, 7, 10 and 14 to 16 all go through output.b here, and
            // getSerializedSize sizes the same fields through CodedOutputStream.f.
            output.b(6, this.startTime_);
        }

        if (this.endTime_ != 0L) {
            output.b(7, this.endTime_);
        }

        // Tests the raw field because getPricing never returns null; a pricing that is set but
        // empty is still written as field 8.
        if (this.pricing_ != null) {
            output.writeMessage(8, this.getPricing());
        }

        if (!this.imageUrl_.isEmpty()) {
            output.writeString(9, this.getImageUrl());
        }

        if (this.quantity_ != 0L) {
            output.b(10, this.quantity_);
        }

        if (!this.status_.isEmpty()) {
            output.writeString(11, this.getStatus());
        }

        // Each map entry becomes its own field-12 record through the shared entry template, placed
        // between fields 11 and 13; an empty map writes nothing.
        Iterator<Entry<String, String>> iterator = this.internalGetAttributes().entrySet().iterator();

        while (iterator.hasNext()) {
            Entry<String, String> entry = iterator.next();
            MetadataDefaultEntryHolder.defaultEntry.serializeTo(output, 12, entry.getKey(), entry.getValue());
        }

        // Only true is written; false is the default and is left out.
        if (this.refundable_) {
            output.writeBool(13, this.refundable_);
        }

        if (this.createdAt_ != 0L) {
            output.b(14, this.createdAt_);
        }

        if (this.updatedAt_ != 0L) {
            output.b(15, this.updatedAt_);
        }

        if (this.expiresAt_ != 0L) {
            output.b(16, this.expiresAt_);
        }

    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until the first computation, after which the cached
        // total is returned without rescanning. The cache assumes the fields no longer change
        // after that call; a later change would leave a stale total.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            // Conditions mirror writeTo; a field counted here but not written, or the reverse,
            // would make a length prefix around this message disagree with its bytes.
            if (!this.ticketId_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(1, this.getTicketId());
            }

            if (!this.eventId_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, this.getEventId());
            }

            if (!this.name_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(3, this.getName());
            }

            if (!this.description_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(4, this.getDescription());
            }

            if (!this.currency_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(5, this.getCurrency());
            }

            if (this.startTime_ != 0L) {
                size += CodedOutputStream.f(6, this.startTime_);
            }

            if (this.endTime_ != 0L) {
                size += CodedOutputStream.f(7, this.endTime_);
            }

            if (this.pricing_ != null) {
                size += CodedOutputStream.computeMessageSize(8, this.getPricing());
            }

            if (!this.imageUrl_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(9, this.getImageUrl());
            }

            if (this.quantity_ != 0L) {
                size += CodedOutputStream.f(10, this.quantity_);
            }

            if (!this.status_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(11, this.getStatus());
            }

            Entry<String, String> entry;
            // The update clause adds each entry's size after the body has fetched it, so entry is
            // assigned before use; an empty map adds 0.
            for (Iterator<Entry<String, String>> iterator = this.internalGetAttributes().entrySet().iterator(); iterator.hasNext(); size += MetadataDefaultEntryHolder.defaultEntry.computeMessageSize(12, entry.getKey(), entry.getValue())) {
                entry = iterator.next();
            }

            if (this.refundable_) {
                size += CodedOutputStream.computeBoolSize(13, this.refundable_);
            }

            if (this.createdAt_ != 0L) {
                size += CodedOutputStream.f(14, this.createdAt_);
            }

            if (this.updatedAt_ != 0L) {
                size += CodedOutputStream.f(15, this.updatedAt_);
            }

            if (this.expiresAt_ != 0L) {
                size += CodedOutputStream.f(16, this.expiresAt_);
            }

            this.memoizedSerializedSize = size;
            return size;
        }
    }

    public String getTicketId() {
        return this.ticketId_;
    }

    public String getCurrency() {
        return this.currency_;
    }

    public String getStatus() {
        return this.status_;
    }

    public TicketPricing getPricing() {
        // Never returns null: an unset pricing reads as TicketPricing's default instance, so this
        // getter alone cannot tell unset from empty.
        return this.pricing_ == null ? TicketPricing.getDefaultInstance() : this.pricing_;
    }

    public String getEventId() {
        return this.eventId_;
    }

    public String getImageUrl() {
        return this.imageUrl_;
    }

    public String getName() {
        return this.name_;
    }

    public String getDescription() {
        return this.description_;
    }

    /**
     * Created through the NEW_BUILDER case; its constructor hands DEFAULT_INSTANCE to the library
     * builder as the starting message.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<TicketModel, Builder> implements TicketModelOrBuilder {
        private Builder() {
            super(TicketModel.DEFAULT_INSTANCE);
        }
    }

    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        GeneratedMessageLite.Builder builder = null;
        // The protobuf-lite runtime calls this one dispatch point to create instances, freeze,
        // merge, parse and look up the parser; any request not listed throws
        // UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TicketModel();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Only the map needs freezing, since every other field is a string, a primitive or
                // a message reference.
                this.attributes_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                TicketModel other = (TicketModel) arg1;
                // Each field reaches the visitor with a has-value flag for both sides (non-empty
                // string, non-zero long), and the visitor picks the result. Under a merge, a
                // default-valued field in other leaves this one's value in place.
                this.ticketId_ = visitor.visitString(!this.ticketId_.isEmpty(), this.ticketId_, !other.ticketId_.isEmpty(), other.ticketId_);
                this.eventId_ = visitor.visitString(!this.eventId_.isEmpty(), this.eventId_, !other.eventId_.isEmpty(), other.eventId_);
                this.name_ = visitor.visitString(!this.name_.isEmpty(), this.name_, !other.name_.isEmpty(), other.name_);
                this.description_ = visitor.visitString(!this.description_.isEmpty(), this.description_, !other.description_.isEmpty(), other.description_);
                this.currency_ = visitor.visitString(!this.currency_.isEmpty(), this.currency_, !other.currency_.isEmpty(), other.currency_);
                this.startTime_ = visitor.visitLong(this.startTime_ != 0L, this.startTime_, other.startTime_ != 0L, other.startTime_);
                this.endTime_ = visitor.visitLong(this.endTime_ != 0L, this.endTime_, other.endTime_ != 0L, other.endTime_);
                this.pricing_ = visitor.visitMessage(this.pricing_, other.pricing_);
                this.imageUrl_ = visitor.visitString(!this.imageUrl_.isEmpty(), this.imageUrl_, !other.imageUrl_.isEmpty(), other.imageUrl_);
                this.quantity_ = visitor.visitLong(this.quantity_ != 0L, this.quantity_, other.quantity_ != 0L, other.quantity_);
                this.status_ = visitor.visitString(!this.status_.isEmpty(), this.status_, !other.status_.isEmpty(), other.status_);
                this.attributes_ = visitor.visitMap(this.attributes_, other.internalGetAttributes());
                // The boolean itself serves as its own has flag, so under a merge a false in other
                // never overrides a true here.
                this.refundable_ = visitor.visitBoolean(this.refundable_, this.refundable_, other.refundable_, other.refundable_);
                this.createdAt_ = visitor.visitLong(this.createdAt_ != 0L, this.createdAt_, other.createdAt_ != 0L, other.createdAt_);
                this.updatedAt_ = visitor.visitLong(this.updatedAt_ != 0L, this.updatedAt_, other.updatedAt_ != 0L, other.updatedAt_);
                this.expiresAt_ = visitor.visitLong(this.expiresAt_ != 0L, this.expiresAt_, other.expiresAt_ != 0L, other.expiresAt_);
                if (visitor == MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= other.bitField0_;
                }

                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;

                // Reads one tag per pass. A tag is the field number shifted left by 3 plus the
                // wire type: 10 = 1<<3 | 2 (field 1, length-delimited) and 48 = 6<<3 | 0 (field 6,
                // varint).
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                // A repeated occurrence of a scalar field simply overwrites the
                                // earlier value.
                                this.ticketId_ = input.w();
                                break;
                            case 18:
                                this.eventId_ = input.w();
                                break;
                            case 26:
                                this.name_ = input.w();
                                break;
                            case 34:
                                this.description_ = input.w();
                                break;
                            case 42:
                                this.currency_ = input.w();
                                break;
                            case 48:
                                this.startTime_ = input.k();
                                break;
                            case 56:
                                this.endTime_ = input.k();
                                break;
                            case 66:
                                builder = null;
                                // If pricing is already set, the newly read message is merged into
                                // a builder of the old one, so several field-8 records combine
                                // rather than the last one replacing the rest.
                                if (this.pricing_ != null) {
                                    builder = this.pricing_.toBuilder();
                                }

                                this.pricing_ = input.readMessage(TicketPricing.parser(), extensionRegistry);
                                if (builder != null) {
                                    builder.mergeFrom(this.pricing_);
                                    this.pricing_ = (TicketPricing) builder.buildPartial();
                                }
                                break;
                            case 74:
                                this.imageUrl_ = input.w();
                                break;
                            case 80:
                                this.quantity_ = input.k();
                                break;
                            case 90:
                                this.status_ = input.w();
                                break;
                            case 98:
                                // The map may still be the immutable empty field or a frozen one,
                                // so it is copied before parseInto adds the entry; each field-12
                                // record adds or replaces one key.
                                if (!this.attributes_.isMutable()) {
                                    this.attributes_ = this.attributes_.mutableCopy();
                                }

                                MetadataDefaultEntryHolder.defaultEntry.parseInto(this.attributes_, input, extensionRegistry);
                                break;
                            case 104:
                                this.refundable_ = input.readBool();
                                break;
                            case 112:
                                this.createdAt_ = input.k();
                                break;
                            case 120:
                                this.updatedAt_ = input.k();
                                break;
                            // 128 = 16<<3 | 0; field 16 is the first field here whose tag takes
                            // two bytes on the wire.
                            case 128:
                                this.expiresAt_ = input.k();
                                break;
                            default:
                                // Unknown tags are skipped and not kept; when skipField returns
                                // false, the loop stops.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Both failure kinds leave as an unchecked RuntimeException that carries
                        // this partly filled message, so fields read before the error stay set on
                        // it.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
                    }
                }
            // MERGE_FROM_STREAM has no return of its own, so after its loop it falls through to
            // here and returns the default instance.
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the unsynchronized read skips the lock once PARSER
                // exists, and the second check stops two threads from each building one.
                if (PARSER == null) {
                    synchronized (TicketModel.class) {
                        if (PARSER == null) {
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
     * A holder class, so the entry template is built on the first map write, size or parse rather
     * than when TicketModel loads.
     */
    private static final class MetadataDefaultEntryHolder {
        static final MapEntryLite<String, String> defaultEntry;

        static {
            // Key and value are both STRING with empty defaults; writeTo, getSerializedSize and
            // the field-12 parse case all share this one template.
            defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");
        }
    }
}
