/*
 * An activity that takes all of its behaviour from WXEntry.
 */
package com.netease.em.wxapi;

import com.netease.ntsharesdk.platform.WXEntry;

public class WXEntryActivity extends WXEntry {

}
