/*
 * Binds PageChromeClient to Website335825. It reads the field at each prompt, so later changes to
 * it still apply.
 */
package com.ZalvaLin.ForMass;

/**
 * Website335825's WebChromeClient: answers location requests with the page's geolocationEnabled.
 */
class WebChromeHandler335825 extends PageChromeClient
{
	private final Website335825 page;

	WebChromeHandler335825(Website335825 page)
	{
		this.page = page;
	}

	@Override
	boolean geolocationEnabled()
	{
		return page.geolocationEnabled;
	}
}
