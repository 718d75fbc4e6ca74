package com.netease.mpay;

/** A mobile card that paid an order. */
class CredentialRecord {
    String cardNumber;
    /**
     * Kept with the card number so the card screen can offer both again.
     */
    String cardPassword;
    String orderId;
}
