/*
 * An activity that takes all of its behaviour from YXEntry.
 */
package com.netease.em.yxapi;

import com.netease.ntsharesdk.platform.YXEntry;

public class YXEntryActivity extends YXEntry {

}
