package helper;

import com.norvofen.MyApplication;
import com.norvofen.library.util.LanguageUtility;
import com.norvofen.library.util.LogUtils;

/**
 * The app's messages, in the language the user reads the app in.
 */
public class ErrorMessageHelper {

    public static String getString(int resId) {
        return LanguageUtility.getLocalizedString(MyApplication.getInstance(), resId);
    }

    /** The message shown for a failure; the failure itself goes to the log. */
    public static String getErrorMessage(Throwable error, int resId) {
        LogUtils.logError("ErrorMessageHelper", "failure", error);
        return getString(resId);
    }
}
