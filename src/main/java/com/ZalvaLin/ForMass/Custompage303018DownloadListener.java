/*
 * Adds nothing to PageDownloadListener; it only fixes the page type to Custompage303018.
 */
package com.ZalvaLin.ForMass;

/**
 * Custompage303018's DownloadListener.
 */
class Custompage303018DownloadListener extends PageDownloadListener
{
	Custompage303018DownloadListener(Custompage303018 page)
	{
		super(page);
	}
}
