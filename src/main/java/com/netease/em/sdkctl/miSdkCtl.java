/*
 * A channel controller whose isNeedSetUserInfo always returns true.
 */
package com.netease.em.sdkctl;

import com.netease.em.SdkController;

public class miSdkCtl extends SdkController {

    @Override
    public boolean isNeedSetUserInfo() {
        return true;
    }

}
