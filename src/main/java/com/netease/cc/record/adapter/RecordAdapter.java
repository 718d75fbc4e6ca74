/*
 * Binds a list of RecordInfo entries to rows whose root is a HorizontalScrollView, showing a
 * thumbnail, date, size in megabytes and controls that depend on each record's upload state.
 * getView inflates a row only when none is recycled, builds a RecordViewHolder through
 * getViewHolder and stores it in the row's tag. It then points the holder at the current record
 * and has resetView redraw everything from it. The context passed in resolves resource ids by name
 * and must also act as the touch and click listener for every row.
 */
package com.netease.cc.record.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.netease.cc.record.adapter.holder.RecordViewHolder;
import com.netease.cc.record.floatwindow.model.RecordInfo;
import com.netease.cc.record.util.IdentifierUtil;

import java.io.File;
import java.util.List;

@SuppressLint("NewApi")
public class RecordAdapter extends BaseAdapter {
    private Context mContext = null;
    private List<RecordInfo> data = null;
    /**
     * Width in pixels given to each row's front layout in getViewHolder.
     */
    private int mListViewWidth;

    public RecordAdapter(Context context, List<RecordInfo> datas, int listviewWidth) {
        data = datas;
        mContext = context;
        mListViewWidth = listviewWidth;
    }

    /**
     * Replaces the list reference without copying or notifying; callers need notifyDataSetChanged
     * for rows to redraw.
     */
    public void setData(List<RecordInfo> datas) {
        data = datas;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they do not stay with a record when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RecordViewHolder vholder;

        if(convertView == null) //convertView为空才刷新
        {
            // Inflating with a null parent means the layout attributes on the XML root are not
            // applied against the list.
            convertView = LayoutInflater.from(mContext).inflate(IdentifierUtil.getLayoutId(mContext, "ccrecord__list_item_record"), null);
            vholder = getViewHolder(convertView);
            convertView.setTag(vholder);
        }
        else
        {
            //取出holder
            vholder = (RecordViewHolder)convertView.getTag();
        }

        // The holder is rebound on every call, so a recycled row's buttons, whose tag is this same
        // holder, now refer to the record at this position.
        vholder.rinfo = (RecordInfo) getItem(position);
        resetView(vholder);

        return convertView;
    }

    /**
     * Looks up every child view once per inflated row and wires the listeners. The casts need
     * mContext to implement both View.OnTouchListener and View.OnClickListener, or the first row
     * built throws ClassCastException.
     */
    private RecordViewHolder getViewHolder(View view) {
        RecordViewHolder vholder = new RecordViewHolder();

        // The inflated root itself must be the HorizontalScrollView; the touch listener set on it
        // receives the whole row's touch events.
        vholder.scrollItem = (HorizontalScrollView)view;
        vholder.scrollItem.setOnTouchListener((View.OnTouchListener)mContext);
        vholder.thumbnail = (ImageView)view.findViewById(IdentifierUtil.getViewId(mContext, "ccrecord__item_record_thumbnail"));
        vholder.thumbnailLayout = (RelativeLayout)view.findViewById(IdentifierUtil.getViewId(mContext, "ccrecord__layout_record_thumbnail"));
        vholder.mask = (ImageView)view.findViewById(IdentifierUtil.getViewId(mContext, "ccrecord__item_mask"));
        vholder.pauseLayout = (RelativeLayout)view.findViewById(IdentifierUtil.getViewId(mContext, "ccrecord__layout_paused"));
        vholder.uploadingLayout = (RelativeLayout)view.findViewById(IdentifierUtil.getViewId(mContext, "ccrecord__layout_uploading"));
        vholder.waitingLayout = (RelativeLayout)view.findViewById(IdentifierUtil.getViewId(mContext, "ccrecord__layout_waiting"));
        vholder.uploadProgressText = (TextView)view.findViewById(IdentifierUtil.getViewId(mContext, "item_progress_percent"));
        vholder.uploadProgress = (ProgressBar)view.findViewById(IdentifierUtil.getViewId(mContext, "ccrecord__item_upload_progress"));
        vholder.time = (TextView)view.findViewById(IdentifierUtil.getViewId(mContext, "ccrecord__item_record_time"));
        // Lets the time text scroll inside its own bounds rather than only being clipped.
        vholder.time.setMovementMethod(ScrollingMovementMethod.getInstance());
        vholder.size = (TextView)view.findViewById(IdentifierUtil.getViewId(mContext, "ccrecord__item_record_size"));
        vholder.uploadedLayout = (RelativeLayout)view.findViewById(IdentifierUtil.getViewId(mContext, "ccrecord__layout_uploaded"));
        vholder.commentBtn = (Button)view.findViewById(IdentifierUtil.getViewId(mContext, "ccrecord__btn_comment"));
        vholder.uploadBtn = (Button)view.findViewById(IdentifierUtil.getViewId(mContext, "ccrecord__btn_upload"));
        vholder.cancelUploadBtn = (Button)view.findViewById(IdentifierUtil.getViewId(mContext, "ccrecord__btn_cancel_upload"));
        vholder.deleteBtn = (Button)view.findViewById(IdentifierUtil.getViewId(mContext, "ccrecord__btn_delete"));
        vholder.shareBtn = (Button)view.findViewById(IdentifierUtil.getViewId(mContext, "ccrecord__btn_share"));

        // Each clickable view carries the holder as its tag, so one shared click handler can find
        // the row and its current record from the clicked view alone.
        vholder.thumbnailLayout.setTag(vholder);
        vholder.thumbnailLayout.setOnClickListener((View.OnClickListener)mContext);
        vholder.commentBtn.setTag(vholder);
        vholder.commentBtn.setOnClickListener((View.OnClickListener)mContext);
        vholder.uploadBtn.setTag(vholder);
        vholder.uploadBtn.setOnClickListener((View.OnClickListener)mContext);
        vholder.cancelUploadBtn.setTag(vholder);
        vholder.cancelUploadBtn.setOnClickListener((View.OnClickListener)mContext);
        vholder.deleteBtn.setTag(vholder);
        vholder.deleteBtn.setOnClickListener((View.OnClickListener)mContext);
        vholder.shareBtn.setTag(vholder);
        vholder.shareBtn.setOnClickListener((View.OnClickListener)mContext);

        // 修改item移动距离
        RelativeLayout frontLayout = (RelativeLayout)view.findViewById(IdentifierUtil.getViewId(mContext, "ccrecord__item_front"));
        // The front part is made exactly as wide as the list, so it fills the visible row and
        // anything beside it inside the HorizontalScrollView stays off-screen until the row is
        // scrolled.
        ViewGroup.LayoutParams frontParams = frontLayout.getLayoutParams();
        frontParams.width = mListViewWidth;
        frontLayout.setLayoutParams(frontParams);

        return vholder;
    }

    /**
     * Every branch sets every view's visibility, because a recycled row still has the previous
     * record's state. A state other than the five in RecordInfo changes no visibility at all and leaves whatever
     * the last record showed.
     */
    private void resetView(RecordViewHolder vholder) {
        // Decodes the thumbnail once and caches it on the record, so later binds skip the file. If
        // the file is missing or decodeFile returns null, the field stays null and decoding is
        // tried again on the next bind.
        if (vholder.rinfo.thumbnail == null) {
            try {
                // A null captruePath makes the File constructor throw NullPointerException, which
                // the catch turns into no thumbnail; an empty path is stopped by isEmpty before
                // isFile is consulted.
                File captrueFile = new File(vholder.rinfo.captruePath);
                if (!vholder.rinfo.captruePath.isEmpty()
                    && captrueFile != null && captrueFile.isFile()) {
                    vholder.rinfo.thumbnail = BitmapFactory.decodeFile(vholder.rinfo.captruePath);
                }
            } catch (Exception e) {
                e.printStackTrace();
                vholder.rinfo.thumbnail = null;
            }
        }
        // Setting a null bitmap clears the image, so a recycled row does not keep the previous
        // record's picture.
        if (vholder.thumbnail != null) {
            vholder.thumbnail.setImageBitmap(vholder.rinfo.thumbnail);
        }

        // Shows the first 16 characters of date; the string must have at least 16, or substring
        // throws StringIndexOutOfBoundsException.
        vholder.time.setText(vholder.rinfo.date.substring(0, 16));
        // Bytes to megabytes with one decimal: 1572864 / 1024 / 1024 = 1.5, shown as "1.5M". The
        // default locale is used, so the decimal separator can differ.
        vholder.size.setText(String.format("%.1fM", (float) vholder.rinfo.size / 1024.0f / 1024.0f));

        // Only FINISHED shows the comment and share buttons. Only NOT_START shows the upload
        // button. PAUSED, UPLOADING and WAITING all show cancel, the mask and progress, and differ only in which
        // overlay is visible.
        if (vholder.rinfo.state == RecordInfo.NOT_START) {
            vholder.uploadBtn.setVisibility(View.VISIBLE);
            vholder.cancelUploadBtn.setVisibility(View.GONE);
            vholder.commentBtn.setVisibility(View.GONE);
            vholder.shareBtn.setVisibility(View.GONE);
            vholder.mask.setVisibility(View.GONE);
            vholder.uploadingLayout.setVisibility(View.GONE);
            vholder.pauseLayout.setVisibility(View.GONE);
            vholder.waitingLayout.setVisibility(View.GONE);
            vholder.uploadProgressText.setVisibility(View.GONE);
            vholder.uploadProgress.setVisibility(View.GONE);
            vholder.uploadedLayout.setVisibility(View.GONE);
        } else if (vholder.rinfo.state == RecordInfo.PAUSED) {
            vholder.uploadBtn.setVisibility(View.GONE);
            vholder.cancelUploadBtn.setVisibility(View.VISIBLE);
            vholder.commentBtn.setVisibility(View.GONE);
            vholder.shareBtn.setVisibility(View.GONE);
            vholder.mask.setVisibility(View.VISIBLE);
            vholder.uploadingLayout.setVisibility(View.GONE);
            vholder.pauseLayout.setVisibility(View.VISIBLE);
            vholder.waitingLayout.setVisibility(View.GONE);
            vholder.uploadProgressText.setVisibility(View.VISIBLE);
            // The label rounds while the bar truncates: progress 42.6 shows "43%" but setProgress
            // receives 42.
            vholder.uploadProgressText.setText(String.format("%.0f%%", vholder.rinfo.progress));
            vholder.uploadProgress.setVisibility(View.VISIBLE);
            vholder.uploadProgress.setProgress(vholder.rinfo.progress.intValue());
            vholder.uploadedLayout.setVisibility(View.GONE);
        } else if (vholder.rinfo.state == RecordInfo.UPLOADING) {
            vholder.uploadBtn.setVisibility(View.GONE);
            vholder.cancelUploadBtn.setVisibility(View.VISIBLE);
            vholder.commentBtn.setVisibility(View.GONE);
            vholder.shareBtn.setVisibility(View.GONE);
            vholder.mask.setVisibility(View.VISIBLE);
            vholder.uploadingLayout.setVisibility(View.VISIBLE);
            vholder.pauseLayout.setVisibility(View.GONE);
            vholder.waitingLayout.setVisibility(View.GONE);
            vholder.uploadProgressText.setVisibility(View.VISIBLE);
            vholder.uploadProgressText.setText(String.format("%.0f%%", vholder.rinfo.progress));
            vholder.uploadProgress.setVisibility(View.VISIBLE);
            vholder.uploadProgress.setProgress(vholder.rinfo.progress.intValue());
            vholder.uploadedLayout.setVisibility(View.GONE);
        } else if (vholder.rinfo.state == RecordInfo.FINISHED) {
            vholder.uploadBtn.setVisibility(View.GONE);
            vholder.cancelUploadBtn.setVisibility(View.GONE);
            vholder.commentBtn.setVisibility(View.VISIBLE);
            vholder.shareBtn.setVisibility(View.VISIBLE);
            vholder.mask.setVisibility(View.GONE);
            vholder.uploadingLayout.setVisibility(View.GONE);
            vholder.pauseLayout.setVisibility(View.GONE);
            vholder.waitingLayout.setVisibility(View.GONE);
            vholder.uploadProgressText.setVisibility(View.GONE);
            vholder.uploadProgress.setVisibility(View.GONE);
            vholder.uploadedLayout.setVisibility(View.VISIBLE);
        } else if (vholder.rinfo.state == RecordInfo.WAITING) {
            vholder.uploadBtn.setVisibility(View.GONE);
            vholder.cancelUploadBtn.setVisibility(View.VISIBLE);
            vholder.commentBtn.setVisibility(View.GONE);
            vholder.shareBtn.setVisibility(View.GONE);
            vholder.mask.setVisibility(View.VISIBLE);
            vholder.uploadingLayout.setVisibility(View.GONE);
            vholder.pauseLayout.setVisibility(View.GONE);
            vholder.waitingLayout.setVisibility(View.VISIBLE);
            vholder.uploadProgressText.setVisibility(View.VISIBLE);
            vholder.uploadProgressText.setText(String.format("%.0f%%", vholder.rinfo.progress));
            vholder.uploadProgress.setVisibility(View.VISIBLE);
            vholder.uploadProgress.setProgress(vholder.rinfo.progress.intValue());
            vholder.uploadedLayout.setVisibility(View.GONE);
        }
    }
}
