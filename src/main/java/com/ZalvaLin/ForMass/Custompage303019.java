/*
 * Presents a WebView page in an action-bar activity titled from a string resource. onCreate
 * configures the WebView and wires its chrome, page and download clients. It then picks the first
 * content: an asset page named by an intent extra, the history saved in the bundle, or a default
 * URL resource. The remaining callbacks pause and resume the WebView and cookie syncing and
 * forward lifecycle events to LifecycleHelper. Back walks page history and the refresh menu item
 * reloads.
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

public class Custompage303019 extends SherlockActivity
{
	private static IconLoader toolbarIcons = new IconLoader();
	/**
	 * Nothing in this class writes it, so onStart passes ActionBarHelper the initial -1 unless the
	 * field is changed elsewhere.
	 */
	int actionBarStyle = -1;
	/**
	 * Assigned in onCreateOptionsMenu; the null checks in the progress helpers cover calls made
	 * before that.
	 */
	private MenuItem refreshItem;
	private int pendingValue = -1;

	boolean unusedFlag = false;
	boolean showRefreshProgress = false;
	boolean geolocationEnabled = false;
	WebView webView;
	private boolean zoomEnabled = true;

	// Calls a no-argument WebView method by name, if the platform provides it.
	private void invokeWebViewMethod(String pName)
	{
		if(webView != null)
		{
			try
			{
				// Public methods only: if the running WebView has no such method, the
				// NoSuchMethodException handler skips the call.
				Method            m = WebView.class.getMethod(pName);

				m.invoke(webView);
			}
			catch(NoSuchMethodException e)
			{
				// no such method, ignore silently
			}
			catch(IllegalAccessException e)
			{
				// method not accessible, ignore silently
			}
			catch(InvocationTargetException e)
			{
				// the call failed, ignore silently
			}
		}
	}

	protected final void showProgress()
	{
		if (refreshItem != null)
		{
			// Turns the refresh item into a spinner; hideProgress sets the action view back to
			// null to show the icon.
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}

	protected final void hideProgress()
	{
		if (refreshItem != null)
		{
			refreshItem.setActionView(null);
		}
	}
	
	@Override
	public void onBackPressed()
	{
		LifecycleHelper.onBackPressed(this);
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.custompage303019);

		final ActionBar actionBar = getSupportActionBar();

		if (actionBar != null)
		{
			ActionBarHelper.setupHome(actionBar, true, toolbarIcons.loadIcon(this, "button_grid"));
			ActionBarHelper.setTitle(actionBar, R.string.Custompage303019_activity_title);
		}

		// Needed before getInstance is used in onPause and onResume, which throws when no instance
		// exists.
		CookieSyncManager.createInstance(this);

		webView = (WebView) findViewById(R.id.webView1);
		webView.setWebChromeClient(new Custompage303019ChromeClient(this));

		if(geolocationEnabled == true)
		{
			webView.getSettings().setGeolocationEnabled(true);
		}
		webView.setWebViewClient(new Custompage303019WebViewClient(this));

		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);
		webView.getSettings().setDatabaseEnabled(true);
		webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
		webView.getSettings().setDomStorageEnabled(true);
		// ECLAIR_MR1 is API 7, so this runs on API 8 and later, where WebSettings.PluginState is
		// available.
		if(Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1)
		{
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		}

		// The same flag sets all four zoom and viewport options, so they are enabled or disabled
		// together.
		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);

		webView.setDownloadListener(new Custompage303019DownloadListener(this));

		String url = "";
		Intent intent = getIntent();

		if(intent != null)
		{
			url = intent.getStringExtra("com.ZalvaLin.ForMass.NAVIGATION_PAGE");
		}

		// The extra is checked before saved state, so a recreated activity launched with the extra
		// reloads that page rather than restoring history.
		if((url != null) && !url.equals(""))
		{
			webView.loadUrl("file:///android_asset/Custompage303019" + url);
		}
		else if(savedInstanceState != null)
		{
			webView.restoreState(savedInstanceState);
		}
		else
		{
			webView.loadUrl(getString(R.string.Custompage303019_webview_content));
		}
		LifecycleHelper.setupContent(this, (LinearLayout) findViewById(R.id.contentLayout), LayoutMode.NONE);
		ActivityExtras.attach(this);
	}

	@Override protected Dialog onCreateDialog(int pId)
	{
		Dialog            rDialog;

		switch(pId)
		{
		// Only id 0 gets a dialog from DialogFactory; other ids go to the Activity default.
		case 0:
			rDialog = DialogFactory.createDialog(this);
			break;

		default:
			rDialog = super.onCreateDialog(pId);
		}

		return(rDialog);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		final MenuInflater inflater = getSupportMenuInflater();
		inflater.inflate(R.menu.webview_options_menu, menu);
		ActionBarHelper.addMenuItems(inflater, menu);

		// Saved for the progress helpers; a showRefreshProgress request made before the menu
		// existed is applied now.
		refreshItem = menu.findItem(R.id.refresh);
		if (showRefreshProgress)
			showProgress();
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onDestroy()
	{
		LifecycleHelper.onDestroy(this);
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Consumes back while the WebView can go back; with no history left, the superclass
		// handles the key.
		if(keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack())
		{
			webView.goBack();
			return(true);
		}
		else
		{
			return(super.onKeyDown(keyCode, event));
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// True for refresh and for items ActionBarHelper takes; otherwise it holds the superclass
		// result.
		boolean handled = true;
		switch (item.getItemId())
		{
		case R.id.refresh:
			if(webView != null)
			{
				webView.reload();
			}
			break;
		default:
			if (!ActionBarHelper.handleMenuItem(this, item))
				handled = super.onOptionsItemSelected(item);
		}

		return handled;
	}

	@Override
	protected void onPause()
	{
		// Runs helper, superclass, WebView pause, then cookie stop; onResume reverses this order.
		LifecycleHelper.onPause(this);
		super.onPause();
		invokeWebViewMethod("onPause");
		CookieSyncManager.getInstance().stopSync();
	}

	@Override protected void onPrepareDialog(int pId, Dialog pDialog)
	{
		super.onPrepareDialog(pId, pDialog);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		invokeWebViewMethod("onResume");
		CookieSyncManager.getInstance().startSync();
		LifecycleHelper.onResume(this);
	}

	@Override protected void onSaveInstanceState(Bundle pState)
	{
		super.onSaveInstanceState(pState);
		// Writes the WebView history to the bundle that onCreate reads when no page extra is
		// given.
		webView.saveState(pState);
	}

	@Override
	protected void onStart()
	{
		super.onStart();
		LifecycleHelper.onStart(this);
		ActionBarHelper.restoreStyle(getSupportActionBar(), actionBarStyle);
	}

	@Override
	protected void onStop()
	{
		super.onStop();
		LifecycleHelper.onStop(this);
	}
}
