/*
 * Hosts one web page inside an action-bar activity. onCreate builds the action bar, configures the
 * WebView's JavaScript, storage and zoom settings, and picks what to load from an intent extra,
 * saved state or a string resource. The refresh menu item reloads the page, and showProgress and
 * hideProgress can swap a progress view onto it, but only after onCreateOptionsMenu has stored
 * refreshItem. The back key walks the WebView history before normal activity handling. Lifecycle
 * callbacks forward to LifecycleHelper, and onPause and onResume also pause and resume the WebView
 * and cookie syncing, which relies on onCreate having created the CookieSyncManager first.
 */
package com.ZalvaLin.ForMass;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Website335824 extends SherlockActivity {
	/**
	 * Shared by every instance of this activity and used in onCreate to load the home icon named
	 * button_grid.
	 */
	private static IconLoader iconHelper = new IconLoader();
	/**
	 * Stays null until onCreateOptionsMenu runs, which is why showProgress and hideProgress check
	 * it first.
	 */
	private MenuItem refreshItem;
	/**
	 * Passed to ActionBarHelper.restoreStyle on each onStart; -1 is its starting value.
	 */
	int actionBarIcon = -1;
	boolean tempFlag = false;
	/**
	 * When true, onCreateOptionsMenu shows the progress view as soon as the refresh item exists,
	 * so a request made before the menu was built is not lost.
	 */
	boolean showProgressOnCreate = false;
	/**
	 * Read only once, in onCreate, so changing it later has no effect on the WebView settings.
	 */
	boolean geolocationEnabled = false;
	/**
	 * Drives all four zoom and viewport settings in onCreate together; with false the page gets no
	 * zoom controls, no overview mode and no wide viewport.
	 */
	private boolean zoomEnabled = false;
	private int unusedIndex = -1;

	/**
	 * Assigned in onCreate from R.id.webView1; onKeyDown and onSaveInstanceState use it without a
	 * null check and rely on onCreate having run.
	 */
	WebView webView;

	/*
	 * Shows the indeterminate progress view on the Refresh button in the
	 * Actionbar
	 */
	protected final void showProgress() {
		// Before the menu exists the request is silently dropped; showProgressOnCreate is the way
		// to defer it.
		if (refreshItem != null) {
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}

	/*
	 * Removes the progress view from the Refresh button in the Actionbar
	 */
	protected final void hideProgress() {
		if (refreshItem != null) {
			refreshItem.setActionView(null);
		}
	}

	@Override
	public void onBackPressed() {
		// The helper runs before the default back handling, which may finish the activity.
		LifecycleHelper.onBackPressed(this);
		super.onBackPressed();
	}

	// Uses reflection to invoke a method
	private void invokeWebViewMethod(final String method) {
		if (webView != null) {
			try {
				// No parameter types are given, so only public no-argument WebView methods can be
				// found; if the method is missing on the running platform or throws, the exception
				// is swallowed and the call does nothing.
				final Method m = WebView.class.getMethod(method);
				m.invoke(webView);
			} catch (final NoSuchMethodException ignore) {} catch (final IllegalAccessException ignore) {} catch (final InvocationTargetException ignore) {}
		}
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.website335824);

		/* Set up actionbar */
		final ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			ActionBarHelper.setupHome(actionBar, true, iconHelper.loadIcon(this, "button_grid"));
			ActionBarHelper.setTitle(actionBar, R.string.Website335824_activity_title);
		}

		// Must be created before onResume and onPause call CookieSyncManager.getInstance() to
		// start and stop syncing.
		CookieSyncManager.createInstance(this);

		/* Set up web view */
		webView = (WebView) findViewById(R.id.webView1);
		// The chrome client, view client and download listener are each constructed with this
		// activity as their argument.
		webView.setWebChromeClient(new WebChromeHandler335824(this));

		if (geolocationEnabled) {
			webView.getSettings().setGeolocationEnabled(true);
		}

		webView.setWebViewClient(new WebViewHandler335824(this));
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);
		webView.getSettings().setDatabaseEnabled(true);
		// Web SQL databases are stored in the app's private databases folder, whose path is built
		// from the package name.
		webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
		webView.getSettings().setDomStorageEnabled(true);
		/* PluginState is only available from api level 8 */
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		}
		// All four calls take the same flag, so zoom support, controls, overview mode and wide
		// viewport are switched on or off as a group.
		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);

		webView.setDownloadListener(new DownloadHandler335824(this));

		// Check for if web view was invoked for a navigation tab and load local
		// file from assets, otherwise load the url from string resources
		Intent intent = getIntent();
		// Starts as an empty string so that a missing intent falls through to the restore or
		// default-URL branches.
		String targetFile = "";
		if (intent != null) {
			// getStringExtra returns null when the extra is absent, and the next check treats null
			// the same as an empty string.
			targetFile = intent.getStringExtra("com.ZalvaLin.ForMass.NAVIGATION_PAGE");
		}

		// A navigation page from the intent takes priority, then saved WebView state, then the URL
		// in the string resource; a non-empty extra overrides even state saved across a rotation.
		if (targetFile != null && !targetFile.equals("")) {
			webView.loadUrl("file:///android_asset/Website335824" + targetFile);
		} else if (savedInstanceState != null) {
			// Restore the previous web view state
			webView.restoreState(savedInstanceState);
		} else {
			webView.loadUrl(getString(R.string.Website335824_webview_content));
		}

		/* Apply the layout settings to the contentLayout */
		LifecycleHelper.setupContent(this, (LinearLayout) findViewById(R.id.contentLayout), LayoutMode.NONE);
		ActivityExtras.attach(this);
	}

	@Override
	protected Dialog onCreateDialog(final int id) {
		Dialog dialog;
		switch (id) {
		// Dialog id 0 is built by DialogFactory; every other id goes to the default Activity
		// handling.
		case 0:
			dialog = DialogFactory.createDialog(this);
			break;
		default:
			dialog = super.onCreateDialog(id);
			break;
		}
		return dialog;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getSupportMenuInflater();
		inflater.inflate(R.menu.webview_options_menu, menu);

		// Shared items are added to the same menu after the webview menu has been inflated into
		// it.
		ActionBarHelper.addMenuItems(inflater, menu);

		/* Need a reference to the refresh button in onCreateOptionsMenu */
		refreshItem = menu.findItem(R.id.refresh);

		/* Show the progress view if it was requested before the menu existed */
		if (showProgressOnCreate) {
			showProgress();
		}

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onDestroy() {
		LifecycleHelper.onDestroy(this);
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean processed = true;
		// While the WebView has history, back goes to the previous page and the key counts as
		// handled; only at the start of the history does the activity receive it, which can close
		// it.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack();
		} else {
			processed = super.onKeyDown(keyCode, event);
		}
		return processed;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean processed = true;
		switch (item.getItemId()) {
		case R.id.refresh:
			if (webView != null) {
				webView.reload();
			}
			break;
		default:
			// Items other than refresh go to ActionBarHelper first and then to the superclass;
			// processed becomes false only when neither consumes the item.
			if (ActionBarHelper.handleMenuItem(this, item) || super.onOptionsItemSelected(item)) {
				break;
			}
			processed = false;
			break;
		}
		return processed;
	}

	@Override
	protected void onPause() {
		// The helper is notified before the superclass pause, the reverse of onResume, where it
		// runs last.
		LifecycleHelper.onPause(this);
		super.onPause();
		// Pauses the WebView through reflection so this still runs where WebView.onPause is
		// absent; cookie syncing stops while the activity is in the background.
		invokeWebViewMethod("onPause");
		CookieSyncManager.getInstance().stopSync();
	}

	@Override
	protected void onPrepareDialog(final int id, final Dialog dialog) {
		super.onPrepareDialog(id, dialog);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Resumes the WebView through the same reflective call, then restarts the cookie syncing
		// that onPause stopped.
		invokeWebViewMethod("onResume");
		CookieSyncManager.getInstance().startSync();
		LifecycleHelper.onResume(this);
	}

	@Override
	protected void onSaveInstanceState(final Bundle outBundle) {
		super.onSaveInstanceState(outBundle);
		// The WebView history goes into the same bundle that onCreate later passes to
		// restoreState.
		webView.saveState(outBundle);
	}

	@Override
	protected void onStart() {
		super.onStart();
		LifecycleHelper.onStart(this);
		// Reapplies the action bar style with actionBarIcon each time the activity becomes
		// visible.
		ActionBarHelper.restoreStyle(getSupportActionBar(), actionBarIcon);
	}

	@Override
	protected void onStop() {
		super.onStop();
		// The helper is notified after the superclass stop.
		LifecycleHelper.onStop(this);
	}
}
