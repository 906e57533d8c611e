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
import java.util.Map;

/**
 * Reply body made of a text string as field 1 and a string-to-string metadata map as field 2.
 */
public final class ReplyMessage extends
  GeneratedMessageLite<
    ReplyMessage,
    ReplyMessage.Builder> implements
  ReplyMessageOrBuilder {
  private ReplyMessage() {
    text_ = "";
  }

  private int bitField0_;

  private String text_;

  public String getText() {
    return text_;
  }
  private void setText(
          String value) {
    // A null text is rejected so the field is never null and the isEmpty checks cannot throw.
    if (value == null) {
      throw new NullPointerException();
    }

    text_ = value;
  }

  private static final class MetadataDefaultEntryHolder {
    /**
     * This template entry holds empty key and value defaults, and each map pair is written and
     * read through it.
     */
    static final MapEntryLite<
            String, String> defaultEntry =
            MapEntryLite
                    .a(WireFormat.FieldType.STRING,
                            "",
                            WireFormat.FieldType.STRING,
                            "");
  }
  private MapFieldLite<
      String, String> metadata_ = MapFieldLite.e();
  private MapFieldLite<String, String>
  internalGetMetadata() {
    return metadata_;
  }

  public static ReplyMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public void a(CodedOutputStream output)
                      throws IOException {
    if (!text_.isEmpty()) {
      output.a(1, getText());
    }
    // Every map pair is written as its own length-delimited entry under field 2, one per key.
    for (Map.Entry<String, String> entry
         : internalGetMetadata().entrySet()) {
      MetadataDefaultEntryHolder.defaultEntry.a(
          output, 2, entry.getKey(), entry.getValue());
    }
  }
  @Override
  public int c() {
    int size = d;
    if (size != -1) return size;

    size = 0;
    if (!text_.isEmpty()) {
      size += CodedOutputStream
        .b(1, getText());
    }
    for (Map.Entry<String, String> entry
         : internalGetMetadata().entrySet()) {
      size += MetadataDefaultEntryHolder.defaultEntry
          .a(2, entry.getKey(), entry.getValue());
    }
    d = size;
    return size;
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.b();
  }

  public static Parser<ReplyMessage> parser() {
    return DEFAULT_INSTANCE.e();
  }

  public static final class Builder extends
    GeneratedMessageLite.Builder<
      ReplyMessage, Builder> implements
    ReplyMessageOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    public Builder setText(
            String value) {
      b();

      ((ReplyMessage) c)
              .setText(value);
      return this;
    }
  }

  private static final ReplyMessage DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ReplyMessage();
    DEFAULT_INSTANCE.g();
  }

  // Single entry point the lite runtime uses for creating, merging, parsing and parser lookup.
  @Override
  @SuppressWarnings("unchecked")
  protected final Object a(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ReplyMessage();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // The map is frozen when the message becomes immutable, so later puts on a built message
        // fail.
        metadata_.c();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        ReplyMessage other = (ReplyMessage) arg1;
        text_ = visitor.a(!text_.isEmpty(), text_,
            !other.text_.isEmpty(), other.text_);
        metadata_ = visitor.a(
            metadata_, other.internalGetMetadata());
        if (visitor == MergeFromVisitor.a) {
          // bitField0_ is combined only on a stream merge.
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            int tag = input.x();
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
                String s = input.w();

                text_ = s;
                break;
              }
              // Field 2 as length-delimited gives (2<<3)|2 = 18; when a key repeats, the later
              // entry replaces the earlier one.
              case 18: {
                // The shared empty map is immutable, so it is copied into a mutable one before the
                // first entry is added.
                if (!metadata_.b()) {
                  metadata_ = metadata_.d();
                }
                MetadataDefaultEntryHolder.defaultEntry.a(
                    metadata_,
                    input, extensionRegistry);
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e.a(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).a(this));
          } finally {
          }
        }
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        if (ReplyMessage.parser == null) {
          synchronized (ReplyMessage.class) {
            if (ReplyMessage.parser == null) {
              ReplyMessage.parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
            }
          }
        }
        return ReplyMessage.parser;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static volatile Parser<ReplyMessage> parser;

}
