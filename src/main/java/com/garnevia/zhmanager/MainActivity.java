/*
 * Hosts three tab pages in one container and switches among them through a radio group. Each page
 * fragment is created the first time its tab is chosen, and the other pages are hidden rather than
 * removed. The fragments array, the current index and TAGS share positions 0 to 2. The tags let a
 * recreated activity reclaim fragments the fragment manager restored. After the first tab is
 * shown, the location service starts either at once or after the permission result comes back
 * granted.
 */
package com.garnevia.zhmanager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.garnevia.zhmanager.fragment.ContactFragment;
import com.garnevia.zhmanager.fragment.HomeFragment;
import com.garnevia.zhmanager.fragment.InfoFragment;
import com.garnevia.zhmanager.services.LocationServer;
import com.garnevia.zhmanager.utils.PermissionUtil;

/**
 * 主界面：底部三个标签切换 首页 / 数据 / 通讯录
 */
public class MainActivity extends BaseActivity {

    /**
     * Tag for each tab position; showTab adds fragments under these tags and onCreate looks them
     * up by them, so the order must match fragments and newFragment.
     */
    private static final String[] TAGS = {"home", "info", "contact"};

    private RadioGroup rgTab;
    /**
     * Index-aligned with TAGS; a null slot means that tab's fragment has not been created yet.
     */
    private Fragment[] fragments = new Fragment[3];
    //当前显示的标签，-1表示还没有显示
    private int current = -1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        rgTab = findViewById(R.id.rg_tab);

        //界面重建时取回已有的fragment，避免重复添加
        FragmentManager fm = getSupportFragmentManager();
        for (int i = 0; i < TAGS.length; i++) {
            // Null when nothing was added under the tag, as on a first launch, so showTab will
            // create it.
            fragments[i] = fm.findFragmentByTag(TAGS[i]);
        }

        rgTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_home) {
                    showTab(0);
                } else if (checkedId == R.id.rb_info) {
                    showTab(1);
                } else if (checkedId == R.id.rb_contact) {
                    showTab(2);
                }
            }
        });
        //默认首页
        if (rgTab.getCheckedRadioButtonId() == R.id.rb_home) {
            // When home is already checked, as after state restore, check() would not fire the
            // listener, so the tab is shown directly; otherwise check() reaches showTab(0) through
            // the listener.
            showTab(0);
        } else {
            rgTab.check(R.id.rb_home);
        }
        //有定位权限就开启定位服务，首页报警要带上当前位置；没有则先申请
        PermissionUtil.verifyLocationPermissions(this, new PermissionUtil.Callback() {
            @Override
            public void True() {
                // Permission already held starts the service at once; otherwise starting waits for
                // onRequestPermissionsResult below.
                startLocation();
            }

            @Override
            public void False() {
            }
        });
    }

    private void startLocation() {
        startService(new Intent(this, LocationServer.class));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is read, matching a one-permission request; an empty result array
        // from a cancelled request starts nothing.
        if (requestCode == PermissionUtil.REQUEST_FINE_LOCATION && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startLocation();
        }
    }

    /**
     * 显示第index个标签的fragment，其余隐藏（不销毁，保留各页状态）
     */
    private void showTab(int index) {
        // Re-selecting the visible tab does nothing; current starts at -1, so the first call
        // always proceeds.
        if (index == current) {
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Hides every other existing fragment in the same transaction, so only the chosen page
        // stays visible.
        for (int i = 0; i < fragments.length; i++) {
            if (i != index && fragments[i] != null) {
                ft.hide(fragments[i]);
            }
        }
        // The first visit creates the fragment and adds it under its tag so a recreated activity
        // can find it; later visits only show it.
        if (fragments[index] == null) {
            fragments[index] = newFragment(index);
            ft.add(R.id.fl_content, fragments[index], TAGS[index]);
        } else {
            ft.show(fragments[index]);
        }
        // Allowing state loss lets the switch commit even after state has been saved, but the
        // change is lost if the activity is then restored.
        ft.commitAllowingStateLoss();
        current = index;
        //选中的标签文字高亮
        for (int i = 0; i < rgTab.getChildCount(); i++) {
            // Casts every child of the radio group to TextView, in the same order as the tab
            // indices.
            TextView tab = (TextView) rgTab.getChildAt(i);
            // The selected tab gets the blue ARGB colour and the others grey.
            tab.setTextColor(i == index ? 0xFF1E6FD9 : 0xFF666666);
        }
    }

    /**
     * Index 0, and any index other than 1 or 2, falls back to the home page.
     */
    private Fragment newFragment(int index) {
        switch (index) {
            case 1:
                return InfoFragment.newInstance();
            case 2:
                return ContactFragment.newInstance();
            default:
                return HomeFragment.newInstance();
        }
    }

    public static void show(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }
}
