package com.norvofen.sociallayer.io;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Request to reply on a comment; field numbers start at 2, and the nested messages are left null
 * until set.
 */
public final class ReplyOnCommentRequest extends
  GeneratedMessageLite<
    ReplyOnCommentRequest,
    ReplyOnCommentRequest.Builder> implements
  ReplyOnCommentRequestOrBuilder {
  private ReplyOnCommentRequest() {
    commentId_ = "";
    threadId_ = "";
    referenceId_ = "";
  }

  private String commentId_;

  public String getCommentId() {
    return commentId_;
  }
  private void setCommentId(
          String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    commentId_ = value;
  }

  private String threadId_;

  public String getThreadId() {
    return threadId_;
  }
  private void setThreadId(
          String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    threadId_ = value;
  }

  private String referenceId_;

  public String getReferenceId() {
    return referenceId_;
  }
  private void setReferenceId(
          String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    referenceId_ = value;
  }

  private AccountInfo sender_;

  public AccountInfo getSender() {
    // An unset sender reads as the AccountInfo default instance and never as null, yet it is still
    // left off the wire.
    return sender_ == null ? AccountInfo.getDefaultInstance() : sender_;
  }

  private ReplyMessage reply_;

  public ReplyMessage getReply() {
    return reply_ == null ? ReplyMessage.getDefaultInstance() : reply_;
  }
  private void setReply(ReplyMessage value) {
    if (value == null) {
      throw new NullPointerException();
    }
    reply_ = value;

  }
  /**
   * Stores a built copy of the builder's message, so later edits to that builder do not reach this
   * field.
   */
  private void setReply(
          ReplyMessage.Builder builderForValue) {
    reply_ = builderForValue.H();
  }

  private int messageType_;

  private void setMessageType(MessageType value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Only the enum's number is stored; an unknown number that came off the wire stays as it is.
    messageType_ = value.a();

  }

  private AccountInfo recipient_;

  public AccountInfo getRecipient() {
    return recipient_ == null ? AccountInfo.getDefaultInstance() : recipient_;
  }
  private void setRecipient(AccountInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    recipient_ = value;

  }

  public static ReplyOnCommentRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public void a(CodedOutputStream output)
                      throws IOException {
    if (!commentId_.isEmpty()) {
      output.a(2, getCommentId());
    }
    if (!threadId_.isEmpty()) {
      output.a(3, getThreadId());
    }
    if (!referenceId_.isEmpty()) {
      output.a(4, getReferenceId());
    }
    // Message fields are written only when set, so a set but empty sender still goes out as a
    // zero-length field 5.
    if (sender_ != null) {
      output.b(5, getSender());
    }
    if (reply_ != null) {
      output.b(6, getReply());
    }
    // TEXT is treated as the default and left off the wire, which holds only if its number is 0,
    // the value the merge tests against.
    if (messageType_ != MessageType.TEXT.a()) {
      output.a(7, messageType_);
    }
    if (recipient_ != null) {
      output.b(8, getRecipient());
    }
  }

  public static final class Builder extends
    GeneratedMessageLite.Builder<
      ReplyOnCommentRequest, Builder> implements
    ReplyOnCommentRequestOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder setThreadId(
            String value) {
      b();

      ((ReplyOnCommentRequest) c)
              .setThreadId(value);
      return this;
    }

    public Builder setCommentId(
            String value) {
      b();

      ((ReplyOnCommentRequest) c)
              .setCommentId(value);
      return this;
    }

    public Builder setReferenceId(
            String value) {
      b();

      ((ReplyOnCommentRequest) c)
              .setReferenceId(value);
      return this;
    }

    public Builder setReply(ReplyMessage value) {
      b();

      ((ReplyOnCommentRequest) c)
              .setReply(value);
      return this;
    }

    public Builder setReply(
            ReplyMessage.Builder builderForValue) {
      b();

      ((ReplyOnCommentRequest) c)
              .setReply(builderForValue);
      return this;
    }

    public Builder setMessageType(MessageType value) {
      b();

      ((ReplyOnCommentRequest) c)
              .setMessageType(value);
      return this;
    }

    public Builder setRecipient(AccountInfo value) {
      b();

      ((ReplyOnCommentRequest) c)
              .setRecipient(value);
      return this;
    }
  }

  private static final ReplyOnCommentRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ReplyOnCommentRequest();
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
        return new ReplyOnCommentRequest();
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
        ReplyOnCommentRequest other = (ReplyOnCommentRequest) arg1;
        commentId_ = visitor.a(!commentId_.isEmpty(), commentId_,
            !other.commentId_.isEmpty(), other.commentId_);
        threadId_ = visitor.a(!threadId_.isEmpty(), threadId_,
            !other.threadId_.isEmpty(), other.threadId_);
        referenceId_ = visitor.a(!referenceId_.isEmpty(), referenceId_,
            !other.referenceId_.isEmpty(), other.referenceId_);
        sender_ = visitor.a(sender_, other.sender_);
        reply_ = visitor.a(reply_, other.reply_);
        // An enum number of 0 counts as unset, so it never replaces another value during a merge.
        messageType_ = visitor.a(messageType_ != 0, messageType_,
            other.messageType_ != 0, other.messageType_);
        recipient_ = visitor.a(recipient_, other.recipient_);
        if (visitor == MergeFromVisitor.a) {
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
              case 18: {
                String s = input.w();

                commentId_ = s;
                break;
              }
              case 26: {
                String s = input.w();

                threadId_ = s;
                break;
              }
              case 34: {
                String s = input.w();

                referenceId_ = s;
                break;
              }
              // A repeated sender field is merged into the earlier value instead of replacing it,
              // in line with proto3 rules.
              case 42: {
                AccountInfo.Builder subBuilder = null;
                if (sender_ != null) {
                  subBuilder = sender_.b();
                }
                sender_ = input.a(AccountInfo.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.b(sender_);
                  sender_ = subBuilder.R();
                }

                break;
              }
              case 50: {
                ReplyMessage.Builder subBuilder = null;
                if (reply_ != null) {
                  subBuilder = reply_.b();
                }
                reply_ = input.a(ReplyMessage.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.b(reply_);
                  reply_ = subBuilder.R();
                }

                break;
              }
              // Field 7 is a varint, so its tag is (7<<3)|0 = 56.
              case 56: {
                messageType_ = input.f();
                break;
              }
              case 66: {
                AccountInfo.Builder subBuilder = null;
                if (recipient_ != null) {
                  subBuilder = recipient_.b();
                }
                recipient_ = input.a(AccountInfo.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.b(recipient_);
                  recipient_ = subBuilder.R();
                }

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
        if (PARSER == null) {
          synchronized (ReplyOnCommentRequest.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<>(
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
  public int c() {
    // Cached size; for example a commentId of "abc" adds 1 tag byte, 1 length byte and 3 data
    // bytes, 5 in all.
    int size = d;
    if (size != -1) return size;

    size = 0;
    if (!commentId_.isEmpty()) {
      size += CodedOutputStream
        .b(2, getCommentId());
    }
    if (!threadId_.isEmpty()) {
      size += CodedOutputStream
        .b(3, getThreadId());
    }
    if (!referenceId_.isEmpty()) {
      size += CodedOutputStream
        .b(4, getReferenceId());
    }
    if (sender_ != null) {
      size += CodedOutputStream
        .c(5, getSender());
    }
    if (reply_ != null) {
      size += CodedOutputStream
        .c(6, getReply());
    }
    if (messageType_ != MessageType.TEXT.a()) {
      size += CodedOutputStream
        .f(7, messageType_);
    }
    if (recipient_ != null) {
      size += CodedOutputStream
        .c(8, getRecipient());
    }
    d = size;
    return size;
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.b();
  }

  private static volatile Parser<ReplyOnCommentRequest> PARSER;
}
