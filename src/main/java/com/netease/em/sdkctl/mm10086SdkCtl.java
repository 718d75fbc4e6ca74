/*
 * Registers products with OrderInfo, mapping each product id to ids for named pay channels, and
 * reports adverts as open. Empty ids are skipped.
 */
package com.netease.em.sdkctl;

import com.netease.em.SdkController;
import com.netease.ntunisdk.base.OrderInfo;
import com.netease.ntunisdk.base.SdkMgr;

import java.util.HashMap;
import java.util.Map;

public class mm10086SdkCtl extends SdkController {

    @Override
    public void regProduct(String aId, String aName, float aPrice, int aRatio) {
        if (aId.length() > 0) {
            Map<String, String> sdkPids = new HashMap<>(3);
            // A price of 30 or less maps the id under mm_10086 and play_telecom, plus a fixed
            // wo_app id. For example, a price of 30 takes this branch, while 30.5 maps only the
            // current SdkMgr channel.
            if (aPrice <= 30) {
                sdkPids.put("mm_10086", aId);
                sdkPids.put("play_telecom", aId);
                String woId = "001,1";
                sdkPids.put("wo_app", woId);
            } else {
                sdkPids.put(SdkMgr.getInst().getChannel(), aId);
            }
            OrderInfo.regProduct( aId, aName, aPrice, aRatio, sdkPids);
        }
    }

    @Override
    public boolean isOpenAdvert() {
        return true;
    }
}
