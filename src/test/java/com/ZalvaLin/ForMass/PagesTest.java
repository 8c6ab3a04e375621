/*
 * Runs the behaviour all pages share against every page activity: title, up arrow and icon,
 * content URL and navigation extra, state restore, Refresh, back, the menu, and WebView pause and
 * resume. Its static helpers open a page fully set up, find its WebView and read the page's own
 * string resources by name. ClientsTest reuses them, and the menu is reached through
 * Start.optionsMenu.
 */
package com.ZalvaLin.ForMass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.webkit.WebView;
import android.widget.ImageView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class PagesTest
{
	/**
	 * Same order as ActionBarHelper's menu; homeMenuOpensEveryPageAndUpBringsBackTheHomePage
	 * matches menu items to this array by position.
	 */
	@SuppressWarnings("unchecked")
	static final Class<? extends Activity>[] PAGES = new Class[] {
		Custompage303013.class, Custompage303017.class, Custompage303018.class, Custompage303019.class,
		Website335823.class, Website335824.class, Website335825.class, Website335826.class };
	static final String ASSETS = "file:///android_asset/";
	static final String NAVIGATION_PAGE = "com.ZalvaLin.ForMass.NAVIGATION_PAGE";

	static ActivityController<? extends Activity> open(Class<? extends Activity> page)
	{
		// setup runs create, start, postCreate, resume and visible, so the WebView and the options
		// menu exist when this returns.
		return Robolectric.buildActivity(page).setup();
	}

	static WebView webView(Activity page)
	{
		return page.findViewById(R.id.webView1);
	}

	/**
	 * Reads a string named after the page class plus a suffix. For example, Website335823 with
	 * _activity_title reads Website335823_activity_title. An unknown name makes getIdentifier
	 * return 0, and getString then throws.
	 */
	static String string(Activity page, String suffix)
	{
		return page.getString(page.getResources().getIdentifier(
			page.getClass().getSimpleName() + suffix, "string", page.getPackageName()));
	}

	static void pressBack(Activity page)
	{
		// Both down and up are sent, because Activity acts on back when the key-up follows a
		// tracked key-down.
		page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void everyPageOpensWithItsTitleIconAndContent() throws Exception
	{
		for (Class<? extends Activity> pageClass : PAGES)
		{
			SherlockActivity page = (SherlockActivity) open(pageClass).get();
			// Only the launcher page has the app_name title, no up arrow and ic_launcher; every
			// other page shows button_grid.
			boolean home = pageClass == Custompage303013.class;
			ActionBar actionBar = page.getSupportActionBar();
			assertEquals(home ? page.getString(R.string.app_name) : string(page, "_activity_title"), actionBar.getTitle());
			assertEquals(!home, (actionBar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
			ImageView icon = page.getWindow().getDecorView().findViewById(android.R.id.home);
			assertEquals(home ? R.drawable.ic_launcher : R.drawable.button_grid, shadowOf(icon.getDrawable()).getCreatedFromResId());

			String url = shadowOf(webView(page)).getLastLoadedUrl();
			assertEquals(string(page, "_webview_content"), url);
			// Opening the asset proves that a file URL points to a file that is really packaged;
			// other URLs are only compared.
			if (url.startsWith(ASSETS))
				page.getAssets().open(url.substring(ASSETS.length())).close();
		}
	}

	@Test
	public void navigationPageExtraLoadsThatAssetAndAnEmptyOneTheDefault()
	{
		for (Class<? extends Activity> pageClass : PAGES)
		{
			Intent intent = new Intent().putExtra(NAVIGATION_PAGE, "/index.html");
			Activity page = Robolectric.buildActivity(pageClass, intent).setup().get();
			assertEquals(ASSETS + pageClass.getSimpleName() + "/index.html", shadowOf(webView(page)).getLastLoadedUrl());

			page = Robolectric.buildActivity(pageClass, intent.putExtra(NAVIGATION_PAGE, "")).setup().get();
			assertEquals(string(page, "_webview_content"), shadowOf(webView(page)).getLastLoadedUrl());
		}
	}

	@Test
	public void recreatedPageRestoresItsWebViewHistory()
	{
		for (Class<? extends Activity> pageClass : PAGES)
		{
			ActivityController<? extends Activity> controller = open(pageClass);
			shadowOf(webView(controller.get())).pushEntryToHistory("https://example.com/a");
			shadowOf(webView(controller.get())).pushEntryToHistory("https://example.com/b");
			Bundle saved = new Bundle();
			controller.saveInstanceState(saved);
			// The superclass's part: the window's views and action bar.
			assertNotNull(saved.getBundle("android:viewHierarchyState"));
			// recreate saves, destroys and rebuilds the activity, so the new WebView must come
			// back with b as the current page and a behind it.
			WebView restored = webView(controller.recreate().get());
			assertEquals("https://example.com/b", restored.getUrl());
			assertTrue(restored.canGoBack());
		}
	}

	@Test
	public void refreshReloadsTheWebView()
	{
		for (Class<? extends Activity> pageClass : PAGES)
		{
			Activity page = open(pageClass).get();
			assertTrue(Start.optionsMenu(page).performIdentifierAction(R.id.refresh, 0));
			// One menu action must give exactly one reload.
			assertEquals(1, shadowOf(webView(page)).getReloadInvocations());
		}
	}

	@Test
	public void backWalksTheWebViewHistoryThenClosesThePage()
	{
		for (Class<? extends Activity> pageClass : PAGES)
		{
			Activity page = open(pageClass).get();
			ShadowWebView webView = shadowOf(webView(page));
			webView.pushEntryToHistory("https://example.com/a");
			webView.pushEntryToHistory("https://example.com/b");
			// With two history entries, the first back goes to a and keeps the page open. The
			// second finds no history left and lets the activity finish.
			pressBack(page);
			assertEquals("https://example.com/a", webView(page).getUrl());
			assertFalse(page.isFinishing());
			pressBack(page);
			assertTrue(page.isFinishing());
		}
	}

	@Test
	public void homeMenuOpensEveryPageAndUpBringsBackTheHomePage()
	{
		Activity home = open(Custompage303013.class).get();
		Menu menu = Start.optionsMenu(home);
		int opened = 0;
		for (int i = 0; i < menu.size(); i++)
		{
			// Refresh is the page's own item and sits in the same menu, so it is skipped; each
			// remaining item must open the next entry of PAGES.
			if (menu.getItem(i).getItemId() == R.id.refresh)
				continue;
			assertTrue(menu.performIdentifierAction(menu.getItem(i).getItemId(), 0));
			Intent started = shadowOf(home).getNextStartedActivity();
			assertEquals(PAGES[opened++].getName(), started.getComponent().getClassName());
		}
		assertEquals(PAGES.length, opened);

		for (Class<? extends Activity> pageClass : PAGES)
		{
			if (pageClass == Custompage303013.class)
				continue;
			Activity page = open(pageClass).get();
			assertTrue(shadowOf(page).clickMenuItem(android.R.id.home));
			Intent started = shadowOf(page).getNextStartedActivity();
			assertEquals(Custompage303013.class.getName(), started.getComponent().getClassName());
			// The up intent must carry CLEAR_TOP so that the home page already in the task is
			// reused.
			assertNotEquals(0, started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
			// Any other item is left to the page, which does not handle it.
			assertFalse(shadowOf(page).clickMenuItem(R.id.contentLayout));
		}
	}

	@Test
	public void pauseAndResumeReachTheWebView()
	{
		for (Class<? extends Activity> pageClass : PAGES)
		{
			ActivityController<? extends Activity> controller = open(pageClass);
			// setup has already resumed the page, so the WebView's onResume must have run before
			// the pause is checked.
			assertTrue(shadowOf(webView(controller.get())).wasOnResumeCalled());
			controller.pause();
			assertTrue(shadowOf(webView(controller.get())).wasOnPauseCalled());
		}
	}
}
