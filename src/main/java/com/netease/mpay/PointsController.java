package com.netease.mpay;

import android.content.res.Resources;
import android.support.v4.app.FragmentActivity;

import com.netease.mpay.widget.AlertDialogHelper;

import java.util.Map;
import java.util.TreeMap;

/**
 * The points screen's host for PointsSessionTask: it keeps the session id the task fetched.
 */
class PointsController {
    final FragmentActivity activity;
    final Resources resources;
    final GameApi api;
    final Map<String, String> sessionParams;
    final AlertDialogHelper alertHelper;
    String pointsSessionId;
    boolean sessionReady = false;
    boolean reloginRequested = false;

    PointsController(FragmentActivity activity, String gameId, Map<String, String> sessionParams) {
        this.activity = activity;
        this.resources = activity.getResources();
        this.api = new GameApi(activity, gameId);
        this.sessionParams = sessionParams;
        this.alertHelper = new AlertDialogHelper(activity);
    }

    /** The session's parameters as name=value pairs in name order, joined with "&". */
    String buildSessionToken(Map<String, String> params) {
        StringBuilder token = new StringBuilder();
        // The TreeMap sorts by name, so the result does not depend on the map's order. For
        // example, {b=2, a=1} gives a=1&b=2. Values are not escaped.
        for (Map.Entry<String, String> param : new TreeMap<String, String>(params).entrySet()) {
            token.append(token.length() == 0 ? "" : "&").append(param.getKey()).append('=').append(param.getValue());
        }
        return token.toString();
    }

    boolean isFinishing() {
        return activity.isFinishing();
    }

    void onPointsSessionReady() {
        sessionReady = true;
    }

    /** The stored login can't be used: the user must log in again. */
    void relogin() {
        // Set before close, so the flag is in place when the activity finishes.
        reloginRequested = true;
        close();
    }

    void close() {
        activity.finish();
    }
}
