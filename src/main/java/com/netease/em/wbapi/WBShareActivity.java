/*
 * An activity that takes all of its behaviour from WBShareResponse.
 */
package com.netease.em.wbapi;

import com.netease.ntsharesdk.platform.WBShareResponse;

public class WBShareActivity extends WBShareResponse {

}
