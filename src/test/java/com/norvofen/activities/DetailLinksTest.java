package com.norvofen.activities;

import static com.norvofen.TestWaitsKt.settle;
import static com.norvofen.TestWaitsKt.waitFor;
import static com.norvofen.TestWaitsKt.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.norvofen.QueuedJobs;
import com.norvofen.R;
import com.norvofen.StandInRule;
import com.norvofen.TestWaitsKt;
import com.norvofen.activities.podcast.DiscoverPodcastActivity;
import com.norvofen.everestdb.EverestBackendAuth;
import com.norvofen.fragments.podcast.EpisodeDetailFragment;
import com.norvofen.library.multirow.EasyMultiRowAdaptor;
import com.norvofen.library.util.LanguageUtility;
import com.norvofen.quiz.QuizListActivity;
import com.norvofen.quiz.QuizWinnerListActivity;
import com.norvofen.quiz.rowComponents.ViewResultRowComponent;
import com.norvofen.sociallayer.LanguageTranslationHelper;
import com.norvofen.sociallayer.activity.LogInActivity;
import com.norvofen.standin.StandIns;
import com.norvofen.widget.VectorFavouriteButton;

import net.sourceforge.tordatia.controller.MiniAudioPlayerStore;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.lang.ref.WeakReference;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

/**
 * A calendar event link and an article link, opened as a browser opens them (through
 * ParseDeepLinkActivity), show the day's card (a day paged away no longer listens to the audio
 * player) and the article's paragraphs from the data file, an
 * article category link that category's articles; the
 * podcast link the audio home with the podcast section's featured podcasts (through podcast.url), a
 * podcast category link that category's podcasts; the quiz link the past quizzes, whose last result
 * opens its winners; a periodical's link the issue the periodical service (periodical.url) holds; an
 * instant news link the story, whose reactions a signed-in tap picks and a second takes back and
 * whose menu shares it and opens the news search.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = QueuedJobs.class)
public class DetailLinksTest {
    @ClassRule
    public static final StandInRule<StandIns> standIns = StandInRule.standIns("backend.json");

    /** Opens the link through the router and returns the screen it starts on top, drawn. */
    private static ActivityController<? extends Activity> follow(String link) {
        // The router only starts the next screen and Robolectric does not launch it. follow
        // therefore takes the started intent from the shadow application and builds that screen
        // itself. If nothing was started, top is null and activityClass fails.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        Robolectric.buildActivity(ParseDeepLinkActivity.class, view).setup();
        Intent top = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // visible() attaches the window. Without it, isShown is false and shown() finds nothing.
        return Robolectric.buildActivity(activityClass(top), top).setup().visible();
    }

    /**
     * Loads the class named in the intent's component. An unknown name becomes an AssertionError
     * that fails the test.
     */
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The text of a shown TextView that contains the given text, or null. */
    private static String shown(View view, String text) {
        // Searches depth-first and returns the first match in child order. It returns the whole
        // text, so a caller's assertEquals with the searched text checks that the view shows
        // exactly that text.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String found = shown(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Runs up to 200 rounds of 50 ms, about 10 s plus the work done. Each round runs queued jobs,
     * then idles the main looper so their results are posted to the views. On timeout it returns
     * null, which fails any assertEquals in the caller. Callers that ignore the result rely on the
     * assertions that follow.
     */
    private static String await(Activity activity, String text) throws Exception {
        View root = activity.getWindow().getDecorView();
        for (int i = 0; i < 200 && shown(root, text) == null; i++) {
            QueuedJobs.runAll();
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return shown(root, text);
    }

    @Test
    public void eventLinkShowsTheDayCard() throws Exception {
        ActivityController<? extends Activity> screen = follow("norvofen://app/events/2081-09-01");
        Activity activity = screen.get();
        // The router maps an events link to the calendar days screen.
        assertEquals(CalendarDaysActivity.class, activity.getClass());
        await(activity, "2081");
        TextView monthYear = activity.findViewById(R.id.date_month_year_text);
        assertTrue(monthYear.isShown());
        assertTrue(monthYear.getText().toString().endsWith("2081"));
        assertEquals("December 16, 2024", ((TextView) activity.findViewById(R.id.english_date_text)).getText().toString());
        settle(screen);
    }

    @Test
    public void aDayPagedAwayNoLongerListensToThePlayer() throws Exception {
        ActivityController<? extends Activity> screen = follow("norvofen://app/events/2081-09-01");
        CalendarDaysActivity activity = (CalendarDaysActivity) screen.get();
        await(activity, "2081");
        ViewPager pager = activity.findViewById(R.id.pager);
        // Fetches the fragment for the page currently shown, so it can be compared with the
        // player's listeners after paging away.
        Object day = pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        // Jumps three pages with no smooth scroll. The assertion below expects the first day's
        // fragment to be removed, or its view gone, after one idle.
        pager.setCurrentItem(pager.getCurrentItem() + 3, false);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(((Fragment) day).isRemoving() || ((Fragment) day).getView() == null);
        // Reaches the controller's mediaListener by reflection. Its listeners list holds weak
        // references, and none may still point to the old day.
        Object fanOut = ReflectionHelpers.getField(MiniAudioPlayerStore.from(activity).getController(), "mediaListener");
        List<WeakReference<?>> listeners = ReflectionHelpers.getField(fanOut, "listeners");
        assertTrue(listeners.stream().noneMatch(listener -> listener.get() == day));
        settle(screen);
    }

    @Test
    public void articleLinkShowsTheArticleParagraphsAndTheCommentBarOnceThePostIsFetched() throws Exception {
        // An article link carries the category and then the article id. A link without an id, as
        // in the category test, opens the list instead.
        ActivityController<? extends Activity> screen = follow("norvofen://app/posts/culture/a_1");
        Activity activity = screen.get();
        assertEquals(ArticleDetailActivityV2.class, activity.getClass());
        // the article's two paragraphs, short enough to stand in one card
        assertEquals("Tihar is the festival of lights, five days long.\n\nHomes are lit with oil lamps.",
                await(activity, "Tihar is the festival of lights").trim());
        // the comment bar leaves its loading text once the backend gives the post's detail
        String write = LanguageTranslationHelper.getTranslatedString(activity, R.string.comment_count_action);
        // The translated action text is looked up the way the screen looks it up. Finding it in
        // full means the bar has replaced its loading text.
        assertEquals(write, await(activity, write));
        settle(screen);
    }

    @Test
    public void articleWithAnAudioAndItsFallbackLinkShowsTheTextAfterIt() throws Exception {
        ActivityController<? extends Activity> screen = follow("norvofen://app/posts/culture/a_2");
        // trim drops whitespace around the paragraph text in the TextView, so only the text after
        // the audio is compared.
        assertEquals("Children fly them from the roofs.", await(screen.get(), "Children fly them").trim());
        settle(screen);
    }

    @Test
    public void categoryLinkListsTheCategorysArticles() throws Exception {
        ActivityController<? extends Activity> screen = follow("norvofen://app/posts/culture");
        assertEquals(ArticlesViewPagerActivity.class, screen.get().getClass());
        assertEquals("How Tihar lights up the valley", await(screen.get(), "How Tihar lights up the valley"));
        settle(screen);
    }

    /**
     * The existing comment on the qualifier gives the reason for the tall screen: both podcast
     * categories must be laid out for isShown to hold.
     */
    @Test
    @Config(qualifiers = "h1000dp") // both categories' rows of podcast tiles on the screen
    public void podcastLinkShowsTheFeaturedPodcasts() throws Exception {
        ActivityController<? extends Activity> screen = follow("norvofen://app/podcast");
        Activity activity = screen.get();
        assertEquals(AudioActivity.class, activity.getClass());
        assertEquals("Himalayan Stories", await(activity, "Himalayan Stories"));
        assertEquals("Folk Hour", await(activity, "Folk Hour"));
        settle(screen);
    }
    @Test
    public void podcastCategoryLinkListsTheCategorysPodcasts() throws Exception {
        ActivityController<? extends Activity> screen = follow("norvofen://app/podcast/category/1");
        Activity activity = screen.get();
        assertEquals(DiscoverPodcastActivity.class, activity.getClass());
        assertEquals("Tales told in the hills", await(activity, "Tales told in the hills"));
        settle(screen);
    }

    /** How many of the views shown under the view are what the test asks for. */
    private static int shownCount(View view, Predicate<View> which) {
        // Counts the view itself when it is shown and matches, then adds every descendant. The
        // loop rechecks instanceof on each pass, so a leaf view counts only itself.
        int count = view.isShown() && which.test(view) ? 1 : 0;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            count += shownCount(((ViewGroup) view).getChildAt(i), which);
        }
        return count;
    }

    @Test
    public void podcastEpisodesButtonOpensItsSheetTitleFirstAndDiscoverRowsHaveOneHeartEach() throws Exception {
        ActivityController<? extends Activity> screen = follow("norvofen://app/podcast/501");
        AppCompatActivity podcast = (AppCompatActivity) screen.get();
        // Waits for the podcast's page to load before its action button is looked at.
        await(podcast, "The river village");
        ImageView button = podcast.findViewById(R.id.action_image_view);
        // The button must be laid out with a width and carry a drawable, so a tap lands on
        // something visible.
        assertTrue(button.isShown() && button.getWidth() > 0 && button.getDrawable() != null);
        button.performClick();
        // Polls until the fragment tagged "Episode Info" exists and has built its view, then
        // returns that view as the sheet's root.
        ViewGroup sheet = waitFor(() -> {
            EpisodeDetailFragment shown = (EpisodeDetailFragment) podcast.getSupportFragmentManager().findFragmentByTag("Episode Info");
            return shown == null ? null : (ViewGroup) shown.getView();
        });
        // Skips hidden children, which must come first, so that the first visible one is the
        // title. If no child is visible, getChildAt returns null and the loop fails.
        int first = 0;
        while (sheet.getChildAt(first).getVisibility() != View.VISIBLE) {
            first++;
        }
        assertEquals("The river village", ((TextView) sheet.getChildAt(first)).getText().toString());
        settle(screen);

        // The second part checks the discover list on its own screen, after the podcast screen has
        // been settled.
        ActivityController<? extends Activity> discover = follow("norvofen://app/podcast/category/1");
        await(discover.get(), "Tales told in the hills");
        View rows = discover.get().getWindow().getDecorView();
        // each podcast's row, one heart
        assertEquals(2, shownCount(rows, view -> view.getId() == R.id.podcast_title));
        // Two podcast titles and two hearts, one heart for each row.
        assertEquals(2, shownCount(rows, view -> view instanceof VectorFavouriteButton));
        settle(discover);
    }

    @Test
    public void episodeSheetTheSystemRecreatesAfterTheProcessWasKilledOpensWithoutItsEpisode() throws Exception {
        ActivityController<? extends Activity> screen = follow("norvofen://app/podcast/501");
        AppCompatActivity podcast = (AppCompatActivity) screen.get();
        await(podcast, "The river village");
        podcast.findViewById(R.id.action_image_view).performClick();
        waitFor(() -> podcast.getSupportFragmentManager().findFragmentByTag("Episode Info"));
        // The state is saved before settle destroys the screen. This bundle is all the rebuilt
        // screen gets.
        Bundle saved = new Bundle();
        screen.saveInstanceState(saved);
        settle(screen);
        // a new process: the screen and its sheet are built again from the saved state alone
        ActivityController<? extends Activity> again = Robolectric.buildActivity(podcast.getClass(), podcast.getIntent()).setup(saved).visible();
        EpisodeDetailFragment sheet = (EpisodeDetailFragment) ((AppCompatActivity) again.get()).getSupportFragmentManager().findFragmentByTag("Episode Info");
        assertTrue(sheet.getView() != null);
        settle(again);
    }

    @Test
    public void magazineLinkShowsTheIssueOfThePeriodicalService() throws Exception {
        ActivityController<? extends Activity> screen = follow("norvofen://app/magazine/issues/i1");
        Activity activity = screen.get();
        assertEquals(MagazineReferralActivity.class, activity.getClass());
        assertEquals("Paush 2083 issue", await(activity, "Paush 2083 issue"));
        assertEquals("Himal Monthly", await(activity, "Himal Monthly"));
        settle(screen);
    }

    /**
     * The tall screen lets the past quizzes and their result buttons lay out.
     */
    @Test
    @Config(qualifiers = "h1600dp")
    public void quizLinkListsThePastQuizzesAndTheLastResultOpensItsWinners() throws Exception {
        ActivityController<? extends Activity> listScreen = follow("norvofen://app/quiz");
        Activity list = listScreen.get();
        assertEquals(QuizListActivity.class, list.getClass());
        assertEquals("Dashain quiz", await(list, "Dashain quiz"));
        // a past quiz's button leads to its result
        String viewResult = LanguageUtility.getLocalizedString(list, R.string.quiz_view_result);
        assertEquals(viewResult, await(list, viewResult));
        // the last result's row opens the winners of quiz-41, under each reward
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // Reads the adaptor's items to find the result row by type rather than by position on
        // screen.
        List<?> items = ((EasyMultiRowAdaptor) rows.getAdapter()).getItems();
        int lastResult = 0;
        // Stops at the first item that is a ViewResultRowComponent. If the list has none, get
        // throws once the index passes its end.
        while (!(items.get(lastResult) instanceof ViewResultRowComponent)) {
            lastResult++;
        }
        // the row shows once the list has been laid out again
        for (int i = 0; i < 100 && rows.findViewHolderForAdapterPosition(lastResult) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // The row's root starts the winners screen, which the shadow application records and the
        // next line takes.
        rows.findViewHolderForAdapterPosition(lastResult).itemView.findViewById(R.id.root).performClick();
        Intent winners = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<? extends Activity> winnerListScreen = Robolectric.buildActivity(activityClass(winners), winners).setup().visible();
        Activity winnerList = winnerListScreen.get();
        assertEquals(QuizWinnerListActivity.class, winnerList.getClass());
        assertEquals("Recharge card", await(winnerList, "Recharge card"));
        assertEquals("Sita Sharma", await(winnerList, "Sita Sharma"));
        assertEquals("Maya Gurung", await(winnerList, "Maya Gurung"));
        // Both screens are settled, the list and the winners screen it started.
        settle(listScreen);
        settle(winnerListScreen);
    }

    @Test
    @Config(qualifiers = "h1600dp") // the story's reaction card on the screen
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the story's rows set their text as precomputed text (NewsListFragmentV3Test)
    public void instantNewsLinkShowsTheStorysReactionsThatASignedInTapPicksAndASecondTakesBack() throws Exception {
        String story = "https://himalkhabar.example/monsoon";
        // The full story address is appended after "instant_news/" in the link.
        Robolectric.buildActivity(ParseDeepLinkActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("norvofen://app/instant_news/" + story))).setup();
        // the router opens the story once the instant news check answers
        Intent top = waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The router starts the story's screen only after the instant news check answers, so
        // waitFor polls for the intent before this build.
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(activityClass(top), top).setup().visible();
        Activity activity = screen.get();
        assertEquals(NewsDetailActivityV2.class, activity.getClass());
        // the six reactions, Bikash's happy one counted (the data file's)
        waitUntil(() -> activity.findViewById(R.id.container_1) != null && percent(activity, R.id.container_1).equals(LanguageUtility.getLocalizedNumber("100%")));
        // The five other slots must show their labels even when their count is empty.
        for (int slot : new int[]{R.id.container_2, R.id.container_3, R.id.container_4, R.id.container_5, R.id.container_6}) {
            assertTrue(activity.findViewById(slot).findViewById(R.id.label).isShown());
        }
        assertEquals("Sad", ((TextView) activity.findViewById(R.id.container_2).findViewById(R.id.label)).getText().toString());

        // signed out, a tap opens the sign-in
        activity.findViewById(R.id.container_2).performClick();
        // While signed out, the tap starts LogInActivity, recorded on the activity's shadow, and
        // sends no reaction.
        assertEquals(LogInActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        TestWaitsKt.await(EverestBackendAuth.getInstance().signIn("u-asha", "token-asha"));
        // The reaction's name in the backend's counters comes from this string resource, and
        // reacted looks it up by that name.
        String sad = activity.getString(R.string.user_reaction_sad);
        activity.findViewById(R.id.container_2).performClick();
        waitUntil(() -> reacted(story, sad).contains("u-asha"));
        // With one user on each of two reactions, each shows 50%.
        assertEquals(LanguageUtility.getLocalizedNumber("50%"), percent(activity, R.id.container_2));
        assertEquals(LanguageUtility.getLocalizedNumber("50%"), percent(activity, R.id.container_1));
        // The chosen slot's background changes to this colour once it is picked.
        assertEquals(0xFF009FF2, ((ColorDrawable) activity.findViewById(R.id.container_2).findViewById(R.id.background).getBackground()).getColor());

        // A second tap by the same user takes the reaction back.
        activity.findViewById(R.id.container_2).performClick();
        waitUntil(() -> !reacted(story, sad).contains("u-asha"));
        // A slot with no users shows empty text rather than a percentage, and the remaining
        // reaction goes back to 100%.
        assertEquals("", percent(activity, R.id.container_2));
        assertEquals(LanguageUtility.getLocalizedNumber("100%"), percent(activity, R.id.container_1));
        settle(screen);
    }

    @Test
    public void theStorysMenuSharesTheStoryAndOpensTheNewsSearch() throws Exception {
        String story = "https://himalkhabar.example/monsoon";
        Robolectric.buildActivity(ParseDeepLinkActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("norvofen://app/instant_news/" + story))).setup();
        Intent top = waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(activityClass(top), top).setup().visible();
        Activity activity = screen.get();
        await(activity, "Monsoon reaches Kathmandu valley");
        // the shown items, each with its word
        Menu menu = ((androidx.appcompat.widget.Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).isVisible()) {
                shown.add(menu.getItem(i).getTitle().toString());
            }
        }
        // Exactly these three items are shown, in this order.
        assertEquals(Arrays.asList("Share", "Search", "Bookmark"), shown);

        // clickMenuItem returns true when the screen handles the item.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.share));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the share intent in EXTRA_INTENT. Its text must end with a space and
        // the story's address.
        assertTrue(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).endsWith(" " + story));
        // The subject is the title and summary joined by " - ".
        assertEquals("Monsoon reaches Kathmandu valley - Rain is expected across the valley this week; the weather office asks people near rivers to stay alert.",
                ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(shadowOf(activity).clickMenuItem(R.id.search));
        // The search item opens the news search screen.
        assertEquals(NewsSearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        settle(screen);
    }

    /** The percentage the reaction slot shows. */
    private static String percent(Activity activity, int slot) {
        // Reads the count text inside the given reaction slot, which can be empty.
        return ((TextView) activity.findViewById(slot).findViewById(R.id.count)).getText().toString();
    }

    /** The users the backend counts in the story's reaction. */
    private static String reacted(String story, String reaction) {
        JsonObject counter = standIns.get().getServer().getData().objects.get("counters/" + story).get(reaction);
        return counter == null ? "" : counter.get("users").toString();
    }
}
