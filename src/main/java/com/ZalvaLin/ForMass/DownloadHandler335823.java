/*
 * Adds nothing to PageDownloadListener; it only fixes the page type to Website335823.
 */
package com.ZalvaLin.ForMass;

/**
 * Website335823's DownloadListener.
 */
class DownloadHandler335823 extends PageDownloadListener
{
	DownloadHandler335823(Website335823 page)
	{
		super(page);
	}
}
