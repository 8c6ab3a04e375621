/*
 * Works both as a runnable JUnit test and as a helper. start prints the launcher page's title, up
 * arrow, URL and menu titles. optionsMenu lets the other tests reach the options menu the window
 * built, and they use it to check Refresh and the page items.
 */
package com.ZalvaLin.ForMass;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.Window;
import android.webkit.WebView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The app's start, with Robolectric as the Android host: asks the package manager for the launch
 * intent, takes that activity through create, start, resume and its options menu, and prints what
 * the first screen shows. Run it with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start
{
	@Test
	public void start() throws Exception
	{
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// The launcher's class name comes from the manifest, so the class is loaded by name and
		// checked to be an Activity before Robolectric builds it with the launch intent.
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		SherlockActivity page = (SherlockActivity) Robolectric.buildActivity(launcher, launch).setup().get();

		ActionBar actionBar = page.getSupportActionBar();
		System.out.println("title: " + actionBar.getTitle());
		System.out.println("up arrow: " + ((actionBar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0));
		System.out.println("url: " + shadowOf((WebView) page.findViewById(R.id.webView1)).getLastLoadedUrl());
		Menu menu = optionsMenu(page);
		for (int i = 0; i < menu.size(); i++)
			System.out.println("menu: " + menu.getItem(i).getTitle());
	}

	// The options menu that the window built for the page; Android gives no public way to it.
	static Menu optionsMenu(Activity page)
	{
		// Calls the window's getPanelState for FEATURE_OPTIONS_PANEL by reflection, then reads the
		// panel's menu field. Both names are internal to the window class, so this lookup works
		// only while they exist there.
		Object panel = ReflectionHelpers.callInstanceMethod(page.getWindow(), "getPanelState",
			ClassParameter.from(int.class, Window.FEATURE_OPTIONS_PANEL), ClassParameter.from(boolean.class, false));
		return ReflectionHelpers.getField(panel, "menu");
	}
}
