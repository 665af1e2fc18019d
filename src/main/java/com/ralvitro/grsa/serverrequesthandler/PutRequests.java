/*
 * Declares no endpoints, so a Retrofit service built from it makes no calls.
 */
package com.ralvitro.grsa.serverrequesthandler;

public interface PutRequests {

}
