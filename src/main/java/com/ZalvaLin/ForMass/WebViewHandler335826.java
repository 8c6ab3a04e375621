/*
 * Links PageWebViewClient to Website335826. It keeps a typed reference because the superclass's is
 * private and only an Activity, and it sets showProgressOnCreate before changing the spinner.
 */
package com.ZalvaLin.ForMass;

/**
 * Website335826's WebViewClient: its flag showProgressOnCreate and the Refresh spinner follow the load.
 */
class WebViewHandler335826 extends PageWebViewClient
{
	private final Website335826 page;

	WebViewHandler335826(Website335826 page)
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
