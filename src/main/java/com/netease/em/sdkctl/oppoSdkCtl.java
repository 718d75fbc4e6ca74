/*
 * A channel controller that needs user info set. It adds "次" to the front of product names when
 * they are registered, and to order descriptions before SdkMgr's ntCheckOrder checks them.
 */
package com.netease.em.sdkctl;

import com.netease.em.SdkController;
import com.netease.ntunisdk.base.OrderInfo;
import com.netease.ntunisdk.base.SdkMgr;

public class oppoSdkCtl extends SdkController {

    @Override
    public boolean isNeedSetUserInfo() {
        return true;
    }

    @Override
    public void recharge(OrderInfo order) {
        order.setOrderDesc("次"+order.getOrderDesc());
        SdkMgr.getInst().ntCheckOrder(order);
    }

    @Override
    public void regProduct(String aId, String aName, float aPrice, int aRatio) {
        // Empty ids are not registered.
        if (aId.length() > 0) {
            OrderInfo.regProduct(aId, "次"+aName, aPrice, aRatio);
        }
    }
}
