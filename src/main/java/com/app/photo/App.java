package com.app.photo;

import android.app.Application;
import android.content.Context;

import com.tencent.mmkv.MMKV;

/**
 * The Application. It keeps the process-wide context that the whole program reads as
 * {@code App.context} and {@code App.getContext()}, and opens the MMKV store before any screen
 * reads a setting.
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
