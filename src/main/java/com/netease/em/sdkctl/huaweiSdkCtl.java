/*
 * A channel controller whose initSub sets the SdkMgr string property iscocos2d to "true".
 */
package com.netease.em.sdkctl;

import com.netease.em.SdkController;
import com.netease.ntunisdk.base.SdkMgr;

public class huaweiSdkCtl extends SdkController {

    @Override
    public void initSub() {
        SdkMgr.getInst().setPropStr("iscocos2d", "true");
    }
}
