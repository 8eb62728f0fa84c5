/*
 * Robolectric shadow classes whose job is mostly not to intercept. The tab shadows declare no
 * @Implementation methods, so the framework code runs. The tab activity shadow also fills in a
 * system context the thread lacks, and one package manager method gets a fixed answer.
 */
package com.privelor.grereading;

import android.app.ApplicationPackageManager;
import android.app.TabActivity;
import android.widget.TabHost;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplicationPackageManager;
import org.robolectric.shadows.ShadowActivityGroup;
import org.robolectric.shadows.ShadowViewGroup;
import org.robolectric.util.ReflectionHelpers;

/**
 * Host part: Robolectric replaces TabActivity, TabHost and TabSpec with fakes that hold no tab
 * content and start no tab activity. These shadows implement nothing, so the real Android classes
 * run, as on a device. robolectric.properties names them.
 */
public final class RealTabs {

	private RealTabs() {
	}

	@Implements(TabActivity.class)
	public static class RealTabActivity extends ShadowActivityGroup {
		/** A tab activity starts its tabs' activities through ActivityThread, which reads its system context. */
		public RealTabActivity() {
			final Object thread = RuntimeEnvironment.getActivityThread();
			// Set only when empty, so a system context already present on the thread is kept;
			// otherwise the application's base context is used.
			if (ReflectionHelpers.getField(thread, "mSystemContext") == null) {
				ReflectionHelpers.setField(thread, "mSystemContext", RuntimeEnvironment.getApplication().getBaseContext());
			}
		}
	}

	@Implements(value = ApplicationPackageManager.class, isInAndroidSdk = false)
	public static class SandboxName extends ShadowApplicationPackageManager {
		@Implementation
		protected String getSdkSandboxPackageName() {
			// Every caller that asks the package manager for this name gets the same fixed string.
			return "com.android.sdksandbox";
		}
	}

	@Implements(TabHost.class)
	public static class RealTabHost extends ShadowViewGroup {
	}

	@Implements(TabHost.TabSpec.class)
	public static class RealTabSpec {
	}
}
