package com.zenrarix.java25hours;

import builders.RequestParamsBuilder;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.bumptech.glide.c;
import com.google.android.gms.internal.consent_sdk.zza;
import com.google.android.ump.ConsentInformation;

import callbacks.ActivityTracker;

import requests.ConsentRequest;

/**
 * Tracks the foreground activity through its own lifecycle callbacks, so currentActivity is null
 * whenever no activity sits between resume and pause.
 */
public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks {

	public static MyApplication instance;
	public Activity currentActivity;

	@Override
	public final void onCreate() {
		super.onCreate();

		instance = this;
		registerActivityLifecycleCallbacks(this);

		ActivityTracker tracker = ActivityTracker.getInstance();
		registerActivityLifecycleCallbacks(tracker);
		tracker.start();
	}

	@Override
	public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
		this.currentActivity = activity;
		// The consent request needs an activity, and onCreate runs before any exists.
		Activity ac = MyApplication.instance.currentActivity;

		RequestParamsBuilder params = new builders.RequestParamsBuilder(0);
		params.tagForUnderAgeOfConsent = false;
		ConsentRequest request = new requests.ConsentRequest(params);

		ConsentInformation consentInformation = zza.zza(this).zzb();
		c.a = consentInformation;

		// One ConsentListener class serves both outcomes; the argument order picks the role,
		// activity first for success and application first for failure.
		consentInformation.requestConsentInfoUpdate(ac, request,
		new callbacks.ConsentListener(ac, this), // Success Listener
		new callbacks.ConsentListener(this, ac)); // Failure Listener

		c.r(this);
		c.s(this);
	}

	@Override
	public final void onActivityDestroyed(Activity activity) {}

	@Override
	public final void onActivityPaused(Activity activity) { this.currentActivity = null; }

	@Override
	public final void onActivityResumed(Activity activity) { this.currentActivity = activity; }

	@Override
	public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

	@Override
	public final void onActivityStarted(Activity activity) {}

	@Override
	public final void onActivityStopped(Activity activity) {}
}
