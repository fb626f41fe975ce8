/*
 * Single-method callback taking a tag string, for web view script calls.
 */
package com.garnevia.zhmanager.utils;

/**
 * webview js交互的interface
 */

public interface WebViewJavaScriptFunction {
    void onJsFunctionCalled(String tag);
}
