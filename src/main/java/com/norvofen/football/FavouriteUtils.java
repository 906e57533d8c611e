/*
 * Keeps the favourite team IDs in a static list, stored as one comma-separated preference value,
 * with LiveData to notify observers and two tinted drawables for favourite buttons. init(Context)
 * must run before the listener methods and setFavourite, since they use the LiveData and drawables
 * it sets. getFavouriteTeams loads the list from preferences on first use. add, remove and toggle
 * change the list, then saveFavourites writes it out, reloads it and posts a copy to observers.
 */
package com.norvofen.football;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.norvofen.MyApplication;
import com.norvofen.R;
import com.norvofen.library.util.HamroPreferenceManager;
import com.norvofen.library.util.Utility;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.annotation.Nullable;

public class FavouriteUtils {
    private static final String TAG = "FavouriteUtils";
    private static final String WC_2018_FAVOURITES = "wc-2018-favourites";
    /**
     * Replaced with a new list on every load, so a list obtained earlier is not updated after a
     * save.
     */
    private static List<Integer> mFavourite;
    /**
     * Has no value until the first save, so a new observer gets nothing until a favourite is added
     * or removed.
     */
    private static MutableLiveData<List<Integer>> mFavouriteTeamsLiveData;
    private static Drawable mFavDrawable;
    private static Drawable nFavDrawable;


    public static void addFavouriteTeamListener(LifecycleOwner owner, Observer<List<Integer>> listener) {
        mFavouriteTeamsLiveData.observe(owner, listener);
    }

    public static void addFavouriteTeamListener(LifecycleOwner owner) {
        mFavouriteTeamsLiveData.observe(owner, new Observer<List<Integer>>() {
            @Override
            public void onChanged(@Nullable List<Integer> integers) {

            }
        });
    }

    public static Void addFavourite(Integer teamID) {
        // Skips IDs already present, so the list holds no duplicates; a null ID throws when
        // unboxed for isFavourite.
        if (!isFavourite(teamID)) {
            getFavouriteTeams().add(teamID);
            saveFavourites();
        }
        return null;
    }

    public static List<Integer> getFavouriteTeams() {
        if (mFavourite == null) {
            initTeams();
        }
        return mFavourite;
    }

    public static void init(Context context) {
        // The LiveData is created only once, so calling init again keeps its observers, but both
        // drawables are rebuilt.
        if (mFavouriteTeamsLiveData == null) {
            initFavouriteTeams();
        }
        mFavDrawable = ContextCompat.getDrawable(context, R.drawable.ic_favorite_black_24dp);
        if (mFavDrawable != null) {
            // mutate gives this drawable its own state, so the tint does not change other users of
            // the same resource.
            mFavDrawable = DrawableCompat.wrap(mFavDrawable.mutate());
            DrawableCompat.setTint(mFavDrawable, Color.parseColor("#ec1c24"));
        }

        nFavDrawable = ContextCompat.getDrawable(context, R.drawable.ic_favorite_border_black_24dp);
        if (nFavDrawable != null) {
            nFavDrawable = DrawableCompat.wrap(nFavDrawable.mutate());
            DrawableCompat.setTint(nFavDrawable, Color.parseColor("#777777"));
        }
    }

    private static void initFavouriteTeams() {
        mFavouriteTeamsLiveData = new MutableLiveData<>();
        initTeams();
    }

    private static void initTeams() {
        HamroPreferenceManager hamroPreferenceManager = new HamroPreferenceManager(MyApplication.getAppContext());
        String favouriteTeamsString = hamroPreferenceManager.getValue(WC_2018_FAVOURITES);
        // A null or empty value gives an empty list; "3,7" splits into "3" and "7".
        List<String> favouriteTeamsStringList = TextUtils.isEmpty(favouriteTeamsString)
                ? new ArrayList<>()
                : Arrays.asList(favouriteTeamsString.split(","));
        List<Integer> intList = new ArrayList<>();
        for (String str : favouriteTeamsStringList) {
            // A stored entry that is not an integer throws NumberFormatException.
            intList.add(Integer.parseInt(str));
        }
        mFavourite = new ArrayList<>(intList);
    }

    public static boolean isFavourite(int id) {
        return getFavouriteTeams().contains(id);
    }

    public static void setFavourite(ImageView favouriteButton, boolean isFavourite) {
        // Sets a null image if init has not run, since both drawables are still null.
        favouriteButton.setImageDrawable(isFavourite ? mFavDrawable : nFavDrawable);
    }

    public static void setFavourite(ImageView favouriteButton, int teamId) {
        setFavourite(favouriteButton, isFavourite(teamId));
    }

    public static Void removeFavourite(Integer teamId) {
        if (isFavourite(teamId)) {
            // The boxed Integer selects List.remove(Object), so ID 7 removes the value 7, not the
            // element at position 7.
            getFavouriteTeams().remove(teamId);
            saveFavourites();
        }
        return null;
    }

    public static void removeFavouriteTeamListener(Observer<List<Integer>> listener) {
        mFavouriteTeamsLiveData.removeObserver(listener);
    }

    public static void removeFavouriteTeamListener(LifecycleOwner owner) {
        mFavouriteTeamsLiveData.removeObservers(owner);
    }

    private static void saveFavourites() {
        ArrayList<String> stringIds = new ArrayList<>();
        for (Integer favouriteTeams : getFavouriteTeams()) {
            stringIds.add(String.valueOf(favouriteTeams));
        }
        HamroPreferenceManager hamroPreferenceManager = new HamroPreferenceManager(MyApplication.getAppContext());
        // For favourites [3, 7] the stored value is "3,7".
        hamroPreferenceManager.saveValue(WC_2018_FAVOURITES, Utility.joinNonEmpty(stringIds, ","));
        // Reloads from the stored value, which replaces the cached list with a fresh one.
        initTeams();
        getFavouriteTeams().toString();
        // Observers get a copy, not the cache, and postValue lets this run on any thread, with
        // delivery on the main thread later.
        mFavouriteTeamsLiveData.postValue(new ArrayList<>(getFavouriteTeams()));
    }

    public static Void toggleFavourite(Integer teamId) {
        // Removes the ID if present, otherwise adds it; both paths save and notify observers.
        return isFavourite(teamId) ? removeFavourite(teamId) : addFavourite(teamId);
    }
}
