/*
 * A channel controller whose isOpenCCFunc always returns false.
 */
package com.netease.em.sdkctl;

import com.netease.em.SdkController;

public class dangleSdkCtl extends SdkController {

    @Override
    public boolean isOpenCCFunc() {
        return false;
    }
}
