package com.norvofen.newsmark;

import java.util.List;

/**
 * Where the user's news marks are kept; marks come back through the callback.
 */
public interface NewsMarkRepository {

    void fetchMarks(String userId, NewsMarkLoadCallback callback);

    interface NewsMarkLoadCallback {
        void onMarksLoaded(boolean loaded, List<NewsMark> marks);
    }
}
