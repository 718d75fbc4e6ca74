/*
 * Holds the game's configuration as package-visible fields that other code reads and writes
 * directly: module switches with their reasons, registration and rule URLs, payment switches with
 * hot flags and limits, and update versions. The constructor assigns nothing, so each boolean
 * starts false, each number 0 and each string null.
 */
package com.netease.mpay;

/** The game's configuration: modules, payments and updates, as getGameConfig reads them. */
class GameConfig {
    long expireTime;
    boolean forumEnabled, pointsEnabled, shareEnabled, mallEnabled, taskEnabled, gamecenterEnabled;
    String forumReason, forumTitle, forumUrl, pointsReason, pointsRuleUrl, pointsGuestRuleUrl;
    String shareReason, mallReason, taskReason, gamecenterReason;
    boolean loginWeiboEnabled, loginGuestEnabled;
    String registerMobileUrl, registerUrsUrl;
    boolean epayEnabled, epayHot, ecardEnabled, ecardHot, ecardOnlyUrs;
    String ecardReason;
    boolean mobilecardEnabled, mobilecardHot, unionpayEnabled, unionpayHot, alipayEnabled, alipayHot;
    String alipayVerifyUrl;
    int alipayLimitTime, alipayLimitAmount;
    boolean darenEnabled;
    long darenVersion;
    int darenExpireTime;
    boolean updateShareEnabled, updateMallEnabled, updateTaskEnabled, updateGamecenterEnabled;
    long updateShareVersion, updateMallVersion, updateTaskVersion, updateGamecenterVersion;

    GameConfig(GameApi api) {
    }
}
