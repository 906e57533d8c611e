/*
 * Splits an article's HTML into a list of StoryCard blocks: paragraphs, images with an optional
 * video link, YouTube embeds and audio clips, plus one trailing spacing card. tokenize scans tags
 * with tagPattern and cuts the HTML at each img tag, YouTube iframe, mp3 link or audio element.
 * The text between these cuts becomes "para-" tokens, with any unclosed tags closed by
 * closeOpenTags. parseStory turns each prefixed token into a card, drops paragraphs with no
 * visible text, and splits paragraphs of 300 or more characters at line breaks. Media tokens can
 * carry a second value after "@@@".
 */
package com.norvofen.now.events;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HtmlToStoryParser {
    /**
     * Matches one whole tag; quoted attribute values may contain '>' without ending the match.
     */
    private static Pattern tagPattern = Pattern.compile("<(\"[^\"]*\"|'[^']*'|[^'\">])*>");
    /**
     * Group 2 is the value without its quotes and stops at a space or quote; for src="a.jpg" it is
     * a.jpg.
     */
    private static Pattern srcPattern = Pattern.compile("src\\s*=\\s*([\"'])?([^ \"']*)");
    private static Pattern hrefPattern = Pattern.compile("href\\s*=\\s*([\"'])?([^ \"']*)");
    private static Pattern videoPattern = Pattern.compile("ta-insert-video\\s*=\\s*([\"'])?([^ \"']*)");

    /**
     * The lookbehind matches only the part after watch?v=, /videos/ or embed/, stopping at #, & or
     * ?. It only tests whether an iframe is a YouTube embed, and the token keeps the full src.
     */
    private static Pattern youtubePattern = Pattern.compile("(?<=watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*");
    private static Pattern closingTagPattern = Pattern.compile("</[a-zA-Z]+>");

    static {
        Pattern.compile("<img[^>]+src\\s*=\\s*['\"]([^'\"]+)['\"][^>]*>");
    }

    /**
     * Paragraphs under 300 characters pass through unchanged. Longer ones are rebuilt from their
     * <br>-separated segments, and a card is closed once its collected text passes 300 characters.
     * Example: segments of 200, 150 and 50 characters give a 354-character card (200 + <br> + 150)
     * and a last card holding the 50 characters plus a trailing <br>.
     */
    private static List<StoryCard> splitLongParagraph(StoryCard card) {
        List<StoryCard> result = new ArrayList<>();
        String paragraph = card.getContent();
        if (TextUtils.isEmpty(paragraph) || paragraph.length() < 300) {
            result.add(card);
            return result;
        }
        // Both <br/> and <br> count as breaks; other spellings such as <br /> are not split on.
        String htmlText = paragraph.replaceAll("<br/>", "<br>");
        String[] paragraphSplits = htmlText.split("<br>");
        StringBuilder currentPara = new StringBuilder();
        for (int i = 0; i < paragraphSplits.length; i++) {
            String segment = paragraphSplits[i].trim();
            // Blank segments are skipped, so runs of breaks collapse into one.
            if (!TextUtils.isEmpty(segment)) {
                currentPara.append(segment);
                if (currentPara.length() > 300) {
                    StoryCard storyCard = new StoryCard();
                    storyCard.setType(StoryCard.TYPE.PARAGRAPH);
                    storyCard.setContent(currentPara.toString());
                    result.add(storyCard);
                    currentPara = new StringBuilder();
                } else {
                    currentPara.append("<br>");
                }
            }
        }
        if (currentPara.length() > 0) {
            StoryCard storyCard = new StoryCard();
            storyCard.setType(StoryCard.TYPE.PARAGRAPH);
            storyCard.setContent(currentPara.toString());
            result.add(storyCard);
        }
        return result;
    }

    /**
     * The result always ends with one SPACING card, even for empty input, because an empty string
     * yields no tokens.
     */
    public static List<StoryCard> parseStory(String html) {
        List<StoryCard> result = new LinkedList<>();
        List<String> tokens = tokenize(html);
        for (String token : tokens) {
            StoryCard storyCard = null;
            if (token.startsWith("para-")) {
                // Drops empty element pairs like <p></p>; textOnly strips all tags so paragraphs holding
                // only markup are skipped.
                String paragraphHtml = token.replaceFirst("para-", "").replaceAll("<([^>]*)>\\s*</\\1>", "");
                // textOnly strips tags only to test for visible text; the card keeps the markup.
                String textOnly = paragraphHtml.replaceAll("<(?!\\/(?=>|\\s.*>))\\/?.*?>", "");
                if (!TextUtils.isEmpty(paragraphHtml) && !textOnly.trim().isEmpty()) {
                    storyCard = new StoryCard();
                    storyCard.setType(StoryCard.TYPE.PARAGRAPH);
                    storyCard.setContent(paragraphHtml.trim());
                }
            } else if (token.startsWith("img-")) {
                storyCard = new StoryCard();
                storyCard.setType(StoryCard.TYPE.IMAGE);
                // A token img-a.jpg@@@v.mp4 gives image URL a.jpg and video URL v.mp4.
                String[] strings = token.replaceFirst("img-", "").split("@@@");
                storyCard.setImageUrl(strings[0]);
                if (strings.length > 1) {
                    storyCard.setVideoUrl(strings[1]);
                }
            } else if (token.startsWith("youtube-")) {
                storyCard = new StoryCard();
                storyCard.setType(StoryCard.TYPE.YOUTUBE);
                storyCard.setMediaUrl(token.replaceFirst("youtube-", ""));
            } else if (token.startsWith("audio-")) {
                storyCard = new StoryCard();
                storyCard.setType(StoryCard.TYPE.AUDIO);
                // The first part is the audio URL and the optional second part is its title.
                String[] strings = token.replaceFirst("audio-", "").split("@@@");
                storyCard.setMediaUrl(strings[0]);
                if (strings.length > 1) {
                    storyCard.setAudioTitle(strings[1]);
                }
            }


            if (storyCard != null) {
                if (storyCard.getType() == StoryCard.TYPE.PARAGRAPH) {
                    // Only paragraphs go through splitLongParagraph; media cards are added as they
                    // are.
                    List<StoryCard> splits = splitLongParagraph(storyCard);
                    result.addAll(splits);
                } else {
                    result.add(storyCard);
                }
            }
        }
        StoryCard storyCard = new StoryCard();
        storyCard.setType(StoryCard.TYPE.SPACING);
        result.add(storyCard);

        List<String> paraEndings = new ArrayList<>();
        for (StoryCard card : result) {
            if (card.getType() == StoryCard.TYPE.PARAGRAPH) {
                paraEndings.add(card.getContent().substring(Math.max(0, card.getContent().length() - 10)));
            }
        }
        return result;
    }

    // Splits the html into tokens prefixed with "para-", "img-", "youtube-" or "audio-"
    private static List<String> tokenize(String html) {
        // start marks the end of the last consumed media element; the text from there up to the
        // next media tag becomes a paragraph.
        List<String> tokens = new LinkedList<>();
        Matcher matcher = tagPattern.matcher(html);
        int start = 0;
        String currentTag;
        while (matcher.find()) {
            int mStart = matcher.start();
            int mEnd = matcher.end();
            // Skips tags inside an element already consumed, such as the inner tags of an a or
            // audio element whose end was moved forward.
            if (mStart < start) {
                continue;
            }
            currentTag = html.substring(mStart, mEnd);
            String tagName = getTagName(currentTag);
            // getTagName appends 0 to opening tags, so "img0" matches any opening img tag.
            if (tagName.equals("img0")) {
                String paragraph = html.substring(start, mStart);
                paragraph = closeOpenTags(paragraph);
                if (!paragraph.trim().isEmpty()) {
                    tokens.add("para-" + paragraph);
                }
                //paragraph handled

                String imgTag = html.substring(mStart, mEnd);
                String src = extractAttribute(imgTag, srcPattern);
                // The optional ta-insert-video value is appended after "@@@" and later becomes the
                // card's video URL.
                String videoUrl = extractAttributeValue(imgTag, videoPattern, "ta-insert-video");
                String imgUrl = "img-" + src;
                if (!TextUtils.isEmpty(videoUrl)) {
                    imgUrl += "@@@" + videoUrl;
                }
                tokens.add(imgUrl);
                start = mEnd;
            } else if (tagName.equals("iframe0")) {
                String iframe = html.substring(mStart, mEnd);
                Matcher tubeMatcher = youtubePattern.matcher(iframe);
                // Iframes with no matching YouTube path are not cut out and stay inside the
                // surrounding paragraph text.
                if (tubeMatcher.find()) {
                    String paragraph = html.substring(start, mStart);
                    paragraph = closeOpenTags(paragraph);
                    if (!paragraph.trim().isEmpty()) {
                        tokens.add("para-" + paragraph);
                    }
                    //paragraph handled
                    String tubeLink = "youtube-" + extractAttribute(html.substring(mStart, mEnd), srcPattern);
                    tokens.add(tubeLink);
                    start = mEnd;
                }
            } else if (tagName.equals("a0") || tagName.equals("audio0")) {

                String paragraph = html.substring(start, mStart);
                String element = html.substring(mStart, mEnd);
                String audioSrc = "";
                if (tagName.equals("a0")) {
                    // Gets the element from this tag to its closing tag or to the first "/>", or
                    // null when neither exists.
                    String audioLink = extractElement(html.substring(mStart), tagName);
                    String href = extractAttributeValue(element, hrefPattern, "href");
                    // Only hrefs ending in mp3 become audio; the link text, with its tags removed,
                    // becomes the title.
                    if (!TextUtils.isEmpty(href) && href.endsWith("mp3") && audioLink != null) {

                        String audioA = audioLink.replaceAll(tagPattern.toString(), "");
                        if (!TextUtils.isEmpty(audioA)) audioSrc = href + "@@@" + audioA.trim();
                        else audioSrc = href;
                        // Moving mEnd to the end of the whole a element makes start skip its inner
                        // text and closing tag.
                        mEnd = mStart + audioLink.length();
                    }

                } else if (tagName.equals("audio0")) {
                    String audioElement = extractElement(html.substring(mStart), tagName);
                    if (!TextUtils.isEmpty(audioElement)) {
                        Matcher m = srcPattern.matcher(audioElement);
                        List<String> aSrcs = new ArrayList<>();
                        while (m.find()) {
                            String link = audioElement.substring(m.start(), m.end());
                            link = extractAttribute(link, srcPattern);
                            aSrcs.add(link);
                        }


                        audioSrc = "";
                        // With several mp3 sources the last one wins, each paired with the
                        // element's tag-free text as the title.
                        for (String aSrc : aSrcs) {
                            if (aSrc.endsWith("mp3")) {
                                String audioA = audioElement.replaceAll(tagPattern.toString(), "");
                                if (!TextUtils.isEmpty(audioA))
                                    audioSrc = aSrc + "@@@" + audioA.trim();
                                else audioSrc = aSrc;
                            }
                        }
                        mEnd = mStart + audioElement.length();
                    }

                }
                // With no mp3 found, start is not moved, so the tag remains part of the next
                // paragraph.
                if (TextUtils.isEmpty(audioSrc)) {
                    continue;
                }
                paragraph = closeOpenTags(paragraph);
                if (!paragraph.trim().isEmpty()) {
                    tokens.add("para-" + paragraph);
                }
                //paragraph handled
                audioSrc = "audio-" + audioSrc;
                tokens.add(audioSrc);
                start = mEnd;
            }
        }
        // Text after the last media element becomes the final paragraph.
        String paragraph = html.substring(start);
        paragraph = closeOpenTags(paragraph);
        if (!paragraph.trim().isEmpty()) {
            tokens.add("para-" + paragraph);
        }
        return tokens;
    }


    // Returns the tag name suffixed with 1 for a closing tag and 0 otherwise
    private static String getTagName(String startTag) {
        // Examples: "</p>" gives "p1", "<a href=x>" gives "a0" and "<b>" gives "b0"; any exception
        // gives null.
        try {
            if (closingTagPattern.matcher(startTag).find()) {
                return "" + startTag.trim().substring(2, startTag.length() - 1) + 1;
            } else if (startTag.indexOf(" ") > -1) {
                return "" + startTag.trim().substring(1, startTag.indexOf(" ")) + 0;
            } else {
                return "" + startTag.trim().substring(1, startTag.length() - 1) + 0;
            }
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Both end positions are searched from the start of html, and the nearer of "</name>" and any
     * "/>" wins. Returns null when neither occurs.
     */
    private static String extractElement(String html, String openingStartTag) {
        String result;
        if (openingStartTag.endsWith("0"))
            openingStartTag = openingStartTag.substring(0, openingStartTag.length() - 1);
        int start = html.indexOf("<" + openingStartTag);
        int endClosing = Integer.MAX_VALUE;
        int endSelf = Integer.MAX_VALUE;
        if (html.indexOf("/>") >= 0) {
            endSelf = html.indexOf("/>") + "/>".length();
        }

        if (html.indexOf("</" + openingStartTag + ">") >= 0) {
            endClosing = html.indexOf("</" + openingStartTag + ">") + ("</" + openingStartTag + ">").length();

        }
        int end = Math.min(endClosing, endSelf);
        if (end != Integer.MAX_VALUE) {
            result = html.substring(start, end);
        } else {
            result = null;
        }
        return result;
    }

    /**
     * Closes tags left open in a fragment. For a closing tag with nothing open, it puts a matching
     * opening tag in front of the text before it. Example: "<b>hi" becomes "<b>hi</b>", and
     * "hi</i>" becomes "<i>hi</i>".
     */
    public static String closeOpenTags(String html) {
        Matcher matcher = tagPattern.matcher(html);
        Stack<String> tags = new Stack<>();
        String closedHtml = "";
        String openSegment = "";
        int start = 0;
        while (matcher.find()) {
            openSegment += html.substring(start, matcher.end());
            start = matcher.end();

            String tag = html.substring(matcher.start(), matcher.end());

            tag = getTagName(tag);
            if (tag != null) {
                // Void tags like <br> and self-closing tags are not pushed, so they get no closers.
                if (tag.endsWith("0")) {
                    if (!tag.equals("br0") && !matcher.group().endsWith("/>")) {
                        tags.push(tag);
                    }
                } else if (tags.isEmpty()) {
                    String unexpectedClosedTag = "<" + tag.substring(0, tag.length() - 1) + ">";
                    closedHtml += unexpectedClosedTag + openSegment;
                    openSegment = "";
                } else if (tags.peek().equals(tag.substring(0, tag.length() - 1) + "0")) {
                    tags.pop();
                }
            }
        }
        String result = closedHtml + openSegment;
        if (start < html.length())
            result += html.substring(start);
        // Remaining tags are closed innermost first, since the stack pops them in reverse order of
        // opening.
        while (!tags.isEmpty()) {
            String tag = tags.pop();
            result = result + "</" + tag.substring(0, tag.length() - 1) + ">";
        }
        return result;
    }

    /**
     * Returns group 2 of the first match, or "" when the attribute is absent.
     */
    private static String extractAttribute(String element, Pattern pattern) {
        Matcher matcher = pattern.matcher(element);
        if (matcher.find()) {
            String result = matcher.group(2);
            // Only the attribute value is taken, without the name, quotes or spaces.
            result = result.replaceAll("src=\"", "");
            return result;
        }
        return "";
    }

    /**
     * Like extractAttribute, but removes key=" using the given attribute name; returns "" when
     * there is no match.
     */
    private static String extractAttributeValue(String element, Pattern pattern, String key) {
        Matcher matcher = pattern.matcher(element);
        if (matcher.find()) {
            String result = matcher.group(2);
            result = result.replaceAll(key + "=\"", "");
            return result;
        }
        return "";
    }
}
