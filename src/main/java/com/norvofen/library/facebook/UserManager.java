package com.norvofen.library.facebook;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.google.gson.Gson;
import com.norvofen.library.facebook.model.FacebookUserModel;
import com.norvofen.library.json.GsonFactory;
import com.norvofen.library.nepcal.NepaliDate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * All functionalities pertaining a Single FB user are accomplished using this class
 */
public class UserManager {

	/**
	 * 24 * 60 * 60 * 1000 = 86400000 ms, the same value as ROOT_QUERY_LIFETIME.
	 */
	private static final long FRIENDS_LIFETIME = 24 * 60 * 60 * 1000; //Friend list is stale if its older than a day (24 hours)
	private static final long ROOT_QUERY_LIFETIME = 86400000l; //One whole day in mill
	private static final long INVITE_RESHOW_IN = 1209600000; //Show invite after every 14 (i.e. 1209600000 ms) days
	
	private static final String FRIENDS_JSON = "friendsofUser";
	private static final String FRIENDS_TIME = "time";
	private static final String ROOT_QUERY_TIME = "defaultQueryTime";
	private static final String INVITE_LAST_USED = "showInviteDiv";
	private static final String INVITE_OK_CLICKED = "inviteThanksTaken";
	
	private static final String TAGGABLE_FRIENDS ="taggableFriends";
	private static final String ROOT_QUERY = "defaultQuery";
	
	private static final String REFERRER = "referrer";
	
	
	private static final String USER_FOR_THIS_SESSION = "thisuser";
	private Context context;

	private SharedPreferences prefs;

	
	/**
	 * 
	 * @param context of the application
	 */
	public UserManager(Context context) {
		this.context = context;
		prefs = this.context.getSharedPreferences("birthdayPreference", Context.MODE_PRIVATE);
	}
	/**
	 * Returns the stored friends json, or null if it is stale
	 */
	private String getFriendsData() {
		long cachedTime = System.currentTimeMillis();
		
		String json = prefs.getString(FRIENDS_JSON, null);
		
		// A missing timestamp defaults to now minus the lifetime. The difference then equals the
		// lifetime, which fails "<", so data without a saved time is treated as stale.
		if (cachedTime - prefs.getLong(FRIENDS_TIME, cachedTime - FRIENDS_LIFETIME) < FRIENDS_LIFETIME) { //Friend list is live and active if its newer than a day
			return json;
		} else {
			return null;
		}

	}
	/**
	 * Returns true if received FacebookUserModel has a birthday today
	 */
	public static boolean isTodayHisBirthday(FacebookUserModel fbUser) {
		if (fbUser.getBirthday() == null || fbUser.getBirthday().isEmpty()) return false;
		
		boolean bday = false;
		NepaliDate today = NepaliDate.getToday();
		NepaliDate bdayNepalidate = stringToNepaliDate(fbUser.getBirthday());
		// Only day and month are compared, so the birth year is ignored.
		if (today.getDay() == bdayNepalidate.getDay() && today.getMonth() == bdayNepalidate.getMonth() )// Today is users birthday 
		{
			bday = true;
		}
		
		return (bday);
	}
	
	
	/**
	 * Converts string date format into NepaliDates
	 */
	public static NepaliDate stringToNepaliDate(String str) {
		
		// The expected format is "mm/dd" or "mm/dd/yyyy", with year 0 when absent. Fewer than two
		// fields gives 0/0/0, and a non-numeric field throws NumberFormatException.
		List<String> nepaliDateFields = Arrays.asList(str.split("/"));
		int yy = 0, mm = 0, dd = 0;
		if (nepaliDateFields.size() >= 2) {
			mm = Integer.parseInt(nepaliDateFields.get(0));
			dd = Integer.parseInt(nepaliDateFields.get(1));
			if (nepaliDateFields.size() == 3)
				yy = Integer.parseInt(nepaliDateFields.get(2));
		}
		return new NepaliDate(yy, mm, dd);
	}

	/**
	 * Clears all stored session user information
	 */
	public void clearSessionUser() {
		Editor prefsEditor = prefs.edit();
		prefsEditor.remove(USER_FOR_THIS_SESSION);
		prefsEditor.remove(FRIENDS_JSON);
		prefsEditor.remove(FRIENDS_TIME);
		prefsEditor.remove(TAGGABLE_FRIENDS);
		
		prefsEditor.remove(REFERRER);
		
		prefsEditor.remove(ROOT_QUERY);
		prefsEditor.remove(ROOT_QUERY_TIME);
		
		prefsEditor.remove(INVITE_LAST_USED);
		prefsEditor.remove(INVITE_OK_CLICKED);
		prefsEditor.commit();
		
	}

	/**
	 * Returns previously stored Referrer ID
	 */
	public String getReferrer(){
		return prefs.getString(REFERRER, "");
	}
	
	/**
	 * Returns Root Query if it hasn't timed out or returns null
	 */
	public String getRootQuery(){
		long cachedTime = System.currentTimeMillis();
		
		
		
		// The same rule as the friends cache applies: no saved time means null.
		if (cachedTime - prefs.getLong(ROOT_QUERY_TIME, cachedTime - ROOT_QUERY_LIFETIME) < ROOT_QUERY_LIFETIME) { //Root Query List is live and valid if its newer than a day
			return getStaleRootQuery();
		} else {
			return null;
		}
	}
	
	/**
	 * Returns FacebookUserModel that is set active for this session
	 */
	public FacebookUserModel getSessionUser(){
		String userJson = prefs.getString(USER_FOR_THIS_SESSION, null);
		if (userJson != null) {
			return GsonFactory.gson.fromJson(userJson,FacebookUserModel.class);
		}else{
			return null;
		}
	}

	/**
	 * Returns previously stored values in case it is stale, returns null if no previous value is available
	 */
	public String getStaleRootQuery(){
		return prefs.getString(ROOT_QUERY, null);
	}
	
	/**
	 * Returns last stored taggable friend list key array in a string json format
	 */
	public String getTaggableFriends(){
		return prefs.getString(TAGGABLE_FRIENDS, null);
	}
	
	/**
	 * Sets Invite Clicked status and time
	 */
	public void setInviteClicked() {
		Editor prefsEditor = prefs.edit();
		prefsEditor.putLong(INVITE_LAST_USED, System.currentTimeMillis());
		prefsEditor.commit();
	}
	
	/**
	 * Sets Invite Thank You tap status and time
	 */
	public void setThanksTaken() {
		Editor prefsEditor = prefs.edit();
		prefsEditor.putLong(INVITE_OK_CLICKED, System.currentTimeMillis());
		prefsEditor.commit();
	}

	/**
	 * Return true if Invite or Thanks Div should be shown
	 */
	public boolean shallInviteOrThanksBeShown(){
		// With no tap recorded, the marker is 0 and this returns true. The 14-day check uses ">="
		// here but ">" in showInviteOrThanks.
		long startMarker = prefs.getLong(INVITE_OK_CLICKED, 0);
		if (System.currentTimeMillis() >= (startMarker + INVITE_RESHOW_IN)) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Returns true if Invite Interface should be shown
	 */
	public boolean showInviteOrThanks(){ //boolean to decide if invite or thanks div shall be shown
		long startMarker = prefs.getLong(INVITE_LAST_USED, 0);
		if (System.currentTimeMillis() > (startMarker + INVITE_RESHOW_IN)) {
			return true;
		} else {
			return false;
		}
	}
	/**
	 * Stores given friends string in preference
	 * @param friendsString
	 */
	public void storeFriendsData(String friendsString) {
		Editor prefsEditor = prefs.edit();
		prefsEditor.putString(FRIENDS_JSON, friendsString);
		prefsEditor.putLong(FRIENDS_TIME, System.currentTimeMillis());		
		prefsEditor.commit();
	}
	
	/**
	 * Stores Referrer ID
	 * @param str referrer ID
	 */
	public void storeReferrer(String str){
		
		// The session user's own id is never stored as a referrer.
		if (this.getSessionUser() != null && this.getSessionUser().getFid().equals(str)) {
			return;
		}
		// Referrers are kept as one comma-separated string, in first-seen order and without
		// duplicates. An id that itself contains a comma would be split into two entries on the
		// next read.
		String prevString = prefs.getString(REFERRER, "");
		List<String> strs = new ArrayList<String>();
		if (!prevString.equals("")) {
			strs.addAll(Arrays.asList(prevString.split(",")));
		}
		if (!strs.contains(str)) {
			strs.add(str);
		}
		StringBuilder sb = new StringBuilder();
		// The list is never empty at this point, because str was just added if it was absent.
		sb.append(strs.remove(0));
		for (String s : strs) {
			sb.append(",");
			sb.append(s);
		}
		Editor prefsEd = prefs.edit();
			
		prefsEd.putString(REFERRER, sb.toString());
		prefsEd.commit();
	}
	/**
	 * Stores given string as new rootquery
	 * @param query
	 */
	public void storeRootQuery(String query){
		String oldQuery = this.getStaleRootQuery();
		
		Editor prefsEditor = prefs.edit();
		// The time and query are committed together, so getRootQuery measures age from this call.
		prefsEditor.putLong(ROOT_QUERY_TIME, System.currentTimeMillis());
		prefsEditor.putString(ROOT_QUERY, query);
		prefsEditor.commit();
	}
	/**
	 * Stores given FacebookUserModel as session user
	 * @param user
	 */
	public void storeSessionUser(FacebookUserModel user){
		Gson ge = GsonFactory.gson;
		
		Editor prefsEditor = prefs.edit();
		prefsEditor.putString(USER_FOR_THIS_SESSION, ge.toJson(user));
		prefsEditor.commit();
	}
	
	/**
	 * Stores given Taggable Friends string in preference
	 * @param friendsString
	 */
	public void storeTaggableFriends(String friendsString) {
		Editor prefsEditor = prefs.edit();
		prefsEditor.putString(TAGGABLE_FRIENDS, friendsString);
				
		prefsEditor.commit();
	}
	
	
}
