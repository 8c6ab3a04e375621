/*
 * Passes a WebView download out to whichever app handles its URL, and starts it from the owning
 * activity.
 */
package com.ZalvaLin.ForMass;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Every page's DownloadListener: hands a download to the system as an ACTION_VIEW of its URL.
 */
class PageDownloadListener implements DownloadListener
{
	private final Activity page;

	PageDownloadListener(Activity page)
	{
		this.page = page;
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength)
	{
		Intent intent = new Intent(Intent.ACTION_VIEW);
		// For example, mimetype application/pdf sets both the data and the type. A null or empty
		// mimetype sets the URL alone and leaves the intent with no type.
		if (mimetype != null && !mimetype.equals(""))
			intent.setDataAndType(Uri.parse(url), mimetype);
		else
			intent.setData(Uri.parse(url));
		page.startActivity(intent);
	}
}
