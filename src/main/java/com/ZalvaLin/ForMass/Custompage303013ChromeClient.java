/*
 * Binds PageChromeClient to Custompage303013. It reads the field at each prompt, so later changes
 * to it still apply.
 */
package com.ZalvaLin.ForMass;

/**
 * Custompage303013's WebChromeClient: answers location requests with the page's geolocationEnabled.
 */
class Custompage303013ChromeClient extends PageChromeClient
{
	private final Custompage303013 page;

	Custompage303013ChromeClient(Custompage303013 page)
	{
		this.page = page;
	}

	@Override
	boolean geolocationEnabled()
	{
		return page.geolocationEnabled;
	}
}
