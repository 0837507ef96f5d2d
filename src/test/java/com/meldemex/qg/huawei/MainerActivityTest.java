/*
 * Robolectric tests of MainerActivity's system-bar handling. They check the flags and window
 * attributes set at launch, the reapplication of the flags after the bars return, and the flags
 * chosen for each SDK band when hideBottomUIMenu runs with SDK_INT overridden through reflection.
 */
package com.meldemex.qg.huawei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Build;
import android.view.View;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainerActivityTest {
    /**
     * The flags the decor view should hold after launch and after the bars come back.
     */
    private static final int STICKY_HIDDEN = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
    /**
     * The full set that hideBottomUIMenu and hideBottomUIMenu1 leave in the highest band:
     * STICKY_HIDDEN plus the fullscreen and layout flags.
     */
    private static final int ALL_HIDDEN = STICKY_HIDDEN | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;

    @Test
    public void startHidesTheBarsAndHidesThemAgainWhenTheyReturn() {
        MainerActivity activity = Robolectric.buildActivity(MainerActivity.class).setup().get();
        View decor = activity.getWindow().getDecorView();
        assertEquals("api dayu 28", ShadowToast.getTextOfLatestToast());
        assertEquals(STICKY_HIDDEN, decor.getSystemUiVisibility());
        assertTranslucentNavigationAndShortEdges(activity);

        // Clearing the flags and dispatching the change imitates the bars returning; the
        // activity's listener must hide them again.
        decor.setSystemUiVisibility(0);
        decor.dispatchSystemUiVisibilityChanged(0);
        assertEquals(STICKY_HIDDEN, decor.getSystemUiVisibility());
    }

    @Test
    public void hideBottomUIMenuSetsTheFlagsOfEachSdkBand() {
        MainerActivity activity = Robolectric.buildActivity(MainerActivity.class).setup().get();
        View decor = activity.getWindow().getDecorView();
        int sdk = Build.VERSION.SDK_INT;
        try {
            // Each override drives one branch: 15 gives only HIDE_NAVIGATION, and 27 gives
            // LAYOUT_STABLE with IMMERSIVE_STICKY and the band-19 toast.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 15);
            activity.hideBottomUIMenu();
            assertEquals(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION, decor.getSystemUiVisibility());

            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 27);
            activity.hideBottomUIMenu();
            assertEquals("api dayu 19", ShadowToast.getTextOfLatestToast());
            assertEquals(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY, decor.getSystemUiVisibility());
        } finally {
            // Restoring SDK_INT in finally keeps the override from leaking into later tests, even
            // when an assertion fails.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        // At the runner's own SDK, the assertions expect the band-28 branch.
        activity.hideBottomUIMenu();
        assertEquals("api dayu 28", ShadowToast.getTextOfLatestToast());
        assertEquals(ALL_HIDDEN, decor.getSystemUiVisibility());
        assertTranslucentNavigationAndShortEdges(activity);

        decor.setSystemUiVisibility(0);
        activity.hideBottomUIMenu1();
        assertEquals(ALL_HIDDEN, decor.getSystemUiVisibility());
    }

    private static void assertTranslucentNavigationAndShortEdges(MainerActivity activity) {
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        assertTrue((attributes.flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION) != 0);
        // Short-edges mode lets the window draw into a display cutout on the short edges of the
        // screen.
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES, attributes.layoutInDisplayCutoutMode);
    }
}
