/*
 * Sets up Huawei push, analytics, ads and the YaYawanconstants calls for an activity, and relays
 * that activity's lifecycle to YaYawanconstants. onCreate stores the activity in mActivity,
 * requests the AAID, and starts a TaskTimesToDo task with a 1000 delay whose callback runs
 * MyonCreate. In a release build, MyonCreate enables push auto-init, starts YaYawanconstants and a
 * gaid lookup thread, sets up analytics and the logo window when game-package flags ask for them,
 * fetches the push token on another thread, and initialises the ads SDK. onStart, onResume,
 * onPause, onRestart and onStop skip forwarding in a debug build, while onDestroy,
 * onActivityResult and onNewIntent always forward.
 */
package com.dalmeza.impl;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.huawei.agconnect.AGConnectInstance;
import com.huawei.agconnect.AGConnectOptionsBuilder;
import com.huawei.agconnect.config.AGConnectServicesConfig;
import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.aaid.entity.AAIDResult;
import com.huawei.hms.ads.HwAds;
import com.huawei.hms.analytics.HiAnalytics;
import com.huawei.hms.analytics.HiAnalyticsInstance;
import com.huawei.hms.analytics.HiAnalyticsTools;
import com.huawei.hms.analytics.type.ReportPolicy;
import com.huawei.hms.api.HuaweiMobileServicesUtil;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.push.HmsMessaging;
import com.lidroid.jxutils.http.Jxutilsinit;
import com.dalmeza.proxy.YYWActivityStub;
import com.dalmeza.utils.DeviceUtil;
import com.dalmeza.utils.TaskTimesToDo;
import com.dalmeza.utils.Yayalog;

import java.io.IOException;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class ActivityStubImpl implements YYWActivityStub {
	public static boolean isagreement=true;
	/**
	 * Activity last passed to onCreate; getAAID, the debug check inside getToken and
	 * loginCallBackToSdk read this field, so it is null until onCreate has run.
	 */
	Activity mActivity;
	/**
	 * Latest push token, written by getToken's background thread; static, so every instance shares
	 * it, and it stays empty until a fetch returns.
	 */
	static String pushtoken="";
	@Override
	public void initSdk(Activity mActivity){

	}
	@Override
	public void launchActivityOnCreate(Activity mActivity) {
	}
	@Override
	public void applicationInit(Activity mActivity) {
	}
	@Override
	public void applicationDestroy(Activity mActivity) {
		
	}
	
	
	@Override
	public void onCreate(final Activity mActivity) {
			this.mActivity=mActivity;
			Log.i("huawei", " onCreate ");
			// 延时1秒后再执行初始化
		        new TaskTimesToDo().StartTask(new Runnable() {
		            @Override
		            public void run() {
		            }
		        }, 1000, new TaskTimesToDo.TaskTimesToDoCallback() {
		            @Override
		            public void onToDoCallback() {
		            	 Log.i("jiafan", "onToDoCallback ");
		            	 //这里是延时完成后续需要执行的代码
		            	 HuaweiMobileServicesUtil.setApplication(mActivity.getApplication());
		            	 MyonCreate(mActivity);
		            }
		        });
			 // Called right after the task is scheduled, not inside its callback, and with no
			 // debug check, so the AAID is requested in debug builds too.
			 getAAID();
	}

	//通过assets中的agconnect-services.json初始化AGConnect
	public void ApplicationAnalytiyinit(Activity mActivity) {
		// If the asset cannot be opened, the IOException is only printed and
		// AGConnectInstance.initialize is skipped.
		try {
			AGConnectOptionsBuilder options = new AGConnectOptionsBuilder();
			options.setInputStream(mActivity.getAssets().open("agconnect-services.json"));
			AGConnectInstance.initialize(mActivity.getApplicationContext(),options);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
    
	public void MyonCreate(final Activity mActivity) {
		// A debug build returns before push, YaYawanconstants, analytics, logo window, token and
		// ads setup.
		if (DeviceUtil.isDebug(mActivity)) {//如果是debug包，则不需要进行任何操作，直接BACK
			return;
		}
		//主动声明启用Push
		HmsMessaging.getInstance(mActivity).setAutoInitEnabled(true);
			startOnCreate(mActivity);
			//读取游戏包配置信息，标记需要初始化分析
			if (DeviceUtil.getGameInfoNeed(mActivity,"isusefenxi").equals("yes")) {//如果使用了分析，则要求进行初始化
				  // analytiyinit is posted to the UI thread, so it runs there whatever thread
				  // invoked the delayed callback.
				  mActivity.runOnUiThread(new Runnable() {
		                @Override
		                public void run() {
		                	analytiyinit(mActivity);
		                }
		            });
			}
			//读取游戏包配置信息，标记是否需要启用资讯功能
			if (DeviceUtil.getGameInfoNeed(mActivity,"isneedgameforumurl").equals("yes")) {//如果使用了华为资讯
				LogoWindowHuaWei.getInstants(mActivity).show();
			}
			
			// getToken and the gaid thread from startOnCreate run alongside the rest of this
			// method, so HwAds.init waits for neither.
			getToken(mActivity);
			//初始化华为广告SDK
			HwAds.init(mActivity.getApplicationContext());
	}
	
	public void analytiyinit(Activity mActivity) {
		HiAnalyticsTools.enableLog();
		Log.e("HiAnalytics","analytiyinit: 开始初始化分析");
		HiAnalyticsInstance instance = HiAnalytics.getInstance(mActivity);
		instance.setCollectAdsIdEnabled(true);//开启广告ID收集开关
		instance.setPushTokenCollectionEnabled(true);
		instance.setPropertyCollection("userAgent", true);
		
		//配置华为分析上报策略
		//应用切到后台时上报
		ReportPolicy moveBackgroundPolicy = ReportPolicy.ON_MOVE_BACKGROUND_POLICY;
		//按照特定的上报周期进行上报
		ReportPolicy scheduledTimePolicy = ReportPolicy.ON_SCHEDULED_TIME_POLICY;
		// The scheduled policy gets a threshold of 600, and the set makes analytics report both on
		// that schedule and whenever the app moves to the background.
		scheduledTimePolicy.setThreshold(600L);
		Set<ReportPolicy> policies = new HashSet<>();
		policies.add(scheduledTimePolicy);
		policies.add(moveBackgroundPolicy);
		instance.setReportPolicies(policies);
	}

	public void startOnCreate(final Activity mActivity) {
		YaYawanconstants.inintsdk(mActivity);
		YaYawanconstants.onCreate(mActivity);
		 // AdvertisingIdClient.getAdvertisingIdInfo blocks and must not run on the main thread, so
		 // the lookup gets its own thread.
		 Thread thread = new Thread(new Runnable() {
				@Override
				public void run() {
					getIdThread(mActivity);
				}
		 });
		 thread.start();
	}
	public void getIdThread(Activity mActivity) {
		try {
			AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(mActivity.getApplicationContext());
	        String gaid = adInfo.getId();
	        // A null or empty id leaves Jxutilsinit.imei unchanged.
	        if (!TextUtils.isEmpty(gaid)) {
				Jxutilsinit.imei=gaid;
			}
		} catch (Exception e) {
			 // Any failure is printed and swallowed, so the thread ends quietly.
			 System.out.println("gaid=============oncreate,gaid="+e.getMessage());
		}
	}
	
/*** 在后台线程中获取华为推送token，并上报给华为分析。
*/
private void getToken(final Activity mActivity) {
       // Create a thread.
       new Thread() {
           @Override
           public void run() {
               try {
                    // 从agconnect-services.json文件中读取appId
                   String appId = AGConnectServicesConfig.fromContext(mActivity).getString("client/app_id");
                   // Blocking call, hence the background thread; its result overwrites the shared
                   // static pushtoken.
                   pushtoken = HmsInstanceId.getInstance(mActivity).getToken(appId, "HCM");
                   HiAnalyticsInstance instance = HiAnalytics.getInstance(mActivity);
                   if (DeviceUtil.isDebug(ActivityStubImpl.this.mActivity)) {
                 	  Yayalog.loger("huaweipush   isDebug refresh token:"+(new Date()).getHours()+":"+(new Date()).getMinutes()+":"+pushtoken);
                 	  LogToWebUtils.sendHuaweiLogToServiceByNormalTag(ActivityStubImpl.this.mActivity, "上报时间:"+(new Date()).getHours()+":"+(new Date()).getMinutes()+"当前设备推送的token:",pushtoken);
                   }else {
                 	  Yayalog.loger("huaweipush2 nodebug token: " + pushtoken);
                   }
                   // Analytics receives the token even when it is empty; only a non-empty token
                   // goes on to sendRegTokenToServer.
                   instance.setPushToken(pushtoken);
                   if (!TextUtils.isEmpty(pushtoken)) {
                	   sendRegTokenToServer(pushtoken);
                   }
               } catch (ApiException e) {
                   // Only ApiException is caught; when it is thrown, pushtoken keeps its previous
                   // value.
                   Yayalog.loger("huaweipush get token failed: " + e.getMessage());
               }
           }
       }.start();
}
	private void sendRegTokenToServer(String token) {
		
	}

	public void getAAID() {
		Log.d("TAG", "getAAID successfully,start get aaid  ");
		// Asynchronous; the listeners only log the AAID or the failure, and nothing stores the id.
		HmsInstanceId.getInstance(mActivity.getApplicationContext()).getAAID()
				.addOnSuccessListener(new OnSuccessListener<AAIDResult>() {
					@Override
					public void onSuccess(AAIDResult aaidResult) {
						Log.d("TAG", "getAAID successfully, aaid is " + aaidResult.getId());
					}
				}).addOnFailureListener(new OnFailureListener() {
					@Override
					public void onFailure(Exception exception) {
						Log.d("TAG", "getAAID failed, aaid catch exception: " + exception);
					}
				});
	}

	@Override
	public void onStop(Activity mActivity) {
		Log.d("huawei","onStop");
		if (DeviceUtil.isDebug(mActivity)) {
			return;
		}
		YaYawanconstants.onStop(mActivity);
	}

	@Override
	public void onResume(Activity mActivity) {
		Log.d("huawei","onResume");
		if (DeviceUtil.isDebug(mActivity)) {
			return;
		}
		YaYawanconstants.onResume(mActivity);
		LogToWebUtils.sendHuaweiLogToServiceByNormalTag(mActivity,"0.onResume:","onResume:");
	}

	@Override
	public void onPause(Activity mActivity) {
		Log.d("huawei","onPause");
		if (DeviceUtil.isDebug(mActivity)) {
			return;
		}
		YaYawanconstants.onPause(mActivity);
	}

	@Override
	public void onRestart(Activity mActivity) {
		Log.d("huawei","onRestart");
		if (DeviceUtil.isDebug(mActivity)) {
			return;
		}
		YaYawanconstants.onRestart(mActivity);
	}

	@Override
	public void onDestroy(Activity mActivity) {
		YaYawanconstants.onDestroy(mActivity);
		LogToWebUtils.sendHuaweiLogToServiceByNormalTag(mActivity,"10.onDestroy:","onDestroy:");
	}

	@Override
	public void onActivityResult(Activity mActivity, int requestCode, int resultCode, Intent data) {
		YaYawanconstants.onActivityResult(mActivity, requestCode, resultCode, data);
		// YaYawanconstants and then ChargerImpl both receive every result; neither call is
		// filtered by requestCode here.
		ChargerImpl.onActivityResult(mActivity, requestCode, resultCode, data);
	}

	@Override
	public void onNewIntent(Intent intent) {
		YaYawanconstants.onNewIntent(intent);
	}

	@Override
	public void launchActivityonOnNewIntent(Intent intent) {
		
	}
	@Override
	public void onStart(Activity  mActivity) {
		if (DeviceUtil.isDebug(mActivity)) {
			return;
		}
		YaYawanconstants.onStart(mActivity);
	}
	
	
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		
	}

    public void loginCallBackToSdk(String username, String rg) {
    	  Log.d("sdkhuawei","loginCallBackToSdk: username"+username+" rg="+rg);
    	  // Before onCreate has set the field, the call only logs.
    	  if (mActivity!=null) {//上报
    		  // In a debug build the event is reported whatever rg holds, and a toast is posted to
    		  // the UI thread.
    		  if (DeviceUtil.isDebug(mActivity)) {//如果是调试模式，Toast提示
        	 	  Bundle bundle = new Bundle();
              	  bundle.putString("$AcountType","huawei");
              	  bundle.putString("$RegistMethod", rg);
              	  bundle.putString("username", username);
                  HiAnalytics.getInstance(mActivity.getApplicationContext()).onEvent("$RegisterAccount", bundle);
                  mActivity.runOnUiThread(new Runnable() {
                     @Override
                     public void run() {
                  	   Toast.makeText(mActivity, "虚拟上报了注册信息：username="+username, Toast.LENGTH_SHORT).show();
                     }
                  });
    		  }else {//不是调试模式，直接上报
    			  // rg must be a decimal integer string: "1" reports the registration, any other
    			  // number does nothing, and a non-numeric or null rg throws
    			  // NumberFormatException.
    			  if (Integer.parseInt(rg)==1) {//1表示注册
    	        	  Bundle bundle = new Bundle();
    	              bundle.putString("$AcountType","huawei");
    	              bundle.putString("$RegistMethod", rg);
    	              bundle.putString("username", username);
    	              HiAnalytics.getInstance(mActivity.getApplicationContext()).onEvent("$RegisterAccount", bundle);
				}
    		  }
		 }
    }
}
