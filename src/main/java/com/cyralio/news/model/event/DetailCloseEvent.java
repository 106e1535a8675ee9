/*
 * Mutable holder for a channel code, a list position, a comment count and a progress value.
 * LocalNewsListActivity ignores the event unless the channel code equals its own. It uses the
 * position as an index into its item list and then redraws the whole list.
 */
package com.cyralio.news.model.event;

public class DetailCloseEvent {
    private String channelCode;
    /**
     * The receiving list passes this straight to List.get, so it must be a valid index into that
     * list.
     */
    private int position;
    private int commentCount;
    private long progress;

    public String getChannelCode() {
        return channelCode;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getPosition() {
        return position;
    }

    public long getProgress() {
        return progress;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }
}
