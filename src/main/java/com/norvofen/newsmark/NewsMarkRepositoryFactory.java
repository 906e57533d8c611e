/*
 * Returns the shared SQLite-backed mark repository, created from the application context.
 */
package com.norvofen.newsmark;

import android.content.Context;

public class NewsMarkRepositoryFactory {

    public static final NewsMarkRepository getRepository(
        Context context) {
        return NewsMarkSqliteRepository.getInstance(context);
    }
}
