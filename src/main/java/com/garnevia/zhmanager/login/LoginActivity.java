/*
 * Login screen: it prefills the last user name, checks the inputs and the network, settles the
 * server address, then posts the credentials through LoginModel. A successful reply stores the
 * user name and a logged-in flag, caches the returned menu list as JSON through CacheHelper and
 * opens MainActivity, closing this screen. The phone and pwd fields carry the trimmed inputs from
 * login to the request's parameter callback and the success handler.
 */
package com.garnevia.zhmanager.login;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.garnevia.zhmanager.BaseActivity;
import com.garnevia.zhmanager.MainActivity;
import com.garnevia.zhmanager.R;
import com.garnevia.zhmanager.model.BaseModel;
import com.garnevia.zhmanager.utils.Constants;
import com.garnevia.zhmanager.utils.LogUtil;
import com.garnevia.zhmanager.utils.NetUtils;
import com.garnevia.zhmanager.utils.ResponseUtil;
import com.garnevia.zhmanager.utils.SharedPreferencesUtils;
import com.garnevia.zhmanager.utils.ToastUtils;
import com.garnevia.zhmanager.utils.UIUtils;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

public class LoginActivity extends BaseActivity {
 @InjectView(R.id.ed_user_name)
 TextInputEditText edUserName;
 @InjectView(R.id.lay_user_name)
 TextInputLayout layUserName;
 @InjectView(R.id.ed_pass_word)
 TextInputEditText edPassWord;
 @InjectView(R.id.lay_pass_word)
 TextInputLayout layPassWord;
 @InjectView(R.id.tv_login)
 TextView tvLogin;
    private String phone;
    private String pwd;
    private String time;
    Context mContext;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.inject(this);
        mContext = LoginActivity.this;
        initView();
    }

    private void initView() {
        // Prefills the user name saved by the last successful login, if any.
        String user = (String) SharedPreferencesUtils.getParam(mContext,"UserName","");
        if(!user.equals("")){
            edUserName.setText(user);
        }
    }

    @OnClick({R.id.tv_login,R.id.ll_setUrl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_login:
                login();
                break;
            case R.id.ll_setUrl:
                Intent intent = new Intent(mContext, SetUrlActivity.class);
                // REORDER_TO_FRONT brings an existing SetUrlActivity to the front instead of
                // starting a second one.
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
                break;
        }
    }

    private void login() {
        phone = edUserName.getText().toString().trim();
        pwd = edPassWord.getText().toString().trim();
        // Both trimmed inputs must be non-empty, so whitespace-only input counts as empty.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(pwd)) {
            ToastUtils.showToast(mContext, "请输入用户名或密码");
            return;
        }

        if (!NetUtils.isConnected(mContext)) {
            ToastUtils.showToast(mContext, "未连接到网络，请检查网络");
        } else {
            SharedPreferences sp = getSharedPreferences(CommonFunc.CONFIG, MODE_PRIVATE);
            // The server address comes from the "IP" preference, falling back to the server_ip
            // string resource when unset; either way it is written back, so the fallback is stored
            // for next time, and Constants.SERVER_PATH is set before the request starts.
            Constants.SERVER_PATH = sp.getString("IP", "");
            if (TextUtils.isEmpty(Constants.SERVER_PATH)) {
                Constants.SERVER_PATH = getString(R.string.server_ip);
                sp.edit().putString("IP",Constants.SERVER_PATH).commit();
            } else {
                sp.edit().putString("IP",Constants.SERVER_PATH).commit();
            }
            getLoginData();
        }
    }

    private void getLoginData() {
        UIUtils.showProgressDialog(mContext, "登录中");

            LoginModel loginModel = new LoginModel();
            // Each outcome closes the progress dialog; an error shows a generic network or
            // server-address toast, whatever its cause.
            loginModel.login(new Subscriber<LoginResult>() {
                @Override
                public void onCompleted() {
                    UIUtils.closeProgressDialog();
                }

                @Override
                public void onError(Throwable e) {
                    LogUtil.e("报错原因e="+e.getMessage());
                    ToastUtils.showToast(mContext, "登录失败，请检查网络或服务器地址");
                    UIUtils.closeProgressDialog();
                }

                @Override
                public void onNext(LoginResult loginResult) {
                    // ResponseUtil decides whether RspCode means success; otherwise RspMsg is
                    // shown as a toast.
                    boolean ok = ResponseUtil.isOk(loginResult.getRspCode());
                    if (ok) {
                        SharedPreferencesUtils.setParam(mContext, "UserName", phone);
                        SharedPreferencesUtils.setParam(mContext, "isLogin", true);

                        /*获取数据*/
                        Gson gson = new Gson();
                        // The menu list is serialized back to JSON and cached under the key
                        // "list"; the write happens on a background thread, so it may finish after
                        // MainActivity starts.
                        String json = gson.toJson(loginResult.getData());
                        LogUtil.e("CacheHelper=" + json);
                        //保存数据到数据库
                        CacheHelper.init(mContext).setJson("list", json);

                        Intent homeIntent = new Intent(mContext, MainActivity.class);
                        startActivity(homeIntent);
                        // finish removes the login screen so back navigation from MainActivity
                        // does not return here.
                        finish();

                    } else {
                        ToastUtils.showToast(mContext, loginResult.getRspMsg());
                    }
                    UIUtils.closeProgressDialog();
                }
            }, new BaseModel.getParams() {
                @Override
                public void setParams(JSONObject jsonObject) {

                    try {
                        // Sends the values login stored in phone and pwd, along with a fixed
                        // MenuId.
                        jsonObject.put("UserName", phone);
                        jsonObject.put("Password", pwd);
                        jsonObject.put("MenuId", "d644d93b-cb74-48ce-896b-e125fd349123");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
    }

    /**
     * Starts the login screen from the given context.
     */
    public static void show(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }
}
