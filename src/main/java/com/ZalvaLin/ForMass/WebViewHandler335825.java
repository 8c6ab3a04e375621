/*
 * Links PageWebViewClient to Website335825. It keeps a typed reference because the superclass's is
 * private and only an Activity, and it sets showProgressOnCreate before changing the spinner.
 */
package com.ZalvaLin.ForMass;

/**
 * Website335825's WebViewClient: its flag showProgressOnCreate and the Refresh spinner follow the load.
 */
class WebViewHandler335825 extends PageWebViewClient
{
	private final Website335825 page;

	WebViewHandler335825(Website335825 page)
	{
		super(page);
		this.page = page;
	}

	@Override
	void setLoading(boolean loading)
	{
		page.showProgressOnCreate = loading;
		if (loading)
			page.showProgress();
		else
			page.hideProgress();
	}
}
