/*
 * Registers products with OrderInfo under a single channel id chosen by price, and reports adverts
 * as open.
 */
package com.netease.em.sdkctl;

import com.netease.em.SdkController;
import com.netease.ntunisdk.base.OrderInfo;
import com.netease.ntunisdk.base.SdkMgr;

import java.util.HashMap;
import java.util.Map;

public class telecomSdkCtl extends SdkController {
    /**
     * Read from SdkMgr once, when the controller is constructed, so a later change to the pay
     * channel is not seen.
     */
    private String mPayChannel = SdkMgr.getInst().getPayChannel();

    @Override
    public void regProduct(String aId, String aName, float aPrice, int aRatio) {
        if (aId.length() > 0) {
            Map<String, String> sdkPids = new HashMap<>(2);
            // Example: a price of 30 maps the id under the stored pay channel, while 31 maps it
            // under SdkMgr's current channel.
            if (aPrice <= 30) {
                sdkPids.put(mPayChannel, aId);
            } else {
                sdkPids.put(SdkMgr.getInst().getChannel(), aId);
            }
            OrderInfo.regProduct(aId, aName, aPrice, aRatio, sdkPids);
        }
    }

    @Override
    public boolean isOpenAdvert() {
        return true;
    }

}
