package com.ralvitro.grsa.serverrequesthandler.models;

/**
 * The second-level approver: the same record as Level1Info (name, mobileNo, partnerCode).
 */
public class Level2Info extends Level1Info {
}
