/*
 * Settings screen with three actions: opening the change-password screen, opening the about screen
 * and logging out. Logging out clears the saved login flag, starts the login screen in a fresh
 * task and finishes this screen. Nothing here asks for confirmation before logging out.
 */
package com.garnevia.zhmanager.set;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.garnevia.zhmanager.BaseActivity;
import com.garnevia.zhmanager.R;
import com.garnevia.zhmanager.login.LoginActivity;
import com.garnevia.zhmanager.utils.SharedPreferencesUtils;

/**
 * 设置：修改密码、关于APP、退出登录
 */
public class SettingActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        TextView tvTitleMiddleText = findViewById(R.id.tv_title_middle_text);
        tvTitleMiddleText.setText("设置");
        findViewById(R.id.rl_title_left_icon).setOnClickListener(mFinishOnClickListener);
        findViewById(R.id.ll_change_pwd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens on top of this screen, so back returns here.
                ChangePwdActivity.show(SettingActivity.this);
            }
        });
        findViewById(R.id.ll_about_us).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AboutUsActivity.show(SettingActivity.this);
            }
        });
        findViewById(R.id.tv_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logs out immediately on tap.
                logout();
            }
        });
    }

    /**
     * 退出登录：与首页弹窗的退出相同，清掉登录标记后打开登录页；
     * 另外清空任务栈，连同下面的主界面一起关闭
     */
    private void logout() {
        // Written before the login screen starts, so the flag is already false when that screen
        // opens.
        SharedPreferencesUtils.setParam(this, "isLogin", false);
        Intent intent = new Intent(this, LoginActivity.class);
        // CLEAR_TASK only takes effect together with NEW_TASK; together they remove every activity
        // in the task, MainActivity included, and leave only the login screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        // Finishes this screen as well.
        finish();
    }

    /**
     * Opens the settings screen from the given context.
     */
    public static void show(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }
}
