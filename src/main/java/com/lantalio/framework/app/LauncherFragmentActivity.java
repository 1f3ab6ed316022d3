/*
 * Hosts one fragment, chosen at launch by class name, inside an otherwise empty full-screen
 * container. The static starters write the fragment's class name into the extras and open this
 * activity. onCreate reads the name back, instantiates the class by reflection and hands the
 * instance to QFragmentManager.
 */
package com.lantalio.framework.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.widget.FrameLayout;

import com.lantalio.core.basectx.activity.QFragmentActivity;
import com.lantalio.framework.R;

/**
 * Fragment容器
 */
class LauncherFragmentActivity extends QFragmentActivity {

    private static final String key = "_fragmentName_key";
    private String _fragmentName;

    public static void startActivity(Context context, Class<?> clazz, Bundle args) {
        if (args == null) args = new Bundle();
        // The caller's bundle is changed in place, and any entry it already holds under this key
        // is replaced by the class name.
        args.putString(key, clazz.getName());
        Intent intent = new Intent();
        intent.setClass(context, LauncherFragmentActivity.class);
        intent.putExtras(args);
        context.startActivity(intent);
    }

    public static void startActivity(Activity context, Class<?> clazz, Bundle args, int requestCode) {
        if (args == null) args = new Bundle();
        args.putString(key, clazz.getName());
        Intent intent = new Intent();
        intent.setClass(context, LauncherFragmentActivity.class);
        intent.putExtras(args);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout frameLayout = new FrameLayout(this);
        frameLayout.setId(R.id.pub_fw_id_manager_lunch_fragment);
        setContentView(frameLayout);
        _fragmentName = getIntent().getExtras().getString(key);
        // After recreation the framework restores the previously added fragment itself, so adding
        // a new one here would stack a duplicate.
        if (savedInstanceState != null) return;
        try {
            Class<?> clazz = Class.forName(_fragmentName);
            // Needs a public no-argument constructor and a Fragment subclass; otherwise the
            // exception is only logged and the container stays empty.
            Fragment fragment = (Fragment) clazz.newInstance();
            QFragmentManager.addFragment(this, fragment, _fragmentName);
        } catch (Exception e) {
            Log.e("LauncherFragmentActivity", _fragmentName, e);
        }
    }
}
