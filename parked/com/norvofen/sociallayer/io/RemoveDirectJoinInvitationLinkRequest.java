/*
 * Lite protocol-buffer message with one string field, link, as field number 1. A single dispatch
 * method answers runtime requests for new instances, builders, merging, stream parsing and the
 * shared parser. Sizing and writing both skip an empty link, so the default message has size 0 and
 * writes nothing. One default instance, built at class load, backs the builder, the parser and
 * getDefaultInstance.
 */
package com.norvofen.sociallayer.io;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class RemoveDirectJoinInvitationLinkRequest extends
  GeneratedMessageLite<
    RemoveDirectJoinInvitationLinkRequest,
    RemoveDirectJoinInvitationLinkRequest.Builder> implements
  RemoveDirectJoinInvitationLinkRequestOrBuilder {
  private RemoveDirectJoinInvitationLinkRequest() {
    // Starting link as empty rather than null keeps the isEmpty calls in writing, sizing and
    // merging from failing.
    link_ = "";
  }

  private String link_;

  public String getLink() {
    return link_;
  }

  @Override
  public void a(CodedOutputStream output)
      throws IOException {
    // An empty link is the field's default and is left out, matching the size computed in c.
    if (!link_.isEmpty()) {
      output.a(1, getLink());
    }
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
          RemoveDirectJoinInvitationLinkRequest, Builder> implements
      RemoveDirectJoinInvitationLinkRequestOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  private static final RemoveDirectJoinInvitationLinkRequest DEFAULT_INSTANCE;

  static {
    // Builder passes this instance to its superclass, and the parser is created from it.
    DEFAULT_INSTANCE = new RemoveDirectJoinInvitationLinkRequest();
    DEFAULT_INSTANCE.g();
  }

  // Single entry point the lite runtime uses for creating, merging, parsing and parser lookup.
  @Override
  protected final Object a(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new RemoveDirectJoinInvitationLinkRequest();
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
        RemoveDirectJoinInvitationLinkRequest other = (RemoveDirectJoinInvitationLinkRequest) arg1;
        // Each side's non-empty flag is passed with its value, and whatever the visitor returns
        // becomes the new link.
        link_ = visitor.a(!link_.isEmpty(), link_,
            !other.link_.isEmpty(), other.link_);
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
              // Tag 0 marks the end of input and stops the loop.
              case 0:
                done = true;
                break;
              default: {
                if (!input.e(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 10 is field 1 with the length-delimited wire type (1 << 3 | 2); a later
              // occurrence replaces an earlier link.
              case 10: {
                String s = input.w();

                link_ = s;
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Parse failures are rethrown unchecked because this method declares no checked
            // exceptions.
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
        // Double-checked locking on the volatile PARSER creates the parser once even under
        // concurrent first calls.
        if (PARSER == null) {
          synchronized (RemoveDirectJoinInvitationLinkRequest.class) {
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
    // A value of -1 in d means the size is not yet computed; otherwise the stored size is returned
    // unchanged.
    int size = d;
    if (size != -1) return size;

    size = 0;
    // Example: with an empty link nothing is added and the stored size is 0.
    if (!link_.isEmpty()) {
      size += CodedOutputStream
          .b(1, getLink());
    }
    d = size;
    return size;
  }

  public static RemoveDirectJoinInvitationLinkRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<RemoveDirectJoinInvitationLinkRequest> PARSER;
}
