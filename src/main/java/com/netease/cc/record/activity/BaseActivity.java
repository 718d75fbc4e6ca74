package com.netease.cc.record.activity;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.netease.cc.record.util.IdentifierUtil;

/**
 * The recorder's screens: initTitle fills the top bar (ccrecord__common_top) and makes its back
 * button close the screen.
 */
public class BaseActivity extends Activity {
    protected View mTextTopBack;

    /**
     * The layout must hold ccrecord__text_toptitle and ccrecord__btn_topback. A missing view makes
     * findViewById return null, and then this call throws.
     */
    protected void initTitle(String title) {
        ((TextView) IdentifierUtil.getView(this, "ccrecord__text_toptitle")).setText(title);
        mTextTopBack = IdentifierUtil.getView(this, "ccrecord__btn_topback");
        mTextTopBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
