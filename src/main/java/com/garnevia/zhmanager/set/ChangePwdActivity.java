/*
 * Lets the user saved under UserName change the password. The commit text reads the old and new
 * password fields, rejects either one when it is blank after trimming, and then sends the user
 * name and both passwords through LoginModel.update. A response code that ResponseUtil accepts
 * closes this screen and opens the login screen; any other code shows the server's message, and a
 * request error shows a generic failure toast. oldPwd and newPwd are fields because the params
 * callback reads them when the request is built, after onClick has set them.
 */
package com.garnevia.zhmanager.set;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.garnevia.zhmanager.BaseActivity;
import com.garnevia.zhmanager.R;
import com.garnevia.zhmanager.bean.UpdatePwdBean;
import com.garnevia.zhmanager.login.LoginActivity;
import com.garnevia.zhmanager.login.LoginModel;
import com.garnevia.zhmanager.model.BaseModel;
import com.garnevia.zhmanager.utils.LogUtil;
import com.garnevia.zhmanager.utils.ResponseUtil;
import com.garnevia.zhmanager.utils.SharedPreferencesUtils;
import com.garnevia.zhmanager.utils.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

public class ChangePwdActivity extends BaseActivity {
    @InjectView(R.id.tv_title_middle_text)
    TextView tvTitleMiddleText;
    @InjectView(R.id.et_old_pwd)
    EditText etOldPwd;
    @InjectView(R.id.et_new_pwd)
    EditText etNewPwd;
    /**
     * Holds this activity for toasts and navigation inside the anonymous callbacks, where this
     * would refer to the callback.
     */
    private Context context;
    private String oldPwd,newPwd;
    private LoginModel loginModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pwd);
        ButterKnife.inject(this);
        tvTitleMiddleText.setText("修改密码");
        context = this;
        loginModel = new LoginModel();
    }

    public static void show(Activity activity){
        Intent intent = new Intent(activity,ChangePwdActivity.class);
        activity.startActivity(intent);
    }

    @OnClick({R.id.rl_title_left_icon,R.id.tv_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_title_left_icon:
                finish();
                break;
            case R.id.tv_commit:
                // Trimming makes input of only spaces count as empty so it is rejected; spaces
                // inside the password are kept.
                oldPwd = etOldPwd.getText().toString().trim();
                newPwd = etNewPwd.getText().toString().trim();
                if(TextUtils.isEmpty(oldPwd)){
                    ToastUtils.showToast(context,"请输入正确的旧密码!");
                    return;
                }
                if(TextUtils.isEmpty(newPwd)){
                    ToastUtils.showToast(context,"新密码不能为空！");
                    return;
                }
                updatePwd();
                break;
        }
    }

    private void updatePwd() {
        // The user name is read from preferences once, before the request, and final lets the
        // params callback capture it.
        final String userName = (String) SharedPreferencesUtils.getParam(context, "UserName", "");
        loginModel.update(new Subscriber<UpdatePwdBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                LogUtil.e("修改密码错误信息e=" + e.getMessage());
                ToastUtils.showToast(context,"密码修改失败");
            }

            @Override
            public void onNext(UpdatePwdBean updatePwdBean) {
                String rspCode = updatePwdBean.getRspCode();
                if(ResponseUtil.isOk(rspCode)){
                    ToastUtils.showToast(context,"密码修改成功！");
                    // On success this screen is closed and the login screen is started from the
                    // same context.
                    finish();
                    LoginActivity.show(context);
                }else {
                    ToastUtils.showToast(context,updatePwdBean.getRspMsg());
                }
            }
        }, new BaseModel.getParams() {
            @Override
            public void setParams(JSONObject params) {
                // Builds the request body with the keys UserName, Password (the old password) and
                // NewPassword. A JSONException is only logged, and any keys after the failing one
                // are left out of the request.
                try {
                    params.put("UserName",userName);
                    params.put("Password",oldPwd);
                    params.put("NewPassword",newPwd);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
