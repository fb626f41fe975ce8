/*
 * Generated view binding for SplashActivity. inject finds the required viewPager in the given
 * source and stores it in the activity's package-visible field. reset sets that field back to
 * null.
 */
package com.garnevia.zhmanager.login;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.garnevia.zhmanager.R;

// Generated code from Butter Knife. Do not modify!
public class SplashActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.garnevia.zhmanager.login.SplashActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = (ViewPager) view;
  }

  public static void reset(com.garnevia.zhmanager.login.SplashActivity target) {
    target.viewPager = null;
  }
}
