/*
 * Links PageWebViewClient's load callbacks to Custompage303018. It keeps its own typed reference
 * because the superclass's is private and only an Activity.
 */
package com.ZalvaLin.ForMass;

/**
 * Custompage303018's WebViewClient: its flag showRefreshProgress and the Refresh spinner follow the load.
 */
class Custompage303018WebViewClient extends PageWebViewClient
{
	private final Custompage303018 page;

	Custompage303018WebViewClient(Custompage303018 page)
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
