/*
 * Adds nothing to PageDownloadListener; it only fixes the page type to Website335825.
 */
package com.ZalvaLin.ForMass;

/**
 * Website335825's DownloadListener.
 */
class DownloadHandler335825 extends PageDownloadListener
{
	DownloadHandler335825(Website335825 page)
	{
		super(page);
	}
}
