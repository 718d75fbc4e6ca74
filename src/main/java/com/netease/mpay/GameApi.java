/*
 * Wraps the game server's HTTP endpoints for device registration, guest and password login, game
 * configuration, payments, order status and user info. Each public method builds a URL from
 * ServerConfig.baseUrl and gameId, adds a "cv" field, and sends the request through
 * HttpUtil.request with 30000 as both timeout arguments. A reply with status 200 or 201 is parsed
 * into a result; any other status goes through parseError, and some server codes become a second
 * ApiException argument. The constructor caches resources, a table of localized messages keyed by
 * HttpException code, and the package-derived name and version that buildHeaders puts in the
 * User-agent header. The login and logout calls encrypt a JSON parameter object with a byte key of
 * the kind registerDevice returns, together with its device id.
 */
package com.netease.mpay;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.netease.mpay.widget.Base64Util;
import com.netease.mpay.widget.HttpException;
import com.netease.mpay.widget.HttpResponse2;
import com.netease.mpay.widget.HttpUtil;
import com.netease.mpay.widget.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Every field is set by the constructor or by initErrorMessages, which it calls, and no method
 * writes them afterwards, so one instance serves all calls for its gameId. Each public method
 * blocks until HttpUtil.request returns.
 */
public class GameApi {
    /**
     * Used for resources, the package manager lookup in the constructor and the connectivity
     * service in isCmwapNetwork.
     */
    private Context context;
    /**
     * Inserted after /games/ in every URL this class builds.
     */
    private String gameId;
    /**
     * The last dot-separated piece of the package name, or empty when the package lookup failed;
     * it forms the first part of the User-agent header.
     */
    private String appName;
    /**
     * The package versionCode as decimal text, or empty on lookup failure; sent as "gv" by
     * getGameConfig and placed in the User-agent header.
     */
    private String appVersion;

    private Resources resources;

    /**
     * Maps HttpException error codes 1 through 8 to localized messages; read only by
     * getErrorMessage.
     */
    private HashMap<Integer, String> errorMessages;
    /**
     * Returned by getErrorMessage for any code that has no entry in errorMessages.
     */
    private String defaultErrorMessage;

    /**
     * The order of steps matters: resources must be assigned before initErrorMessages runs,
     * because that method reads the field to load every message.
     */
    public GameApi(Context context, String gameId) {
        this.context = context;
        this.gameId = gameId;

        resources = this.context.getResources();
        initErrorMessages(context);

        // app info.
        try {
            // Any exception here, including a missing package, leaves both appName and appVersion
            // empty instead of failing construction.
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);
            // If the name has no dot, lastIndexOf returns -1 and the substring starts at 0,
            // keeping the whole name; "com.example.mygame" gives "mygame".
            appName = pInfo.packageName.substring(pInfo.packageName.lastIndexOf(".") + 1);
            appVersion = String.valueOf(pInfo.versionCode);
        } catch (Exception e) {
            appName = "";
            appVersion = "";
        }
    }

    /**
     * Never returns null, so callers read .code and .reason directly. A body such as
     * {"code":1306,"reason":"x"} gives code 1306 and reason "x". Any body that is not a JSON
     * object, lacks either key, or has a code that is not integer text gives code -1 with the
     * localized parsing message.
     */
    private ErrorResult parseError(String data) {
        ErrorResult err = null;
        String parsingError = resources
                .getString(R.string.netease_mpay__login_network_err_data_parsing);
        JSONObject obj;
        try {
            // An empty or malformed body raises JSONException; a well-formed top-level array,
            // string or number fails the cast with ClassCastException. Both give -1.
            obj = (JSONObject) (new JSONTokener(data).nextValue());
        } catch (ClassCastException e) {
            return new ErrorResult(this, -1, parsingError);
        } catch (JSONException e) {
            return new ErrorResult(this, -1, parsingError);
        }
        try {
            // getString turns a numeric code into its text, so both 1306 and "1306" parse. A value
            // such as 1306.5 becomes "1306.5", which Integer.valueOf rejects with
            // NumberFormatException, giving -1.
            Integer code = Integer.valueOf(obj.getString("code"));
            String reason = obj.getString("reason");
            err = new ErrorResult(this, code, reason);
        } catch (JSONException e) {
            err = new ErrorResult(this, -1, parsingError);
        } catch (NumberFormatException e) {
            err = new ErrorResult(this, -1, parsingError);
        }
        return err;
    }

    /**
     * Looks up the message for an HttpException code. The switch only runs for codes that are in
     * the table, and only codes 3 and 4 are changed there. For those two codes, a true result from
     * isCmwapNetwork swaps in a network-specific message.
     */
    private String getErrorMessage(int errorCode) {
        String ret = errorMessages.get(errorCode);
        if (ret == null)
            ret = defaultErrorMessage;
        else {
            switch (errorCode) {
            // client protocol and server read errors
            case 4:
            case 3:
                if (isCmwapNetwork()) {
                    ret = resources
                            .getString(R.string.netease_mpay__login_network_err_cmwap_bad_network);
                }
            }
        }
        return ret;
    }

    /**
     * Fills the table once per instance with eight entries. The annotation silences the lint hint
     * that prefers SparseArray for Integer keys.
     */
    @SuppressLint("UseSparseArrays")
    private void initErrorMessages(Context context) {
        // keyed by HttpException error code
        errorMessages = new HashMap<Integer, String>();
        errorMessages
                .put(4,
                        resources
                                .getString(R.string.netease_mpay__login_network_err_client_protocol));
        errorMessages
                .put(5,
                        resources
                                .getString(R.string.netease_mpay__login_network_err_request_method));
        errorMessages.put(2, resources
                .getString(R.string.netease_mpay__login_network_err_server_status));
        errorMessages
                .put(3,
                        resources
                                .getString(R.string.netease_mpay__login_network_err_server_read));
        errorMessages.put(1, resources
                .getString(R.string.netease_mpay__login_network_err_param_encoding));
        errorMessages
                .put(6,
                        resources
                                .getString(R.string.netease_mpay__login_network_err_no_perr_certificate));
        errorMessages
                .put(8,
                        resources
                                .getString(R.string.netease_mpay__login_network_err_no_perr_certificate_date_error));
        errorMessages
                .put(7,
                        resources
                                .getString(R.string.netease_mpay__login_network_err_invalid_url_address));
        // default
        defaultErrorMessage = resources
                .getString(R.string.netease_mpay__login_network_err_fetchurl_others);
    }

    /**
     * Language to request server.
     */
    @SuppressLint("DefaultLocale")
    private String getLocaleTag() {
        // Produces a lowercase "language-country" tag for Accept-Language. For example, en_US
        // gives "en-us". A null locale, a null part, or a part that is blank after trimming, such
        // as a locale with language "fr" and no country, falls back to "zh-cn".
        String ret = "";
        Locale locale = Locale.getDefault();
        if (locale == null)
            ret = "zh-cn";
        else {
            String language = locale.getLanguage();
            String country = locale.getCountry();
            if (language == null || country == null)
                ret = "zh-cn";
            else {
                // toLowerCase is called without a locale argument, which is the case the
                // DefaultLocale suppression covers; trim removes surrounding whitespace before the
                // emptiness check.
                language = language.trim().toLowerCase();
                country = country.trim().toLowerCase();
                if (language.equals("") || country.equals(""))
                    ret = "zh-cn";
                else {
                    ret = language + "-" + country;
                }
            }
        }
        return ret;
    }

    /**
     * Built anew for each request, so Accept-Language follows the default locale at call time.
     * getEcardBalance does not use this method and sends only the Content-type header.
     */
    private HashMap<String, String> buildHeaders() {
        HashMap<String, String> headers = new HashMap<String, String>();
        headers.put("Content-type", "application/x-www-form-urlencoded");
        headers.put("Accept-Language", getLocaleTag());

        try {
            String model = android.os.Build.MODEL;
            String sdkVersion = String.valueOf(android.os.Build.VERSION.SDK_INT);
            // With appName "mygame", appVersion "42", model "Pixel" and SDK 30, this gives
            // "mygame/42 " plus the fixed client token, "/a1.12.1" and " (Pixel;30)". A model
            // longer than 50 characters is cut to its first 50.
            String userAgent = appName + "/" + appVersion + " " + "NeteaseMobileGame" + "/"
                    + "a1.12.1" + " " + "(" + (model.length() > 50 ? model.substring(0, 50) : model)
                    + ";" + sdkVersion + ")";
            headers.put("User-agent", userAgent);
        } catch (Exception e) {
            // Reached when building the full string throws, for example a null Build.MODEL failing
            // on length(). The header then keeps only the fixed token and client version, without
            // the app name, model or SDK.
            headers.put("User-agent", "NeteaseMobileGame/a1.12.1");
        }

        return headers;
    }

    /**
     * Returns true only when there is an active, available network whose type name is "mobile" and
     * whose extra info equals the fixed string below. Comparing from the literal side means a null
     * extra info gives false.
     */
    private boolean isCmwapNetwork() {
        ConnectivityManager connMgr = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = connMgr.getActiveNetworkInfo();
        if (ni == null || !ni.isAvailable()) {
            return false;
        } else {
            if (ni.getTypeName().equals("mobile")) {
                String extraInfo = ni.getExtraInfo();
                if ("cmwap".equals(extraInfo)) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Sends the encrypted parameters to the device's by_guest path and reads the "user" object
     * into a LoginUser. All five user fields are required; a missing one gives the generic server
     * message rather than the parsing message. Server codes 1311, 1312 and 1314 become kinds 2, 5
     * and 6; any other failing status throws with the reason only.
     */
    public LoginUser requestGuestUser(String deviceId, byte[] key, String udid)
            throws ApiException {
        String url = ServerConfig.baseUrl + "/games/" + gameId + "/devices/" + deviceId
                + "/users/by_guest";
        String parsingError = resources
                .getString(R.string.netease_mpay__login_network_err_data_parsing);

        ArrayList<BasicNameValuePair> formparams = new ArrayList<BasicNameValuePair>();

        JSONObject params = new JSONObject();
        // With a null udid the object stays empty, so the encrypted text is that of {}.
        if (udid != null) {
            try {
                params.put("udid", udid);
            } catch (JSONException e) {
                throw new ApiException(parsingError);
            }
        }
        // The JSON text's bytes, in the platform default charset, go with key to
        // CryptoUtil.encrypt, and the result is Base64-encoded into the single "params" field.
        String encryptedParams = Base64Util.encode(CryptoUtil.encrypt(params.toString().getBytes(),
                key));
        formparams.add(new BasicNameValuePair("params", encryptedParams));
        formparams.add(new BasicNameValuePair("cv", "a1.12.1"));

        HttpResponse2 resp;
        JSONObject obj;
        try {
            resp = HttpUtil.request(1, url, buildHeaders(), formparams,
                    30000, 30000);

            // Both 200 and 201 count as success here; every other status, including redirects,
            // goes to parseError.
            if (resp.statusCode == 200 || resp.statusCode == 201) {
                try {
                    obj = (JSONObject) (new JSONTokener(new String(resp.body)).nextValue());
                } catch (ClassCastException e) {
                    throw new ApiException(parsingError);
                } catch (JSONException e) {
                    throw new ApiException(parsingError);
                }
                try {
                    LoginUser user = new LoginUser();
                    // getJSONObject, getString and getInt throw JSONException when a key is absent
                    // or of the wrong type. The catch below turns that into the server message,
                    // not the parsing message used for unreadable bodies.
                    JSONObject userobj = obj.getJSONObject("user");
                    user.id = userobj.getString("id");
                    user.token = userobj.getString("token");
                    user.udid = userobj.getString("udid");
                    user.displayUsername = userobj.getString("display_username");
                    user.loginType = userobj.getInt("login_type");
                    return user;
                } catch (JSONException e) {
                    throw new ApiException(
                            resources.getString(R.string.netease_mpay__login_network_err_server));
                }
            } else {
                // remote error.
                if (parseError(new String(resp.body)).code == 1311) {
                    // Each branch parses the same body again. parseError depends only on the body
                    // text, so every call yields the same code and reason.
                    throw new ApiException(parseError(new String(resp.body)).reason, 2);
                } else if (parseError(new String(resp.body)).code == 1312) {
                    throw new ApiException(parseError(new String(resp.body)).reason, 5);
                } else if (parseError(new String(resp.body)).code == 1314) {
                    throw new ApiException(parseError(new String(resp.body)).reason, 6);
                } else {
                    throw new ApiException(parseError(new String(resp.body)).reason);
                }

            }
        } catch (HttpException e) {
            // Transport failures carry an HttpException code, which getErrorMessage turns into
            // localized text; no kind argument is passed here.
            throw new ApiException(getErrorMessage(e.getErrorCode()));
        }
    }

    /**
     * Sends the device description as plain form fields, not encrypted, and returns the
     * server-assigned id, urs_device_id, and the Base64-decoded key. That id and key are the
     * inputs the login and logout methods use. A non-success status throws with the parsed reason,
     * and no server code is mapped to a kind.
     */
    public DeviceInfo registerDevice(int coreVersion, String mac, String deviceType,
            int systemVersion, String resolution, String cid) throws ApiException {
        String url = ServerConfig.baseUrl + "/games/" + gameId + "/devices";
        ArrayList<BasicNameValuePair> formparams = new ArrayList<BasicNameValuePair>();
        // Appending "" turns the int into decimal text; coreVersion 3 sends "3".
        formparams.add(new BasicNameValuePair("version", coreVersion + ""));
        // A deviceType of 60 characters sends only its first 50. A null deviceType throws
        // NullPointerException here, before any request is made.
        formparams.add(new BasicNameValuePair("device_type",
                deviceType.length() > 50 ? deviceType.substring(0, 50) : deviceType));
        formparams.add(new BasicNameValuePair("system_name", "android"));
        formparams.add(new BasicNameValuePair("system_version", systemVersion + ""));
        formparams.add(new BasicNameValuePair("resolution", resolution));
        formparams.add(new BasicNameValuePair("mac", mac));
        formparams.add(new BasicNameValuePair("unique_id", cid));
        formparams.add(new BasicNameValuePair("cv", "a1.12.1"));
        String parsingError = resources
                .getString(R.string.netease_mpay__login_network_err_data_parsing);

        HttpResponse2 resp;
        JSONObject obj;
        try {
            resp = HttpUtil.request(1, url, buildHeaders(), formparams,
                    30000, 30000);

            if (resp.statusCode == 200 || resp.statusCode == 201) {
                // analyze device
                try {
                    obj = (JSONObject) (new JSONTokener(new String(resp.body)).nextValue());
                } catch (ClassCastException e) {
                    throw new ApiException(parsingError);
                } catch (JSONException e) {
                    throw new ApiException(parsingError);
                }
                try {
                    DeviceInfo deviceInfo = new DeviceInfo();
                    JSONObject deviceobj = obj.getJSONObject("device");
                    deviceInfo.deviceId = deviceobj.getString("id");
                    deviceInfo.deviceUdid = deviceobj.getString("urs_device_id");
                    // The key arrives as Base64 text and is stored as raw bytes, ready to be
                    // passed as the key argument of the encrypting methods.
                    deviceInfo.deviceKey = Base64Util.decode(deviceobj.getString("key"));
                    return deviceInfo;
                } catch (JSONException e) {
                    throw new ApiException(
                            resources.getString(R.string.netease_mpay__login_network_err_server));
                }
            } else {
                // remote error.
                throw new ApiException(parseError(new String(resp.body)).reason);
            }
        } catch (HttpException e) {
            throw new ApiException(getErrorMessage(e.getErrorCode()));
        }
    }

    /**
     * Sends encrypted username, password and unique_id to the device's users path, and returns id,
     * token, login_type and an optional bind_user_id. A server code of 1311 becomes kind 2; any
     * other failing status throws with the reason only.
     */
    public LoginResult login(String deviceId, byte[] key, String username, String password,
            String cid, int passwordLevel) throws ApiException {
        String url = ServerConfig.baseUrl + "/games/" + gameId + "/devices/" + deviceId
                + "/users";
        String parsingError = resources
                .getString(R.string.netease_mpay__login_network_err_data_parsing);

        JSONObject params = new JSONObject();
        try {
            params.put("username", username);
            params.put("password", password);
            params.put("unique_id", cid);
            // password_level is sent only when passwordLevel is zero or more; -1 leaves the key
            // out.
            if (passwordLevel >= 0) {
                params.put("password_level", passwordLevel);
            }
        } catch (JSONException e) {
            throw new ApiException(parsingError);
        }
        String encryptedParams = Base64Util.encode(CryptoUtil.encrypt(params.toString().getBytes(),
                key));
        ArrayList<BasicNameValuePair> formparams = new ArrayList<BasicNameValuePair>();
        formparams.add(new BasicNameValuePair("params", encryptedParams));
        formparams.add(new BasicNameValuePair("cv", "a1.12.1"));

        HttpResponse2 resp;
        JSONObject obj;
        try {
            resp = HttpUtil.request(1, url, buildHeaders(), formparams,
                    30000, 30000);

            if (resp.statusCode == 200 || resp.statusCode == 201) {
                try {
                    obj = (JSONObject) (new JSONTokener(new String(resp.body)).nextValue());
                } catch (ClassCastException e) {
                    throw new ApiException(parsingError);
                } catch (JSONException e) {
                    throw new ApiException(parsingError);
                }
                try {
                    LoginResult result = new LoginResult();
                    JSONObject userobj = obj.getJSONObject("user");
                    result.id = userobj.getString("id");
                    result.token = userobj.getString("token");
                    result.loginType = userobj.getInt("login_type");
                    // This inner catch makes bind_user_id optional, so its absence yields null. A
                    // missing id, token or login_type still reaches the outer catch and the server
                    // message.
                    try {
                        result.bindUserId = userobj.getString("bind_user_id");
                    } catch (JSONException e) {
                        result.bindUserId = null;
                    }
                    return result;
                } catch (JSONException e) {
                    throw new ApiException(
                            resources.getString(R.string.netease_mpay__login_network_err_server));
                }
            } else {
                // err supplies the code for the branch; the reason is read from a second parse of
                // the same body, which gives the same result.
                ErrorResult err = parseError(new String(resp.body));
                // remote error.
                if (err.code == 1311) {
                    throw new ApiException(
                            parseError(new String(resp.body)).reason, 2);
                } else {
                    throw new ApiException(parseError(new String(resp.body)).reason);
                }
            }
        } catch (HttpException e) {
            throw new ApiException(getErrorMessage(e.getErrorCode()));
        }
    }

    /**
     * Uses the same URL as login but always sends password_level, even when negative, plus
     * bind_user_id and bind_token from fromUser and fromToken. In the reply, bind_user_id is
     * required here, unlike in login. Server code 1311 becomes kind 2 and 1306 becomes kind 4.
     */
    public LoginResult loginWithBind(String deviceId, byte[] key, String username,
            String password, String cid, int passwordLevel, String fromUser, String fromToken)
            throws ApiException {
        String url = ServerConfig.baseUrl + "/games/" + gameId + "/devices/" + deviceId
                + "/users";
        String parsingError = resources
                .getString(R.string.netease_mpay__login_network_err_data_parsing);

        JSONObject params = new JSONObject();
        try {
            params.put("username", username);
            params.put("password", password);
            params.put("unique_id", cid);
            params.put("password_level", passwordLevel);
            // JSONObject.put with a null value removes the key instead of storing null, so a null
            // fromUser or fromToken leaves that key out of the encrypted object.
            params.put("bind_user_id", fromUser);
            params.put("bind_token", fromToken);
        } catch (JSONException e) {
            throw new ApiException(parsingError);
        }
        String encryptedParams = Base64Util.encode(CryptoUtil.encrypt(params.toString().getBytes(),
                key));
        ArrayList<BasicNameValuePair> formparams = new ArrayList<BasicNameValuePair>();
        formparams.add(new BasicNameValuePair("params", encryptedParams));
        formparams.add(new BasicNameValuePair("cv", "a1.12.1"));

        HttpResponse2 resp;
        JSONObject obj;
        try {
            resp = HttpUtil.request(1, url, buildHeaders(), formparams,
                    30000, 30000);

            if (resp.statusCode == 200 || resp.statusCode == 201) {
                try {
                    obj = (JSONObject) (new JSONTokener(new String(resp.body)).nextValue());
                } catch (ClassCastException e) {
                    throw new ApiException(parsingError);
                } catch (JSONException e) {
                    throw new ApiException(parsingError);
                }
                try {
                    LoginResult result = new LoginResult();
                    JSONObject userobj = obj.getJSONObject("user");
                    result.id = userobj.getString("id");
                    result.token = userobj.getString("token");
                    result.loginType = userobj.getInt("login_type");
                    result.bindUserId = userobj.getString("bind_user_id");
                    return result;
                } catch (JSONException e) {
                    throw new ApiException(
                            resources.getString(R.string.netease_mpay__login_network_err_server));
                }
            } else {
                ErrorResult err = parseError(new String(resp.body));
                // remote error.
                if (err.code == 1311) {
                    throw new ApiException(
                            parseError(new String(resp.body)).reason, 2);
                } else if (err.code == 1306) {
                    throw new ApiException(
                            parseError(new String(resp.body)).reason, 4);
                } else {
                    throw new ApiException(parseError(new String(resp.body)).reason);
                }
            }
        } catch (HttpException e) {
            throw new ApiException(getErrorMessage(e.getErrorCode()));
        }
    }

    /**
     * Fetches the game's configuration with cv and gv and fills a GameConfig from game.config.
     * Keys read with get* are required, and any missing one fails the whole call with the parsing
     * message. Keys read with opt* default to false, 0 or "" when absent. A failing status throws
     * with the parsed reason and no kind.
     */
    public GameConfig getGameConfig() throws ApiException {
        String url = ServerConfig.baseUrl + "/games/" + gameId + "/config";
        String parsingError = resources
                .getString(R.string.netease_mpay__login_network_err_data_parsing);

        ArrayList<BasicNameValuePair> getParams = new ArrayList<BasicNameValuePair>();
        getParams.add(new BasicNameValuePair("cv", "a1.12.1"));
        // appVersion is already text; when the package lookup failed, gv is sent as an empty
        // value.
        getParams.add(new BasicNameValuePair("gv", appVersion + ""));

        HttpResponse2 resp;
        JSONObject obj, configobj, updateobj, modulesobj, paymentsobj;

        try {
            resp = HttpUtil.request(0, url, buildHeaders(), getParams,
                    30000, 30000);

            // The status check comes first here, unlike the other methods, so the parsing below
            // only sees success bodies.
            if (resp.statusCode != 200 && resp.statusCode != 201) {
                ErrorResult err = parseError(new String(resp.body));
                throw new ApiException(err.reason);
            }

            try {
                // The cast and every lookup share one try, so both a non-object body and a missing
                // required key end in the same parsing message.
                obj = (JSONObject) (new JSONTokener(new String(resp.body)).nextValue());
                configobj = obj.getJSONObject("game").getJSONObject("config");
                GameConfig config = new GameConfig(this);
                config.expireTime = configobj.getLong("expire_time");

                updateobj = configobj.getJSONObject("updates");
                modulesobj = configobj.getJSONObject("modules");
                paymentsobj = configobj.getJSONObject("payments");

                // modules.forum
                JSONObject forum = modulesobj.getJSONObject("forum");
                config.forumEnabled = forum.getBoolean("enabled");
                // optString returns "" for an absent key, so these reason, title and url fields
                // are never null.
                config.forumReason = forum.optString("reason");
                config.forumTitle = forum.optString("title");
                config.forumUrl = forum.optString("url");

                // modules.points
                JSONObject points = modulesobj.getJSONObject("points");
                config.pointsEnabled = points.getBoolean("enabled");
                config.pointsReason = points.optString("reason");
                config.pointsRuleUrl = points.optString("rule_url");
                config.pointsGuestRuleUrl = points.optString("guest_rule_url");

                // modules.share
                JSONObject share = modulesobj.getJSONObject("share");
                config.shareEnabled = share.getBoolean("enabled");
                config.shareReason = share.optString("reason");

                // modules.mall
                JSONObject mall = modulesobj.getJSONObject("mall");
                config.mallEnabled = mall.getBoolean("enabled");
                config.mallReason = mall.optString("reason");

                // modules.task
                JSONObject task = modulesobj.getJSONObject("task");
                config.taskEnabled = task.getBoolean("enabled");
                config.taskReason = task.optString("reason");

                // modules.gamecenter
                JSONObject gamecenter = modulesobj.getJSONObject("gamecenter");
                config.gamecenterEnabled = gamecenter.getBoolean("enabled");
                config.gamecenterReason = gamecenter.optString("reason");

                // modules
                config.loginWeiboEnabled = modulesobj.getJSONObject("login.weibo").getBoolean(
                        "enabled");
                config.loginGuestEnabled = modulesobj.getJSONObject("login.guest").getBoolean(
                        "enabled");

                config.registerMobileUrl = modulesobj.getJSONObject("register.mobile").getString(
                        "url");
                config.registerUrsUrl = modulesobj.getJSONObject("register.urs").getString("url");

                // payments.
                JSONObject epay = paymentsobj.getJSONObject("epay");
                config.epayEnabled = epay.getBoolean("enabled");
                // optBoolean with no default returns false when "hot" is absent, the same result
                // as the explicit false default used for the later methods.
                config.epayHot = epay.optBoolean("hot");

                JSONObject ecard = paymentsobj.getJSONObject("ecard");
                config.ecardEnabled = ecard.getBoolean("enabled");
                config.ecardHot = ecard.optBoolean("hot");
                // only_urs is required while hot and reason are optional, so an ecard object
                // without only_urs fails the entire configuration.
                config.ecardOnlyUrs = ecard.getBoolean("only_urs");
                config.ecardReason = ecard.optString("reason");

                JSONObject mobilecard = paymentsobj.getJSONObject("mobilecard");
                config.mobilecardEnabled = mobilecard.getBoolean("enabled");
                config.mobilecardHot = mobilecard.optBoolean("hot", false);

                JSONObject unionpay = paymentsobj.getJSONObject("unionpay");
                config.unionpayEnabled = unionpay.getBoolean("enabled");
                config.unionpayHot = unionpay.optBoolean("hot", false);

                JSONObject alipay = paymentsobj.getJSONObject("alipay");
                config.alipayEnabled = alipay.getBoolean("enabled");
                config.alipayHot = alipay.optBoolean("hot", false);
                config.alipayVerifyUrl = alipay.optString("verify_url");
                // optInt returns 0 when the key is absent or not numeric, so both limits read as 0
                // in that case.
                config.alipayLimitTime = alipay.optInt("limit_time");
                config.alipayLimitAmount = alipay.optInt("limit_amount");

                // updates
                JSONObject daren = updateobj.getJSONObject("daren");
                // Each update sub-object must exist, but every field inside it is read with opt*,
                // so an empty object such as {} gives false and 0.
                config.darenEnabled = daren.optBoolean("enabled");
                config.darenVersion = daren.optLong("version");
                config.darenExpireTime = daren.optInt("expire_time");

                JSONObject share_update = updateobj.getJSONObject("share");
                config.updateShareEnabled = share_update.optBoolean("enabled");
                config.updateShareVersion = share_update.optLong("version");

                JSONObject mall_update = updateobj.getJSONObject("mall");
                config.updateMallEnabled = mall_update.optBoolean("enabled");
                config.updateMallVersion = mall_update.optLong("version");

                JSONObject task_update = updateobj.getJSONObject("task");
                config.updateTaskEnabled = task_update.optBoolean("enabled");
                config.updateTaskVersion = task_update.optLong("version");

                JSONObject gamecenter_update = updateobj.getJSONObject("gamecenter");
                config.updateGamecenterEnabled = gamecenter_update.optBoolean("enabled");
                config.updateGamecenterVersion = gamecenter_update.optLong("version");

                return config;
            } catch (ClassCastException e) {
                throw new ApiException(parsingError);
            } catch (JSONException e) {
                throw new ApiException(parsingError);
            }
        } catch (HttpException e) {
            throw new ApiException(getErrorMessage(e.getErrorCode()));
        } catch (ClassCastException e) {
            throw new ApiException(parsingError);
        }
    }

    /**
     * Sends pay_method "unionpay" with the user id and token to the order's payments path, using 0
     * as the first argument as the read calls do. It returns order.serial. Server code 1306
     * becomes kind 4.
     */
    public String requestUnionpayPayment(String userId, String token, String orderId)
            throws ApiException {
        String url = ServerConfig.baseUrl + "/games/" + gameId + "/orders/" + orderId
                + "/payments";
        ArrayList<BasicNameValuePair> formparams = new ArrayList<BasicNameValuePair>();
        formparams.add(new BasicNameValuePair("pay_method", "unionpay"));
        formparams.add(new BasicNameValuePair("id", userId));
        formparams.add(new BasicNameValuePair("token", token));
        formparams.add(new BasicNameValuePair("cv", "a1.12.1"));
        String parsingError = resources
                .getString(R.string.netease_mpay__login_network_err_data_parsing);

        HttpResponse2 resp;
        JSONObject obj;
        try {
            resp = HttpUtil.request(0, url, buildHeaders(), formparams,
                    30000, 30000);

            if (resp.statusCode == 200 || resp.statusCode == 201) {
                try {
                    obj = (JSONObject) (new JSONTokener(new String(resp.body)).nextValue());
                } catch (ClassCastException e) {
                    throw new ApiException(parsingError);
                } catch (JSONException e) {
                    throw new ApiException(parsingError);
                }
                try {
                    // getString returns a numeric serial as its text, so a serial of 12345 comes
                    // back as "12345".
                    return obj.getJSONObject("order").getString("serial");
                } catch (JSONException e) {
                    throw new ApiException(
                            resources.getString(R.string.netease_mpay__login_network_err_server));
                }
            } else {
                // remote error.
                if (parseError(new String(resp.body)).code == 1306) {
                    throw new ApiException(parseError(new String(resp.body)).reason,
                            4);
                } else {
                    throw new ApiException(parseError(new String(resp.body)).reason);
                }
            }
        } catch (HttpException e) {
            throw new ApiException(getErrorMessage(e.getErrorCode()));
        }
    }

    /**
     * Builds a URL ending in /outgoings/ followed by outgoingAction as given, sends token, cv and
     * the pairs parsed from params, and returns outgoing.url. A missing url gives the parsing
     * message rather than the server message. Server code 1306 becomes kind 4.
     */
    public String requestOutgoingUrl(String userId, String deviceId, String token,
            String outgoingAction, String params) throws ApiException {
        String url = ServerConfig.baseUrl + "/games/" + gameId + "/devices/" + deviceId
                + "/users/" + userId + "/outgoings/" + outgoingAction;
        String parsingError = resources
                .getString(R.string.netease_mpay__login_network_err_data_parsing);

        ArrayList<BasicNameValuePair> formparams = new ArrayList<BasicNameValuePair>();
        formparams.add(new BasicNameValuePair("token", token));

        formparams.add(new BasicNameValuePair("cv", "a1.12.1"));

        // Each non-empty "&"-separated piece must contain "="; one without makes indexOf return -1,
        // substring throws IndexOutOfBoundsException, and the call fails with the parsing error. A
        // null params string throws NullPointerException, which is swallowed, so only the token
        // and cv fields are sent. Pairs added before a bad piece stay in the list, but the
        // exception stops the request.
        try {
            for (String s : params.split("&")) {
                int pos = s.indexOf("=");
                // The split is at the first "=", so "a=b=c" sends key "a" with value "b=c". An
                // empty piece, from an empty params string or "a=1&&b=2", is skipped.
                if (s.length() == 0) {
                    continue;
                }
                // Neither part is decoded here: "x=%20" sends key "x" with value "%20" as written.
                // "x=" gives an empty value, and "=v" gives an empty key.
                formparams.add(new BasicNameValuePair(s.substring(0, pos), s.substring(pos + 1)));
            }
        } catch (NullPointerException e) {
        } catch (IndexOutOfBoundsException e) {
            // Any piece without "=" ends the method here, before the network call.
            throw new ApiException(parsingError);
        }

        HttpResponse2 resp;
        JSONObject obj;
        try {
            resp = HttpUtil.request(0, url, buildHeaders(), formparams,
                    30000, 30000);

            if (resp.statusCode == 200 || resp.statusCode == 201) {
                try {
                    obj = (JSONObject) (new JSONTokener(new String(resp.body)).nextValue());
                } catch (ClassCastException e) {
                    throw new ApiException(parsingError);
                } catch (JSONException e) {
                    throw new ApiException(parsingError);
                }
                try {
                    return obj.getJSONObject("outgoing").getString("url");
                } catch (JSONException e) {
                    throw new ApiException(parsingError);
                }
            } else {
                // err decides the kind; the reason comes from a second, identical parse of the
                // body.
                ErrorResult err = parseError(new String(resp.body));
                // remote error.
                if (err.code == 1306) {
                    throw new ApiException(parseError(new String(resp.body)).reason,
                            4);
                } else {
                    throw new ApiException(parseError(new String(resp.body)).reason);
                }
            }
        } catch (HttpException e) {
            throw new ApiException(getErrorMessage(e.getErrorCode()));
        } catch (ClassCastException e) {
            throw new ApiException(parsingError);
        }
    }

    /**
     * Sends the card number and password as cardnum1 and cardnum2, with select_amount, to the
     * order's mobilecard path. The call succeeds only when the reply's order.status equals 1.
     * Server code 1700 and every transport failure become kind 3; other failing statuses throw
     * with the reason only.
     */
    public void submitMobileCardPayment(String userId, String token, String orderId,
            String amount, String cardNo, String cardPwd, String extra) throws ApiException {
        String url = ServerConfig.baseUrl + "/games/" + gameId + "/orders/" + orderId
                + "/payments/mobilecard";
        ArrayList<BasicNameValuePair> formparams = new ArrayList<BasicNameValuePair>();
        formparams.add(new BasicNameValuePair("id", userId));
        formparams.add(new BasicNameValuePair("token", token));
        formparams.add(new BasicNameValuePair("select_amount", amount));
        formparams.add(new BasicNameValuePair("cardnum1", cardNo));
        formparams.add(new BasicNameValuePair("cardnum2", cardPwd));
        formparams.add(new BasicNameValuePair("cv", "a1.12.1"));
        String parsingError = resources
                .getString(R.string.netease_mpay__login_network_err_data_parsing);

        HttpResponse2 resp;
        JSONObject obj;
        try {
            resp = HttpUtil.request(1, url, buildHeaders(), formparams,
                    30000, 30000);

            if (resp.statusCode == 200 || resp.statusCode == 201) {
                try {
                    obj = (JSONObject) (new JSONTokener(new String(resp.body)).nextValue());
                } catch (ClassCastException e) {
                    throw new ApiException(parsingError);
                } catch (JSONException e) {
                    throw new ApiException(parsingError);
                }
                try {
                    // A status other than 1 throws the parsing message. That ApiException is not a
                    // JSONException, so it passes the catch below unchanged.
                    if (obj.getJSONObject("order").getInt("status") != 1)
                        throw new ApiException(parsingError);
                } catch (JSONException e) {
                    throw new ApiException(
                            resources.getString(R.string.netease_mpay__login_network_err_server));
                }
                // OK
                return;
            } else {
                ErrorResult err = parseError(new String(resp.body));
                // remote error.
                if (err.code == 1700) {
                    throw new ApiException(parseError(new String(resp.body)).reason,
                            3);
                } else {
                    throw new ApiException(parseError(new String(resp.body)).reason);
                }
            }
        } catch (HttpException e) {
            // Unlike the other methods, transport failures here also carry kind 3, the same kind
            // as server code 1700.
            throw new ApiException(getErrorMessage(e.getErrorCode()), 3);
        }
    }

    /**
     * Encrypts {"token": token} with the device key and sends it to the user's logout path. A
     * success reply's body is not read. Any other status throws with the parsed reason and no
     * kind.
     */
    public void logoutUser(String deviceId, byte[] key, String token, String userId)
            throws ApiException {
        String url = ServerConfig.baseUrl + "/games/" + gameId + "/devices/" + deviceId
                + "/users/" + userId + "/logout";
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("token", token);
        // The map is turned into JSON text by JSONObject, and its bytes, in the default charset,
        // are encrypted and Base64-encoded the same way as in the login methods.
        String encryptedParams = Base64Util.encode(CryptoUtil.encrypt(
                new JSONObject(params).toString().getBytes(), key));
        ArrayList<BasicNameValuePair> formparams = new ArrayList<BasicNameValuePair>();
        formparams.add(new BasicNameValuePair("params", encryptedParams));
        formparams.add(new BasicNameValuePair("cv", "a1.12.1"));

        HttpResponse2 resp;
        try {
            resp = HttpUtil.request(1, url, buildHeaders(), formparams,
                    30000, 30000);

            if (resp.statusCode == 200 || resp.statusCode == 201) {
                // nothing to do.
            } else {
                // remote error.
                throw new ApiException(parseError(new String(resp.body)).reason);
            }
        } catch (HttpException e) {
            throw new ApiException(getErrorMessage(e.getErrorCode()));
        }
    }

    /**
     * Returns true when the success body contains a "user" object and false when the server
     * replies with code 1306. Every other outcome throws. The contents of the user object are not
     * examined.
     */
    public boolean verifyUser(String userId, String deviceId, String token, String username,
            int loginType) throws ApiException {
        String url = ServerConfig.baseUrl + "/games/" + gameId + "/devices/" + deviceId
                + "/users/" + userId;
        ArrayList<BasicNameValuePair> getParams = new ArrayList<BasicNameValuePair>();
        getParams.add(new BasicNameValuePair("token", token));
        // username is sent only for loginType 1; loginType 2, for example, sends just token and
        // cv.
        if (loginType == 1) {
            getParams.add(new BasicNameValuePair("username", username));
        }
        getParams.add(new BasicNameValuePair("cv", "a1.12.1"));
        String parsingError = resources
                .getString(R.string.netease_mpay__login_network_err_data_parsing);

        HttpResponse2 resp;
        JSONObject obj;
        try {
            resp = HttpUtil.request(0, url, buildHeaders(), getParams,
                    30000, 30000);

            if (resp.statusCode == 200 || resp.statusCode == 201) {
                try {
                    obj = (JSONObject) (new JSONTokener(new String(resp.body)).nextValue());
                } catch (ClassCastException e) {
                    throw new ApiException(parsingError);
                } catch (JSONException e) {
                    throw new ApiException(parsingError);
                }
                try {
                    // Only the presence of "user" as an object is checked; a body without it gives
                    // the parsing message.
                    obj.getJSONObject("user");
                    return true;
                } catch (JSONException e) {
                    throw new ApiException(parsingError);
                }
            } else {
                // 1306 is the only server code that yields a normal false return instead of an
                // exception.
                if (parseError(new String(resp.body)).code == 1306) {
                    return false;
                } else {
                    throw new ApiException(parseError(new String(resp.body)).reason);
                }
            }
        } catch (HttpException e) {
            throw new ApiException(getErrorMessage(e.getErrorCode()));
        } catch (ClassCastException e) {
            throw new ApiException(parsingError);
        }
    }

    /**
     * Asks for the vip_info and credit fields and returns them as a VipInfo. credit is optional
     * and becomes "" when absent. Every vip_info field, including the range array, is required,
     * and a missing one gives the parsing message. Server code 1306 becomes kind 4.
     */
    public VipInfo getUserInfo(String userId, String deviceId, String token, String username,
            int loginType) throws ApiException {
        String url = ServerConfig.baseUrl + "/games/" + gameId + "/devices/" + deviceId
                + "/users/" + userId + "/info";
        ArrayList<BasicNameValuePair> getParams = new ArrayList<BasicNameValuePair>();
        getParams.add(new BasicNameValuePair("token", token));
        getParams.add(new BasicNameValuePair("opt_fields", "vip_info,credit"));
        if (loginType == 1) {
            getParams.add(new BasicNameValuePair("username", username));
        }
        getParams.add(new BasicNameValuePair("cv", "a1.12.1"));
        String parsingError = resources
                .getString(R.string.netease_mpay__login_network_err_data_parsing);

        HttpResponse2 resp;
        JSONObject obj;
        try {
            resp = HttpUtil.request(0, url, buildHeaders(), getParams,
                    30000, 30000);

            if (resp.statusCode == 200 || resp.statusCode == 201) {
                try {
                    obj = (JSONObject) (new JSONTokener(new String(resp.body)).nextValue());
                } catch (ClassCastException e) {
                    throw new ApiException(parsingError);
                } catch (JSONException e) {
                    throw new ApiException(parsingError);
                }
                try {
                    JSONObject user = obj.getJSONObject("user");
                    VipInfo info = new VipInfo();
                    info.credit = user.optString("credit");

                    JSONObject vip_info = user.getJSONObject("vip_info");
                    info.vipGrade = vip_info.getInt("vip_grade");
                    info.vipScore = vip_info.getInt("vip_score");
                    info.icon = vip_info.getString("icon");
                    // The first two array entries become the bounds: [100, 500] gives rangeMin 100
                    // and rangeMax 500. A one-element array makes getInt(1) throw, giving the
                    // parsing message.
                    JSONArray range = vip_info.getJSONArray("range");
                    info.rangeMin = range.getInt(0);
                    info.rangeMax = range.getInt(1);
                    return info;
                } catch (JSONException e) {
                    throw new ApiException(parsingError);
                }
            } else {
                if (parseError(new String(resp.body)).code == 1306) {
                    throw new ApiException(parseError(new String(resp.body)).reason,
                            4);
                } else {
                    throw new ApiException(parseError(new String(resp.body)).reason);
                }
            }
        } catch (HttpException e) {
            throw new ApiException(getErrorMessage(e.getErrorCode()));
        } catch (ClassCastException e) {
            throw new ApiException(parsingError);
        }
    }

    /**
     * The id of a points session for the user, made from the session token and the extra
     * parameter. Code 1306 maps to kind 4.
     */
    public String getPointsSessionId(String userId, String deviceId, String token, String sessionToken,
            String extraParam) throws ApiException {
        String url = ServerConfig.baseUrl + "/games/" + gameId + "/devices/" + deviceId
                + "/users/" + userId + "/points_session";
        ArrayList<BasicNameValuePair> getParams = new ArrayList<BasicNameValuePair>();
        getParams.add(new BasicNameValuePair("token", token));
        getParams.add(new BasicNameValuePair("session_token", sessionToken));
        // A null extraParam leaves the "extra" field out of the request.
        if (extraParam != null) {
            getParams.add(new BasicNameValuePair("extra", extraParam));
        }
        getParams.add(new BasicNameValuePair("cv", "a1.12.1"));
        String parsingError = resources
                .getString(R.string.netease_mpay__login_network_err_data_parsing);
        try {
            HttpResponse2 resp = HttpUtil.request(0, url, buildHeaders(), getParams, 30000, 30000);
            if (resp.statusCode != 200 && resp.statusCode != 201) {
                ErrorResult err = parseError(new String(resp.body));
                // Server code 1306 passes kind 4 and any other code passes 0. This differs from
                // the other methods, which use the one-argument constructor for the remaining
                // codes.
                throw new ApiException(err.reason, err.code == 1306 ? 4 : 0);
            }
            // new JSONObject raises JSONException for a body that is not an object, so no cast is
            // needed. A missing points or session_id also ends in the parsing message.
            return new JSONObject(new String(resp.body)).getJSONObject("points").getString("session_id");
        } catch (HttpException e) {
            throw new ApiException(getErrorMessage(e.getErrorCode()));
        } catch (JSONException e) {
            throw new ApiException(parsingError);
        }
    }

    /**
     * The same request shape as requestUnionpayPayment, but with pay_method "alipay". It returns
     * order.alipay_params as a string, unchanged, and a missing value gives the server message.
     */
    public String requestAlipayPayment(String userId, String token, String orderId)
            throws ApiException {
        String url = ServerConfig.baseUrl + "/games/" + gameId + "/orders/" + orderId
                + "/payments";
        ArrayList<BasicNameValuePair> formparams = new ArrayList<BasicNameValuePair>();
        formparams.add(new BasicNameValuePair("pay_method", "alipay"));
        formparams.add(new BasicNameValuePair("id", userId));
        formparams.add(new BasicNameValuePair("token", token));
        formparams.add(new BasicNameValuePair("cv", "a1.12.1"));
        String parsingError = resources
                .getString(R.string.netease_mpay__login_network_err_data_parsing);

        HttpResponse2 resp;
        JSONObject obj;
        try {
            resp = HttpUtil.request(0, url, buildHeaders(), formparams,
                    30000, 30000);

            if (resp.statusCode == 200 || resp.statusCode == 201) {
                try {
                    obj = (JSONObject) (new JSONTokener(new String(resp.body)).nextValue());
                } catch (ClassCastException e) {
                    throw new ApiException(parsingError);
                } catch (JSONException e) {
                    throw new ApiException(parsingError);
                }
                try {
                    return obj.getJSONObject("order").getString("alipay_params");
                } catch (JSONException e) {
                    throw new ApiException(
                            resources.getString(R.string.netease_mpay__login_network_err_server));
                }
            } else {
                // remote error.
                if (parseError(new String(resp.body)).code == 1306) {
                    throw new ApiException(parseError(new String(resp.body)).reason,
                            4);
                } else {
                    throw new ApiException(parseError(new String(resp.body)).reason);
                }
            }
        } catch (HttpException e) {
            throw new ApiException(getErrorMessage(e.getErrorCode()));
        }
    }

    /**
     * Returns the balance, or null on any failure: a status other than exactly 200 (201 is not
     * accepted here), a transport error, a malformed body, a disabled ecard, or a balance that is
     * not an Integer. No ApiException is thrown.
     */
    public Integer getEcardBalance(String userId, String token, String amount) {
        String url = ServerConfig.baseUrl + "/games/" + gameId + "/pay_methods";
        ArrayList<BasicNameValuePair> formparams = new ArrayList<BasicNameValuePair>();
        formparams.add(new BasicNameValuePair("id", userId));
        formparams.add(new BasicNameValuePair("token", token));
        // The price goes through Double.valueOf and is formatted with two decimals: "12" sends
        // "12.00" and "3.456" sends "3.46". A non-numeric or null amount throws here, outside the
        // try, and that exception reaches the caller.
        formparams
                .add(new BasicNameValuePair("price", new DecimalFormat("#0.00")
                        .format(Double.valueOf(amount))));
        formparams.add(new BasicNameValuePair("cv", "a1.12.1"));

        HashMap<String, String> headers = new HashMap<String, String>();
        headers.put("Content-type", "application/x-www-form-urlencoded");

        HttpResponse2 resp;
        JSONObject obj;
        try {
            resp = HttpUtil.request(0, url, headers, formparams,
                    30000, 30000);
            if (resp.statusCode == 200) {
                obj = (JSONObject) (new JSONTokener(new String(resp.body)).nextValue());
                JSONObject pay_methods = obj.getJSONObject("pay_methods");
                JSONObject ecard = pay_methods.getJSONObject("ecard");
                if (ecard.getBoolean("enabled")) {
                    // opt returns null for an absent balance, which is returned as is. A value
                    // that is not an Integer, such as 12.5, fails the cast, and the caught
                    // ClassCastException makes the method return null.
                    return ((Integer) ecard.opt("balance"));
                }
            }
        } catch (HttpException e) {
        } catch (JSONException e) {
            // Only JSON errors are passed to ErrorLogger; transport and cast failures give null
            // without a log entry.
            ErrorLogger.log(e.getMessage());
        } catch (ClassCastException e) {
        }
        return null;
    }

    /**
     * Reads the order from a path ending in the order id plus ".json" and returns order.status. A
     * missing or non-numeric status gives the server message. Server code 1306 becomes kind 4.
     */
    public int getOrderStatus(String userId, String token, String orderId) throws ApiException {
        String url = ServerConfig.baseUrl + "/games/" + gameId + "/orders/" + orderId + ".json";
        ArrayList<BasicNameValuePair> getParams = new ArrayList<BasicNameValuePair>();
        getParams.add(new BasicNameValuePair("id", userId));
        getParams.add(new BasicNameValuePair("token", token));
        getParams.add(new BasicNameValuePair("cv", "a1.12.1"));
        String parsingError = resources
                .getString(R.string.netease_mpay__login_network_err_data_parsing);

        HttpResponse2 resp;
        JSONObject obj;
        try {
            resp = HttpUtil.request(0, url, buildHeaders(), getParams,
                    30000, 30000);

            if (resp.statusCode == 200 || resp.statusCode == 201) {
                try {
                    obj = (JSONObject) (new JSONTokener(new String(resp.body)).nextValue());
                } catch (ClassCastException e) {
                    throw new ApiException(parsingError);
                } catch (JSONException e) {
                    throw new ApiException(parsingError);
                }
                try {
                    // getInt also accepts numeric text, so a status of "1" returns 1, as in the
                    // check that submitMobileCardPayment makes against 1.
                    return obj.getJSONObject("order").getInt("status");
                } catch (JSONException e) {
                    throw new ApiException(
                            resources.getString(R.string.netease_mpay__login_network_err_server));
                }
            } else {
                // remote error.
                if (parseError(new String(resp.body)).code == 1306) {
                    throw new ApiException(parseError(new String(resp.body)).reason,
                            4);
                } else {
                    throw new ApiException(parseError(new String(resp.body)).reason);
                }
            }
        } catch (HttpException e) {
            throw new ApiException(getErrorMessage(e.getErrorCode()));
        }
    }

}
