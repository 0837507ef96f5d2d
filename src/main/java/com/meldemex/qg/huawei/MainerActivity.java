/*
 * Hosts the game screen and hands each lifecycle callback to a YYWActivityStub backed by
 * ActivityStubImpl. super runs first in every callback except onDestroy, where the stub runs
 * first. onCreate applies hideBottomUIMenu2 before the stub's onCreate, so the window flags are in
 * place before the SDK setup starts. hideBottomUIMenu and hideBottomUIMenu1 hold other flag sets,
 * the first chosen by API level and the second applied unconditionally.
 */
package com.meldemex.qg.huawei;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.dalmeza.impl.ActivityStubImpl;
import com.dalmeza.proxy.YYWActivityStub;

/**
 * Activity that switches to immersive mode at creation. Only hideBottomUIMenu2 is called from this
 * class. Its lifecycle is forwarded to the channel SDK's activity stub.
 */
public class MainerActivity extends Activity {
    /**
     * One stub per activity instance; the stub's onCreate keeps this activity in a field that its
     * other methods read later.
     */
    YYWActivityStub activityStub = new ActivityStubImpl();

    @Override
    protected void  onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideBottomUIMenu2();
        activityStub.onCreate(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        activityStub.onStart(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        activityStub.onRestart(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        activityStub.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        activityStub.onPause(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        activityStub.onStop(this);
    }

    @Override
    protected void onDestroy() {
        // The stub tears down while the activity is still alive, before super.onDestroy.
        activityStub.onDestroy(this);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        activityStub.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the intent is passed; the stub does not receive this activity here.
        activityStub.onNewIntent(intent);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    //隐藏虚拟按键
    @TargetApi(Build.VERSION_CODES.P)
    protected void hideBottomUIMenu() {
        // API 12 to 18 only hides the navigation bar; API 11 and below match no branch, so nothing
        // changes there.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) { // lower api
            View v = this.getWindow().getDecorView();
            v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT&&Build.VERSION.SDK_INT<Build.VERSION_CODES.P) {
            Toast.makeText(this,"api dayu 19",Toast.LENGTH_SHORT).show();
            View decorView = getWindow().getDecorView();
            // API 19 to 27 uses stable layout and sticky immersive without HIDE_NAVIGATION, so the
            // navigation bar stays visible but translucent.
            int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            decorView.setSystemUiVisibility(uiOptions);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            Toast.makeText(this,"api dayu 28",Toast.LENGTH_SHORT).show();
            View decorView = getWindow().getDecorView();
            // API 28 and up hides both the navigation and status bars and lays content out beneath
            // them.
            int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(uiOptions);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            //Set cutout adaptation policy for notched screens
            getWindow().getAttributes().layoutInDisplayCutoutMode=WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES; // 刘海屏全屏显示FLAG
        }
    }
    protected void hideBottomUIMenu1() {
            // Has no API check; it shows the toast and applies the same six flags as
            // hideBottomUIMenu's API 28 branch, but without the translucent flag or the cutout
            // mode.
            Toast.makeText(this,"api dayu 19",Toast.LENGTH_SHORT).show();

            View decorView = getWindow().getDecorView();
            int uiOptions = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            |View. SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

            decorView.setSystemUiVisibility(uiOptions);
    }
    @TargetApi(Build.VERSION_CODES.P)
    protected void hideBottomUIMenu2() {
        // The cutout field and this branch require API 28, which matches its @TargetApi.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            Toast.makeText(this,"api dayu 28",Toast.LENGTH_SHORT).show();
            //隐藏导航栏
            View decorView = getWindow().getDecorView();
            // Only navigation is hidden; the status bar stays visible, unlike in
            // hideBottomUIMenu's API 28 branch.
            int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            decorView.setSystemUiVisibility(uiOptions);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);// 导航栏半透明
            getWindow().getAttributes().layoutInDisplayCutoutMode=WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;//Set cutout adaptation policy for notched screens

            //导航栏重新显示时再次隐藏
            getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                @Override
                public void onSystemUiVisibilityChange(int visibility) {
                 // Re-applies the flags on every visibility change, which also shows the toast
                 // again and installs a new listener that replaces this one.
                 hideBottomUIMenu2();
                }
            });
        }
    }
}
