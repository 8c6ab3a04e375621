/*
 * Links PageWebViewClient to Website335824. It keeps a typed reference because the superclass's is
 * private and only an Activity, and it sets showProgressOnCreate before changing the spinner.
 */
package com.ZalvaLin.ForMass;

/**
 * Website335824's WebViewClient: its flag showProgressOnCreate and the Refresh spinner follow the load.
 */
class WebViewHandler335824 extends PageWebViewClient
{
	private final Website335824 page;

	WebViewHandler335824(Website335824 page)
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
