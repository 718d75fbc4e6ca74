/*
 * A channel controller that answers feature queries by passing the name straight to SdkMgr's
 * hasFeature.
 */
package com.netease.em.sdkctl;

import com.netease.em.SdkController;
import com.netease.ntunisdk.base.SdkMgr;

public class coolpaySdkCtl extends SdkController {

    @Override
    public boolean getHasFeature(String info) {
        return SdkMgr.getInst().hasFeature(info);
    }
}
