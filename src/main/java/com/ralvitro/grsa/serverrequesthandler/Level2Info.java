package com.ralvitro.grsa.serverrequesthandler;

/**
 * The approver details of RedmptionStatusModel in this package: the same record as the live
 * models.Level2Info.
 */
public class Level2Info extends com.ralvitro.grsa.serverrequesthandler.models.Level2Info {
}
