package com.norvofen;

import android.os.Build;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvofen.library.util.LanguageUtility;
import com.norvofen.library.util.Utility;

/**
 * Helpers for the app's text and media views.
 */
public class HamroUtils {

    /**
     * Html text on the view, with its links clickable.
     */
    public static void setHtmlText(TextView textView, String html) {
        textView.setText(html == null ? null : fromHtml(html));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static void setFormattedText(TextView textView, String html) {
        setHtmlText(textView, html);
    }

    /**
     * Text in the interface language on the view.
     */
    public static void setText(TextView textView, String text) {
        textView.setText(LanguageUtility.getLocalizedString(text));
    }

    /**
     * Sets the view's width and height in px.
     */
    public static void setViewSize(View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, height);
        } else {
            params.width = width;
            params.height = height;
        }
        view.setLayoutParams(params);
    }

    /**
     * The thumbnail of a YouTube video, or null for a video elsewhere.
     */
    public static String getVideoThumbnail(String videoUrl) {
        String id = videoUrl == null ? null : Utility.extractYoutubeId(videoUrl);
        return id == null || id.isEmpty() ? null : "https://img.youtube.com/vi/" + id + "/hqdefault.jpg";
    }

    @SuppressWarnings("deprecation")
    private static CharSequence fromHtml(String html) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT);
        }
        return Html.fromHtml(html);
    }
}
