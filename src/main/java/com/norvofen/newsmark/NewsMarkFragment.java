/*
 * Shows the stored news marks as a list. Each resume starts a sync that asks the repository for
 * the marks. The repository's callback then replaces the fragment's list, turns its items into row
 * groups sized for the screen width, and hands them to the adaptor. The adaptor renders each group
 * through a NewsGroupPartDefinition and routes row actions back to handleAction. handleAction
 * either looks up the tapped mark by id or opens a deeplink.
 */
package com.norvofen.newsmark;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.MyApplication;
import com.norvofen.R;
import com.norvofen.library.fragment.SyncableFragment;
import com.norvofen.library.multirow.MultiRowAdaptor;
import com.norvofen.fragments.ListItemDecorator;
import com.norvofen.library.util.LogUtils;
import com.norvofen.library.util.Utility;
import com.norvofen.news.NewsLayoutHelper;
import com.norvofen.news.model.NewsItem;
import com.norvofen.news.model.NewsRowGroup;
import com.norvofen.news.ui.NewsGroupPartDefinition;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class NewsMarkFragment extends SyncableFragment implements
        NewsMarkRepository.NewsMarkLoadCallback {

    private RecyclerView recyclerView;
    private MultiRowAdaptor adaptor;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Starts empty in onCreateView so lookups work before the first load; replaced by each
     * successful load and cleared on a failed one.
     */
    private List<NewsMark> marks;

    /**
     * Example: a 1600 dp screen gives remainingWidth 160 and a margin of 80 dp; at 1472 dp or less
     * the margin is 0.
     */
    private RecyclerView.ItemDecoration createItemDecoration() {
        int screenWidth = Utility.getScreenWidthDp(getActivity());
        final int margin;
        // center the list on wide screens
        if (screenWidth > 1472) {
            int remainingWidth = screenWidth - 1440;
            margin = remainingWidth / 2;
        } else {
            margin = 0;
        }
        // The margin is converted from dp to pixels for the decorator.
        return new ListItemDecorator(Utility.dpToPixels(getActivity(), margin));
    }

    private RecyclerView.LayoutManager createLayoutManager() {
        return new MyLinearLayoutManager(requireActivity());
    }

    public static NewsMarkFragment newInstance() {
        return new NewsMarkFragment();
    }

    private void loadMarks() {
        NewsMarkRepository repository = NewsMarkRepositoryFactory.getRepository(requireActivity());
        // Marks are fetched for an empty user id; the SQLite repository delivers them to
        // onMarksLoaded on the main thread.
        repository.fetchMarks("", this);
    }

    /**
     * A null list yields an empty list rather than null, so toRowGroups always has a list to lay
     * out.
     */
    private List<NewsItem> toNewsItems(List<com.norvofen.newsmark.NewsMark> marks) {
        if (marks == null) {
            return new ArrayList<>();
        }
        List<NewsItem> items = new ArrayList<>();
        for (com.norvofen.newsmark.NewsMark newsMark :
                marks) {
            items.add(newsMark.getItem());
        }
        return items;
    }

    private List<NewsRowGroup> toRowGroups(List<com.norvofen.newsmark.NewsMark> marks) {
        List<NewsItem> items = toNewsItems(marks);
        // Rows are grouped for the screen width in dp.
        return NewsLayoutHelper.createRowGroups(items,
                Utility.getScreenWidthDp(
                        getActivity()));
    }

    @Override
    protected void startSync() {
        loadMarks();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads, so the list reflects the store's contents at that moment.
        startSync();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news_list, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        // Swipe-to-refresh is turned off; reloads come from onResume instead.
        view.findViewById(R.id.swipe_refresh_layout).setEnabled(false);
        layoutManager = createLayoutManager();
        marks = new ArrayList<>();
        final int screenWidth = Utility.getScreenWidthDp(getActivity());
        adaptor = new MultiRowAdaptor<NewsRowGroup, NewsGroupPartDefinition>(this) {
            @Override
            public NewsGroupPartDefinition getPartDefinition(NewsRowGroup item) {
                // Every group gets a definition for the screen width captured when the view was
                // created.
                return new NewsGroupPartDefinition(screenWidth);
            }

            @Override
            public void onItemReady(NewsRowGroup item, View v, Bundle data) {
                handleAction(item, v, data);
            }

        };
        recyclerView.addItemDecoration(createItemDecoration());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adaptor);

        return view;
    }

    private void handleAction(NewsRowGroup item, View v, Bundle data) {
        String action = data.getString("action");
        // getLong returns 0 when "newsId" is absent, so a missing id is looked up as 0.
        Long newsId = data.getLong("newsId");
        LogUtils.logDebug("NewsMarkFragment", "news id =" + newsId);

        // A detail request returns here whether or not the id matched a mark, so it never reaches
        // the deeplink branch.
        if ("viewDetail".equals(action)) {
            int selectedPosition = indexOfMark(newsId);
            if (selectedPosition != -1) {
                openMarkAt(selectedPosition, marks);
            }
            return;
        }
        // Any other action carrying a "deeplink" opens it with an ACTION_VIEW intent; a failure,
        // such as no activity to handle it, is printed and ignored.
        if (data.containsKey("deeplink")) {
            LogUtils.logDebug("NewsMarkFragment", data.toString());
            String deeplink = data.getString("deeplink");

            try {
                Uri uri = Uri.parse(deeplink);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                v.getContext().startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void openMarkAt(int selectedPosition, List<com.norvofen.newsmark.NewsMark> marks) {
    }

    /**
     * Linear search by id that returns the first match, or -1 when nothing matches or the list is
     * empty.
     */
    private int indexOfMark(long id) {
        for (int i = 0; i < marks.size(); i++) {
            com.norvofen.newsmark.NewsMark newsMark = marks.get(i);
            if (newsMark.getId() == id) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onMarksLoaded(boolean loaded, List<NewsMark> marks) {
        LogUtils.logDebug("NewsMarkFragment", "Loaded mews marks: " + loaded + ", " + marks);
        // The SQLite repository passes loaded as false whenever it read no rows, so an empty
        // result clears the current list instead of replacing it.
        if (loaded) {
            // The callback's list becomes the fragment's list, so indexOfMark searches the latest
            // results.
            this.marks = marks;
        } else {
            this.marks.clear();
        }
        List<NewsRowGroup> groups = toRowGroups(this.marks);
        LogUtils.logDebug("NewsMarkFragment", groups.toString());
        adaptor.setItems(groups);
    }

    @Override
    public String getTableName() {
        return null;
    }

    @Override
    public String getFragmentTrackingName() {
        return "NewsMarkFragment";
    }

    private static class MyLinearLayoutManager extends LinearLayoutManager {
        public MyLinearLayoutManager(Context context) {
            super(context);
        }

        @Override
        protected int getExtraLayoutSpace(RecyclerView.State state) {
            int actualHeight = super.getExtraLayoutSpace(state);
            if (actualHeight == 0) {
                actualHeight = Utility.dpToPixels(MyApplication.getInstance(), 150);
            }
            return actualHeight;
        }
    }
}
