/*
 * Holds the mail row's text view between bindings.
 */
package com.netease.cc.record.adapter.holder;

import android.widget.TextView;

public class LoginMailViewHolder {
    public TextView mailTextView;   //邮箱
}
