/*
 * Tracks the foreground activity in a static application singleton and registers an
 * ActivityTracker. Every time an activity is created, it asks the consent platform for updated
 * consent information, publishes that object through ConsentState, and saves the consent status
 * and form availability.
 */
package com.zenrarix.java25hours;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import callbacks.ActivityTracker;
import callbacks.ConsentState;

public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks {

	public static MyApplication instance;
	public Activity currentActivity;

	@Override
	public final void onCreate() {
		super.onCreate();

		// Set before any callback is registered, because onActivityCreated reads the activity back
		// through this static field.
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

		ConsentRequestParameters.Builder params = new ConsentRequestParameters.Builder();
		// Passing false means the consent request does not flag the user as under the age of
		// consent.
		params.setTagForUnderAgeOfConsent(false);
		ConsentRequestParameters request = params.build();

		ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(this);
		// Shared statically so that other classes can reach the same ConsentInformation.
		ConsentState.consentInformation = consentInformation;

		consentInformation.requestConsentInfoUpdate(ac, request,
		new callbacks.ConsentListener(ac, this), // Success Listener
		new callbacks.ConsentListener(this, ac)); // Failure Listener

		// These run right after the asynchronous request is issued, without waiting for either
		// listener.
		ConsentState.saveConsentStatus(this);
		ConsentState.saveConsentFormAvailable(this);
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
