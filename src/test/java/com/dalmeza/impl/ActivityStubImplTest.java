/*
 * Robolectric tests that launch MainerActivity and check SDK and channel calls by the log lines,
 * popups, toasts and started intents they leave. The tests cover the start one second after
 * onCreate, meta-data switches for analytics and the forum window, lifecycle hooks in debug and
 * normal builds, registration reports, and the destroy log post. Meta-data and flags are changed
 * through the shadow package manager before or during a launch.
 */
package com.dalmeza.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Looper;
import android.widget.PopupWindow;

import com.lidroid.jxutils.http.Jxutilsinit;
import com.meldemex.qg.huawei.MainerActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class ActivityStubImplTest {
	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void channelSdkStartsOneSecondAfterOnCreate() {
		// Clearing imei first lets the last await show that the start filled it in.
		Jxutilsinit.imei = "";
		launch();
		assertTrue(logged("TAG", "aaid is "));
		assertFalse(logged("HmsPush", "setAutoInitEnabled"));
		// Until the clock moves, the push auto-init line is absent; advancing one second runs the
		// delayed start.
		afterOneSecond();
		assertTrue(logged("HmsPush", "setAutoInitEnabled true"));
		assertTrue(logged("yayalog", "inintsdk"));
		assertTrue(logged("yayalog", "YaYawanconstants onCreate"));
		assertTrue(logged("HiAnalyticsKit", "setReportPolicies"));
		assertTrue(logged("HwAds", "init"));
		assertTrue(shadowOf(app).getLatestPopupWindow().isShowing());
		// These values are polled with await rather than asserted at once, since they may be set
		// after the looper step returns.
		await(() -> logged("HiAnalyticsKit", "setPushToken "));
		assertTrue(logged("HmsPush", "getToken appId=104838211 scope=HCM"));
		await(() -> !Jxutilsinit.imei.isEmpty());
	}

	@Test
	public void gameInfoOffLeavesOutAnalyticsAndForumWindow() {
		// A key put as null reads as "" through Bundle.getString with a default, which switches
		// that feature off.
		metaData("isusefenxi", null);
		metaData("isneedgameforumurl", null);
		launch();
		afterOneSecond();
		assertTrue(logged("HwAds", "init"));
		assertFalse(logged("HiAnalyticsKit", "enableLog"));
		// A null latest popup means no window was ever created, not just a hidden one.
		assertNull(shadowOf(app).getLatestPopupWindow());
	}

	@Test
	public void lifecycleReachesTheChannel() {
		ActivityController<MainerActivity> controller = launch();
		runLifecycle(controller);
		for (String hook : new String[] {"onStart", "onResume", "onPause", "onStop", "onRestart", "onNewIntent", "onDestroy",
				"YaYawanconstants onActivityResult requestCode=7", "ChargerImpl onActivityResult requestCode=7"}) {
			assertTrue(hook, logged("yayalog", hook));
		}
	}

	@Test
	public void debuggableSkipsStartAndLifecycleButReportsEveryRegistration() {
		// Setting FLAG_DEBUGGABLE makes DeviceUtil.isDebug return true for the activity launched
		// next.
		app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
		ActivityController<MainerActivity> controller = launch();
		afterOneSecond();
		assertFalse(logged("HmsPush", "setAutoInitEnabled"));
		assertFalse(logged("yayalog", "inintsdk"));

		// A fresh stub gets onCreate by hand, because registration is reported only after
		// onCreate, as the next test shows.
		ActivityStubImpl stub = new ActivityStubImpl();
		stub.onCreate(controller.get());
		stub.loginCallBackToSdk("ann", "2");
		assertTrue(logged("HiAnalyticsKit", "onEvent $RegisterAccount"));
		// Idling runs the toast posted to the main looper, so ShadowToast can see it.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(ShadowToast.getTextOfLatestToast().contains("username=ann"));

		runLifecycle(controller);
		for (String hook : new String[] {"onStart", "onResume", "onPause", "onStop", "onRestart"}) {
			assertFalse(hook, logged("yayalog", hook));
		}
		// Unlike the five hooks above, these three still reach the channel in a debuggable build.
		for (String hook : new String[] {"onNewIntent", "onActivityResult", "onDestroy"}) {
			assertTrue(hook, logged("yayalog", hook));
		}
	}

	@Test
	public void registrationIsReportedOnlyAfterOnCreateAndForRgOne() {
		ActivityStubImpl stub = new ActivityStubImpl();
		// "ann" with "1" before onCreate and "bob" with "2" after it produce no $RegisterAccount
		// event; only "cid" with "1" after onCreate does.
		stub.loginCallBackToSdk("ann", "1");
		stub.onCreate(launch().get());
		stub.loginCallBackToSdk("bob", "2");
		assertFalse(logged("HiAnalyticsKit", "$RegisterAccount"));
		stub.loginCallBackToSdk("cid", "1");
		assertTrue(logged("HiAnalyticsKit", "username=cid"));
	}

	@Test
	public void agconnectStartsFromTheAsset() {
		new ActivityStubImpl().ApplicationAnalytiyinit(launch().get());
		// The logged app id comes from agconnect-services.json in the assets.
		assertTrue(logged("AGConnect", "initialize app_id=104838211"));
	}

	@Test
	public void forumWindowOpensTheForumAndClosesWithTheActivity() {
		ActivityController<MainerActivity> controller = launch();
		afterOneSecond();
		PopupWindow window = shadowOf(app).getLatestPopupWindow();
		// Clicking the label runs its listener; ShadowActivity records the started intent rather
		// than launching it.
		window.getContentView().performClick();
		Intent opened = shadowOf(controller.get()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, opened.getAction());
		assertEquals("https://forum.example.com/game", opened.getDataString());
		controller.pause().stop().destroy();
		assertFalse(window.isShowing());
	}

	@Test
	public void webLogPostsToLogurlAndNothingWithoutIt() throws Exception {
		final BlockingQueue<String> posted = new LinkedBlockingQueue<>();
		// Port 0 lets the system choose a free port, which is read back with
		// getAddress().getPort().
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/log", exchange -> {
			InputStream in = exchange.getRequestBody();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			for (int b; (b = in.read()) >= 0;) {
				body.write(b);
			}
			posted.add(body.toString("UTF-8"));
			// A length of -1 sends the status with no response body.
			exchange.sendResponseHeaders(200, -1);
			exchange.close();
		});
		server.start();
		try {
			// logurl stays off during the launch, so the first post to reach the server is the one
			// from destroy.
			metaData("logurl", null);
			ActivityController<MainerActivity> controller = launch();
			metaData("logurl", "http://127.0.0.1:" + server.getAddress().getPort() + "/log");
			controller.pause().stop().destroy();
			// The post runs on its own thread, so the test waits up to ten seconds for it.
			String body = posted.poll(10, TimeUnit.SECONDS);
			assertNotNull(body);
			// URLEncoder turns each ':' into %3A, and the fields arrive in the order LogToWebUtils
			// writes them.
			assertTrue(body, body.startsWith("tag=10.onDestroy%3A&msg=onDestroy%3A&imei="));
			assertTrue(body, body.endsWith("&packagename=com.zb.smd.game"));
		} finally {
			server.stop(0);
		}
	}

	private static ActivityController<MainerActivity> launch() {
		return Robolectric.buildActivity(MainerActivity.class).setup();
	}

	private static void afterOneSecond() {
		// Advances the main looper's clock by one second and runs every task that comes due.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	private static void runLifecycle(ActivityController<MainerActivity> controller) {
		Activity activity = controller.get();
		activity.startActivityForResult(new Intent("pay"), 7);
		// receiveResult matches the intent to the earlier startActivityForResult call and delivers
		// its request code 7.
		shadowOf(activity).receiveResult(new Intent("pay"), Activity.RESULT_OK, null);
		controller.newIntent(new Intent("again")).pause().stop().restart().resume().pause().stop().destroy();
	}

	private void metaData(String key, String value) {
		// Writing into the shadow package info makes later getApplicationInfo calls with
		// GET_META_DATA see the value.
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData.putString(key, value);
	}

	private static boolean logged(String tag, String text) {
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			if (item.msg.contains(text)) {
				return true;
			}
		}
		return false;
	}

	private static void await(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
			Thread.yield();
		}
		// The condition is checked once more after the loop, so a ten-second timeout fails the
		// test.
		assertTrue(condition.getAsBoolean());
	}
}
