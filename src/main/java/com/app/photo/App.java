package com.app.photo;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;

import com.app.photo.activities.OpenAdActivity;
import com.app.photo.activities.SplashActivity;
import com.app.photo.ads.OpenAppAdManger;
import com.tencent.mmkv.MMKV;

/**
 * The Application. It keeps the process-wide context that the whole program reads as
 * {@code App.context} and {@code App.getContext()}, and opens the MMKV store before any screen
 * reads a setting. When the program comes back to the foreground, it shows the app-open ad
 * (OpenAdActivity). Leaving the program locks the vault as its lock mode says: "1" (upon exiting)
 * and "2" (leaving the vault) at once, "3" when the program was away for a minute or more.
 */
public class App extends Application {
    public static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        MMKV.initialize(this);
        OpenAppAdManger.INSTANCE.loadOpenAd(this);
        registerActivityLifecycleCallbacks(new ForegroundCallbacks());
    }

    /** Counts started screens; a return from the background (0 to 1 again) opens the open ad. */
    private static class ForegroundCallbacks implements ActivityLifecycleCallbacks {
        private int started;
        private boolean wasInBackground;
        private long leftAt;
        private boolean changingConfigurations;

        @Override
        public void onActivityStarted(Activity activity) {
            boolean returning = started++ == 0 && !changingConfigurations;
            changingConfigurations = false;
            if (returning && wasInBackground) {
                if ("3".equals(lockMode()) && SystemClock.elapsedRealtime() - leftAt >= 60_000) {
                    MMKV.defaultMMKV().encode("mmkv_833ccca09bbddb2f", true);
                }
                if (!(activity instanceof OpenAdActivity) && !(activity instanceof SplashActivity)) {
                    activity.startActivity(new Intent(activity, OpenAdActivity.class));
                }
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            changingConfigurations = activity.isChangingConfigurations();
            if (--started == 0 && !changingConfigurations) {
                wasInBackground = true;
                leftAt = SystemClock.elapsedRealtime();
                if (!"3".equals(lockMode())) {
                    MMKV.defaultMMKV().encode("mmkv_833ccca09bbddb2f", true);
                }
            }
        }

        private static String lockMode() {
            String mode = MMKV.defaultMMKV().decodeString("mmkv_93aadfa81fd4a15d");
            return mode == null ? "1" : mode;
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }

    /** Told when an app-open ad is done: shown and dismissed, failed, or not available. */
    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }

    /** Told how a full-screen ad shown once ended: dismissed after showing, or failed. */
    public interface OnOnceShowAdCompleteListener {
        void onOnceShowAdComplete();

        void onOnceShowAdFail();
    }
}
