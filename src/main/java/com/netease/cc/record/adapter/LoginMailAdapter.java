/*
 * Feeds a list of mail address strings into an Android list widget, one text row per entry.
 * getView reuses recycled rows by keeping a holder with the row's TextView in the view's tag.
 * setData swaps in a new list, which getCount, getItem and getView then read.
 */
package com.netease.cc.record.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.netease.cc.record.adapter.holder.LoginMailViewHolder;
import com.netease.cc.record.util.IdentifierUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 登录界面选择邮箱的适配器
 */
public class LoginMailAdapter extends BaseAdapter {

    private List<String> mMailList;

    private Context mContext;

    /**
     * Keeps the caller's list itself, not a copy, so later changes to it appear on the next
     * redraw.
     */
    public LoginMailAdapter(Context context, List<String> mList) {
        mMailList = mList;
        mContext = context;
    }

    @Override
    public int getCount() {
        return mMailList.size();
    }

    @Override
    public Object getItem(int position) {
        return mMailList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it does not follow an entry when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LoginMailViewHolder mailHolder = new LoginMailViewHolder();

        if(convertView == null) //convertView为空才刷新
        {
            convertView = LayoutInflater.from(mContext).inflate(IdentifierUtil.getLayoutId(mContext, "ccrecord__list_item_mail"), null);
            mailHolder.mailTextView = (TextView)convertView.findViewById(IdentifierUtil.getViewId(mContext, "ccrecord__text_mail"));
            convertView.setTag(mailHolder);
        }
        else
        {
            //取出holder
            mailHolder = (LoginMailViewHolder)convertView.getTag();
        }

        mailHolder.mailTextView.setText(mMailList.get(position));
        return convertView;
    }

    /**
     * Only replaces the reference; rows redraw once notifyDataSetChanged is called.
     */
    public void setData(List<String> mList) {
        mMailList = mList;
    }

    /**
     * Returns a copy, so callers can edit it without changing the rows shown.
     */
    public List<String> getData() {
        List<String> clone = new ArrayList<String>();
        clone.addAll(mMailList);
        return clone;
    }
}
