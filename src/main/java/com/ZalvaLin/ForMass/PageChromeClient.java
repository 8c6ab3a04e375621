/*
 * Leaves only geolocationEnabled to the subclasses; the prompt handler grants or refuses the
 * asking origin with its value.
 */
package com.ZalvaLin.ForMass;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * The part of every page's WebChromeClient that all pages share: a request for the user's location
 * is answered with the page's geolocationEnabled.
 */
abstract class PageChromeClient extends WebChromeClient
{
	abstract boolean geolocationEnabled();

	@Override
	public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback)
	{
		// The third argument, false, keeps WebView from remembering the answer, so every prompt
		// asks geolocationEnabled again.
		callback.invoke(origin, geolocationEnabled(), false);
	}
}
