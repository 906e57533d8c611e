/*
 * Shows a profile name followed by optional markup tokens that become inline content. "[img
 * src=verified/]" and "[img src=dot/]" turn into tinted images sized to the line height. "[caption
 * src=TEXT/]" shows TEXT in the ContentPostTimeAppearance style with the markup shrunk to size
 * zero. The account setters build the marked-up string in updateContent, and the setText override
 * turns every text, from any source, into spans through buildSpannable.
 */
package com.norvofen.sociallayer.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ImageSpan;
import android.text.style.TextAppearanceSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.graphics.drawable.DrawableCompat;

import com.norvofen.everestdb.BusinessAccountInfo;
import com.norvofen.everestdb.EverestBusinessAccount;
import com.norvofen.everestdb.EverestUser;
import com.norvofen.everestdb.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ProfileNameView extends AppCompatTextView {
    private static final Spannable.Factory FACTORY = Spannable.Factory.getInstance();
    /**
     * Raw text before spans are added, reused by setBadgeColor to build the spans again with the
     * new colour.
     */
    private CharSequence text = "";
    private int badgeColor = Color.WHITE;
    /**
     * The verified badge is tinted only after setBadgeColor has been called; until then it keeps
     * the drawable's own colours.
     */
    private boolean hasBadgeColor = false;

    public ProfileNameView(Context context) {
        this(context, null);
    }

    public ProfileNameView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProfileNameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIncludeFontPadding(false);
    }

    private boolean applyImageBadges(Context context, Spannable spannable, float textHeight) {
        // \Q...\E quotes the bracketed markup literally, and the lazy group captures the name up
        // to the first "/]", so two tokens in one string match separately.
        Pattern pattern = Pattern.compile("\\Q[img src=\\E(.+?)\\Q/]\\E");
        Matcher matcher = pattern.matcher(spannable);
        boolean changed = false;
        while (matcher.find()) {
            // ImageSpans lying fully inside the token are removed so that a rebuild replaces them.
            // If any span reaches outside the token, the loop stops and this match gets no new
            // image.
            ImageSpan[] spans = spannable.getSpans(matcher.start(), matcher.end(), ImageSpan.class);
            boolean forceApply = true;
            for (ImageSpan span : spans) {
                if (spannable.getSpanStart(span) >= matcher.start() && spannable.getSpanEnd(span) <= matcher.end()) {
                    spannable.removeSpan(span);
                } else {
                    forceApply = false;
                    break;
                }
            }
            Drawable image = null;
            int imageRes = -1;
            boolean hasColor = true;
            int color = Color.WHITE;
            // The name is trimmed, so "[img src= dot /]" also picks the dot. Unknown names leave
            // imageRes at -1, so no image is made and the token stays as plain text.
            String content = spannable.subSequence(matcher.start(1), matcher.end(1)).toString().trim();
            switch (content) {
                case "verified":
                    imageRes = R.drawable.ic_verified;
                    // The dot, by contrast, always takes the current text colour.
                    color = badgeColor;
                    hasColor = hasBadgeColor;
                    break;
                case "dot":
                    imageRes = R.drawable.ic_dot;
                    color = getCurrentTextColor();
                    break;
            }
            if (imageRes != -1) {
                image = context.getResources().getDrawable(imageRes).mutate();
                image = DrawableCompat.wrap(image);
                if (hasColor) {
                    DrawableCompat.setTint(image, color);
                }
                // Keeps the aspect ratio at the line height: a 24x16 drawable at a line height of
                // 40 becomes 60x40.
                int drawableWidth = (int) ((float) image.getIntrinsicWidth() / image.getIntrinsicHeight() * textHeight);
                image.setBounds(0, 0, drawableWidth, (int) textHeight);
            }

            if (image != null && forceApply) {
                spannable.setSpan(new ImageSpan(image), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                changed = true;
            }
        }
        return changed;
    }

    public void setBadgeColor(int badgeColor) {
        this.badgeColor = badgeColor;
        this.hasBadgeColor = true;
        if (!TextUtils.isEmpty(text)) {
            setText(text, BufferType.SPANNABLE);
        }
    }

    private boolean applyCaptionStyles(Context context, Spannable spannable) {
        Pattern pattern = Pattern.compile("\\Q[caption src=\\E(.+?)\\Q/]\\E");
        Matcher matcher = pattern.matcher(spannable);
        boolean changed = false;
        while (matcher.find()) {
            // Same matching and span replacement as for images, but applied to text appearance
            // spans.
            TextAppearanceSpan[] spans = spannable.getSpans(matcher.start(), matcher.end(), TextAppearanceSpan.class);
            boolean forceApply = true;
            for (TextAppearanceSpan span : spans) {
                if (spannable.getSpanStart(span) >= matcher.start() && spannable.getSpanEnd(span) <= matcher.end()) {
                    spannable.removeSpan(span);
                } else {
                    forceApply = false;
                    break;
                }
            }

            if (forceApply) {
                spannable.setSpan(new TextAppearanceSpan(context, R.style.ContentPostTimeAppearance), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Zero-size spans over "[caption src=" and "/]" hide the markup, so "[caption
                // src=2h/]" shows only "2h" in the caption style.
                spannable.setSpan(new AbsoluteSizeSpan(0), matcher.start(), matcher.start(1), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new AbsoluteSizeSpan(0), matcher.end(1), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                changed = true;
            }
        }
        return changed;
    }

    private Spannable buildSpannable(Context context, CharSequence text, float textHeight) {
        Spannable spannable = FACTORY.newSpannable(text);
        applyImageBadges(context, spannable, textHeight);
        applyCaptionStyles(context, spannable);
        return spannable;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // The raw text is stored before spans are added, and the line height sets the badge
        // height; plain setText(CharSequence) calls also land here.
        this.text = text;
        super.setText(buildSpannable(getContext(), text, getLineHeight()), BufferType.SPANNABLE);
    }

    public void setUser(EverestUser user, String time) {
        updateContent(user.getDisplayName(), user.isVerified(), time);
    }

    private void updateContent(String name, boolean isVerified, String caption) {
        // For example, name "Shop", verified, with caption "2h" gives "Shop [img src=verified/]
        // [img src=dot/] [caption src=2h/]". With an empty caption, neither the dot nor the
        // caption is added.
        StringBuilder sb = new StringBuilder(name);
        if (isVerified) {
            sb.append(" ");
            sb.append("[img src=verified/]");
        }
        if (!TextUtils.isEmpty(caption)) {
            sb.append(" ");
            sb.append("[img src=dot/]");
            sb.append(" ");
            sb.append("[caption src=");
            sb.append(caption);
            sb.append("/]");
        }
        setText(sb);
    }

    public void setBusinessAccount(EverestBusinessAccount account, String time) {
        setBusinessAccountVerified(account, account.isVerified(), time);
    }

    /**
     * Takes the verified flag from the caller rather than from the account.
     */
    public void setBusinessAccountVerified(EverestBusinessAccount account, boolean isVerified, String time) {
        updateContent(account.getName(), isVerified, time);
    }

    public void setAccountInfo(BusinessAccountInfo accountInfo, String time) {
        setAccountInfoVerified(accountInfo, accountInfo.isVerified(), time);
    }

    public void setAccountInfoVerified(BusinessAccountInfo accountInfo, boolean isVerified, String time) {
        updateContent(accountInfo.getName(), isVerified, time);
    }
}
