package com.ralvitro.grsa.serverrequesthandler;

/**
 * The approver details of RedmptionStatusModel in this package: the same record as the live
 * models.Level1Info.
 */
public class Level1Info extends com.ralvitro.grsa.serverrequesthandler.models.Level1Info {
}
