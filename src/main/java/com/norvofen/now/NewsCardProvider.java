/*
 * Builds the single news box card. It reads the unread news count from NewsStore and shows it as
 * the subtitle, or falls back to the localized news title when there is no unread news. The
 * description and footer are the same in both cases. The card links to the news screen, uses the
 * first entry of colors as its background and has an opaque white icon.
 */
package com.norvofen.now;

import android.graphics.Color;

import com.norvofen.MyApplication;
import com.norvofen.R;
import com.norvofen.Utilities;
import com.norvofen.library.util.LanguageUtility;
import com.norvofen.news.service.NewsStore;

import helper.ErrorMessageHelper;

public class NewsCardProvider extends InfoCardProviderBase {
    public static final String NAME = "NewsCardProvider";
    int[] colors = {Color.parseColor("#009688")};

    @Override
    public InfoCard createInfoCard() {
        BoxedInfoCard card = new BoxedInfoCard();
        card.setId("NewsCard");
        card.setTimestamp(NowUtils.minutesFromNow(1));
        String defaultTitle = MyApplication.getInstance().getString(R.string.hamro_news);
        defaultTitle = Utilities.getLocalizedString(defaultTitle);
        String defaultSubTitle = ErrorMessageHelper.getString(R.string.news_latest);
        String caption = ErrorMessageHelper.getString(R.string.multiple_sources);
        int unreadNewsCount = NewsStore.getInstance().getNewsCount();
        // For example, 42 gives "( 42 )" and 150 is capped to "( 99+ )". When the language is not
        // "en", LanguageUtility.toNepaliDigit converts the digits. A count of zero or less shows
        // the default title instead.
        if (unreadNewsCount > 0) {
            String _unreadNewsCount = unreadNewsCount + "";
            if (unreadNewsCount > 99) {
                //limit to 99+
                _unreadNewsCount = "99+";
            }
            if (!LanguageUtility.getCurrentLanguage().equals("en")) {
                _unreadNewsCount = LanguageUtility.toNepaliDigit(_unreadNewsCount);
            }
            card.setSubtitle("( " + _unreadNewsCount + " )");
            card.setDescription(defaultSubTitle);
            card.setFooter(caption);
        } else {
            card.setSubtitle(defaultTitle);
            card.setDescription(defaultSubTitle);
            card.setFooter(caption);
        }
        card.setLink("norvofen://app/news?breakout=y");
        card.setImageRes(R.drawable.ic_news);
        card.setClickable(false);
        card.setBackgroundColor(colors[0]);
        card.setIconColor(Color.argb(255, 255, 255, 255));
        return card;
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public int getPriority() {
        return 25;
    }
}
