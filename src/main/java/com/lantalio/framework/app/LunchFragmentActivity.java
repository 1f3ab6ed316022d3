/*
 * Shows one fragment, named by its class at launch, in a bare frame layout that fills the screen.
 * Either static starter stores the class name in the extras before starting this activity, the
 * second one waiting for a result. onCreate recovers the name, creates the fragment reflectively
 * and passes it to QFragmentManager together with that name.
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
 * 容器
 */
class LunchFragmentActivity extends QFragmentActivity {

    private static final String key = "_fragmentName_key";
    private String _fragmentName;

    public static void startActivity(Context context, Class<?> clazz, Bundle args) {
        if (args == null) args = new Bundle();
        args.putString(key, clazz.getName());
        Intent intent = new Intent();
        intent.setClass(context, LunchFragmentActivity.class);
        intent.putExtras(args);
        context.startActivity(intent);
    }

    public static void startActivity(Activity context, Class<?> clazz, Bundle args, int requestCode) {
        if (args == null) args = new Bundle();
        // Writing into args mutates the bundle the caller passed, and an existing value under the
        // same key is overwritten.
        args.putString(key, clazz.getName());
        Intent intent = new Intent();
        intent.setClass(context, LunchFragmentActivity.class);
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
        // On a restored instance the fragment manager has already re-attached the earlier
        // fragment, so creating another would duplicate it.
        if (savedInstanceState != null) return;
        try {
            Class<?> clazz = Class.forName(_fragmentName);
            // A missing class, a class without a public no-argument constructor or a non-Fragment
            // class throws here and leaves an empty screen.
            Fragment fragment = (Fragment) clazz.newInstance();
            QFragmentManager.addFragment(this, fragment, _fragmentName);
        } catch (Exception e) {
            Log.e("LunchFragmentActivity", _fragmentName, e);
        }
    }
}
