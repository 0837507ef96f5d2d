package com.meldemex.qg.huawei;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

/**
 * The start of the app here: launches MainerActivity under Robolectric with the Android log on
 * stdout, runs past the channel SDK's delayed start, then closes the activity. It asserts nothing.
 * Run it with `mvn -q test -Dtest=MainerStart`, with `java stubs/LogServer.java` in another terminal.
 */
@RunWith(RobolectricTestRunner.class)
public class MainerStart {
    @Test
    public void start() throws InterruptedException {
        ShadowLog.stream = System.out;
        Set<Thread> before = new HashSet<>(Thread.getAllStackTraces().keySet());
        ActivityController<MainerActivity> controller = Robolectric.buildActivity(MainerActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        joinNewThreads(before);
        System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        System.out.println("forum window showing: " + shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        controller.pause().stop().destroy();
        joinNewThreads(before);
    }

    private static void joinNewThreads(Set<Thread> before) throws InterruptedException {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (!before.contains(thread) && !thread.isDaemon()) {
                thread.join(10000);
            }
        }
    }
}
