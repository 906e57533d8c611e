/*
 * Collects static helpers for an Android app: typeface loading, API level checks, dp and pixel
 * conversion, network and package checks, string helpers, and bitmap saving and sharing. Several
 * methods share static caches that are filled on first use. The typeface and country-code caches
 * are never cleared, and the density cache is replaced only by init, so later calls reuse values
 * read through the first context. Sharing runs captureView to draw a view into a bitmap, then
 * saveViewToCacheUri writes it as a JPEG in the cache dir and wraps it in a FileProvider Uri, and
 * a ShareCompat intent is shown through a chooser. Private PNG saving runs saveIndexedBitmap, then
 * saveBitmapToFile, then saveBitmapAsPng.
 */
package com.norvofen.library.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.app.ShareCompat;
import androidx.core.content.FileProvider;

import com.crashlytics.android.Crashlytics;
import com.norvofen.library.HamroApplicationBase;
import com.norvofen.library.R;
import com.norvofen.library.analytics.Analytics;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Various utility functions
 */
public class Utility {
    /**
     * Filled by getCountryCode on first success or failure. Once it holds the empty string, later
     * calls return that empty string without querying the TelephonyManager again.
     */
    private static String cachedCountryCode;

    /**
     * Holds a key and a value set once in the constructor with no setters. It defines no equals or
     * hashCode, so two pairs compare by identity.
     */
    public static class Pair<K, V> {
        private K key;
        private V value;

        public Pair(K key, V value) {
            this.key = key;
            this.value = value;
        }

        public K getKey() {
            return key;
        }

        public V getValue() {
            return value;
        }
    }

    /**
     * Shared by applyTypeface and loadTypeface and keyed by asset path, so each font file is read
     * from assets once per process. The 10 is only the initial capacity, not a limit.
     */
    private static Map<String, Typeface> typefaceCache = new HashMap<String, Typeface>(10);

    /**
     * Loads the font into the cache even when v is null, so it can also serve as a preload. A
     * non-null v must be a TextView, or the cast throws ClassCastException.
     */
    public static void applyTypeface(Context context, View v, String assetPath) {
        Typeface f = typefaceCache.get(assetPath);
        if (f == null) {
            f = Typeface.createFromAsset(context.getAssets(), assetPath);
            typefaceCache.put(assetPath, f);
        }

        if (v != null) {
            TextView textView = (TextView) v;
            textView.setTypeface(f);
        }
    }

    /**
     * Uses the same lookup as applyTypeface, so a font loaded by either method is reused by the
     * other.
     */
    public static Typeface loadTypeface(Context context, String assetPath) {
        Typeface f = typefaceCache.get(assetPath);
        if (f == null) {
            f = Typeface.createFromAsset(context.getAssets(), assetPath);
            typefaceCache.put(assetPath, f);
        }
        return f;
    }

    /**
     * Activity.startActivities is missing below Honeycomb, so there the intents are started one by one.
     */
    public static boolean isSequentialLaunchRequired() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB;
    }

    /**
     * This is the exact complement of isSequentialLaunchRequired, so exactly one of the two is
     * true on any device.
     */
    public static boolean isBatchLaunchSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    }

    /**
     * Each of these checks compares the running SDK_INT against a fixed version code and reads no
     * other state.
     */
    public static boolean isAtLeastOreo() {
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O);
    }

    public static boolean isAtLeastNougat() {
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N);
    }

    public static boolean isAtLeastMarshmallow() {
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M);
    }

    public static boolean isAtLeastLollipop() {
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP);
    }

    public static boolean isAtLeastKitKat() {
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT);
    }

    public static boolean isAtLeastJellyBean() {
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN);
    }

    /**
     * Hex-encodes each digest byte as two lowercase digits. The 0xFF mask turns a negative byte
     * such as -1 into "ff" instead of a sign-extended value. getBytes uses the platform default
     * charset, so non-ASCII input hashes according to that charset.
     */
    public static String md5Hash(String s) {
        MD5 md5 = new MD5();
        byte[] digest = md5.digest(s.getBytes());

        StringBuffer md5hash = new StringBuffer();
        for (int i = 0; i < digest.length; i++) {
            md5hash.append(String.format("%02x", 0xFF & digest[i]));
        }
        return md5hash.toString();
    }

    /**
     * Returns false without starting anything when isPackageInstalled reports that the package is
     * absent. Otherwise it starts the package's launch intent from the given context.
     */
    public static boolean launchApp(Context context, String pkgName) {
        if (isPackageInstalled(context, pkgName)) {
            Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(pkgName);
            context.startActivity(launchIntent);
            return true;
        }
        return false;
    }

    /**
     * Goes through truncateString with a limit of 25, which is above 10. A 30-character title
     * therefore becomes its first 22 characters plus "...", 25 characters in all.
     */
    public static String shortenTitle(String title) {
        return truncateString(title, 25);
    }

    /**
     * Read lazily the first time defaultTypeface is built. Changing it after that has no effect,
     * because the cached typeface is kept.
     */
    public static String defaultFontAsset = "NotoSansDevanagari-Regular.ttf";
    /**
     * Kept apart from typefaceCache and shared by setTextWithDefaultFont and applyDefaultFont.
     */
    private static Typeface defaultTypeface = null;

    /**
     * The view must be a TextView, since both branches cast it.
     */
    public static void setTextWithDefaultFont(Context context, View textView, String text) {
        if (defaultTypeface == null) {
            defaultTypeface = Typeface.createFromAsset(
                    context.getAssets(), defaultFontAsset);
        }

        // Null or empty text skips the check and gets the default font.
        if (text != null && text.length() > 0) {
            char ch = text.charAt(0);
            // The range 'A' to 'z' also includes the six symbols between 'Z' and 'a'. A text
            // starting with such a character keeps the view's current typeface, while "1 Jan"
            // starts below 'A' and gets the default font. The early return means the typeface is
            // not changed at all in the first case.
            if (ch >= 'A' && ch <= 'z') { //english _text
                ((TextView) textView).setText(text);
                return;
            }
        }

        ((TextView) textView).setTypeface(defaultTypeface);
        ((TextView) textView).setText(text);
    }

    /**
     * Fills the same lazy defaultTypeface as setTextWithDefaultFont, so either method may run
     * first.
     */
    public static void applyDefaultFont(Context context, View textView) {
        if (defaultTypeface == null) {
            defaultTypeface = Typeface.createFromAsset(
                    context.getAssets(), defaultFontAsset);
        }

        ((TextView) textView).setTypeface(defaultTypeface);
    }

    /**
     * Extracts youtube id from youtube url.
     * @param youtubeUrl
     * @return null if not found else youtube id.
     */
    public static String extractYoutubeId(String youtubeUrl) {
        String pattern = "(?<=watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*";
        Pattern compiledPattern = Pattern.compile(pattern);
        Matcher matcher = compiledPattern.matcher(youtubeUrl);

        if (matcher.find()) {
            return matcher.group();
        }

        return null;
    }

    /**
     * Calls createAppDirectory before writing, even though the target stream is already open. The
     * whole PNG is built in memory and then written in one call. Any exception, including one from
     * the directory step or from close, is printed and reported as false.
     */
    public static boolean saveBitmapAsPng(Bitmap bitmap, FileOutputStream fileFOS) {

        try {
            createAppDirectory();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);

            try {
                fileFOS.write(bytes.toByteArray());
            } finally {
                // Closes the caller's stream here, so the caller must not write to it afterwards.
                // saveBitmapToFile closes it again, and a second close on a FileOutputStream does
                // nothing.
                if (null != fileFOS) {
                    fileFOS.close();
                }
            }

            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * This method converts dp unit to equivalent pixels, depending on device
     * density.
     *
     * @param dp      A value in dp (density independent pixels) unit. Which we need to
     *                convert into pixels
     * @param context Context to get resources and device specific display metrics
     * @return An int value to represent px equivalent to dp depending on device
     * density
     */
    public static int dpToPixels(Context context, int dp) {
        // The -1 sentinel means the density has not been read yet. After the first read, any
        // context passed later is ignored. For example, at density 2.0, 15 dp gives 30 px.
        if (cachedDensity == -1) {
            cachedDensity = context.getResources().getDisplayMetrics().density;
        }
        return Math.round(dp * cachedDensity);
    }

    /**
     * This method converts device specific pixels to density independent pixels.
     *
     * @param px      A value in px (pixels) unit. An int which we need to
     *                convert into dp
     * @param context Context to get resources and device specific display metrics
     * @return An int value to represent dp equivalent to px value
     */
    public static int pixelsToDp(Context context, int px) {
        // Uses the same cached density as dpToPixels. At density 1.5, 45 px gives 30 dp.
        // Math.round on a float returns an int, and the result can be off by a fraction from the
        // exact value.
        if (cachedDensity == -1) {
            cachedDensity = context.getResources().getDisplayMetrics().density;
        }
        return Math.round(px / cachedDensity);
    }

    /**
     * This method get current screen width in dp.
     * @param activity context
     * @return width of screen in dp
     */
    public static int getScreenWidthDp(Activity activity) {
        // Reads fresh metrics from the activity's display instead of cachedDensity. A 1080 px
        // width at density 2.625 gives 411.43, which rounds to 411.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return Math.round(displayMetrics.widthPixels / displayMetrics.density);
    }

    /**
     * Public and non-final, so code outside this class can overwrite the value that both
     * conversions use.
     */
    public static float cachedDensity = -1;

    /**
     * Reads the display density now, so the dp conversions that follow use this context's.
     */
    public static void init(Context context) {
        // Unlike the lazy reads in the conversion methods, this always replaces the cached value.
        cachedDensity = context.getResources().getDisplayMetrics().density;
    }


    /**
     * Expects comma-separated entries of the form "device#width#height" and returns width/height
     * of the first entry whose device is 0. Given "1#4#3,0#16#9", it returns about 1.778. Entries
     * without exactly three parts are skipped. A part that is not a number throws
     * NumberFormatException out of this method.
     */
    public static float parseAspectRatio(String str, float def) {
        if (!TextUtils.isEmpty(str)) {
            String[] entries = str.split(",");
            for (String entry : entries) {
                String[] parts = entry.split("#");
                if (parts.length == 3) {
                    int device = Integer.parseInt(parts[0]);
                    int width = Integer.parseInt(parts[1]);
                    int height = Integer.parseInt(parts[2]);
                    if (device == 0) {
                        // Multiplying by 1f makes the division a float division. Integer division
                        // would turn 16/9 into 1.
                        return width * 1f / height;
                    }
                }
            }
        }
        // Returned for a null or empty string, and when no entry has device 0.
        return def;
    }

    /**
     * This method checks if it is connected to network.
     * On API 23 and above the capabilities of the active network are checked.
     *
     * @param context Context of application
     * @return True if it is connected to network else false.
     */
    public static boolean isNetworkConnected(Context context) {
        // On API 23 and above, only a network the system has validated counts as connected. The
        // legacy check also counts a network that is still connecting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return hasInternetCapability(context);
        } else {
            return isNetworkConnectedLegacy(context);
        }
    }

    /**
     * The check of versions before API 23: the active network's NetworkInfo.
     */
    public static boolean isNetworkConnectedLegacy(Context context) {
        // Returns false when there is no active network.
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        return activeNetwork != null &&
                activeNetwork.isConnectedOrConnecting();
    }

    /**
     * Inserts the id unchanged, so a null id from extractYoutubeId yields a URL containing "null".
     */
    public static String youtubeThumbnailUrl(String youtubeId) {
        return "https://img.youtube.com/vi/" + youtubeId + "/hqdefault.jpg";
    }

    public static int getNotificationIconResId() {
        // Returns the white icon on API 21 and above and the other icon below.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? R.drawable.ic_notification_white : R.drawable.ic_notification;
    }

    public static boolean isPackageInstalled(Context context, String packagename) {
        PackageManager pm = context.getPackageManager();

        try {
            // The lookup throws NameNotFoundException when the package is absent, and that
            // exception is mapped to false.
            pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }

    }

    /**
     * Creates the "calendarapp" folder on external storage. The ".nomedia" file is only attempted
     * when the folder did not exist yet, so an existing folder is left as it is.
     */
    private static void createAppDirectory() {
        File myDir = new File(Environment.getExternalStorageDirectory() + File.separator
                + "calendarapp");

        if (!myDir.exists()) {
            myDir.mkdir();
            File noMediaFile = new File(Environment.getExternalStorageDirectory() + File.separator
                    + "calendarapp" + File.separator
                    + ".nomedia");

            try {
                noMediaFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Checks run in order and each later match overrides the earlier message. A status of 503
     * while offline therefore gives the server-error text, not the offline text. The chosen text
     * is localized last.
     */
    public static String getErrorMessage(Context context, int statusCode) {
        String msg = context.getResources().getString(R.string.message_err_SyncFragment);

        if (!isNetworkConnected(context)) {
            msg = context.getResources().getString(R.string.Utility_msg);
        }
        if (statusCode >= 500) {
            msg = context.getResources().getString(R.string.Utility_serverErr);
        }
        return LanguageUtility.getLocalizedString(msg);
    }

    /**
     * Uses getActiveNetwork, which exists from API 23. isNetworkConnected calls this method only
     * on those versions.
     */
    public static boolean hasInternetCapability(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
    }

    /**
     * Returns 0 when the app's own package info cannot be found, after logging the exception.
     */
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            Crashlytics.logException(e);
            return 0;
        }
    }

    /**
     * The handler of a failed request that is not a plain connectivity failure: it is logged.
     */
    public static void handleNetworkError(Context context) {
        android.util.Log.w("Utility", "network request failed");
    }

    /**
     * readLine strips line terminators and the lines are appended without separators, so "a\nb"
     * becomes "ab". The stream is not closed here, so the caller keeps ownership of it. Bytes are
     * decoded with the platform default charset.
     */
    public static String readStream(InputStream is) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();
        String line = null;
        while ((line = reader.readLine()) != null) {
            sb.append(line);
        }
        return sb.toString();
    }

    /**
     * The delimiter is a regular expression, so "." or "|" must be escaped to split on the literal
     * character. Java's split also drops trailing empty strings. A null input yields an empty
     * array instead of throwing.
     */
    public static String[] splitString(String str, String delimeter) {
        if (str != null) {
            return str.split(delimeter);
        } else {
            return new String[0];
        }
    }

    /**
     * A delimiter follows each non-empty element that is not at the last index, so ["a", "", "b"]
     * gives "a,b" with a ",". A null array throws NullPointerException.
     */
    public static String joinNonEmptyArray(String[] arr, String delimeter) {
        StringBuilder result = new StringBuilder();

        for (int i = 0; i < arr.length; i++) {
            String month = arr[i];

            if (!TextUtils.isEmpty(month)) {
                result.append(month);
                if (i < arr.length - 1) {
                    result.append(delimeter);
                }
            }
        }

        return result.toString();
    }

    /**
     * Applies the same joining rule to a List, indexing it with get(i).
     */
    public static String joinNonEmpty(List<String> arr, String delimeter) {
        StringBuilder result = new StringBuilder();

        for (int i = 0; i < arr.size(); i++) {
            String month = arr.get(i);

            if (!TextUtils.isEmpty(month)) {
                result.append(month);
                if (i < arr.size() - 1) {
                    result.append(delimeter);
                }
            }
        }

        return result.toString();
    }

    /**
     * @param context context to save image
     * @param bitmap  image bitmap to save
     * @param prefix  prefix for files (null safe)
     * @param index   current position of image
     * @return the Uri of saved image.
     */
    public static Uri saveIndexedBitmap(Context context, Bitmap bitmap, String prefix, int index) {
        // Deletes only the file of the previous index, so at most one file per prefix is kept when
        // indexes are used in sequence. With prefix "share" and index 3, share_2.png is removed
        // and share_3.png is written. Index 0 deletes nothing. A null prefix is concatenated as
        // the text "null".
        if (index > 0) {
            context.deleteFile(prefix + "_" + (index - 1) + ".png"); //delete previous file
        }
        return saveBitmapToFile(context, bitmap, prefix + "_" + (index) + ".png");
    }

    /**
     * Always recycles the bitmap in finally, whether saving succeeded or not. The caller must not
     * draw or reuse the bitmap after this call. The returned Uri is a file Uri for the private
     * file, and null means the save failed.
     */
    public static Uri saveBitmapToFile(Context context, Bitmap bitmap, String fileName) {
        FileOutputStream fileOutFOS = null;
        try {
            fileOutFOS = context.openFileOutput(fileName, Context.MODE_PRIVATE);
            if (saveBitmapAsPng(bitmap, fileOutFOS)) {
                return Uri.fromFile(context.getFileStreamPath(
                        fileName));
            } else {
                return null;
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (null != bitmap) {
                bitmap.recycle();
            }
            if (null != fileOutFOS) {
                try {
                    fileOutFOS.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * If capturing the view fails or view is null, a text-only share is sent with the same subject
     * and text. clientID becomes the subject, and the body is clientName and shareStr joined by a
     * space.
     */
    public static void shareContent(Activity activity, String clientID, String clientName, String shareStr, View view) {

        Uri uri = saveViewToCacheUri(view, activity);

        ShareCompat.IntentBuilder builder = ShareCompat.IntentBuilder.from(activity);

        if (uri != null) {
            builder.setStream(uri);
            builder.setType("image/jpeg");
        } else {
            builder.setType("text/plain");
        }
        builder.setSubject(clientID);

        builder.setText(clientName + " " + shareStr);

        Intent shareIntent = builder.getIntent();

        String chooserTitle = "Share using";
        Intent chooser = Intent.createChooser(shareIntent, chooserTitle);
        activity.startActivity(chooser);
    }

    /**
     * Has the same side effects as the share methods: it clears the cached images folder and
     * writes a new JPEG.
     */
    public static Uri getShareUri(Activity activity, View view) {
        return saveViewToCacheUri(view, activity);
    }

    /**
     * The recipient address is set only when email is non-null. The analytics event is logged
     * before the chooser starts, so it is logged even if the user cancels the share.
     */
    public static void shareKundali(String email, String kundaliName, View view, Activity activity) {
        Uri uri = saveViewToCacheUri(view, activity);

        ShareCompat.IntentBuilder builder = ShareCompat.IntentBuilder.from(activity);
        if (uri != null) {
            builder.setStream(uri);
            builder.setType("image/jpeg");
        } else {
            builder.setType("text/plain");
        }
        builder.setSubject(String.format("Kundali of %s", kundaliName));
        if (email != null)
            builder.setEmailTo(new String[]{email});
        builder.setText("Calendar App kundali");

        Analytics.logEvent("kundali-display");

        Intent shareIntent = builder.getIntent();

        String chooserTitle = "Share using";
        Intent chooser = Intent.createChooser(shareIntent, chooserTitle);
        activity.startActivity(chooser);
    }

    /**
     * The view must already be laid out with a non-zero size, since captureView passes its width
     * and height to createBitmap. Only IOException is caught, which leaves uri null.
     */
    public static Uri saveViewToCacheUri(View view, Activity activity) {
        if (view == null) {
            return null;
        }
        Bitmap bitmap = captureView(view);
        Uri uri = null;
        try {
            File folder = new File(HamroApplicationBase.getInstance().getCacheDir(), "images");
            // The first mkdirs call ensures the path exists before it is deleted. Deletion removes
            // earlier share images so only the newest is kept. The second mkdirs call recreates
            // the folder that deleteRecursively removed.
            folder.mkdirs();
            deleteRecursively(folder.getAbsolutePath());
            folder.mkdirs();
            File imagePath =
                    new File(
                            folder,
                            System.currentTimeMillis() + ".jpg");
            FileOutputStream fos = new FileOutputStream(imagePath);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
            } finally {
                fos.close();
            }
            // The authority string must match a FileProvider declared in the app manifest whose
            // paths cover cache/images. Otherwise getUriForFile throws IllegalArgumentException,
            // which is not caught here.
            uri = FileProvider.getUriForFile(
                    activity, "com.norvofen.fileprovider", imagePath);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return uri;
    }

    /**
     * Deletes children depth-first before their parent, because File.delete does not remove a
     * non-empty directory. Failed deletions are not reported.
     */
    public static void deleteRecursively(String path) {
        File fileOrDirectory = new File(path);
        if (fileOrDirectory.isDirectory())
            for (File child : fileOrDirectory.listFiles())
                deleteRecursively(child.getPath());

        fileOrDirectory.delete();
    }

    /**
     * For limits above 10, the result is exactly max characters long, with three of them used by
     * "...". For limits of 10 or less it is a plain cut, so "abcdefghijkl" with max 5 gives
     * "abcde". Null, empty or short strings are returned unchanged.
     */
    public static String truncateString(String str, int max) {
        if (!TextUtils.isEmpty(str) && str.length() > max) {
            if (max > 10) {
                return str.substring(0, max - 3) + "...";
            } else {
                str = str.substring(0, max);
            }
        }
        return str;
    }

    public static Bitmap captureView(View view) {
        int width = view.getWidth();
        int height = view.getHeight();

        // A new ARGB_8888 bitmap starts fully transparent, so a white fill is drawn when the view
        // has no background drawable. Without it, transparent areas would carry no colour into the
        // JPEG written by saveViewToCacheUri.
        Bitmap resultBitmap = Bitmap.createBitmap(
                width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(resultBitmap);
        Drawable backgroundDrawable = view.getBackground();
        if (backgroundDrawable != null) {
            backgroundDrawable.draw(canvas);
        } else {
            canvas.drawColor(Color.WHITE);
        }
        view.draw(canvas);
        return resultBitmap;
    }

    /**
     * Only a two-letter SIM code is cached. A network code from a non-CDMA device is returned as
     * is. Any failure, such as a missing TelephonyManager, is logged and falls through to the
     * empty string.
     */
    public static String getCountryCode(Context context) {
        if (cachedCountryCode != null) return cachedCountryCode;

        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

            // check sim country first
            String simCountry = tm.getSimCountryIso();
            if (simCountry != null && simCountry.length() == 2) { // SIM country code is available
                cachedCountryCode = simCountry.toLowerCase(Locale.US);
                return cachedCountryCode;
            } else if (tm.getPhoneType() != TelephonyManager.PHONE_TYPE_CDMA) { // CDMA devices are skipped
                String networkCountry = tm.getNetworkCountryIso();
                if (networkCountry != null && networkCountry.length() == 2) { // network country code is available
                    return networkCountry.toLowerCase(Locale.US);
                }
            }
        } catch (Exception e) {
            Crashlytics.logException(e);
        }

        cachedCountryCode = "";
        return cachedCountryCode;
    }

    /**
     * Checks whether the app's version code lies within a range written as "min-max".
     */
    public static boolean isVersionInRange(Context context, String range) {
        // The range is inclusive at both ends, so "100-200" accepts version codes 100 through 200.
        // A string with more or fewer than two parts returns false. A parse failure is logged and
        // also returns false. Because getVersionCode returns 0 on failure, a range starting at 0
        // also accepts that case.
        try {
            String[] parts = range.split("-");
            if (parts.length == 2) {
                int min = Integer.parseInt(parts[0]);
                int max = Integer.parseInt(parts[1]);
                int versionCode = getVersionCode(context);
                if (versionCode >= min && versionCode <= max) {
                    return true;
                }
            }
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
        return false;
    }

    /**
     * The top padding comes first, then the left one: the callers set a title's left padding in the
     * second place.
     */
    public static void setPaddings(View view, int top, int left, int right, int bottom) {
        // View.setPadding takes left first, so the arguments are reordered here.
        view.setPadding(left, top, right, bottom);
    }

    /**
     * Does nothing when the view's layout params are not MarginLayoutParams, which includes a view
     * with no params yet. requestLayout is needed because the params are changed in place, and
     * without it the new margins would wait for an unrelated layout pass.
     */
    public static void setMargins(View view, int left, int top, int right, int bottom) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }

}
