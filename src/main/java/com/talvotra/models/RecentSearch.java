package com.talvotra.models;

import java.util.List;

/**
 * This is the RecentSearch class.
 * This class is used to create the recent search list.
 * This class returns the recent searched details,list.
 *
 */
public class RecentSearch {
    private String jid;
    private String mid;
    private String searchType;
    private String chatType;
    /**
     * This is a boxed Boolean, so it can be null and unboxing it into a boolean would throw.
     */
    private Boolean isSearch;
    /**
     * Entries can hold their own recentSearchList, so a list of searches can nest inside each
     * search.
     */
    private List<RecentSearch> recentSearchList;

    /**
     * Gets the Jid.
     *
     * @return the Jid.
     */
    public String getJid() {
        return jid;
    }

    /**
     * Gets the Mid.
     *
     * @return the Mid.
     */
    public String getMid() {
        return mid;
    }

    /**
     * Gets the issearch.
     *
     * @return isSearch.
     */
    public Boolean getSearch() {
        return isSearch;
    }

    /**
     * Gets the searchType.
     *
     * @return the  searchType.
     */
    public String getSearchType() {
        return searchType;
    }

    /**
     * Gets the chatType.
     *
     * @return the ChatType.
     */
    public String getChatType() {
        return chatType;
    }

    /**
     * Gets the recentSearchlist.
     *
     * @return the recent search list.
     */
    public List<RecentSearch> getRecentSearchList() {
        return recentSearchList;
    }

    /**
     * Sets the recentSearchList.
     *
     * @param recentSearchList the recentSearchList.
     *
     */
    public void setRecentSearchList(List<RecentSearch> recentSearchList) {
        this.recentSearchList = recentSearchList;
    }

    /**
     * Sets the Jid.
     *
     * @param jid the Jid.
     *
     */
    public void setJid(String jid) {
        this.jid = jid;
    }

    /**
     * Params constructor to set the values for the model.
     */
    public RecentSearch(String jid, String mid, String searchType, String chatType, Boolean isSearch) {
        this.jid = jid;
        this.mid = mid;
        this.searchType = searchType;
        this.chatType = chatType;
        this.isSearch = isSearch;

    }

    /**
     * Sets the Mid.
     *
     * @param mid the Mid.
     *
     */
    public void setMid(String mid) {
        this.mid = mid;
    }

    /**
     * Sets the isSearch.
     *
     * @param isSearch the isSearch.
     *
     */
    public void setSearch(Boolean isSearch) {
        this.isSearch = isSearch;
    }

    /**
     * Sets the searchType.
     *
     * @param searchType the searchType.
     *
     */
    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }

    /**
     * Sets the chatType.
     *
     * @param chatType the chatType.
     *
     */
    public void setChatType(String chatType) {
        this.chatType = chatType;

    }
}
