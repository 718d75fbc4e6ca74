package com.netease.em.sdkctl;

import com.netease.em.SdkController;

public class ucSdkCtl extends SdkController {

    @Override
    public boolean isNeedSetUserInfo() {
        return true;
    }
}
