/*
 * Holds a protobuf lite message with a zzh value j (field 1), a oneof kept in the pair f/g holding
 * an int (field 2) or a string (field 6), a list of zzl messages k (field 3), a list of byte
 * strings l (field 5), the longs h and i (fields 4 and 8), and an enum number m (field 9). The
 * builder zza writes through private setters and appends to k rather than replacing it; l is
 * filled only by parsing or merging. MERGE_FROM_STREAM fills the same members that c() measures
 * and a(CodedOutputStream) writes, both using identical presence tests. The default instance n
 * backs builders, GET_DEFAULT_INSTANCE and the parser, which is created in o on first use.
 */
package com.google.android.datatransport.cct.a;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class zzo extends GeneratedMessageLite<zzo, zzo.zza>
        implements zzp {
    /**
     * Default instance returned for GET_DEFAULT_INSTANCE and the end of a stream merge, and passed
     * to each new builder.
     */
    private static final zzo n = new zzo();

    public static final class zza
            extends GeneratedMessageLite.Builder<zzo, zza>
            implements zzp {

        private zza() {
            super(zzo.n);
        }

        public zza a(long value) {
            b();
            ((zzo) this.c).h = value;
            return this;
        }

        public zza b(long value) {
            b();
            ((zzo) this.c).i = value;
            return this;
        }

        public zza a(zzh value) {
            b();
            ((zzo) this.c).a(value);
            return this;
        }

        /**
         * a(int) and a(String) both write the same oneof, and whichever runs last wins. For
         * example, a(7) followed by a("x") leaves f at 6 and g as "x", so field 2 is not written.
         */
        public zza a(int value) {
            b();
            ((zzo) this.c).a(value);
            return this;
        }

        public zza a(String value) {
            b();
            ((zzo) this.c).a(value);
            return this;
        }

        /**
         * Each call appends one built zzl to k, so two calls yield two list entries.
         */
        public zza a(zzl.zza builderForValue) {
            b();
            ((zzo) this.c).a(builderForValue);
            return this;
        }

        public zza a(zzz.zzb value) {
            b();
            ((zzo) this.c).a(value);
            return this;
        }
    }

    static {
        n.g();
    }

    private zzo() {
    }

    /**
     * e is changed only by merging, which ORs in other.e.
     */
    private int e;
    private long h;
    private long i;
    private zzh j;
    /**
     * f is the oneof case: 0 means unset, 2 means g holds an Integer for field 2, and 6 means g
     * holds a String for field 6. c() and a(CodedOutputStream) cast g according to f, so every
     * writer sets both together.
     */
    private int f = 0;
    private Object g;
    /**
     * Both lists start from GeneratedMessageLite.j(). Before any add, a list whose j() returns
     * false is first replaced by GeneratedMessageLite.a(list).
     */
    private Internal.ProtobufList<zzl> k =
            GeneratedMessageLite.j();
    private Internal.ProtobufList<ByteString> l =
            GeneratedMessageLite.j();
    /**
     * Enum number for field 9, compared against zzz.zzb.DEFAULT's number rather than 0 when
     * deciding whether to write it.
     */
    private int m;

    /**
     * Names the oneof cases by the numbers kept in f. a(int) returns null for any number other
     * than 0, 2 and 6, and b() returns a clone of values().
     */
    public enum zzb implements Internal.EnumLite {
        LOG_SOURCE(2),
        LOG_SOURCE_NAME(6),
        SOURCE_NOT_SET(0);
        private final int zze;

        zzb(int number) {
            this.zze = number;
        }

        public static zzb[] b() {
            return (zzb[]) values().clone();
        }

        @Override
        public int a() {
            return this.zze;
        }

        public static zzb a(int number) {
            switch (number) {
                case 0:
                    return SOURCE_NOT_SET;
                case 2:
                    return LOG_SOURCE;
                case 6:
                    return LOG_SOURCE_NAME;
                default:
                    return null;
            }
        }
    }

    private void a(zzh value) {
        if (value == null) {
            throw new NullPointerException();
        }
        j = value;
    }

    /**
     * The argument is a primitive, so no null check applies; it is stored boxed as an Integer to
     * match the case 2 cast.
     */
    private void a(int value) {
        this.f = 2;
        this.g = Integer.valueOf(value);
    }

    private void a(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.f = 6;
        this.g = value;
    }

    /**
     * Applies the same check-then-replace step as stream parsing, then adds the built element at
     * the end of k.
     */
    private void a(zzl.zza builderForValue) {
        if (!this.k.j()) {
            this.k = GeneratedMessageLite.a(this.k);
        }
        this.k.add((zzl) builderForValue.H());
    }

    private void a(zzz.zzb value) {
        if (value == null) {
            throw new NullPointerException();
        }
        m = value.a();
    }

    public static zza l() {
        return n.b();
    }

    public static Parser<zzo> m() {
        return n.e();
    }

    @Override
    protected final Object a(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            default:
                {
                    throw new UnsupportedOperationException();
                }
            case NEW_MUTABLE_INSTANCE:
                {
                    return new zzo();
                }
            case IS_INITIALIZED:
                {
                    return n;
                }
            // Calls g() on both lists; no other member is touched.
            case MAKE_IMMUTABLE:
                {
                    k.g();
                    l.g();
                    return null;
                }
            case NEW_BUILDER:
                {
                    return new zza();
                }
            // Scalars are passed with non-zero presence flags. j goes through the object overload,
            // and k and l through the list overload.
            case VISIT:
                {
                    Visitor visitor = (Visitor) arg0;
                    zzo other = (zzo) arg1;
                    h = visitor.a(h != 0L,
                            h,
                            other.h != 0L, other.h);
                    i = visitor.a(i != 0L,
                            i,
                            other.i != 0L, other.i);
                    j = (zzh) visitor.a(j, other.j);
                    k = visitor.a(k, other.k);
                    l = visitor.a(l, other.l);
                    m = visitor.a(m != 0,
                            m,
                            other.m != 0, other.m);
                    // The oneof is merged by other's case. For case 2 or 6 the visitor is told
                    // whether this message holds that same case; for case 0 it is told only
                    // whether this one is set at all.
                    switch (zzb.a(other.f)) {
                        case LOG_SOURCE:
                            g = visitor.b(f == 2,
                                    g,
                                    other.g);
                            break;
                        case LOG_SOURCE_NAME:
                            g = visitor.e(f == 6,
                                    g, other.g);
                            break;
                        case SOURCE_NOT_SET:
                            visitor.a(f != 0);
                            break;
                    }

                    // Applies only to the merge visitor: a non-zero case in other replaces f. For
                    // example, merging a case-6 message into a case-2 one leaves f at 6, with g
                    // set to whatever visitor.e returned.
                    if (visitor == MergeFromVisitor.a) {
                        if (other.f != 0) {
                            f = other.f;
                        }
                        e |= other.e;
                    }
                    return this;
                }
            // Tags are (field << 3) | wire type. Length-delimited tags are 10 (field 1), 26 (field
            // 3), 42 (field 5) and 50 (field 6). Varints are 16 (field 2), 32 (field 4), 64 (field
            // 8) and 72 (field 9).
            case MERGE_FROM_STREAM:
                {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.x();
                            switch (tag)
                            {
                                case 0:
                                    done = true;
                                    break;
                                // When j already exists, the newly read zzh is combined into a
                                // builder taken from it and rebuilt with R(), so a repeated field
                                // 1 merges.
                                case 10:
                                    {
                                        zzh.zza subBuilder = null;
                                        if (j != null) {
                                            subBuilder = (zzh.zza) j.b();
                                        }
                                        j = input.a(zzh.n(),
                                                extensionRegistry);
                                        if (subBuilder != null) {
                                            subBuilder.b(j);
                                            j = (zzh) subBuilder.R();
                                        }
                                        break;
                                    }
                                // Either oneof tag overwrites case and value together, so if both
                                // tags 16 and 50 appear, the one read later is kept.
                                case 16:
                                    {
                                        f = 2;
                                        g = Integer.valueOf(input.j());
                                        break;
                                    }
                                case 26:
                                    {
                                        // Each occurrence of tag 26 appends one parsed zzl, so
                                        // list order follows stream order.
                                        if (!k.j()) {
                                            k =
                                                    GeneratedMessageLite.a(k);
                                        }
                                        k.add(input.a(zzl.m(), extensionRegistry));
                                        break;
                                    }
                                case 32:
                                    {
                                        h = input.k();
                                        break;
                                    }
                                case 42:
                                    {
                                        if (!l.j()) {
                                            l =
                                                    GeneratedMessageLite.a(l);
                                        }
                                        l.add(input.d());
                                        break;
                                    }
                                case 50:
                                    {
                                        String s = input.w();
                                        f = 6;
                                        g = s;
                                        break;
                                    }
                                case 64:
                                    {
                                        i = input.k();
                                        break;
                                    }
                                case 72:
                                    {
                                        // The raw number is stored without being checked against
                                        // any zzz.zzb constant.
                                        int rawValue = input.f();
                                        m = rawValue;
                                        break;
                                    }
                                default:
                                    {
                                        // An unknown tag stops the loop only when input.e(tag)
                                        // returns false.
                                        if (!input.e(tag)) {
                                            done = true;
                                        }
                                        break;
                                    }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Here e is the caught exception, not the int field.
                            throw new RuntimeException(e.a(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(
                                    e.getMessage()).a(this));
                        }
                    }
                }
                // fall through
            case GET_DEFAULT_INSTANCE:
                {
                    return n;
                }
            // The volatile o and the re-check under the class lock mean only one parser is stored,
            // even if first calls race.
            case GET_PARSER:
                {
                    if (o == null) {
                        synchronized (zzo.class)
                        {
                            if (o == null) {
                                o =
                                        new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                                                n);
                            }
                        }
                    }
                    return o;
                }
        }
    }

    /**
     * Uses d as a cache, with -1 meaning not computed. Every term mirrors a branch in
     * a(CodedOutputStream), so the cached size matches the bytes written.
     */
    @Override
    public int c() {
        int size = this.d;
        if (size != -1) return size;

        size = 0;
        if (j != null) {
            size += CodedOutputStream.c(1, j == null ? zzh.l() : j);
        }
        // The cast is valid because f == 2 is only ever set together with an Integer g; likewise f
        // == 6 goes with a String.
        if (f == 2) {
            size += CodedOutputStream.h(
                    2, (int) ((Integer) g));
        }
        for (int i = 0; i < k.size(); i++) {
            size += CodedOutputStream.c(3, k.get(i));
        }

        if (h != 0L) {
            size += CodedOutputStream.f(4, h);
        }
        // Sums each byte string's own encoded size, then adds one tag byte per element. Field 5
        // with wire type 2 gives tag 42, which fits in one byte, so three elements add 3 bytes.
        // Field numbers above 15 need tags longer than one byte.
        int dataSize = 0;
        for (int i = 0; i < l.size(); i++) {
            dataSize += CodedOutputStream.b(l.get(i));
        }
        size += dataSize;
        size += 1 * l.size();
        if (f == 6) {
            size += CodedOutputStream.b(
                    6, f == 6 ? (String) g : "");
        }
        if (this.i != 0L) {
            size += CodedOutputStream.f(8, this.i);
        }
        // A message whose m equals DEFAULT's number omits field 9 entirely.
        if (m != zzz.zzb.DEFAULT.a()) {
            size += CodedOutputStream.f(9, m);
        }
        this.d = size;
        return size;
    }

    /**
     * Writes fields in ascending field-number order, 1, 2, 3, 4, 5, 6, 8, 9. List fields produce
     * one entry per element.
     */
    @Override
    public void a(CodedOutputStream output)
            throws IOException {
        if (j != null) {
            output.b(1, j == null ? zzh.l() : j);
        }
        if (f == 2) {
            output.c(2, (int) ((Integer) g));
        }
        for (int i = 0; i < k.size(); i++) {
            output.b(3, k.get(i));
        }
        if (h != 0L) {
            output.b(4, h);
        }
        // Each element gets its own field 5 entry in list order, which parsing tag 42 appends back
        // in the same order.
        for (int i = 0; i < l.size(); i++) {
            output.a(5, l.get(i));
        }
        if (f == 6) {
            output.a(6, f == 6 ? (String) g : "");
        }
        if (this.i != 0L) {
            output.b(8, this.i);
        }
        if (m != zzz.zzb.DEFAULT.a()) {
            output.a(9, m);
        }
    }

    private static volatile Parser<zzo> o;
}
