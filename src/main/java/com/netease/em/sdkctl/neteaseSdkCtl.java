/*
 * A channel controller that reports adverts as open, so advertCtl builds its reporters.
 */
package com.netease.em.sdkctl;

import com.netease.em.SdkController;

public class neteaseSdkCtl extends SdkController {

    @Override
    public boolean isOpenAdvert() {
        return true;
    }
}
