/*
 * Binds PageChromeClient to Website335823. It reads the field at each prompt, so later changes to
 * it still apply.
 */
package com.ZalvaLin.ForMass;

/**
 * Website335823's WebChromeClient: answers location requests with the page's geolocationEnabled.
 */
class WebChromeHandler335823 extends PageChromeClient
{
	private final Website335823 page;

	WebChromeHandler335823(Website335823 page)
	{
		this.page = page;
	}

	@Override
	boolean geolocationEnabled()
	{
		return page.geolocationEnabled;
	}
}
