/*
 * Adds nothing to PageDownloadListener; it only fixes the page type to Website335826.
 */
package com.ZalvaLin.ForMass;

/**
 * Website335826's DownloadListener.
 */
class DownloadHandler335826 extends PageDownloadListener
{
	DownloadHandler335826(Website335826 page)
	{
		super(page);
	}
}
