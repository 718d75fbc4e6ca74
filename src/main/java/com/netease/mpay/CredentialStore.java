package com.netease.mpay;

import android.content.Context;
import android.content.SharedPreferences;

/** Keeps the last mobile card that paid, so the card screen can offer it again. */
class CredentialStore {
    private final SharedPreferences prefs;

    CredentialStore(Context context) {
        prefs = context.getSharedPreferences("com.netease.mpay.credentials", Context.MODE_PRIVATE);
    }

    void saveCredential(CredentialRecord record) {
        // commit writes at once. Each save replaces the card stored before.
        prefs.edit().putString("card_number", record.cardNumber).putString("card_password", record.cardPassword)
                .putString("order_id", record.orderId).commit();
    }

    void clearCredentials() {
        // Removes every key in this preferences file.
        prefs.edit().clear().commit();
    }
}
