/*
 * Logs a user in with a user name and password and suggests email addresses while the name is
 * typed. Login checks the network and the fields, then posts the name and the Md5-encoded
 * password. On success, mResponseHandler stores the user name, encoded password, uid, token, src,
 * nickname and login state in CCRecordConfig. It reports either outcome to mHandler, which closes
 * the progress dialog and then shows the failure tip or finishes the activity. Each edit of the
 * name field rebuilds the suggestion list from mMails, and picking a suggestion fills the field
 * in.
 */
package com.netease.cc.record.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.netease.cc.record.adapter.LoginMailAdapter;
import com.netease.cc.record.config.AppConstants;
import com.netease.cc.record.config.CCRecordConfig;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.netease.cc.record.util.IdentifierUtil;
import com.netease.cc.record.util.LogUtils;
import com.netease.cc.record.util.Md5;
import com.netease.cc.record.util.NetWorkUtil;
import com.netease.cc.record.util.StringUtil;
import com.netease.cc.record.util.UIHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity implements TextWatcher,View.OnClickListener,AdapterView.OnItemClickListener{

    /**
     * Message codes sent by mResponseHandler and handled by mHandler.
     */
    private static final int LOGIN_SUCCEED = 1;
    private static final int LOGIN_FAIL = -1;

    private TextView mFindPasswordTextView;
    private Button mBtnLogin;
    private Button mBtnRegister;
    private EditText mInputUserName;
    private EditText mInputPassword;
    private ListView mListViewMail;
    private LoginMailAdapter mLoginMailAdapter;
    private TextView textFailTip;
    /**
     * Suggestions currently shown; replaced with a new list on every text change and read by
     * onItemClick to get the picked address.
     */
    private List<String> mMailData = new ArrayList<String>();
    /**
     * Domains offered after the typed name, in this order.
     */
    private String[] mMails = { "@163.com", "@126.com", "@qq.com","@139.com","@sina.com","@189.cn" };
    private ProgressDialog pd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(IdentifierUtil.getLayoutId(this, "ccrecord__activity_login"));
        initTitle(getResources().getString(IdentifierUtil.getStringId(this, "ccrecord__title_login")));
        initView();
    }

    /**
     * The progress dialog is dismissed first for either code; then a failure shows the tip, and a
     * success shows a toast and finishes. Returning false lets the Handler's own handleMessage run
     * too.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            if(pd != null && pd.isShowing()) {
                pd.dismiss();
            }
            switch (msg.what) {
            case LOGIN_FAIL:
                textFailTip.setText(getResources().getString(IdentifierUtil.getStringId(LoginActivity.this, "ccrecord__login_failure_tip")));
                textFailTip.setVisibility(View.VISIBLE);
                break;
            case LOGIN_SUCCEED:
                UIHelper.makeToast(LoginActivity.this, getResources().getString(IdentifierUtil.getStringId(LoginActivity.this, "ccrecord__tip_login_success")), Toast.LENGTH_SHORT);
                finish();
                break;
            default:
                break;
            }
            return false;
        }
    });
    
    private void initView() {
        mBtnRegister = (Button) findViewById(IdentifierUtil.getViewId(this, "ccrecord__btn_register"));
        mBtnLogin = (Button) findViewById(IdentifierUtil.getViewId(this, "ccrecord__btn_login"));
        mInputUserName = (EditText) findViewById(IdentifierUtil.getViewId(this, "ccrecord__input_username"));
        mInputPassword = (EditText) findViewById(IdentifierUtil.getViewId(this, "ccrecord__input_password"));
        textFailTip = (TextView) findViewById(IdentifierUtil.getViewId(this, "ccrecord__text_loginfailtip"));
        mFindPasswordTextView = (TextView) findViewById(IdentifierUtil.getViewId(this, "ccrecord__text_find_password"));
        mListViewMail = (ListView) findViewById(IdentifierUtil.getViewId(this, "ccrecord__listView_mail"));

        mBtnRegister.setOnClickListener(this);
        mBtnLogin.setOnClickListener(this);
        mFindPasswordTextView.setOnClickListener(this);
        mInputUserName.addTextChangedListener(this);
        mListViewMail.setOnItemClickListener(this);

        // The adapter starts with the empty mMailData list; onTextChanged later hands it new lists
        // through setData.
        mLoginMailAdapter = new LoginMailAdapter(this, mMailData);
        mListViewMail.setAdapter(mLoginMailAdapter);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == IdentifierUtil.getViewId(this, "ccrecord__text_find_password")) {
            startActivity(new Intent(LoginActivity.this, FindPasswordActivity.class));
        } else if (v.getId() == IdentifierUtil.getViewId(this, "ccrecord__btn_login")) {
            Login();
        } else if (v.getId() == IdentifierUtil.getViewId(this, "ccrecord__btn_register")) {
        	startActivity(new Intent(LoginActivity.this, RegisterActivity.class));
        }
    }

    /**
     * Set by Login and read by mResponseHandler when the reply arrives, so the saved values are
     * those of the latest attempt.
     */
    private String username;
    private String userpwd;
    
    /**
     * With no network reported, this only shows a toast; with an empty name or password, it shows
     * the tip and sends no request.
     */
    private void Login() {
        if(NetWorkUtil.isNetworkAvailable(this)){
        	username = mInputUserName.getEditableText().toString();
        	userpwd = mInputPassword.getEditableText().toString();
        	   
        	if (StringUtil.isEmpty(username) || StringUtil.isEmpty(userpwd)) {
        		textFailTip.setText(getResources().getString(IdentifierUtil.getStringId(this, "ccrecord__tip_inputemptyinfo")));
        		textFailTip.setVisibility(View.VISIBLE);
        	} else {
                // userpwd is replaced by its Md5 encoding here, so both the request and the later
                // savePassword use the encoded value rather than the typed text.
                userpwd = Md5.encode(userpwd);
        	    pd = UIHelper.createProgressDialog(this, getResources().getString(IdentifierUtil.getStringId(this, "ccrecord__tip_loginprogress")),true);
        		
        		AsyncHttpClient client = new AsyncHttpClient();
        		Map<String,String> data=new HashMap<String, String>();
        	    data.put("usr", username);
        	    data.put("pwd", userpwd);
        	    data.put("client", "0");
        		RequestParams params=new RequestParams(data);
        		
                client.post(this, AppConstants.SDK_LOGIN_URL, params, mResponseHandler);
            } 
        }else {
        	Toast.makeText(this, getResources().getString(IdentifierUtil.getStringId(this, "ccrecord__tip_networkdisenable")), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Only a 200 reply with a body and code 0 counts as success; a non-zero code, bad JSON,
     * another status, an empty body or a request failure each send LOGIN_FAIL.
     */
    private AsyncHttpResponseHandler mResponseHandler = new AsyncHttpResponseHandler(){

        @Override
        public void onSuccess(int statusCode, String content) {
            if (statusCode == 200 && StringUtil.isNotNullOrEmpty(content)) {
                try {
                    JSONObject responseJson = new JSONObject(content);

                    int code = (Integer) responseJson.get("code");
                    if (code == 0) {
                        CCRecordConfig.saveUserName(LoginActivity.this, username);
                        CCRecordConfig.savePassword(LoginActivity.this, userpwd);
                        int uid = (Integer) responseJson.get("uid");
                        String token = (String) responseJson.get("token");
                        String src = (String) responseJson.get("src");
                        String nickName = (String) responseJson.get("nickname");
                        
                        // uid arrives as an int and is stored as its decimal string;
                        // saveLoginState comes last, after every other value is stored.
                        CCRecordConfig.saveUserUID(LoginActivity.this, uid + "");
                        CCRecordConfig.saveToken(LoginActivity.this, token);
                        CCRecordConfig.saveSrc(LoginActivity.this, src);
                        CCRecordConfig.saveUserNickName(LoginActivity.this, nickName);
                        CCRecordConfig.saveLoginState(LoginActivity.this, true);
                        mHandler.sendEmptyMessage(LOGIN_SUCCEED);
                    }else {
                        mHandler.sendEmptyMessage(LOGIN_FAIL);
                    }
                } catch (JSONException e) {
                    mHandler.sendEmptyMessage(LOGIN_FAIL);
                }
            } else {
                mHandler.sendEmptyMessage(LOGIN_FAIL);
            }
        }

        @Override
        public void onFailure(Throwable error, String content) {
            LogUtils.info("mResponseHandler", error.getMessage());
            mHandler.sendEmptyMessage(LOGIN_FAIL);
        }
        
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        mInputUserName.setText(mMailData.get(position));
        if (mListViewMail.getVisibility() == View.VISIBLE) {
            mListViewMail.setVisibility(View.GONE);
        }
    }

    private List<String> initDate(String s) {
        List<String> mailData = new ArrayList<String>();
        if (!s.contains("@") || s.endsWith("@")) {
            
            if(s.endsWith("@")){
                s = s.subSequence(0, s.indexOf("@")).toString();
            }
            
            for (int i = 0; i < mMails.length; i++) {
                mailData.add(s + mMails[i]);
            }
        } else {
            int start = s.indexOf("@");
            if (start + 1 < s.length()) {
                String s1 = "@" + s.substring(start + 1);
                for (String str : mMails) {
                    if (str.startsWith(s1)) {
                        // The name part is kept exactly as typed up to the first "@".
                        mailData.add(s.substring(0, start) + str);
                    }
                }
            }
        }
        return mailData;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Empty text hides the list. Otherwise the list is shown and refilled, then hidden again if
     * initDate finds no match, e.g. for "abc@x".
     */
    @SuppressLint("DefaultLocale")
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        String inputStr = s.toString();

        if(StringUtil.isNullOrEmpty(inputStr)) {
            mListViewMail.setVisibility(View.GONE);
        }else {
            if (mListViewMail.getVisibility() != View.VISIBLE) {
                mListViewMail.setVisibility(View.VISIBLE);
            }
            mMailData = initDate(s.toString().toLowerCase());
            if (mMailData.size() > 0) {
                mLoginMailAdapter.setData(mMailData);
                mLoginMailAdapter.notifyDataSetChanged();
            } else {
                mListViewMail.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
    
    /**
     * While suggestions are showing, back only hides them; the next back goes to the default
     * handling and leaves the screen.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean ret;
        if(event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK && mListViewMail.getVisibility() == View.VISIBLE){
            mListViewMail.setVisibility(View.GONE);
            ret = true;
        }else {
            ret = super.onKeyDown(keyCode, event);
        }
        
        return ret;
    }
}
