/*
 * Holds the old and new password for CHANGE_PASSWORD. DispatchPostResponse casts param1 to this
 * type, and default Gson writes the keys oldPassword and newPassword after the field names.
 */
package com.ralvitro.grsa.serverrequesthandler.models;

/**
 * Body of the change-password post.
 */
public class ChangePasswordModel {
    private String oldPassword;
    private String newPassword;

    public String getOldPassword() {
        return oldPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }
}
