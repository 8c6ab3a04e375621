/*
 * Binds PageChromeClient to Custompage303017. It reads the field at each prompt, so later changes
 * to it still apply.
 */
package com.ZalvaLin.ForMass;

/**
 * Custompage303017's WebChromeClient: answers location requests with the page's geolocationEnabled.
 */
class Custompage303017ChromeClient extends PageChromeClient
{
	private final Custompage303017 page;

	Custompage303017ChromeClient(Custompage303017 page)
	{
		this.page = page;
	}

	@Override
	boolean geolocationEnabled()
	{
		return page.geolocationEnabled;
	}
}
