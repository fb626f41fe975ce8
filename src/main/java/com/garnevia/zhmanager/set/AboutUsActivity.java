/*
 * Shows the app's about screen: the installed version name from PackageManager, and an update
 * button that checks the server result, asks the user to confirm, then fetches the APK url by id
 * and hands it to AutoUpdate. On create, AutoUpdate runs a version check. Its callback stores the
 * VersionResult in MyApplication and calls isUpdate, which copies the result's url, version and id
 * into fields and returns "versionName,isNew"; split keeps that string's two parts. mOnclick reads
 * split[1] to choose between showing the dialog and telling the user the app is current, and
 * update reads id and version, so both depend on the callback having run first.
 */
package com.garnevia.zhmanager.set;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.garnevia.zhmanager.AutoUpdate.Api.CheckVersionApi;
import com.garnevia.zhmanager.AutoUpdate.AutoUpdate;
import com.garnevia.zhmanager.AutoUpdate.Bean.VersionResult;
import com.garnevia.zhmanager.AutoUpdate.UpdateDialog;
import com.garnevia.zhmanager.BaseActivity;
import com.garnevia.zhmanager.MyApplication;
import com.garnevia.zhmanager.R;
import com.garnevia.zhmanager.net.RxService;
import com.garnevia.zhmanager.utils.LogUtil;
import com.garnevia.zhmanager.utils.NetUtils;
import com.garnevia.zhmanager.utils.ToastUtils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class AboutUsActivity extends BaseActivity {

    @InjectView(R.id.iv_app_icon)
    ImageView ivAppIcon;
    @InjectView(R.id.tv_app_name)
    TextView tvAppName;
    @InjectView(R.id.tv_app_version)
    TextView tvAppVersion;
    @InjectView(R.id.tv_title_middle_text)
    TextView tvTitleMiddleText;
    @InjectView(R.id.btn_update)
    Button btnUpdate;
    private AutoUpdate autoUpdate;
    private UpdateDialog dialog;
    /**
     * Parts of isUpdate's string: [0] is the installed version name and [1] is "true" or "false".
     * It stays null until the version check callback gets a non-empty string.
     */
    private String[] split;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        ButterKnife.inject(this);
        tvTitleMiddleText.setText("关于APP");
        getVersionInfo();
    }

    /**
     * 获取app版本信息
     */
    private void getVersionInfo() {
        autoUpdate = AutoUpdate.getInstance();
        autoUpdate.setmActivity(this);
        autoUpdate.StartWork(new AutoUpdate.CallBack() {
            @Override
            public void sendResult(VersionResult result) {
                MyApplication.setVersionresult(result);
                Log.e("zjcommonManager", "自动更新结果=" + result);
                // The result was just stored in MyApplication, so isUpdate reads it back from
                // there.
                String update = isUpdate();
                // An empty string means the package info lookup failed; the version label is then
                // left unchanged.
                if (!TextUtils.isEmpty(update)) {
                    split = update.split(",");
                    tvAppVersion.setText("当前版本V" + split[0]);
                }
            }
        });
    }

    /**
     * Filled from the VersionResult by isUpdate. id selects the APK in update, and version is
     * passed to AutoUpdate.update.Update.
     */
    private boolean isNew = false;
    private int version = 0;
    private String url = "";
    private int id = 0;

    /**
     * 判断后台是否有更新的APK
     * 有-返回带有true的String 没有-返回带有false的String
     */
    private String isUpdate() {
        String string = "";
        VersionResult result = MyApplication.getVersionresult();
        Log.e("zjcommonManager", "VersionResult=" + result);
        // With no result, the string still carries the installed version name but reports false;
        // for example "1.2,false" leads to the already-latest toast.
        if (result != null) {
            isNew = result.isVersionUpdate();
            url = result.getUrl();
            version = result.getAppVersion();
            id = result.getId();
            PackageManager pm = getPackageManager();
            try {
                PackageInfo packageInfo = pm.getPackageInfo(getPackageName(), 0);
                String curVersion = packageInfo.versionName;
                LogUtil.e("是否更新 = " + curVersion + "," + isNew);
                // For versionName 2.0 and an update flag of true this gives "2.0,true", which the
                // callback splits on the comma.
                string = curVersion + "," + isNew;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        } else {
            try {
                PackageManager pm = getPackageManager();
                PackageInfo packageInfo = pm.getPackageInfo(getPackageName(), 0);
                String curVersion = packageInfo.versionName;
                string = curVersion + "," + "false";
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return string;
    }

    @OnClick({R.id.btn_update, R.id.rl_title_left_icon})
    public void mOnclick(View view) {
        switch (view.getId()) {
            case R.id.rl_title_left_icon:
                finish();
                break;
            case R.id.btn_update:
                try {
                    // split is null until the version check has returned, which throws
                    // NullPointerException here; the catch reports that case as missing version
                    // info.
                    if (split[1].equals("true")) {
                        if (autoUpdate != null) {
                            // A download already in progress blocks a second dialog.
                            if (autoUpdate.getDownloadStatus() == autoUpdate.Downloading) {
                                Toast.makeText(this, "正在下载!", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                        ShowDialog();
                    } else {
                        ToastUtils.showToast(this, "已经是最新版本了");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("zjcommonManager", "判断是否更新的数组为空");
                    ToastUtils.showToast(this, "未获取到版本信息");
                }
                break;
        }
    }

    //弹出对话框
    private void ShowDialog() {
        // A new dialog is built on each tap. Its cancel button only closes it, while its update
        // button starts update and then closes it.
        dialog = new UpdateDialog("", this);
        dialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    dialog.CloseDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        dialog.setUpdateListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                update();
                try {
                    dialog.CloseDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        try {
            dialog.ShowDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void update() {
        // Without a network connection nothing is requested.
        boolean connected = NetUtils.isConnected(this);
        if (!connected) {
            Toast.makeText(this, "未连接网络", Toast.LENGTH_SHORT).show();
            return;
        }
        // The url request runs on an io thread and its result is delivered on the main thread, so
        // the toasts and the AutoUpdate call run on the UI thread.
        Observable<VersionResult> observable = RxService.createApi(CheckVersionApi.class,
                "http://web.company.example/admin/").getApkUrl(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io());
        observable.subscribe(new Action1<VersionResult>() {
            @Override
            public void call(VersionResult versionResult) {
                String apkUrl = versionResult.getUrl();
                LogUtil.e("apkUrl = " + apkUrl);
                // A response without a url is dropped without a message; only a request error
                // shows a toast.
                if (apkUrl != null) {
                    AutoUpdate.update.Update(String.valueOf(version), apkUrl);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                String message = throwable.getMessage();
                // Inside the anonymous Action1, this refers to the callback, not the activity,
                // which is why the toast names AboutUsActivity.this.
                LogUtil.e("Tag=" + this.getClass().getSimpleName() + message);
                ToastUtils.showToast(AboutUsActivity.this, "获取下载地址失败");
            }
        });
    }

    /**
     * Opens the about screen from the given context with no extras.
     */
    public static void show(Context context) {
        Intent intent = new Intent(context, AboutUsActivity.class);
        context.startActivity(intent);
    }
}
