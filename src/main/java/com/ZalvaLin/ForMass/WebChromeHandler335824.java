/*
 * Binds PageChromeClient to Website335824. It reads the field at each prompt, so later changes to
 * it still apply.
 */
package com.ZalvaLin.ForMass;

/**
 * Website335824's WebChromeClient: answers location requests with the page's geolocationEnabled.
 */
class WebChromeHandler335824 extends PageChromeClient
{
	private final Website335824 page;

	WebChromeHandler335824(Website335824 page)
	{
		this.page = page;
	}

	@Override
	boolean geolocationEnabled()
	{
		return page.geolocationEnabled;
	}
}
