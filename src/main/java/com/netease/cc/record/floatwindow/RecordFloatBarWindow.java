/*
 * Implements a draggable recording bar that is added to the WindowManager as an overlay window,
 * moved by writing into one shared WindowManager.LayoutParams and calling updatePosition(), which
 * clamps it to the screen. After a drag or a tap, the bar slides to the nearer left or right edge.
 * It can also shrink down to its title area and grow back. Both the slide and the resizing run as
 * TimerTasks on one shared Timer; each tick only posts a message to FloatWindowHandler, which
 * changes the views and moves through the BAR_STATE values on the handler's thread. The bar takes
 * every touch itself, hit-tests its buttons and calls performClick on them. It also tells
 * RecordFloatWindowManager when to stop and restart its scheduled shrink.
 */
package com.netease.cc.record.floatwindow;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.netease.cc.record.floatwindow.util.FloatWindowUtil;
import com.netease.cc.record.util.IdentifierUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

@SuppressLint("NewApi")
public class RecordFloatBarWindow extends LinearLayout {
	private Context mContext = null;

	private RelativeLayout mFloatBar;
	private RelativeLayout mButtonsLayout;
	private RelativeLayout mRecordLayout;
	private ImageButton mUploadBtn, mStopBtn, mRecordBtn, mSettingBtn, mRemoveBtn;
	/**
	 * Kept in hit-test order: when buttons overlap, checkClicked clicks the first one listed.
	 */
	private List<View> buttonsArray = null;

	private WindowManager mWindowManager = null;
	/**
	 * Set only by show() and cleared only by remove(); updatePosition() and the handler do nothing
	 * while it is false.
	 */
	private boolean mHasAddedToWindowManager = false;
	private WindowManager.LayoutParams params = null;

	private int mScreenWidth = 0, mScreenHeight = 0;
	/**
	 * Captured on the first layout in onSizeChanged; the height is the target for expanding and
	 * the limit for clamping when not shrunk.
	 */
	private int mOriginalBarWidth = 0, mOriginalBarHeight = 0;

	/**
	 * The in-view coordinates of the press are subtracted while dragging, so the point that was
	 * grabbed stays under the finger.
	 */
	private float mFirstInScreenX, mFirstInScreenY, mFirstInViewX, mFirstInViewY, mLastInScreenX = 0,
			mLastInScreenY = 0;

	private boolean mHasMoved = false;
	/**
	 * Scaled touch slop: the finger must pass it on one axis before a press counts as a drag.
	 */
	private int mTouchPrecision = 0;

	// 用于收缩悬浮窗动画所使用的TimerTask和Timer
	private ShrinkWindowTask mShrinkWindowTask = null;
	private ExpandWindowTask mExpandWindowTask = null;
	private MoveToSideTask mMoveToSideTask = null;
	public Handler mHandler = new FloatWindowHandler();

	/**
	 * Cycle: NORMAL goes to SHRINKING in shrink(), then SHRINKED in cancelShrink(), then EXPANDING
	 * in expand(), then NORMAL in cancelExpand().
	 */
	enum BAR_STATE {
		NORMAL, SHRINKED, SHRINKING, EXPANDING
	};

	private BAR_STATE mBarShapeState = BAR_STATE.NORMAL;
	private Timer mTimer = new Timer();

	public RecordFloatBarWindow(Context context) {
		super(context);
		mContext = context;
		initView();
		initVariables();
	}

	/**
	 * A cancelled java.util.Timer cannot schedule again, so cancelTimer() drops it and this builds
	 * a new one on demand.
	 */
	private Timer getTimer() {
		if (mTimer == null) {
			mTimer = new Timer();
		}
		return mTimer;
	}

	private void cancelTimer() {
		if (mTimer != null) {
			mTimer.cancel();
			mTimer = null;
		}
	}

	private void initView() {
		LayoutInflater.from(mContext).inflate(
				IdentifierUtil.getLayoutId(mContext, "ccrecord__view_record_float_window"), this);
		mFloatBar = (RelativeLayout) findViewById(IdentifierUtil.getViewId(mContext, "ccrecord__layout_float_bar"));
		mButtonsLayout = (RelativeLayout) findViewById(IdentifierUtil.getViewId(mContext,
				"ccrecord__layout_float_buttons"));
		mRecordLayout = (RelativeLayout) findViewById(IdentifierUtil.getViewId(mContext,
				"ccrecord__layout_float_record_title"));

		mUploadBtn = (ImageButton) findViewById(IdentifierUtil.getViewId(mContext, "ccrecord__uploadBtn"));
		mStopBtn = (ImageButton) findViewById(IdentifierUtil.getViewId(mContext, "ccrecord__stopBtn"));
		mRecordBtn = (ImageButton) findViewById(IdentifierUtil.getViewId(mContext, "ccrecord__recordBtn"));
		mSettingBtn = (ImageButton) findViewById(IdentifierUtil.getViewId(mContext, "ccrecord__settingBtn"));
		mRemoveBtn = (ImageButton) findViewById(IdentifierUtil.getViewId(mContext, "ccrecord__removeBtn"));

		buttonsArray = new ArrayList<View>();
		buttonsArray.add(mUploadBtn);
		buttonsArray.add(mStopBtn);
		buttonsArray.add(mRecordBtn);
		buttonsArray.add(mSettingBtn);
		buttonsArray.add(mRemoveBtn);
	}

	private void initVariables() {
		mWindowManager = FloatWindowUtil.getWindowManager(mContext);
		mHasAddedToWindowManager = false;
		params = FloatWindowUtil.getParams();
		mScreenWidth = FloatWindowUtil.getScreenWidth(mContext);
		mScreenHeight = FloatWindowUtil.getScreenHeight(mContext);
		mTouchPrecision = ViewConfiguration.get(mContext).getScaledTouchSlop();
	}

	/**
	 * Reads the configuration from the context rather than newConfig, which show() passes as null.
	 * The position is saved as a fraction of the old screen size before the size is read again.
	 * For example, y = 400 on a 1920-high screen is 0.208, which becomes y = 225 on a 1080-high
	 * screen.
	 */
	@Override
	protected void onConfigurationChanged(Configuration newConfig) {

		Configuration config = mContext.getResources().getConfiguration(); // 获取设置的配置信息

		Float xpercent = (float) params.x / (float) mScreenWidth;
		Float ypercent = (float) params.y / (float) mScreenHeight;

		mScreenWidth = FloatWindowUtil.getScreenWidth(mContext);
		mScreenHeight = FloatWindowUtil.getScreenHeight(mContext);

		// && binds tighter than ||: swap when landscape but taller than wide, or not landscape but
		// wider than tall.
		if (config.orientation == Configuration.ORIENTATION_LANDSCAPE
				&& mScreenHeight > mScreenWidth || config.orientation != Configuration.ORIENTATION_LANDSCAPE
				&& mScreenHeight < mScreenWidth) {
			int temp = mScreenWidth;
			mScreenWidth = mScreenHeight;
			mScreenHeight = temp;
		}

		// A bar left of the middle snaps to x = 0 and any other bar snaps to the right edge.
		params.x = (xpercent > 0.5) ? (mScreenWidth - getWidth()) : 0;
		params.y = (int) (mScreenHeight * ypercent);

		updatePosition();

		super.onConfigurationChanged(newConfig);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		// Only the very first layout, where the old size is zero, records the full bar size and
		// places the bar at the right edge, one fifth of the way down; later resizes from
		// shrinking do not reset it.
		if (oldw == 0 && oldh == 0) {
			mOriginalBarWidth = w;
			mOriginalBarHeight = h;

			params.x = mScreenWidth - mOriginalBarWidth;
			params.y = mScreenHeight / 5;
			params.width = mOriginalBarWidth;
			params.height = mOriginalBarHeight;

			updatePosition();
		}
		super.onSizeChanged(w, h, oldw, oldh);
	}

	/**
	 * Adds the window once, then re-runs the orientation logic to snap it to an edge.
	 */
	public void show() {
		if (!mHasAddedToWindowManager) {
			params.x = 0;
			params.y = mScreenHeight / 5;
			mWindowManager.addView(this, params);
			mHasAddedToWindowManager = true;
		}
		setVisibility(View.VISIBLE);
		onConfigurationChanged(null);
	}

	public void hide() {
		setVisibility(View.GONE);
	}

	public void remove() {
		if (mHasAddedToWindowManager) {
			mWindowManager.removeView(this);
			mHasAddedToWindowManager = false;
			// Cancelling the Timer also ends any move-to-side task still running.
			cancelTimer();
			// a shrink or expand cut off here is dropped, so both can start again once shown
			mShrinkWindowTask = null;
			mExpandWindowTask = null;
			if (mBarShapeState == BAR_STATE.SHRINKING || mBarShapeState == BAR_STATE.EXPANDING) {
				mBarShapeState = BAR_STATE.NORMAL;
			}
		}

	}

	/**
	 * Does nothing before show(); otherwise clamps params and pushes them to the window.
	 */
	private void updatePosition() {
		if (mHasAddedToWindowManager) {
			repairParams();
			mWindowManager.updateViewLayout(this, params);
		}
	}

	/**
	 * Keeps x within [0, screen width minus original bar width]. A y past the bottom limit (title
	 * height when shrunk, full height otherwise) is set to that limit minus the status bar height.
	 * For example, height 1920, bar 300 and status bar 60 turn y = 1700 into 1560.
	 */
	private void repairParams() {
		if (params.x < 0) {
			params.x = 0;
		} else if (params.x > mScreenWidth - mOriginalBarWidth) {
			params.x = mScreenWidth - mOriginalBarWidth;
		}
		int sbheight = getStatusBarHeight();
		if (params.y < 0) {
			params.y = 0;
		} else if (this.mBarShapeState == BAR_STATE.SHRINKED) {
			params.y = (params.y > mScreenHeight - mRecordLayout.getHeight()) ? (mScreenHeight
					- mRecordLayout.getHeight() - sbheight) : params.y;
		} else {
			params.y = (params.y > mScreenHeight - mOriginalBarHeight) ? (mScreenHeight - mOriginalBarHeight - sbheight)
					: params.y;
		}
	}

	/**
	 * Takes one step at once, then replaces any running MoveToSideTask with one firing every 8 ms.
	 * Each tick posts MOVE_TO_SIDE, and moveToSide cancels the task when an edge is reached.
	 */
	public void startMoveToSide() {
		moveToSide();
		if (params.x > 0 || params.x < mScreenWidth - getWidth()) {
			if (mMoveToSideTask != null) {
				mMoveToSideTask.cancel();
			}
			mMoveToSideTask = new MoveToSideTask();
			getTimer().schedule(mMoveToSideTask, 8, 8);
		}
	}

	/**
	 * Chooses the side by comparing the bar's centre with the screen's centre and moves 30 px a
	 * step. For example, screen 1080, bar 200, x = 300: the centre is 400, less than 540, so the
	 * bar moves left and reaches 0 after 10 steps.
	 */
	private void moveToSide() {
		int step = 30;
		if (params.x + (getWidth() / 2) < mScreenWidth / 2) {
			params.x -= step;
			if (params.x <= 0) {
				params.x = 0;
				// cancel task
				stopMoveToSide();
			}
		} else {
			int max = mScreenWidth - getWidth();
			params.x += step;
			if (params.x >= max) {
				params.x = max;
				// cancel task
				stopMoveToSide();
			}
		}
		updatePosition();
	}

	private void stopMoveToSide() {
		if (null != mMoveToSideTask) {
			mMoveToSideTask.cancel();
			mMoveToSideTask = null;
		}
	}

	/**
	 * Children never get touches; onTouchEvent decides presses and clicks for them.
	 */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return true;
	}

	/**
	 * Takes the top of the visible display frame as the status bar height.
	 */
	private int getStatusBarHeight() {
		Rect frame = new Rect();
		getWindowVisibleDisplayFrame(frame);
		return frame.top;
	}

	/**
	 * event.getX/getY, relative to this view, are compared with each button's getGlobalVisibleRect
	 * in checkPressed and checkClicked.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				mFirstInScreenX = event.getRawX();
				mFirstInScreenY = event.getRawY();
				mFirstInViewX = event.getX();
				mFirstInViewY = event.getY();
				mHasMoved = false;
				checkPressed((int) mFirstInViewX, (int) mFirstInViewY);

				// Stops a pending auto-shrink while the finger is down.
				RecordFloatWindowManager.getInstance().stopScheduleShrink();
				break;
			case MotionEvent.ACTION_MOVE:
				mLastInScreenX = event.getRawX();
				mLastInScreenY = event.getRawY();

				if (mHasMoved) {
					// For example, raw (500, 900), grab offset (40, 20) and status bar 60 give x =
					// 460, y = 820.
					params.x = (int) (mLastInScreenX - mFirstInViewX);
					params.y = (int) (mLastInScreenY - getStatusBarHeight() - mFirstInViewY);
					updatePosition();
				} else {
					float dx = mLastInScreenX - mFirstInScreenX;
					float dy = mLastInScreenY - mFirstInScreenY;
					if (Math.abs(dx) > mTouchPrecision || Math.abs(dy) > mTouchPrecision) {
						mHasMoved = true;
						params.x = (int) (mLastInScreenX - mFirstInViewX);
						params.y = (int) (mLastInScreenY - getStatusBarHeight() - mFirstInViewY);
						updatePosition();
					}
				}
				break;
			case MotionEvent.ACTION_UP:
				// A release without a drag is a click. Tapping the remove button skips the slide
				// to the edge and the new shrink schedule.
				if (!mHasMoved) {
					// check if touched record title
					View clickedView = checkClicked((int) event.getX(), (int) event.getY());
					if (clickedView != mRemoveBtn) {
						startMoveToSide();
						RecordFloatWindowManager.getInstance().startScheduleShrink();
					}
				} else {
					startMoveToSide();
					RecordFloatWindowManager.getInstance().startScheduleShrink();
				}
				setAllUnpressed();
				break;
			default:
				break;
		}
		return super.onTouchEvent(event);
	}

	/**
	 * The title wins over the buttons, and buttons are tested only while the buttons layout is
	 * visible. The chosen view is clicked and returned, or null is returned.
	 */
	private View checkClicked(int x, int y) {
		View clickedView = null;
		boolean titleClicked = checkIfTouched(mRecordLayout, x, y);

		if (titleClicked) {
			clickedView = mRecordLayout;
		}

		if (!titleClicked && mButtonsLayout.getVisibility() == View.VISIBLE) {
			for (int index = 0; index != buttonsArray.size(); index++) {
				View v = buttonsArray.get(index);
				if (checkIfTouched(v, x, y)) {
					clickedView = v;
					break;
				}
			}
		}

		if (null != clickedView) {
			clickedView.performClick();
		}

		return clickedView;
	}

	/**
	 * Gives pressed feedback only to the button under the finger; setAllUnpressed clears it on
	 * release.
	 */
	private void checkPressed(int x, int y) {
		for (int index = 0; index != buttonsArray.size(); index++) {
			View v = buttonsArray.get(index);
			v.setPressed(checkIfTouched(v, x, y));
		}
	}

	private void setAllUnpressed() {
		for (int index = 0; index != buttonsArray.size(); index++) {
			View v = buttonsArray.get(index);
			v.setPressed(false);
		}
	}

	/**
	 * Views that are hidden or disabled never match.
	 */
	private boolean checkIfTouched(View view, int x, int y) {
		if (view.getVisibility() == View.VISIBLE && view.isEnabled()) {
			Rect rect = new Rect();
			view.getGlobalVisibleRect(rect);
			if (rect.contains(x, y)) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Does nothing while SHRINKING or EXPANDING, so an animation is never started twice.
	 */
	public void toggleShape() {
		if (mBarShapeState == BAR_STATE.SHRINKED) {
			expand();
		} else if (mBarShapeState == BAR_STATE.NORMAL) {
			shrink();
		}
	}

	/**
	 * Starts a 1 ms animation and resets RecordFloatWindowManager.CancelClickCount to 0.
	 */
	public void shrink() {
		if (mBarShapeState == BAR_STATE.NORMAL && mShrinkWindowTask == null) {
			mShrinkWindowTask = new ShrinkWindowTask();
			getTimer().schedule(mShrinkWindowTask, 0, 1);
			mBarShapeState = BAR_STATE.SHRINKING;
			RecordFloatWindowManager.CancelClickCount = 0;
		}
	}

	/**
	 * Shows the buttons and restores the full window height first, so the bar has room to grow as
	 * the task raises its height.
	 */
	public void expand() {
		if (mBarShapeState == BAR_STATE.SHRINKED && mExpandWindowTask == null) {
			mButtonsLayout.setVisibility(View.VISIBLE);
			params.height = mOriginalBarHeight;
			mWindowManager.updateViewLayout(this, params);
			mExpandWindowTask = new ExpandWindowTask();
			getTimer().schedule(mExpandWindowTask, 0, 1);
			mBarShapeState = BAR_STATE.EXPANDING;
		}
	}

	/**
	 * Can arrive more than once, because ticks keep posting STOP until the task is cancelled; the
	 * null check does the resize only once.
	 */
	private void cancelShrink() {
		if (null != mShrinkWindowTask) {
			mShrinkWindowTask.cancel();
			mShrinkWindowTask = null;
			mButtonsLayout.setVisibility(View.GONE);
			params.height = mRecordLayout.getHeight();
			mWindowManager.updateViewLayout(this, params);
		}
		mBarShapeState = BAR_STATE.SHRINKED;
	}

	/**
	 * When it ends a real expansion, it restarts the auto-shrink schedule and re-clamps the
	 * position, since the full height may now go past the bottom.
	 */
	private void cancelExpand() {
		if (null != mExpandWindowTask) {
			mExpandWindowTask.cancel();
			mExpandWindowTask = null;
			// 展开完成后重新计划自动收缩
			RecordFloatWindowManager.getInstance().startScheduleShrink();
			mBarShapeState = BAR_STATE.NORMAL;
			updatePosition();
		} else {
			mBarShapeState = BAR_STATE.NORMAL;
		}
	}

	// 用于实现收缩悬浮窗时的动画效果
	public class ShrinkWindowTask extends TimerTask {
		/**
		 * Runs on the Timer thread and only reads heights. The next height is 40 less, but not
		 * below the title. For example, bar 300 and title 100 give 260, 220, 180, 140 and 100, and
		 * then STOP.
		 */
		@Override
		public void run() {
			int step = 40;
			int barHeight = mFloatBar.getHeight(), titleHeight = mRecordLayout.getHeight();
			barHeight = (barHeight - step > titleHeight) ? barHeight - step : titleHeight;
			mHandler.obtainMessage(FloatWindowHandler.UPDATE_FLOAT_WINDOW_HEIGHT, barHeight, 0).sendToTarget();
			if (barHeight == titleHeight) {
				mHandler.obtainMessage(FloatWindowHandler.STOP_SHRINK_TASK).sendToTarget();
			}
		}
	}

	public class ExpandWindowTask extends TimerTask {
		/**
		 * Mirrors the shrink: 40 px more per tick, capped at the original height, then
		 * STOP_EXPAND_TASK.
		 */
		@Override
		public void run() {
			int step = 40;
			int barHeight = mFloatBar.getHeight();
			barHeight = (barHeight + step < mOriginalBarHeight) ? (barHeight + step) : mOriginalBarHeight;
			mHandler.obtainMessage(FloatWindowHandler.UPDATE_FLOAT_WINDOW_HEIGHT, barHeight, 0).sendToTarget();
			if (barHeight == mOriginalBarHeight) {
				mHandler.obtainMessage(FloatWindowHandler.STOP_EXPAND_TASK).sendToTarget();
			}
		}
	}

	public class MoveToSideTask extends TimerTask {
		@Override
		public void run() {
			mHandler.obtainMessage(FloatWindowHandler.MOVE_TO_SIDE).sendToTarget();
		}
	}

	// 用于处理收缩悬浮窗以及展开悬浮窗动画效果的handler
	public class FloatWindowHandler extends Handler {
		public static final int UPDATE_FLOAT_WINDOW_HEIGHT = 1003, STOP_SHRINK_TASK = 1004, STOP_EXPAND_TASK = 1005,
				MOVE_TO_SIDE = 1006, STOP_MOVE_TO_SIDE = 1007;

		/**
		 * The handler is bound to the looper of the thread that built the view.
		 */
		@Override
		public void handleMessage(Message msg) {
			// Messages still queued after remove() are dropped, so no layout change reaches a
			// window that has been removed.
			if (!mHasAddedToWindowManager) {
				super.handleMessage(msg);
				return;
			} else {
				switch (msg.what) {
					case UPDATE_FLOAT_WINDOW_HEIGHT:
						ViewGroup.LayoutParams barParams = mFloatBar.getLayoutParams();
						int newHeight = msg.arg1;
						// getHeight() only changes after layout, so ticks can repeat a height;
						// unchanged heights are skipped.
						if (barParams.height != newHeight) {
							barParams.height = newHeight;
							mFloatBar.setLayoutParams(barParams);
						}
						break;
					case STOP_SHRINK_TASK:
						cancelShrink();
						break;
					case STOP_EXPAND_TASK:
						cancelExpand();
						break;
					case MOVE_TO_SIDE:
						moveToSide();
						break;
					case STOP_MOVE_TO_SIDE:
						stopMoveToSide();
						break;
					default:
						super.handleMessage(msg);
						break;
				}
			}
		}
	}
}
