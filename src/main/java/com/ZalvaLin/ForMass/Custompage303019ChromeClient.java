/*
 * Binds PageChromeClient to Custompage303019. It reads the field at each prompt, so later changes
 * to it still apply.
 */
package com.ZalvaLin.ForMass;

/**
 * Custompage303019's WebChromeClient: answers location requests with the page's geolocationEnabled.
 */
class Custompage303019ChromeClient extends PageChromeClient
{
	private final Custompage303019 page;

	Custompage303019ChromeClient(Custompage303019 page)
	{
		this.page = page;
	}

	@Override
	boolean geolocationEnabled()
	{
		return page.geolocationEnabled;
	}
}
