/*
 * Links PageWebViewClient's load callbacks to Custompage303013. It keeps its own typed reference
 * because the superclass's is private and only an Activity.
 */
package com.ZalvaLin.ForMass;

/**
 * Custompage303013's WebViewClient: its flag showRefreshProgress and the Refresh spinner follow the load.
 */
class Custompage303013WebViewClient extends PageWebViewClient
{
	private final Custompage303013 page;

	Custompage303013WebViewClient(Custompage303013 page)
	{
		super(page);
		this.page = page;
	}

	@Override
	void setLoading(boolean loading)
	{
		page.showRefreshProgress = loading;
		if (loading)
			page.showProgress();
		else
			page.hideProgress();
	}
}
