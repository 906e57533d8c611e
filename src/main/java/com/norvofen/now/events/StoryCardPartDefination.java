/*
 * Turns StoryCard models into list rows for a multirow list framework. The part definition hands
 * out a view layout and a binder. The view layout picks a layout resource and a view holder class
 * from the card's type, and the binder later calls that holder's bind with a card. Each holder
 * finds its child views once in its constructor and fills them on every bind; because holders are
 * reused, bind must reset anything an earlier card changed. Taps either go to the card's action
 * listener as a Bundle or directly open a full image, a video player or a link.
 */
package com.norvofen.now.events;

import com.norvofen.HamroUtils;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.messenger.MessengerUtils;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norvofen.MyApplication;
import com.norvofen.R;
import com.norvofen.activities.CalendarDaysActivity;
import com.norvofen.library.activities.FullImageViewActivity;
import com.norvofen.adaptors.CardHolder;
import com.norvofen.hamrotube.VideoPlayActivity;
import com.norvofen.library.ActiveTheme;
import com.norvofen.library.multirow.Binder;
import com.norvofen.library.multirow.BinderContext;
import com.norvofen.library.multirow.SinglePartDefinition;
import com.norvofen.library.multirow.ViewLayout;
import com.norvofen.library.nepcal.BaseDate;
import com.norvofen.library.nepcal.DateConverter;
import com.norvofen.library.nepcal.EnglishDate;
import com.norvofen.library.nepcal.NepaliDate;
import com.norvofen.library.ui.PeekingLinearLayoutManager;
import com.norvofen.library.util.ColorUtils;
import com.norvofen.library.util.ImageURLGenerator;
import com.norvofen.library.util.LanguageUtility;
import com.norvofen.library.util.LogUtils;
import com.norvofen.library.util.Utility;
import com.norvofen.news.service.NewsUtil;
import com.norvofen.panchanga.NepaliNumber;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.List;

/**
 * Pairs one card with the width available to its row. The layout is chosen from the card given to
 * the constructor, while createBinder binds whichever model it is passed, so holder type and data
 * match only when both receive the same card.
 */
public class StoryCardPartDefination implements SinglePartDefinition<StoryCard, CardHolder> {
    private final StoryCard story;
    /**
     * Full row width as the caller measures it; StoryCardViewLayout takes 32 off before any image
     * holder sees it.
     */
    private final int width;
    public StoryCardPartDefination(StoryCard story, int width) {
        this.story = story;
        this.width = width;
    }

    @Override
    public ViewLayout getViewLayout() {
        // A new layout object is made on every call, always from the constructor's card and never
        // from a model later passed to createBinder.
        return new StoryCardViewLayout(story, width);
    }

    @Override
    public Binder createBinder(StoryCard model) {
        // The binder holds only this model; the holder it will fill comes from the layout returned
        // by getViewLayout.
        return new StoryCardBinder(model);
    }


    /**
     * Maps a card type to a layout resource and to the view holder class that knows that layout's
     * child views.
     */
    public static class StoryCardViewLayout implements ViewLayout<CardHolder> {
        private final StoryCard story;
        private final int width;

        public StoryCardViewLayout(StoryCard story, int width) {
            this.story = story;
            // 32 is subtracted from the given width, so a width of 392 leads to image requests 360
            // wide. Only the ARTICLE_TITLE, ARTICLE_HEADER and IMAGE holders receive this value.
            this.width = width - 32;
        }

        @Override
        public int getLayoutIdentifier() {
            // The identifier is the layout resource id itself, so two cards share a view type
            // exactly when they map to the same layout. A GENERIC card joins in through its own
            // layout id.
            return getLayoutResId();
        }

        public int getLayoutResId() {
            // Switching on a null type throws NullPointerException, so every card must have a
            // type.
            StoryCard.TYPE type = this.story.getType();
            switch (type) {
                case AUDIO:
                    return R.layout.card_story_audio;
                case AUTHOR:
                    return R.layout.card_story_author;
                case HEADER:
                    return R.layout.card_story_title;
                case COLLAPSABLE_HEADER:
                    return R.layout.card_story_collapsable_header;
                case ARTICLE_TITLE:
                    return R.layout.card_story_article_title;
                case ARTICLE_HEADER:
                    return R.layout.card_story_article_header;
                case ARTICLE_TITLE_PARAGRAPH:
                    return R.layout.card_story_article_title_paragraph;
                case PARAGRAPH:
                    return R.layout.card_story_paragraph;
                case KICKER:
                    return R.layout.card_story_kicker;
                case IMAGE:
                    return R.layout.card_story_image;
                case SOCIAL:
                    return R.layout.card_social_share;
                case YOUTUBE:
                    return R.layout.card_youtube_thumbnail;
                case BAR_BELA:
                    return R.layout.barbela;
                case DATE_DETAIL:
                    return R.layout.event_card_day_detail;
                case PANCHANGA:
                    return R.layout.card_story_panchanga_detail;
                case NOTE:
                    return R.layout.card_story_note;
                case GENERIC:
                    // A GENERIC card must be a StoryCardGeneric; any other class with this type
                    // throws ClassCastException here.
                    return ((StoryCardGeneric) story).getLayoutId();
                default:
                    // Types not listed above fall back to a spacing layout.
                    return R.layout.card_spacing;
            }
        }

        @Override
        public CardHolder createViewHolder(Context context, ViewGroup parent) {
            // Each case inflates the layout that matches getLayoutResId and wraps it in a holder
            // whose constructor looks up that layout's views, so a layout and its holder must
            // change together. Every holder receives the same layout id that getLayoutResId gives,
            // the default case included.
            StoryCard.TYPE type = this.story.getType();
            View view;
            int layoutId = getLayoutResId();
            switch (type) {
                case AUDIO:
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_story_audio, parent, false);
                    return new StoryCardAudio(view, layoutId);
                case AUTHOR:
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_story_author, parent, false);
                    return new StoryCardAuthor(view, layoutId);
                case HEADER:
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_story_title, parent, false);
                    return new StoryHeaderCardHolder(view, layoutId);
                case COLLAPSABLE_HEADER:
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_story_collapsable_header, parent, false);
                    return new StoryCollapsableHeaderCardHolder(view, layoutId);
                case ARTICLE_TITLE:
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_story_article_title, parent, false);
                    // The reduced width is passed on so the holder can request an image sized for
                    // the row.
                    return new StoryArticleTitleCardHolder(view, layoutId, width);
                case ARTICLE_HEADER:
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_story_article_header, parent, false);
                    return new StoryArticleHeaderCardHolder(view, layoutId, width);
                case ARTICLE_TITLE_PARAGRAPH:
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_story_article_title_paragraph, parent, false);
                    // Title-plus-paragraph cards reuse the plain header holder, which relies only
                    // on the base CardHolder binding.
                    return new StoryHeaderCardHolder(view, layoutId);
                case PARAGRAPH:
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_story_paragraph, parent, false);
                    return new StoryParagraphCardHolder(view, layoutId);
                case KICKER:
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_story_kicker, parent, false);
                    // Kicker cards share the paragraph holder, so their layout needs the same
                    // subtitle view that holder writes HTML into.
                    return new StoryParagraphCardHolder(view, layoutId);
                case IMAGE:
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_story_image, parent, false);
                    return new StoryImageCardHolder(view, layoutId, width);
                case SOCIAL:
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_social_share, parent, false);
                    return new StorySocialCardHolder(view, layoutId);
                case BAR_BELA:
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.barbela, parent, false);
                    return new BarbelaCardHolder(view, layoutId);
                case DATE_DETAIL:
                    // From here on the layout is found by calling getLayoutResId again, which
                    // gives the same id the explicit cases above hard-code.
                    view = LayoutInflater.from(parent.getContext()).inflate(getLayoutResId(), parent, false);
                    return new DayDetailCardHolder(view, layoutId);
                case PANCHANGA:
                    view = LayoutInflater.from(parent.getContext()).inflate(getLayoutResId(), parent, false);
                    return new PanchangaCardHolder(view, layoutId);
                case NOTE:
                    view = LayoutInflater.from(parent.getContext()).inflate(getLayoutResId(), parent, false);
                    return new StoryNoteCardHolder(view, layoutId);
                case GENERIC:
                    view = LayoutInflater.from(parent.getContext()).inflate(getLayoutResId(), parent, false);
                    // GENERIC cards get the base holder, so their own layout is filled only by
                    // CardHolder's bind.
                    return new CardHolder(view, layoutId);
                default:
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_spacing, parent, false);
                    // Any type without its own case gets a holder whose bind does nothing, which
                    // leaves the inflated spacing view as it is.
                    return new EmptryCardHolder(view, layoutId);
            }
        }
    }

    /**
     * Holder for spacer rows; bind is empty because the layout shows no card data.
     */
    private static class EmptryCardHolder extends CardHolder {
        public EmptryCardHolder(View itemView, int layoutId) {
            super(itemView, layoutId);
        }

        @Override
        public void bind(StoryCard card) {

        }
    }

    /**
     * Shows eight rows of name, start, end and note values taken from a card's items, inside a
     * grid that a tap on the toggle text shows or hides.
     */
    public static class BarbelaCardHolder extends CardHolder {
        /**
         * All four lists are filled in the same order in the constructor, so index i in each list
         * belongs to the same grid row.
         */
        protected List<TextView> headlineViews = new ArrayList<>(8);
        protected List<TextView> valueViews = new ArrayList<>(8);
        protected List<TextView> secondaryValueViews = new ArrayList<>(8);
        protected List<TextView> noteViews = new ArrayList<>(8);
        protected TextView dateText;
        protected TextView toggleText;
        protected GridLayout gridLayout;
        /**
         * Expansion flag kept on the holder. toggleExpanded applies it and then flips it, so after
         * any toggle the field is true while the grid is hidden.
         */
        private boolean expanded = false;
        /**
         * Index 0 is shown while the grid is hidden and index 1 while it is visible.
         */
        private final String[] toggleLabels = {"विस्तृतमा हेर्नुहोस्",
                "संछिप्तमा हेर्नुहोस्"};

        public BarbelaCardHolder(View itemView, int layoutId) {
            super(itemView, layoutId);
            gridLayout = itemView.findViewById(R.id.grid_layout);
            dateText = itemView.findViewById(R.id.mitidate);
            toggleText = itemView.findViewById(R.id.fulldetails);
            // Rows are added one through eight in order, and bind reads exactly eight entries from
            // each list.
            headlineViews.add((TextView) itemView.findViewById(R.id.headily1));
            valueViews.add((TextView) itemView.findViewById(R.id.value1));
            secondaryValueViews.add((TextView) itemView.findViewById(2131361968));
            noteViews.add((TextView) itemView.findViewById(R.id.note1));
            headlineViews.add((TextView) itemView.findViewById(R.id.headily2));
            valueViews.add((TextView) itemView.findViewById(R.id.value2));
            secondaryValueViews.add((TextView) itemView.findViewById(R.id.value21));
            noteViews.add((TextView) itemView.findViewById(R.id.note2));
            headlineViews.add((TextView) itemView.findViewById(R.id.headily3));
            valueViews.add((TextView) itemView.findViewById(R.id.value3));
            secondaryValueViews.add((TextView) itemView.findViewById(R.id.value22));
            noteViews.add((TextView) itemView.findViewById(R.id.note3));
            headlineViews.add((TextView) itemView.findViewById(R.id.headily4));
            valueViews.add((TextView) itemView.findViewById(R.id.value4));
            secondaryValueViews.add((TextView) itemView.findViewById(R.id.value23));
            noteViews.add((TextView) itemView.findViewById(R.id.note4));
            headlineViews.add((TextView) itemView.findViewById(R.id.headily5));
            valueViews.add((TextView) itemView.findViewById(R.id.value5));
            secondaryValueViews.add((TextView) itemView.findViewById(R.id.value24));
            noteViews.add((TextView) itemView.findViewById(R.id.note5));
            headlineViews.add((TextView) itemView.findViewById(R.id.headily6));
            valueViews.add((TextView) itemView.findViewById(R.id.value6));
            secondaryValueViews.add((TextView) itemView.findViewById(R.id.value25));
            noteViews.add((TextView) itemView.findViewById(R.id.note6));
            headlineViews.add((TextView) itemView.findViewById(R.id.headily7));
            valueViews.add((TextView) itemView.findViewById(R.id.value7));
            secondaryValueViews.add((TextView) itemView.findViewById(R.id.value26));
            noteViews.add((TextView) itemView.findViewById(R.id.note7));
            headlineViews.add((TextView) itemView.findViewById(R.id.headily8));
            valueViews.add((TextView) itemView.findViewById(R.id.value8));
            secondaryValueViews.add((TextView) itemView.findViewById(R.id.value27));
            noteViews.add((TextView) itemView.findViewById(R.id.note8));
            // The listener is set once for the life of the holder; it touches only holder state,
            // never the bound card, so rebinding does not need to replace it.
            itemView.findViewById(R.id.fulldetails).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggleExpanded();
                }
            });
        }

        /**
         * Applies the flag before flipping it. With expanded true the grid becomes visible, the
         * flag turns false and label 1 is shown. With expanded false the grid hides, the flag
         * turns true and label 0 is shown.
         */
        private void toggleExpanded() {
            gridLayout.setVisibility(expanded ? View.VISIBLE : View.GONE);
            expanded = !expanded;
            toggleText.setText(expanded ? toggleLabels[0] : toggleLabels[1]);
        }

        @Override
        public void bind(StoryCard item) {
            // The card must carry at least eight items. Fewer throws IndexOutOfBoundsException,
            // and any items past the eighth are ignored.
            for (int i = 0; i < 8; i++) {
                headlineViews.get(i).setText(item.getItems().get(i).name);
                // start and end are cast to int, which drops any fraction, before NepaliNumber
                // formats them.
                valueViews.get(i).setText(NepaliNumber.convert((int) item.getItems().get(i).start, true, false));
                secondaryValueViews.get(i).setText(NepaliNumber.convert((int) item.getItems().get(i).end, true, false));
                noteViews.get(i).setText(item.getItems().get(i).note);
            }
            toggleText.setText(expanded ? toggleLabels[0] : toggleLabels[1]);
            dateText.setText(item.getTitle());
            // The card's link acts as a flag: only the exact string expanded=y opens the grid.
            // Tracing it, expanded becomes true, toggleExpanded makes the grid visible and leaves
            // the flag false, so the next tap hides it. Any other link, null included, starts
            // hidden. Setting the flag from the card first discards whatever state a previous card
            // left on this reused holder.
            expanded = "expanded=y".equals(item.getLink());
            toggleExpanded();
        }
    }

    /**
     * Shows a horizontally scrolling list of panchanga items, laid out by a peeking layout
     * manager.
     */
    public static class PanchangaCardHolder extends CardHolder {
        RecyclerView recyclerView;

        public PanchangaCardHolder(View itemView, int layoutId) {
            super(itemView, layoutId);
            recyclerView = itemView.findViewById(R.id.panchanga_recyclerView);

        }

        @Override
        public void bind(StoryCard card) {
            // Cards of any other class leave the list as it was.
            if (card instanceof StoryCardPanchangaDetail) {
                StoryCardPanchangaDetail storyCardPanchangaDetail = (StoryCardPanchangaDetail) card;
                // A new adapter is built on every bind from the card's items and info, replacing
                // the one from any earlier card.
                PanchangaItemAdapter panchangaItemAdapter = new PanchangaItemAdapter(storyCardPanchangaDetail.getPanchangaItems(), storyCardPanchangaDetail.getPanchangaInfo());
                recyclerView.setAdapter(panchangaItemAdapter);
                // When the calendar screen exposes a pool, this nested list shares it so item
                // views can be reused across rows. The reference and its target are checked for
                // null separately, since either may be absent.
                if (CalendarDaysActivity.Companion.getRecycledPoolRef() != null) {
                    RecyclerView.RecycledViewPool viewPool = CalendarDaysActivity.Companion.getRecycledPoolRef().get();
                    if (viewPool != null) {
                        recyclerView.setRecycledViewPool(viewPool);
                    }
                }
                // The list's own context is captured so orientation is read from its configuration
                // at the moment the layout manager asks, not only at bind time.
                final Context listContext = recyclerView.getContext();
                PeekingLinearLayoutManager layoutManager = new PeekingLinearLayoutManager(listContext, LinearLayoutManager.HORIZONTAL, false) {
                    @Override
                    public float getPeekRatio() {
                        // Supplies the ratio PeekingLinearLayoutManager asks for: 0.7 in landscape
                        // and 0.9 in every other orientation.
                        if (listContext.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                            return 0.7f;
                        }
                        return 0.9f;
                    }
                };
                // A fresh layout manager is set on each bind, after the adapter and the shared
                // pool.
                recyclerView.setLayoutManager(layoutManager);
            }
        }
    }

    /**
     * Fills a single-day card with the Nepali and English dates, the days from today, an event
     * name with holiday colouring, several texts, an icon and an optional play button.
     */
    public static class DayDetailCardHolder extends CardHolder {
        final TextView monthYearText;
        final TextView dayText;
        final TextView weekdayText;
        final TextView englishDateText;
        final TextView remainingDaysText;
        final TextView eventText;
        final TextView subtitleText;
        final TextView summaryText;
        final TextView detailText;
        final FloatingActionButton playButton;
        /**
         * Both colours are read from the theme once, when the holder is created, and reused on
         * every bind.
         */
        final int primaryColor;
        final int holidayColor;

        public DayDetailCardHolder(View itemView, int layoutId) {
            super(itemView, layoutId);
            monthYearText = itemView.findViewById(R.id.date_month_year_text);
            dayText = itemView.findViewById(R.id.day_text);
            weekdayText = itemView.findViewById(R.id.day_of_week_text);
            englishDateText = itemView.findViewById(R.id.english_date_text);
            remainingDaysText = itemView.findViewById(R.id.remaining_days_text);
            subtitleText = itemView.findViewById(R.id.subtitle_text);
            eventText = itemView.findViewById(R.id.event_text);
            summaryText = itemView.findViewById(R.id.summary_text);
            detailText = itemView.findViewById(R.id.detail_text);
            playButton = itemView.findViewById(R.id.btn_play);
            primaryColor = ColorUtils.getThemeAttrColor(itemView.getContext(), R.attr.primaryTextColor);
            holidayColor = ColorUtils.getThemeAttrColor(itemView.getContext(), R.attr.calendarHolidayTextColor);
        }

        @Override
        public void bind(StoryCard card) {
            if (card instanceof StoryCardDayDetail) {
                StoryCardDayDetail item = (StoryCardDayDetail) card;
                NepaliDate nepaliDate = item.getNepaliDate();
                BaseDate today = NepaliDate.getToday();
                // The English date comes from the Nepali one; its month is 1-based, as the month -
                // 1 index into EnglishDate.months shows.
                BaseDate englishDate = DateConverter.convert(nepaliDate);
                // getDayOfWeek is used directly as an array index and getMonth as a 1-based month,
                // so both must fall inside the resource arrays.
                String dayOfWeekText = LanguageUtility.getLocalizedString(MyApplication.getAppContext(), NepaliDate.days_of_weeks_res[nepaliDate.getDayOfWeek()]);
                String monthName = LanguageUtility.getLocalizedString(MyApplication.getAppContext(), NepaliDate.months_res[nepaliDate.getMonth() - 1]);
                String yearText = LanguageUtility.getLocalizedNumber(nepaliDate.getYear());
                String engText = EnglishDate.months[englishDate.getMonth() - 1] + " " + englishDate.getDay() + ", " + englishDate.getYear();
                // Signed count of days from today: positive for future dates, zero for today,
                // negative for past ones.
                int diff = nepaliDate.getDaysSinceReferenceDate() - today.getDaysSinceReferenceDate();
                // All four strings are looked up on every bind, though only one of them ends up in
                // the remaining text.
                String remainingLabel = LanguageUtility.getLocalizedString(MyApplication.getAppContext(), R.string.label_remaining_days);
                String remaining = LanguageUtility.getLocalizedString(MyApplication.getAppContext(), R.string.today);
                String yesterday = LanguageUtility.getLocalizedString(MyApplication.getAppContext(), R.string.yesterday);
                String daysAgo = LanguageUtility.getLocalizedString(MyApplication.getAppContext(), R.string.days_ago);

                // Example: diff 3 gives the localized 3, a space and the remaining-days label.
                // diff 0 keeps the today string. diff -1 gives the yesterday string. diff -5 is
                // negated to 5 and followed by the days-ago label.
                if (diff > 0) {
                    remaining = LanguageUtility.getLocalizedNumber(diff) + " " + remainingLabel;
                } else if (diff != 0) {
                    if (diff == -1) {
                        remaining = yesterday;
                    } else {
                        remaining = LanguageUtility.getLocalizedNumber(diff * -1) + " " + daysAgo;
                    }
                }
                monthYearText.setText(monthName + " " + yearText);
                final String localizedDay = LanguageUtility.getLocalizedNumber(nepaliDate.getDay());

                dayText.setText(localizedDay);

                weekdayText.setText(dayOfWeekText);

                englishDateText.setText(engText);

                // Day-of-week index 6 always counts as a holiday here; an event flagged as a
                // holiday sets it too.
                boolean isHoliday = nepaliDate.getDayOfWeek() == 6;
                // The event colour is reset to primary before the holiday check because this
                // holder may last have shown a holiday card.
                eventText.setTextColor(primaryColor);
                if (item.getEvent() != null) {
                    eventText.setText(item.getEvent().getName());
                    eventText.setVisibility(View.VISIBLE);
                    if (item.getEvent().isHoliday()) {
                        eventText.setTextColor(holidayColor);
                        isHoliday = true;
                    }
                } else {
                    eventText.setVisibility(View.GONE);
                }

                // Both branches set all three colours, so nothing from a previous bind survives on
                // a reused holder.
                if (isHoliday) {
                    monthYearText.setTextColor(holidayColor);
                    weekdayText.setTextColor(holidayColor);
                    dayText.setTextColor(holidayColor);
                } else {
                    monthYearText.setTextColor(primaryColor);
                    weekdayText.setTextColor(primaryColor);
                    dayText.setTextColor(primaryColor);
                }

                // Empty or null texts become an empty string, which also clears stale text from a
                // previous card.
                subtitleText.setText(TextUtils.isEmpty(item.getSubtitle()) ? "" : item.getSubtitle());

                detailText.setText(TextUtils.isEmpty(item.getDetail()) ? "" : item.getDetail());

                summaryText.setText(TextUtils.isEmpty(item.getSummary()) ? "" : item.getSummary());

                // imageView is inherited from the base holder. The icon is requested at 50 by 50
                // and decoded as RGB_565, which uses half the memory of ARGB_8888 and has no alpha
                // channel.
                if (!TextUtils.isEmpty(item.getIconUrl())) {
                    final String imagePath = ImageURLGenerator.getResizedImageUrl(item.getIconUrl(), 50, 50);
                    RequestCreator requestCreator = Picasso.get().load(imagePath);
                    requestCreator.config(Bitmap.Config.RGB_565);
                    requestCreator.into(imageView);
                    imageView.setVisibility(View.VISIBLE);
                } else {
                    imageView.setVisibility(View.GONE);
                }
                remainingDaysText.setText(remaining);
                // A title and description are assembled and written back onto the card, so binding
                // changes the model as well as the views.
                StringBuilder title = new StringBuilder();
                StringBuilder summary = new StringBuilder();
                if (item.getEvent() != null) {
                    title.append(item.getEvent().getName());
                    title.append(" - ");
                }
                // Example shape of the title: an event name and " - " when there is an event, then
                // month, day, weekday and year, all in localized form.
                title.append(monthName)
                        .append(" ")
                        .append(localizedDay)
                        .append(", ")
                        .append(dayOfWeekText)
                        .append(", ")
                        .append(yearText);
                // The summary reads back the text views set above, so these lines must stay after
                // those setText calls. An empty subtitle or detail still contributes its newline.
                summary.append(englishDateText.getText())
                        .append("\n")
                        .append(subtitleText.getText())
                        .append("\n")
                        .append(detailText.getText());

                // These setters are the only model changes made during bind; anything that reads
                // the card's title or description sees these values after the row has been bound.
                item.setTitle(title.toString());
                item.setDescription(summary.toString());

                // The play button shows pause when the audio card's isPlaying extra is non-empty
                // and play otherwise. No audio card hides the button.
                if (item.getAudioCard() != null) {
                    playButton.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(item.getAudioCard().getExtras().get("isPlaying"))) {
                        playButton.setImageResource(R.drawable.pause);
                    } else {
                        playButton.setImageResource(R.drawable.ic_play_arrow_white_24dp);
                    }
                    // The listener reads isPlaying again at tap time, so the action it sends
                    // reflects the state at that moment, not at bind.
                    playButton.setOnClickListener(view -> {
                        if (item.getAudioCard().getActionListener() != null) {
                            Bundle data = new Bundle();
                            if (!TextUtils.isEmpty(item.getAudioCard().getExtras().get("isPlaying"))) {
                                data.putString("action", "pause");
                            } else {
                                data.putString("action", "play");
                            }
                            // The audio card, not the day card, is passed as the item, so the
                            // listener acts on the audio card and its extras.
                            item.getAudioCard().getActionListener().onAction(item.getAudioCard(), view, data);
                        }
                    });
                } else {
                    playButton.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Shows a day's note in one of several states, with a login or add button when relevant and a
     * background tinted by the note's colour.
     */
    public static class StoryNoteCardHolder extends CardHolder {
        MaterialButton loginButton;
        TextView noteTitleText;
        MaterialButton actionButton;
        View noteContainer;
        /**
         * All messages are localized once in the constructor and reused on every bind.
         */
        private final String loginRequiredMessage;
        private final String loadingMessage;
        private final String loadErrorMessage;
        private final String noNoteMessage;
        private final String noEventMessage;


        public StoryNoteCardHolder(View itemView, int layoutId) {
            super(itemView, layoutId);
            Context context = MyApplication.getAppContext();
            noteContainer = itemView.findViewById(R.id.note_container);
            loginButton = itemView.findViewById(R.id.btn_login);
            noteTitleText = itemView.findViewById(R.id.note);
            actionButton = itemView.findViewById(R.id.btn_action);

            noteTitleText.setText(LanguageUtility.getLocalizedString(context, R.string.note));
            loginButton.setText(LanguageUtility.getLocalizedString(loginButton.getContext(), R.string.login));

            loginRequiredMessage = LanguageUtility.getLocalizedString(context, R.string.msg_note_login_required);
            loadingMessage = LanguageUtility.getLocalizedString(context, R.string.msg_loading);
            loadErrorMessage = LanguageUtility.getLocalizedString(context, R.string.msg_note_load_error);
            noNoteMessage = LanguageUtility.getLocalizedString(context, R.string.msg_no_note_long);
            noEventMessage = LanguageUtility.getLocalizedString(context, R.string.msg_no_event_short);
        }

        @Override
        public void bind(StoryCard item) {
            LogUtils.logDebug("StoryCard", "Rendering Note");
            // bind assumes every card routed here is a StoryCardNote; any other class throws
            // ClassCastException.
            StoryCardNote cardNote = (StoryCardNote) item;
            // Both buttons are hidden first, so each state below shows only the button it needs on
            // a reused holder.
            loginButton.setVisibility(View.GONE);
            actionButton.setVisibility(View.GONE);
            // Colours come from the title view's context on each bind, unlike the day holder,
            // which reads its colours once in its constructor.
            final int primary = ColorUtils.getThemeAttrColor(titleView.getContext(), R.attr.primaryTextColor);
            final int secondary = ColorUtils.getThemeAttrColor(titleView.getContext(), R.attr.secondaryTextColor);
            final int buttonBackground = ColorUtils.getThemeAttrColor(titleView.getContext(), R.attr.windowBackground);

            // Sends an empty Bundle, so the listener can tell taps apart only by the view it
            // receives.
            final View.OnClickListener addNoteActionListener = v -> {
                if (item.getActionListener() != null) {
                    item.getActionListener().onAction(item, v, new Bundle());
                }
            };

            // State codes: 0 needs login, 1 loading, 2 load error, 3 no note, 4 note loaded. Any
            // other value leaves the title text and row click listener as an earlier bind left
            // them.
            if (cardNote.getState() == 0) {
                // not logged in
                loginButton.setVisibility(View.VISIBLE);
                // Reports the tap exactly as a note tap does, with an empty Bundle, so the
                // listener must tell it apart by the view or by the card's state.
                loginButton.setOnClickListener(v -> {
                    if (item.getActionListener() != null) {
                        item.getActionListener().onAction(item, v, new Bundle());
                    }
                });
                titleView.setTextColor(primary);
                titleView.setText(loginRequiredMessage);
                itemView.setOnClickListener(null);
            } else if (cardNote.getState() == 1) {
                // loading
                titleView.setTextColor(secondary);
                titleView.setText(loadingMessage);
                itemView.setOnClickListener(null);
            } else if (cardNote.getState() == 2) {
                // loading error
                titleView.setText(loadErrorMessage);
                titleView.setTextColor(secondary);
                itemView.setOnClickListener(null);
            } else if (cardNote.getState() == 4) {
                // loaded note
                titleView.setText(cardNote.getNoteItem().getNote());
                titleView.setTextColor(primary);
                itemView.setOnClickListener(addNoteActionListener);
            } else if (cardNote.getState() == 3) {
                // no note
                titleView.setTextColor(secondary);
                // An offset above 7 shows the no-event message; 7 or less shows the no-note
                // message.
                if (cardNote.getDayOffset() > 7) {
                    titleView.setText(noEventMessage);
                } else {
                    titleView.setText(noNoteMessage);
                }
                actionButton.setVisibility(View.VISIBLE);
                actionButton.setOnClickListener(addNoteActionListener);
                itemView.setOnClickListener(addNoteActionListener);
            }
            // getNoteItem is dereferenced here for every state, so it must be non-null even when
            // no note is loaded. A set colour is drawn at 70 percent alpha on dark themes and 80
            // percent on light ones; a transparent colour falls back to the theme's window
            // background.
            if (cardNote.getNoteItem().parseNoteColor() != Color.TRANSPARENT) {
                if (ActiveTheme.getInstance().isDark()) {
                    noteContainer.setBackgroundColor(ColorUtils.adjustAlpha(cardNote.getNoteItem().parseNoteColor(), 0.7f));
                } else {
                    noteContainer.setBackgroundColor(ColorUtils.adjustAlpha(cardNote.getNoteItem().parseNoteColor(), 0.8f));
                }
            } else {
                noteContainer.setBackgroundColor(buttonBackground);
            }
        }
    }

    /**
     * A row of share buttons that all report to the card's action listener; which button was
     * tapped is known only from the view passed along.
     */
    public static class StorySocialCardHolder extends CardHolder {
        View firstShareButton;
        View messengerButton;
        View secondShareButton;
        View thirdShareButton;

        public StorySocialCardHolder(View itemView, int layoutId) {
            super(itemView, layoutId);
            firstShareButton = itemView.findViewById(R.id.button_share_first);
            messengerButton = itemView.findViewById(R.id.button_share_fb_messenger);
            secondShareButton = itemView.findViewById(R.id.button_share_second);
            thirdShareButton = itemView.findViewById(R.id.button_share_third);

            TextView emailButton = itemView.findViewById(R.id.button_share_third_text);
            emailButton.setCompoundDrawablesWithIntrinsicBounds(AppCompatResources.getDrawable(itemView.getContext(), R.drawable.ic_email_black_24dp), null, null, null);
            // The Messenger button is hidden once, at creation, when the app is not installed, and
            // bind never shows it again.
            if (!MessengerUtils.hasMessengerInstalled(MyApplication.getAppContext())) {
                messengerButton.setVisibility(View.GONE);
            }
        }

        /**
         * One listener is attached to all four buttons, the hidden Messenger button included.
         */
        public void setShareClickListener(View.OnClickListener onClickListener) {
            firstShareButton.setOnClickListener(onClickListener);
            messengerButton.setOnClickListener(onClickListener);
            secondShareButton.setOnClickListener(onClickListener);
            thirdShareButton.setOnClickListener(onClickListener);
        }

        @Override
        public void bind(StoryCard item) {
            // The title is set as plain text here, whereas the image row renders its title as
            // HTML.
            titleView.setText(item.getTitle());
            setShareClickListener(v -> {
                if (item.getActionListener() != null) {
                    item.getActionListener().onAction(item, v, new Bundle());
                }
            });
        }
    }


    /**
     * Header row whose tap toggles the card's expanded flag and swaps the arrow icon.
     */
    private static class StoryCollapsableHeaderCardHolder extends CardHolder {
        Drawable expandedIcon;
        Drawable collapsedIcon;

        public StoryCollapsableHeaderCardHolder(View itemView, int layoutId) {
            super(itemView, layoutId);
            collapsedIcon = ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_arrow_drop_down_24dp_dark);
            expandedIcon = ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_arrow_drop_up_24dp_light);
        }

        @Override
        public void bind(StoryCard item) {
            // The base binding runs first, and the toggle behaviour is added on top.
            super.bind(item);
            // Only StoryCardExandable cards get the toggle; other cards keep whatever click
            // listener the holder already had.
            if (item instanceof StoryCardExandable) {
                StoryCardExandable exandable = (StoryCardExandable) item;
                updateIcon(exandable.isExpanded());
                itemView.setOnClickListener(v -> {
                    // The expanded state is stored on the card, not the holder, so it survives
                    // recycling. The icon is updated before the listener is told, and the listener
                    // gets an empty Bundle, so it must read the new state from the card.
                    exandable.setExpanded(!exandable.isExpanded());
                    updateIcon(exandable.isExpanded());
                    if (item.getActionListener() != null) {
                        Bundle data = new Bundle();
                        item.getActionListener().onAction(item, v, data);
                    }
                });
            }
        }

        private void updateIcon(boolean isExpanded) {
            if (isExpanded) {
                imageView.setImageDrawable(expandedIcon);
            } else {
                imageView.setImageDrawable(collapsedIcon);
            }
        }
    }

    /**
     * Header holder that adds a 16:9 image and opens the full image on tap.
     */
    private static class StoryArticleHeaderCardHolder extends StoryHeaderCardHolder {
        private final int imageHeight;
        private int imageWidth;

        public StoryArticleHeaderCardHolder(View itemView, int layoutId, int width) {
            super(itemView, layoutId);
            this.imageWidth = width;
            // Height keeps a 16:9 ratio using integer division: for width 360, 360 * 9 = 3240 and
            // 3240 / 16 = 202.
            this.imageHeight = width * 9 / 16;
        }

        @Override
        public void bind(final StoryCard item) {
            // The base binding fills the text; this override handles only the image.
            super.bind(item);
            if (TextUtils.isEmpty(item.getImageUrl())) {
                imageView.setVisibility(View.GONE);
            } else {
                String imageURL = ImageURLGenerator.getResizedImageUrl(item.getImageUrl(), imageWidth, imageHeight);
                imageView.setVisibility(View.VISIBLE);
                RequestCreator requestCreator = Picasso.get().load(imageURL);
                requestCreator.config(Bitmap.Config.RGB_565);
                requestCreator.into(imageView);
                containerView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The full-image screen is given the card's original URL, and
                        // showFullImage resizes it separately.
                        showFullImage(v.getContext(), item.getImageUrl());
                    }
                });
            }
        }
    }


    /**
     * Header holder that adds an image at the row's width with a fixed requested height.
     */
    private static class StoryArticleTitleCardHolder extends StoryHeaderCardHolder {
        private int imageWidth;

        public StoryArticleTitleCardHolder(View itemView, int layoutId, int width) {
            super(itemView, layoutId);
            this.imageWidth = width;
        }

        @Override
        public void bind(final StoryCard item) {
            super.bind(item);
            if (TextUtils.isEmpty(item.getImageUrl())) {
                imageView.setVisibility(View.GONE);
            } else {
                // The requested height is always 170, whatever the width.
                String imageURL = ImageURLGenerator.getResizedImageUrl(item.getImageUrl(), imageWidth, 170);
                imageView.setVisibility(View.VISIBLE);
                RequestCreator requestCreator = Picasso.get().load(imageURL);
                requestCreator.config(Bitmap.Config.RGB_565);
                requestCreator.into(imageView);
                containerView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showFullImage(v.getContext(), item.getImageUrl());
                    }
                });
            }
        }
    }

    /**
     * Adds nothing beyond CardHolder's bind; the article title and header holders extend it.
     */
    private static class StoryHeaderCardHolder extends CardHolder {
        public StoryHeaderCardHolder(View itemView, int layoutId) {
            super(itemView, layoutId);
        }

        @Override
        public void bind(StoryCard item) {
            super.bind(item);
        }
    }

    /**
     * Image row with an optional HTML title and caption. A video URL makes a tap start playback;
     * otherwise a tap opens the full image.
     */
    private static class StoryImageCardHolder extends CardHolder {
        protected View playIconView;
        private final int imageHeight;
        private int imageWidth;

        public StoryImageCardHolder(View itemView, int layoutId, int width) {
            super(itemView, layoutId);
            playIconView = itemView.findViewById(R.id.play_icon);
            imageWidth = width;
            // Same 16:9 integer ratio as the article header, so width 360 gives height 202.
            imageHeight = imageWidth * 9 / 16;
        }

        @Override
        public void bind(final StoryCard card) {
            // The title and subtitle views are optional in the layout, so each is checked for null
            // before use.
            if (titleView != null) {
                if (!TextUtils.isEmpty(card.getTitle())) {
                    titleView.setVisibility(View.VISIBLE);
                    HamroUtils.setHtmlText(titleView, card.getTitle());
                    // The divider is shown with the title and hidden again when the title is empty.
                    if (dividerView != null) {
                        dividerView.setVisibility(View.VISIBLE);
                    }
                } else {
                    titleView.setVisibility(View.GONE);
                    if (dividerView != null) {
                        dividerView.setVisibility(View.GONE);
                    }
                }
            }
            if (subtitleView != null) {
                if (TextUtils.isEmpty(card.getContent())) {
                    subtitleView.setVisibility(View.GONE);
                } else {
                    subtitleView.setVisibility(View.VISIBLE);
                    HamroUtils.setHtmlText(subtitleView, card.getContent());
                }
            }
            String imageURL = ImageURLGenerator.getResizedImageUrl(card.getImageUrl(), imageWidth, imageHeight);
            // A non-empty video URL sends a tap to the video player with the YouTube id extracted
            // from it and shows the play icon. Otherwise a tap opens the full image and the icon
            // is hidden.
            if (!TextUtils.isEmpty(card.getVideoUrl())) {
                containerView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(containerView.getContext(), VideoPlayActivity.class);
                        intent.putExtra("videoId", Utility.extractYoutubeId(card.getVideoUrl()));
                        containerView.getContext().startActivity(intent);
                    }
                });
                playIconView.setVisibility(View.VISIBLE);
            } else {
                containerView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showFullImage(containerView.getContext(), card.getImageUrl());
                    }
                });
                playIconView.setVisibility(View.GONE);
            }
            // fit() makes Picasso wait until the view is measured and then scale to its bounds, on
            // top of the width and height already requested in the URL.
            RequestCreator requestCreator = Picasso.get().load(imageURL);
            requestCreator.fit();
            requestCreator.config(Bitmap.Config.RGB_565);
            requestCreator.into(imageView);

        }
    }

    /**
     * Resizes the URL for the viewer, then starts it with the result under the extra key url.
     * Callers pass the context of a view in the row.
     */
    private static void showFullImage(Context context, String imagePath) {
        imagePath = ImageURLGenerator.getResizedImageUrl(imagePath, 400, 0, true);
        Intent intent = new Intent(context, FullImageViewActivity.class);
        intent.putExtra("url", imagePath);
        context.startActivity(intent);
    }

    /**
     * Audio row whose icon and tap action follow the card's isPlaying extra.
     */
    private static class StoryCardAudio extends CardHolder {
        private ImageView playPauseIcon;

        public StoryCardAudio(View itemView, int layoutId) {
            super(itemView, layoutId);
            playPauseIcon = itemView.findViewById(R.id.play_pause_IV);
        }

        @Override
        public void bind(StoryCard card) {
            // The base binding fills the shared views before the play state is applied.
            super.bind(card);
            LogUtils.logDebug("Story", card.getLink() + " :: " + card.getExtras().get("isPlaying"));
            // Any non-empty isPlaying value counts as playing; an absent or empty value counts as
            // stopped.
            if (!TextUtils.isEmpty(card.getExtras().get("isPlaying"))) {
                playPauseIcon.setImageResource(R.drawable.ic_av_pause_over_video);
            } else {
                playPauseIcon.setImageResource(R.drawable.ic_av_play_over_video);
            }
            // Only the subtitle's visibility is decided here; its text is not set in this method.
            if (TextUtils.isEmpty(card.getContent())) {
                subtitleView.setVisibility(View.GONE);
            } else {
                subtitleView.setVisibility(View.VISIBLE);
            }
            // The extra is read again at tap time, so the Bundle asks to pause while playing and
            // to play otherwise. The icon changes only when the row is bound again.
            containerView.setOnClickListener(v -> {
                if (card.getActionListener() != null) {
                    Bundle data = new Bundle();
                    if (!TextUtils.isEmpty(card.getExtras().get("isPlaying"))) {
                        data.putString("action", "pause");
                    } else {
                        data.putString("action", "play");
                    }

                    card.getActionListener().onAction(card, v, data);
                }

            });
        }
    }

    /**
     * Author row showing a name, an avatar with a placeholder, a relative time and an optional
     * link.
     */
    private static class StoryCardAuthor extends CardHolder {

        public StoryCardAuthor(View itemView, int layoutId) {
            super(itemView, layoutId);
        }

        @Override
        public void bind(final StoryCard card) {
            if (titleView != null) {
                titleView.setText(card.getTitle());
            }
            // No image request is made when the URL is empty.
            if (imageView != null && !TextUtils.isEmpty(card.getImageUrl())) {
                RequestCreator requestCreator = Picasso.get().load(card.getImageUrl());
                requestCreator.placeholder(R.drawable.person_image_empty);
                requestCreator.into(imageView);
            }
            if (subtitleView != null) {
                // The card's timestamp is shown relative to the current time, in NewsUtil's
                // format.
                subtitleView.setText(NewsUtil.getRelativeTime(card.getTimestamp()));
            }
            if (!TextUtils.isEmpty(card.getLink())) {
                containerView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Any failure to open the link, such as no app handling the URI, is caught
                        // and only printed, so the tap then does nothing.
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(card.getLink()));
                            v.getContext().startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

        }
    }

    /**
     * Paragraph and kicker rows: the card's content is rendered as HTML with tappable links.
     */
    private static class StoryParagraphCardHolder extends CardHolder {

        public StoryParagraphCardHolder(View itemView, int layoutId) {
            super(itemView, layoutId);
        }

        @Override
        public void bind(StoryCard card) {
            // With a null image getter and a null tag handler, only the framework's built-in tag
            // handling applies.
            subtitleView.setText(Html.fromHtml(card.getContent(), null, null));
            // LinkMovementMethod makes links in the text respond to taps.
            subtitleView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Binds the one card it was made with to whichever holder the framework supplies, and keeps no
     * other state.
     */
    public static class StoryCardBinder implements Binder<CardHolder> {

        private final StoryCard story;

        public StoryCardBinder(StoryCard story) {
            this.story = story;
        }

        @Override
        public void bindViewHolder(CardHolder holder) {
            holder.bind(story);
        }

        @Override
        public void unbind() {

        }

        @Override
        public void bindContext(BinderContext context) {

        }
    }
}
