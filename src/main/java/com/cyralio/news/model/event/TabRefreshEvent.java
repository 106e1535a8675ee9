/*
 * Request to refresh the list shown for one channel code. The flag says whether the home tab asked
 * for it. The bottom-bar item is only read when that flag is true, to swap its icon for a spinning
 * loading icon.
 */
package com.cyralio.news.model.event;

import com.chaychan.library.BottomBarItem;

public class TabRefreshEvent {
    private BottomBarItem bottomBarItem;
    private boolean isHomeTab;
    private String channelCode;

    public BottomBarItem getBottomBarItem() {
        return bottomBarItem;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public boolean isHomeTab() {
        return isHomeTab;
    }

    public void setBottomBarItem(BottomBarItem bottomBarItem) {
        this.bottomBarItem = bottomBarItem;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setHomeTab(boolean homeTab) {
        isHomeTab = homeTab;
    }
}
