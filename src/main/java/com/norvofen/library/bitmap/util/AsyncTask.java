package com.norvofen.library.bitmap.util;

/**
 * The library's own AsyncTask type: background work in doInBackground, its result delivered to
 * onPostExecute on the main thread, as the platform's AsyncTask does.
 */
public abstract class AsyncTask<Params, Progress, Result> extends android.os.AsyncTask<Params, Progress, Result> {
}
