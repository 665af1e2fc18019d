/*
 * Exposes a merchant ID, merchant key and subwallet GUID as public, non-final static strings that
 * any code in the process can read or reassign.
 */
package com.ralvitro.grsa.serverrequesthandler.models.ptm;

public class PTMConfiFields {
    public static String Merchant_ID = "YOUR_MERCHANT_ID";
    public static String Merchant_Key = "YOUR_MERCHANT_KEY";

    public static String subwalletGuid = "YOUR_SUBWALLET_GUID";
}
