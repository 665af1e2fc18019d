package com.ralvitro.grsa.serverrequesthandler.models;

/**
 * Reply of the profile call: the retailer's own record.
 */
public class RetailerProfileModel extends RetailerModel {
}
