/*
 * Checks, for every class in PagesTest.PAGES, the clients that each page puts on its WebView: the
 * Refresh spinner, the error dialog, the download hand-off and the location answers. Each test
 * takes the client back from the WebView's Robolectric shadow instead of building one, so it tests
 * what the page itself wired up.
 */
package com.ZalvaLin.ForMass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

// Robolectric's WebView calls no client by itself: these tests call each page's own clients as the
// engine would.
@RunWith(RobolectricTestRunner.class)
public class ClientsTest
{
	/**
	 * A fixed URL that is never fetched, because the tests call the clients directly.
	 */
	static final String URL = "https://example.com/page";

	@Test
	public void loadStartedBeforeTheMenuShowsTheSpinnerUntilItFinishes()
	{
		for (Class<? extends Activity> pageClass : PagesTest.PAGES)
		{
			ActivityController<? extends Activity> controller = Robolectric.buildActivity(pageClass).create();
			WebView webView = PagesTest.webView(controller.get());
			WebViewClient client = shadowOf(webView).getWebViewClient();
			// Loading starts after create but before start and before the menu exists. The menu
			// built later must still show the running state, which here is an action view on the
			// Refresh item.
			client.onPageStarted(webView, URL, null);
			controller.start().postCreate(null).resume().visible();

			MenuItem refresh = Start.optionsMenu(controller.get()).findItem(R.id.refresh);
			assertNotNull(refresh.getActionView());
			client.onPageFinished(webView, URL);
			assertNull(refresh.getActionView());
			// A second start and finish round shows that the spinner toggles every time, not only
			// on the first load.
			client.onPageStarted(webView, URL, null);
			assertNotNull(refresh.getActionView());
			client.onPageFinished(webView, URL);
			assertNull(refresh.getActionView());
		}
	}

	@Test
	public void failedLoadStopsTheSpinnerAndShowsTheDialog()
	{
		for (Class<? extends Activity> pageClass : PagesTest.PAGES)
		{
			Activity page = PagesTest.open(pageClass).get();
			WebView webView = PagesTest.webView(page);
			WebViewClient client = shadowOf(webView).getWebViewClient();
			client.onPageStarted(webView, URL, null);
			// ERROR_HOST_LOOKUP is just one failure code; PageWebViewClient handles every code the
			// same way.
			client.onReceivedError(webView, WebViewClient.ERROR_HOST_LOOKUP, "host not found", URL);

			assertNull(Start.optionsMenu(page).findItem(R.id.refresh).getActionView());
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			assertTrue(dialog.isShowing());
			assertEquals(page.getString(R.string.page_load_error), shadowOf(dialog).getMessage().toString());
			dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			// The click's dismissal goes through the main looper, so the looper is idled before
			// the dialog is checked.
			shadowOf(Looper.getMainLooper()).idle();
			assertFalse(dialog.isShowing());
		}
	}

	@Test
	public void downloadStartsActionViewOfItsUrl()
	{
		for (Class<? extends Activity> pageClass : PagesTest.PAGES)
		{
			Activity page = PagesTest.open(pageClass).get();
			shadowOf(PagesTest.webView(page)).getDownloadListener()
				.onDownloadStart(URL + ".pdf", "agent", "attachment", "application/pdf", 100);
			Intent started = shadowOf(page).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, started.getAction());
			assertEquals(URL + ".pdf", started.getDataString());
			assertEquals("application/pdf", started.getType());
		}
		// Without a MIME type the URL alone goes.
		Activity page = PagesTest.open(Custompage303013.class).get();
		// Here the MIME type is null; an empty string takes the same branch in
		// PageDownloadListener.
		shadowOf(PagesTest.webView(page)).getDownloadListener().onDownloadStart(URL, "agent", "", null, 0);
		Intent started = shadowOf(page).getNextStartedActivity();
		assertEquals(URL, started.getDataString());
		assertNull(started.getType());
	}

	@Test
	public void locationRequestIsAnsweredWithThePagesGeolocationEnabled()
	{
		for (Class<? extends Activity> pageClass : PagesTest.PAGES)
		{
			Activity page = PagesTest.open(pageClass).get();
			List<Boolean> answers = new ArrayList<>();
			for (boolean enabled : new boolean[] { false, true })
			{
				// The field is set by reflection on the page itself, because the chrome client
				// reads it from the page at each prompt. Prompts with false and then true must
				// give answers in that same order.
				ReflectionHelpers.setField(page, "geolocationEnabled", enabled);
				shadowOf(PagesTest.webView(page)).getWebChromeClient().onGeolocationPermissionsShowPrompt(
					URL, (origin, allow, retain) -> answers.add(allow));
			}
			assertEquals(List.of(false, true), answers);
		}
	}
}
