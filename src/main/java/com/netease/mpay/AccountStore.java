/*
 * Keeps the registered device and the accounts that logged in on it in a SQLite database, and the
 * last user name per login type in shared preferences. saveUserInfo replaces user_info whole, and
 * accounts are keyed by name plus account type. saveLinkedAccount updates a matching row or
 * inserts one when none matches. Reads go through cursors that are closed before the method
 * returns, and rows become UserInfo or AccountRecord objects.
 */
package com.netease.mpay;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * The registered device (one row) and the accounts that logged in on it, in SQLite. A null token
 * means the account is logged out; one account is the current one.
 */
class AccountStore {
    /**
     * getLastUserName and recordLastUserName must both use this file name, or the saved names are
     * not found.
     */
    private static final String LAST_LOGIN_PREFS = "com.netease.mpay.login";
    private final Context context;
    private final SQLiteOpenHelper helper;

    AccountStore(Context context) {
        this.context = context;
        // Version 1 with an empty onUpgrade: raising the version would run no migration, so a
        // schema change needs code there.
        this.helper = new SQLiteOpenHelper(context, "mpay-accounts", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE user_info (device_id TEXT, device_key BLOB, device_udid TEXT, imei TEXT)");
                // The primary key makes each name and type pair unique, which the
                // update-then-insert in saveLinkedAccount relies on.
                db.execSQL("CREATE TABLE accounts (uid TEXT, urs TEXT, token TEXT, account_type INTEGER, extra_info TEXT,"
                        + " remember INTEGER, visible INTEGER, current INTEGER, PRIMARY KEY (urs, account_type))");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    UserInfo loadUserInfo() {
        // Values are read by position, so the getters below follow this order: imei 0, device_id
        // 1, device_key 2, device_udid 3.
        Cursor c = helper.getReadableDatabase().rawQuery("SELECT imei, device_id, device_key, device_udid FROM user_info", null);
        try {
            // An empty table, as before any device is saved, gives null.
            if (!c.moveToFirst()) {
                return null;
            }
            UserInfo info = new UserInfo();
            info.imei = c.getString(0);
            info.deviceId = c.getString(1);
            info.deviceKey = c.getBlob(2);
            info.deviceUdid = c.getString(3);
            return info;
        } finally {
            c.close();
        }
    }

    void saveUserInfo(String deviceId, byte[] deviceKey, String deviceUdid, String imei) {
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("device_id", deviceId);
        values.put("device_key", deviceKey);
        values.put("device_udid", deviceUdid);
        values.put("imei", imei);
        // Deleting first keeps a single row, so the first row loadUserInfo reads is the last
        // device saved.
        db.delete("user_info", null, null);
        db.insert("user_info", null, values);
    }

    void clearUserInfo() {
        helper.getWritableDatabase().delete("user_info", null, null);
    }

    void saveAccount(String uid, String urs, String token, int accountType, String extraInfo, boolean remember, boolean visible) {
        saveLinkedAccount(uid, urs, token, accountType, extraInfo, remember, visible, true);
    }

    /** makeCurrent false keeps the current account as it is. */
    void saveLinkedAccount(String uid, String urs, String token, int accountType, String extraInfo,
                           boolean remember, boolean visible, boolean makeCurrent) {
        SQLiteDatabase db = helper.getWritableDatabase();
        // Clears the flag on every row first, so the row saved below becomes the only current one.
        if (makeCurrent) {
            ContentValues notCurrent = new ContentValues();
            notCurrent.put("current", 0);
            db.update("accounts", notCurrent, null, null);
        }
        ContentValues values = new ContentValues();
        values.put("uid", uid);
        values.put("urs", urs);
        values.put("token", token);
        values.put("account_type", accountType);
        values.put("extra_info", extraInfo);
        values.put("remember", remember ? 1 : 0);
        values.put("visible", visible ? 1 : 0);
        // Without makeCurrent the column is left out, so an updated row keeps its old flag and a
        // new row gets NULL, which current = 1 never matches.
        if (makeCurrent) {
            values.put("current", 1);
        }
        // Inserts only when the update touched 0 rows; saving ("a", 1) twice leaves one row that
        // holds the second token.
        if (db.update("accounts", values, "urs = ? AND account_type = ?", new String[]{urs, String.valueOf(accountType)}) == 0) {
            db.insert("accounts", null, values);
        }
    }

    AccountRecord findAccount(String urs, int accountType) {
        ArrayList<AccountRecord> found = query("urs = ? AND account_type = ?", urs, String.valueOf(accountType));
        // The primary key allows at most one match, so the first row is the only row.
        return found.isEmpty() ? null : found.get(0);
    }

    AccountRecord getCurrentAccount() {
        // No flagged row gives null; if several were flagged, only the first returned is used.
        ArrayList<AccountRecord> found = query("current = ?", "1");
        return found.isEmpty() ? null : found.get(0);
    }

    ArrayList<AccountRecord> getAccountsByUid(String uid) {
        return query("uid = ?", uid);
    }

    /** Logs out the one account of that name and type, when it holds this token. */
    void clearToken(String urs, int accountType, String token) {
        ContentValues values = new ContentValues();
        // The row is kept; only its token becomes NULL, and a different stored token matches no
        // row, so nothing changes.
        values.putNull("token");
        helper.getWritableDatabase().update("accounts", values, "urs = ? AND account_type = ? AND token = ?",
                new String[]{urs, String.valueOf(accountType), token});
    }

    /** Logs out every account of the user, and any other account holding the same token. */
    void clearTokensByUid(String uid, String token) {
        ContentValues values = new ContentValues();
        values.putNull("token");
        // The OR also clears rows of other users whose token equals this one.
        helper.getWritableDatabase().update("accounts", values, "uid = ? OR token = ?", new String[]{uid, token});
    }

    void clearAccounts() {
        helper.getWritableDatabase().delete("accounts", null, null);
    }

    /** The name last recorded by LoginController.recordLogin for that login type. */
    String getLastUserName(int accountType) {
        // The key is "last_" plus the type, so type 2 reads last_2; a type never recorded gives
        // null.
        return context.getSharedPreferences(LAST_LOGIN_PREFS, Context.MODE_PRIVATE).getString("last_" + accountType, null);
    }

    static void recordLastUserName(Context context, String urs, int accountType) {
        // commit writes synchronously, so a read right after sees the name.
        context.getSharedPreferences(LAST_LOGIN_PREFS, Context.MODE_PRIVATE).edit().putString("last_" + accountType, urs).commit();
    }

    /**
     * The ? placeholders in where are bound to args in order; no match gives an empty list rather
     * than null.
     */
    private ArrayList<AccountRecord> query(String where, String... args) {
        ArrayList<AccountRecord> found = new ArrayList<AccountRecord>();
        Cursor c = helper.getReadableDatabase().query("accounts", new String[]{"uid", "urs", "token", "account_type", "extra_info"},
                where, args, null, null, null);
        try {
            while (c.moveToNext()) {
                AccountRecord record = new AccountRecord();
                record.uid = c.getString(0);
                record.urs = c.getString(1);
                record.token = c.getString(2);
                record.accountType = c.getInt(3);
                record.extraInfo = c.getString(4);
                found.add(record);
            }
        } finally {
            c.close();
        }
        return found;
    }
}
