/*
 * Drives each page's loading state from WebView callbacks. onPageStarted turns it on,
 * onPageFinished and onReceivedError turn it off, and an error also opens dialog 0 through the
 * owning activity.
 */
package com.ZalvaLin.ForMass;

import android.app.Activity;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The part of every page's WebViewClient that all pages share: the spinner on Refresh runs while a
 * page loads, and a page that fails to load shows dialog 0.
 */
abstract class PageWebViewClient extends WebViewClient
{
	/**
	 * Typed only as Activity, since showDialog is all this class needs from it.
	 */
	private final Activity page;

	PageWebViewClient(Activity page)
	{
		this.page = page;
	}

	// Sets the page's progress flag and shows or hides the spinner to match.
	abstract void setLoading(boolean loading);

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon)
	{
		setLoading(true);
	}

	@Override
	public void onPageFinished(WebView view, String url)
	{
		setLoading(false);
	}

	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
	{
		// Loading is cleared before the dialog opens, so the spinner stops even when no
		// onPageFinished follows the error.
		setLoading(false);
		page.showDialog(0);
	}
}
