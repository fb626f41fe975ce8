/*
 * Lets the user view and change the server base address used for requests. On open, the field
 * shows the address stored under "IP" in the private "USER_CONFIG" preferences, or the bundled
 * string resource when none is stored. On save, the value is checked, written back to the same
 * preferences and copied into Constants.SERVER_PATH, so later requests in this process use it
 * without rereading preferences.
 */
package com.garnevia.zhmanager.login;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garnevia.zhmanager.BaseActivity;
import com.garnevia.zhmanager.R;
import com.garnevia.zhmanager.utils.Constants;
import com.garnevia.zhmanager.utils.ToastUtils;

/**
 * 服务器IP
 */

public class SetUrlActivity extends BaseActivity {


    private TextView btnsave;
    private EditText et_iP;

    private Activity activity;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_url);
        btnsave = findViewById(R.id.btnsave);
        et_iP = findViewById(R.id.et_iP);
        activity=this;
        //取到服务器ip地址
        String ip = getSharedPreferences("USER_CONFIG", Context.MODE_PRIVATE).getString("IP", "");

        // getString returns "" when no address has been saved, so on first run the field shows the
        // default instead of being blank.
        if (TextUtils.isEmpty(ip)){
            et_iP.setText(getString(R.string.server_ip));
        }else {
            et_iP.setText(ip);
        }

        btnsave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!et_iP.getText().toString().trim().startsWith("http://"))
                {
                    ToastUtils.showToast(activity, "IP地址有误,请重新填写");
                }else {
                    //保存服务器IP在shareperence里面
                    SharedPreferences sharedPreferences = getSharedPreferences("USER_CONFIG", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("IP",et_iP.getText().toString().trim());
                    // commit writes synchronously, so the address is on disk before the screen
                    // closes and SplashActivity can read it on the next launch.
                    editor.commit();
                    // Updating the shared constant here makes the new address take effect at once,
                    // without a restart.
                    Constants.SERVER_PATH=et_iP.getText().toString().trim();
                    if (Constants.SERVER_PATH != null) {
                        ToastUtils.showToast(activity, "保存成功");
                        finish();
                    }
                }
            }
        });
    }
}
