package com.norvofen.sociallayer.io;

import com.google.protobuf.Internal;

/**
 * Wire values for a reaction; UNRECOGNIZED stands for any number with no constant of its own.
 */
public enum ReactionType
  implements Internal.EnumLite {
  /**
   * <code>NONE = 0;</code>
   */
  NONE(0),
  /**
   * <code>LIKE = 1;</code>
   */
  LIKE(1),
  /**
   * <code>DISLIKE = 2;</code>
   */
  DISLIKE(2),
  /**
   * <code>COMMENT = 3;</code>
   */
  COMMENT(3),
  /**
   * <code>UNLIKE = 4;</code>
   */
  UNLIKE(4),
  /**
   * <code>UNDISLIKE = 5;</code>
   */
  UNDISLIKE(5),
  /**
   * <code>VIEW = 6;</code>
   */
  VIEW(6),
  /**
   * <code>SPAM = 7;</code>
   */
  SPAM(7),
  /**
   * <code>REPLY = 8;</code>
   */
  REPLY(8),
  UNRECOGNIZED(-1),
  ;

  static {
    // Number-to-constant lookup map for the lite runtime.
    new Internal.EnumLiteMap<ReactionType>() {
      @Override
      public ReactionType a(int number) {
        return ReactionType.forNumber(number);
      }
    };
  }

  @Override
  public final int a() {
    return value;
  }

  /**
   * Maps a wire number to its constant; numbers outside 0 to 8, including -1, give null rather
   * than UNRECOGNIZED.
   */
  public static ReactionType forNumber(int value) {
    switch (value) {
      case 0:
        return NONE;
      case 1:
        return LIKE;
      case 2:
        return DISLIKE;
      case 3:
        return COMMENT;
      case 4:
        return UNLIKE;
      case 5:
        return UNDISLIKE;
      case 6:
        return VIEW;
      case 7:
        return SPAM;
      case 8:
        return REPLY;
      default:
        return null;
    }
  }

  private final int value;

  private ReactionType(int value) {
    this.value = value;
  }
}
