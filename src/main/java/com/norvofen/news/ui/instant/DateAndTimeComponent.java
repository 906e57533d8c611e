/*
 * Shows a greeting for the signed-in user and today's date in the Nepali calendar. The binder
 * takes nothing from the component; bindData reads the current user, the device clock and the
 * current language at each bind, so the text reflects the moment the row is bound. Date parts come
 * from the domain Utility in either roman or localized form depending on whether the language is
 * English.
 */
package com.norvofen.news.ui.instant;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.R;
import com.norvofen.domain.Utility;
import com.norvofen.everestdb.EverestBackendAuth;
import com.norvofen.library.multirow.Binder;
import com.norvofen.library.multirow.BinderContext;
import com.norvofen.library.multirow.PartDefinition;
import com.norvofen.library.multirow.SinglePartDefinition;
import com.norvofen.library.multirow.ViewLayout;
import com.norvofen.library.nepcal.NepaliDate;
import com.norvofen.library.util.LanguageUtility;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class DateAndTimeComponent implements NewsComponent<PartDefinition<NewsComponent>> {
    @Override
    public PartDefinition<NewsComponent> getPartDefinition() {
        return new ComponentDefinition();
    }

    public static class ComponentDefinition implements SinglePartDefinition<NewsComponent, ComponentDefinition.ComponentViewHolder> {

        @Override
        public ViewLayout<ComponentViewHolder> getViewLayout() {
            return new ComponentViewLayout();
        }

        @Override
        public Binder<ComponentViewHolder> createBinder(NewsComponent data) {
            return new ComponentBinder(data);
        }

        public static class ComponentViewLayout implements ViewLayout<ComponentViewHolder> {
            public int getLayoutResId() {
                return R.layout.layout_date_time;
            }

            @Override
            public int getLayoutIdentifier() {
                return getLayoutResId();
            }

            @Override
            public ComponentViewHolder createViewHolder(Context context, ViewGroup parent) {
                View view = LayoutInflater.from(context).inflate(getLayoutResId(), parent, false);
                return new ComponentViewHolder(view);
            }
        }

        public static class ComponentBinder implements Binder<ComponentViewHolder> {

            public ComponentBinder(NewsComponent data) {
                DateAndTimeComponent dateAndTimeComponent = (DateAndTimeComponent) data;
            }

            @Override
            public void bindViewHolder(ComponentViewHolder holder) {
                // Everything is recomputed here, so a row rebound later shows that later time and
                // user.
                holder.bindData();
            }

            @Override
            public void unbind() {

            }

            @Override
            public void bindContext(BinderContext binderContext) {

            }
        }

        public static class ComponentViewHolder extends RecyclerView.ViewHolder {
            private TextView dateText;
            private TextView greetingText;

            public ComponentViewHolder(View inflate) {
                super(inflate);
                dateText = inflate.findViewById(R.id.tvDateTime);
                greetingText = inflate.findViewById(R.id.tvGreetings);
            }

            /**
             * Returns the text before the first space, or the whole string when there is none: "ab
             * cd" gives "ab", and " ab" gives an empty string. A null input throws
             * NullPointerException at contains.
             */
            private String firstWord(String input) {
                if (input.contains(" ")) {
                    return input.substring(0, input.indexOf(" "));
                } else {
                    return input;
                }
            }

            /**
             * Picks by hour of the day in the device's default time zone: 12–16 afternoon, 17–23
             * evening (the two evening branches give the same text), 0–11 morning. Hour 20 gives
             * "Good Evening" and hour 5 gives "Good Morning".
             */
            private String getGreeting() {
                String greeting;
                Calendar calendar = new GregorianCalendar();
                int timeOfDay = calendar.get(Calendar.HOUR_OF_DAY);
                if (timeOfDay >= 12 && timeOfDay < 17) {
                    greeting = "Good Afternoon";
                } else if (timeOfDay >= 17 && timeOfDay < 21) {
                    greeting = "Good Evening";
                } else if (timeOfDay >= 21 && timeOfDay < 24) {
                    greeting = "Good Evening";
                } else {
                    greeting = "Good Morning";
                }
                return greeting;
            }

            public void bindData() {
                // With no signed-in user the greeting is set to GONE, so it takes no space in the
                // row.
                if (EverestBackendAuth.getInstance().getCurrentUser() != null) {
                    String greetingMessage = getGreeting() + ", " +
                            firstWord(EverestBackendAuth.getInstance().getCurrentUser().getDisplayName());
                    greetingText.setText(greetingMessage);
                    greetingText.setVisibility(View.VISIBLE);
                } else {
                    greetingText.setVisibility(View.GONE);
                }

                // Only the exact code "en" counts as English; any other value, including null,
                // takes the localized branch.
                boolean english = "en".equals(LanguageUtility.getCurrentLanguage());
                NepaliDate currentNepaliDate = NepaliDate.getToday();
                String date;
                String day;
                String month;
                String year;
                //language is english
                if (english) {
                    // English uses roman day and month names with plain numeric day and year; the
                    // other branch takes all four parts as localized text.
                    day = Utility.getDayOfWeekRoman(currentNepaliDate);
                    month = Utility.getMonthRoman(currentNepaliDate);
                    date = currentNepaliDate.getDay() + "";
                    year = currentNepaliDate.getYear() + "";
                } else {
                    day = Utility.getDayOfWeekName(currentNepaliDate);
                    month = Utility.getMonthName(currentNepaliDate);
                    date = Utility.getDayOfMonthText(currentNepaliDate);
                    year = Utility.getYearText(currentNepaliDate);
                }

                // Produces "day, month date, year" from whichever branch ran.
                final String todaysDate = day + ", " + month + " " + date + ", " + year;
                // The date view may be absent from the layout, in which case the date is built but
                // not shown.
                if (dateText != null) {
                    dateText.setText(todaysDate);
                }
            }
        }
    }
}
