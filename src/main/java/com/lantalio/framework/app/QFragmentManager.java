/*
 * Adds a fragment under a tag to the activity's container with id
 * pub_fw_id_manager_lunch_fragment, committing the transaction right away.
 */
package com.lantalio.framework.app;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.lantalio.framework.R;

/**
 * Fragment管理
 */
class QFragmentManager {

    public static void addFragment(FragmentActivity activity, Fragment fragment, String tag) {
        activity.getSupportFragmentManager().beginTransaction()
                .add(R.id.pub_fw_id_manager_lunch_fragment, fragment, tag).commit();
    }
}
