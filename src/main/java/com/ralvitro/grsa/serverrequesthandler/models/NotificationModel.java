/*
 * Plain holder of seven notification strings with no logic. Default Gson matches each field to the
 * key of the same name, including the upper-case PARTNER_CODE. Screens read these values through
 * the getters.
 */
package com.ralvitro.grsa.serverrequesthandler.models;

/**
 * One notification. isRead is text: "0" means unread. type selects the screen a tap opens.
 * Every field is null until set.
 */
public class NotificationModel {
    private String notificationId;
    private String PARTNER_CODE;
    private String title;
    private String message;
    /**
     * Kept as text and never parsed here, so any date handling happens where it is shown.
     */
    private String time;
    private String type;
    /**
     * Because isRead is a String that may be null, test it as "0".equals(isRead).
     * isRead.equals("0") would throw on a null.
     */
    private String isRead;

    public String getNotificationId() {
        return notificationId;
    }

    public void setNotificationId(String notificationId) {
        this.notificationId = notificationId;
    }

    public String getPARTNER_CODE() {
        return PARTNER_CODE;
    }

    public void setPARTNER_CODE(String PARTNER_CODE) {
        this.PARTNER_CODE = PARTNER_CODE;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIsRead() {
        return isRead;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }
}
