/*
 * Links PageWebViewClient's load callbacks to Custompage303019. It keeps its own typed reference
 * because the superclass's is private and only an Activity.
 */
package com.ZalvaLin.ForMass;

/**
 * Custompage303019's WebViewClient: its flag showRefreshProgress and the Refresh spinner follow the load.
 */
class Custompage303019WebViewClient extends PageWebViewClient
{
	private final Custompage303019 page;

	Custompage303019WebViewClient(Custompage303019 page)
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
