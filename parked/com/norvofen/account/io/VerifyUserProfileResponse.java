package com.norvofen.account.io;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Protobuf lite message with no fields. Its encoding is always empty, and parsing only skips
 * unknown fields.
 */
public final class VerifyUserProfileResponse
    extends GeneratedMessageLite<VerifyUserProfileResponse, VerifyUserProfileResponse.Builder> implements VerifyUserProfileResponseOrBuilder {

  private VerifyUserProfileResponse() {
  }

  /**
   * There are no fields, so this writes nothing.
   */
  @Override
  public void a(CodedOutputStream output)
                      throws IOException {
  }

  @Override
  public int c() {
    // Uses the usual -1 cache convention in d, though the computed size is always 0.
    int size = d;
    if (size != -1) return size;

    size = 0;
    d = size;
    return size;
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
          com.norvofen.account.io.VerifyUserProfileResponse, Builder> implements
      com.norvofen.account.io.VerifyUserProfileResponseOrBuilder {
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
        return new com.norvofen.account.io.VerifyUserProfileResponse();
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
        com.norvofen.account.io.VerifyUserProfileResponse other = (com.norvofen.account.io.VerifyUserProfileResponse) arg1;
        // Merging has no effect, because there are no fields to copy.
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
            // Tag 0 ends the input. Every other tag is an unknown field passed to skip.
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
            // Checked parse errors are rethrown unchecked, carrying this partial message.
            throw new RuntimeException(e.a(this));
          } catch (IOException e) {
            throw new RuntimeException(
                (new InvalidProtocolBufferException(
                    e.getMessage())).a(this));
          } finally {
          }
        }
      }
      // The parse case falls through to here with no return of its own, so it returns the default
      // instance.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // The shared parser is created lazily once, using double-checked locking over the volatile
        // field.
        com.google.protobuf.Parser<com.norvofen.account.io.VerifyUserProfileResponse> PARSER = parser;
        if (PARSER == null) {
          synchronized (com.norvofen.account.io.VerifyUserProfileResponse.class) {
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


  private static final com.norvofen.account.io.VerifyUserProfileResponse DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new com.norvofen.account.io.VerifyUserProfileResponse();
    // Frees the shared default instance before it is handed out.
    DEFAULT_INSTANCE.g();
  }

  public static com.norvofen.account.io.VerifyUserProfileResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<com.norvofen.account.io.VerifyUserProfileResponse> parser;
}
