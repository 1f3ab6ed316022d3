/*
 * Robolectric tests for two launcher activities, LauncherFragmentActivity and
 * LunchFragmentActivity. Each test starts one of them from a plain caller and takes the recorded
 * intent. It then builds the target from that intent and recreates it, as on a rotation. The
 * checks are that the named fragment sits in the container, the bundle arrives as intent extras,
 * and a request code reaches the start request. A fragment class that cannot be built must leave
 * the container empty and write a log under the activity's tag.
 */
package com.lantalio.framework.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lantalio.framework.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FragmentActivityTest {

    /**
     * Returns a bare View, so the test can check that it was attached to the shared container.
     */
    public static class ShownFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new View(getActivity());
        }
    }

    /**
     * Has no no-argument constructor, so building it from its class fails; the tests expect an
     * empty container.
     */
    public static class NoDefaultConstructorFragment extends Fragment {
        public NoDefaultConstructorFragment(int unused) {
        }
    }

    /**
     * The caller is fully set up so it can start activities; its shadow records each start for the
     * tests to read.
     */
    private final Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
    private final ShadowActivity started = shadowOf(caller);
    private final Bundle items = new Bundle();

    {
        items.putString("title", "Hello");
    }

    private static ViewGroup open(Class<? extends Activity> type, Intent intent) {
        // Checks the intent targets the expected class before building the activity from it.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // as on a rotation
        return Robolectric.buildActivity(type, intent).setup().recreate().get().findViewById(R.id.pub_fw_id_manager_lunch_fragment);
    }

    private static void assertShown(Class<? extends Activity> type, Intent intent) {
        ViewGroup container = open(type, intent);
        FragmentActivity screen = (FragmentActivity) container.getContext();
        assertEquals("Hello", screen.getIntent().getStringExtra("title"));
        // The tag is the fragment's class name, so the lookup needs no other handle.
        Fragment fragment = screen.getSupportFragmentManager().findFragmentByTag(ShownFragment.class.getName());
        // Exactly one child after recreation means the restored fragment was not added a second
        // time.
        assertEquals(1, container.getChildCount());
        assertSame(container, ((ShownFragment) fragment).getView().getParent());
    }

    @Test
    public void launcherOpensFragment() {
        LauncherFragmentActivity.startActivity(caller, ShownFragment.class, items);
        assertShown(LauncherFragmentActivity.class, started.getNextStartedActivity());
    }

    @Test
    public void launcherOpensFragmentForResult() {
        LauncherFragmentActivity.startActivity(caller, ShownFragment.class, items, 7);
        // Peek leaves the start in the queue, so getNextStartedActivity below still returns the
        // same intent.
        assertEquals(7, started.peekNextStartedActivityForResult().requestCode);
        assertShown(LauncherFragmentActivity.class, started.getNextStartedActivity());
    }

    @Test
    public void launcherWithNullBundleAndUnbuildableFragmentShowsEmptyScreen() {
        LauncherFragmentActivity.startActivity(caller, NoDefaultConstructorFragment.class, null);
        assertEquals(0, open(LauncherFragmentActivity.class, started.getNextStartedActivity()).getChildCount());
        // The failed build must be logged under the activity's tag, not thrown.
        assertFalse(ShadowLog.getLogsForTag("LauncherFragmentActivity").isEmpty());
    }

    @Test
    public void lunchOpensFragment() {
        LunchFragmentActivity.startActivity(caller, ShownFragment.class, items);
        assertShown(LunchFragmentActivity.class, started.getNextStartedActivity());
    }

    @Test
    public void lunchOpensFragmentForResult() {
        LunchFragmentActivity.startActivity(caller, ShownFragment.class, items, 7);
        assertEquals(7, started.peekNextStartedActivityForResult().requestCode);
        assertShown(LunchFragmentActivity.class, started.getNextStartedActivity());
    }

    @Test
    public void lunchWithNullBundleAndUnbuildableFragmentShowsEmptyScreen() {
        LunchFragmentActivity.startActivity(caller, NoDefaultConstructorFragment.class, null);
        assertEquals(0, open(LunchFragmentActivity.class, started.getNextStartedActivity()).getChildCount());
        assertFalse(ShadowLog.getLogsForTag("LunchFragmentActivity").isEmpty());
    }
}
