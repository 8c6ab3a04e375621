/*
 * Binds PageChromeClient to Custompage303018. It reads the field at each prompt, so later changes
 * to it still apply.
 */
package com.ZalvaLin.ForMass;

/**
 * Custompage303018's WebChromeClient: answers location requests with the page's geolocationEnabled.
 */
class Custompage303018ChromeClient extends PageChromeClient
{
	private final Custompage303018 page;

	Custompage303018ChromeClient(Custompage303018 page)
	{
		this.page = page;
	}

	@Override
	boolean geolocationEnabled()
	{
		return page.geolocationEnabled;
	}
}
