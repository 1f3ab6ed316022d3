package com.lantalio.core.basectx.activity;

import android.support.v4.app.FragmentActivity;

/**
 * 基础FragmentActivity
 */
public class QFragmentActivity extends FragmentActivity {
}
