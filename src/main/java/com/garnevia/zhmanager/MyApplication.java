/*
 * Application class that keeps the latest version check result in a static field any code can read
 * or replace; the field stays null until something sets it.
 */
package com.garnevia.zhmanager;

import android.app.Application;

import com.garnevia.zhmanager.AutoUpdate.Bean.VersionResult;

/**
 * 应用入口（清单中的 application），保存最近一次版本检查的结果
 */
public class MyApplication extends Application {

    //最近一次版本检查结果，检查失败时为null
    private static VersionResult versionresult;

    public static VersionResult getVersionresult() {
        return versionresult;
    }

    public static void setVersionresult(VersionResult result) {
        versionresult = result;
    }
}
