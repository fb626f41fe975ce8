/*
 * Shows a full-screen launch page, asks for storage permission, then after a 1.5 second delay
 * opens either the main screen or the login screen, depending on the stored "isLogin" flag. Before
 * opening the main screen it loads the address saved by SetUrlActivity into Constants.SERVER_PATH,
 * or the bundled default if none is saved. This gives requests from the main screen a base address
 * even when the user has never opened the address settings.
 */
package com.garnevia.zhmanager.login;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garnevia.zhmanager.BaseActivity;
import com.garnevia.zhmanager.MainActivity;
import com.garnevia.zhmanager.R;
import com.garnevia.zhmanager.utils.Constants;
import com.garnevia.zhmanager.utils.LogUtil;
import com.garnevia.zhmanager.utils.PermissionUtil;
import com.garnevia.zhmanager.utils.SharedPreferencesUtils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * app启动页
 */
public class SplashActivity extends BaseActivity {

    private TimerTask task;
    private Timer timer;
    private Activity mActivity;
    @InjectView(R.id.viewPager)
    ViewPager viewPager;
    private SharedPreferences sp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity=this;
        View view = LayoutInflater.from(this).inflate(R.layout.activity_splash, null);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(view);
        // Injection must follow setContentView, because the injector looks up viewPager inside the
        // layout that was just set.
        ButterKnife.inject(this);
        CheckSorage();
        initView();

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        //页面关闭后不再跳转，并释放计时线程
        timer.cancel();
        super.onDestroy();
    }

    private void initView(){
        try {
            // "isFirst" defaults to true when it has never been stored; whichever value is read,
            // the same delayed jump follows.
            boolean isFirst = (boolean)SharedPreferencesUtils.getParam(mActivity,"isFirst",true);
            LogUtil.d("是否首次登陆"+ isFirst);
            if(isFirst){
                //首次登陆，同样1.5秒后跳转
                Go2Main();
            }else{
                //不是首次登陆，即常规登陆，1.5秒后跳转。
                Go2Main();
            }
        }catch (Exception e){
            // Any failure while reading the flag, such as a stored value that is not a boolean and
            // fails the cast, still leads to the jump, so the app does not stay on the splash
            // page.
            e.printStackTrace();
            LogUtil.d("判断是否首次登陆,异常流程");
            //如果出现异常，也按正常进入首页处理。
            Go2Main();
        }

    }

    private void Go2Main() {
        LogUtil.d("非首次登陆，显示加载也.");
        timer = new Timer();
        // The task runs once, on the Timer's own thread, 1500 ms after scheduling.
        task = new TimerTask() {
            @Override
            public void run() {
                LogUtil.d("加载页跳转到首页.");
                // "isLogin" defaults to false, so a fresh install always goes to the login screen.
                boolean islogin= (boolean)SharedPreferencesUtils.getParam(mActivity,"isLogin",false);
                if(islogin==true){
                    //取到服务器ip地址
                    Constants.SERVER_PATH= getSharedPreferences("USER_CONFIG", Context.MODE_PRIVATE).getString("IP", "");
                    //如果服务器地址为空就使用默认值
                    if(TextUtils.isEmpty(Constants.SERVER_PATH)){
                        Constants.SERVER_PATH=getString(R.string.server_ip);
                    }
                    MainActivity.show(mActivity);
                }else {
                    LoginActivity.show(mActivity);
                }

                // Finishing the splash page means that pressing back on the next screen does not
                // return here.
                mActivity.finish();
            }
        };
        timer.schedule(task, 1500);
    }

    /**
     * 申请存储权限
     */
    private void CheckSorage() {
        PermissionUtil.verifyStoragePermissions(this);
    }

    /**
     * 申请权限回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull
            String[] permissions, @NonNull int[] grantResults) {
        // Only results for the storage request are examined, and a denial is only logged; the timer
        // was already scheduled in onCreate, so the jump happens whatever the user answers.
        if (requestCode == PermissionUtil.REQUEST_EXTERNAL_STORAGE) {
            if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Log.e("test", "请求硬盘读写区域权限失败");
            }
        }
    }

}
