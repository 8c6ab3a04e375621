/*
 * Adds nothing to PageDownloadListener; it only fixes the page type to Website335824.
 */
package com.ZalvaLin.ForMass;

/**
 * Website335824's DownloadListener.
 */
class DownloadHandler335824 extends PageDownloadListener
{
	DownloadHandler335824(Website335824 page)
	{
		super(page);
	}
}
