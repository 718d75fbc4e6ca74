package com.netease.mpay;

/** A stored account: user id, account name, token, account type and the user it was bound to. */
class AccountRecord {
    String uid;
    String urs;
    /**
     * Null when the account is logged out.
     */
    String token;
    int accountType;
    String extraInfo;
}
