package com.ralvitro.grsa.serverrequesthandler;

/**
 * What a dispatcher hands to apiError when the server answers with a non-2xx status.
 * code is the HTTP status (0 until set); message is the text the server sent, or null.
 */
public class ErrorDto {
    private int code;
    private String message;

    public ErrorDto() {
    }

    public ErrorDto(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
