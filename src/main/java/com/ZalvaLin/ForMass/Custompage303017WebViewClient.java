/*
 * Links PageWebViewClient's load callbacks to Custompage303017. It keeps its own typed reference
 * because the superclass's is private and only an Activity.
 */
package com.ZalvaLin.ForMass;

/**
 * Custompage303017's WebViewClient: its flag showRefreshProgress and the Refresh spinner follow the load.
 */
class Custompage303017WebViewClient extends PageWebViewClient
{
	private final Custompage303017 page;

	Custompage303017WebViewClient(Custompage303017 page)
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
