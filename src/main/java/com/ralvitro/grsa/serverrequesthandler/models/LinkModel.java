package com.ralvitro.grsa.serverrequesthandler.models;

/**
 * A titled link for the links screen. Both strings stay null until set.
 */
public class LinkModel {
    private String title;
    private String link;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
