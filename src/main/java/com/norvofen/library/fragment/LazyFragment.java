/*
 * Defers loadData until the view is ready and the fragment is visible to the user, and runs it
 * once for as long as dataLoaded stays true. Whichever of onViewReady and the visibility hint
 * arrives second triggers the load.
 */
package com.norvofen.library.fragment;


import com.norvofen.library.util.LogUtils;

public abstract class LazyFragment extends BaseFragment {
    protected boolean viewCreated;
    protected boolean visibleToUser;
    protected boolean dataLoaded = false;

    private void loadIfReady() {
        if (viewCreated && visibleToUser && !dataLoaded) {
            loadData();
        }
    }

    protected void onInvisible() {
        LogUtils.logDebug("LazyFragemnt", "  onInvisible");
    }

    protected void onVisible() {
        LogUtils.logDebug("LazyFragemnt", "do  onVisible---");
        loadIfReady();
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            visibleToUser = true;
            onVisible();
        } else {
            visibleToUser = false;
            onInvisible();
        }
    }

    protected void onViewReady() {
        viewCreated = true;
        loadIfReady();
    }

    /**
     * Overrides must call super or set dataLoaded themselves. Otherwise every later visible hint
     * or onViewReady call loads again.
     */
    protected void loadData() {
        dataLoaded = true;
    }
}
