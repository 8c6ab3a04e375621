/*
 * Binds PageChromeClient to Website335826. It reads the field at each prompt, so later changes to
 * it still apply.
 */
package com.ZalvaLin.ForMass;

/**
 * Website335826's WebChromeClient: answers location requests with the page's geolocationEnabled.
 */
class WebChromeHandler335826 extends PageChromeClient
{
	private final Website335826 page;

	WebChromeHandler335826(Website335826 page)
	{
		this.page = page;
	}

	@Override
	boolean geolocationEnabled()
	{
		return page.geolocationEnabled;
	}
}
