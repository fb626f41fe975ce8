/*
 * Base class for the app's screens: it removes the system title bar when a screen is created and
 * supplies a shared click listener that closes the current screen.
 */
package com.garnevia.zhmanager;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;

/**
 * 所有Activity的基类
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * 标题栏返回按钮：关闭当前界面
     */
    protected View.OnClickListener mFinishOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Subclasses call super.onCreate before setContentView, which the no-title request below
        // needs to take effect.
        super.onCreate(savedInstanceState);
        //各界面布局自带标题栏，不用系统ActionBar
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }
}
