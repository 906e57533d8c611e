package com.norvofen.account.io;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Protobuf lite message with no fields. It serialises to zero bytes, and any bytes parsed into it
 * are only skipped as unknown fields.
 */
public final class VerifyBusinessAccountResponse
    extends GeneratedMessageLite<VerifyBusinessAccountResponse, VerifyBusinessAccountResponse.Builder> implements VerifyBusinessAccountResponseOrBuilder {

  private VerifyBusinessAccountResponse() {
  }

  /**
   * There are no fields, so nothing is written and the encoded form is always empty.
   */
  @Override
  public void a(CodedOutputStream output)
                      throws IOException {
  }

  @Override
  public int c() {
    // Uses the same -1 cache convention in d as other lite messages, even though the size is
    // always 0.
    int size = d;
    if (size != -1) return size;

    size = 0;
    d = size;
    return size;
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
          com.norvofen.account.io.VerifyBusinessAccountResponse, Builder> implements
      com.norvofen.account.io.VerifyBusinessAccountResponseOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object a(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.norvofen.account.io.VerifyBusinessAccountResponse();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        com.norvofen.account.io.VerifyBusinessAccountResponse other = (com.norvofen.account.io.VerifyBusinessAccountResponse) arg1;
        // There are no fields, so merging leaves this message as it was.
        if (visitor == GeneratedMessageLite.MergeFromVisitor
            .a) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            // Only tag 0, the end of input, ends the loop normally. Every other tag is an unknown
            // field to skip.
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
            }
          } catch (InvalidProtocolBufferException e) {
            // Parse errors come out unchecked, carrying this partial message, because the dispatch
            // method cannot throw checked exceptions.
            throw new RuntimeException(e.a(this));
          } catch (IOException e) {
            throw new RuntimeException(
                (new InvalidProtocolBufferException(
                    e.getMessage())).a(this));
          } finally {
          }
        }
      }
      // The parse case has no return and falls through to here, returning the default instance.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Lazy parser creation uses double-checked locking on the class, with the volatile field
        // for safe publication.
        com.google.protobuf.Parser<com.norvofen.account.io.VerifyBusinessAccountResponse> PARSER = parser;
        if (PARSER == null) {
          synchronized (com.norvofen.account.io.VerifyBusinessAccountResponse.class) {
            PARSER = parser;
            if (PARSER == null) {
              parser =
                  PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final com.norvofen.account.io.VerifyBusinessAccountResponse DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new com.norvofen.account.io.VerifyBusinessAccountResponse();
    // Frees the shared default instance that builders and the parser copy from.
    DEFAULT_INSTANCE.g();
  }

  public static com.norvofen.account.io.VerifyBusinessAccountResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<com.norvofen.account.io.VerifyBusinessAccountResponse> parser;
}
