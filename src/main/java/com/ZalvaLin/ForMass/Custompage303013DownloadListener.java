/*
 * Adds nothing to PageDownloadListener; it only fixes the page type to Custompage303013.
 */
package com.ZalvaLin.ForMass;

/**
 * Custompage303013's DownloadListener.
 */
class Custompage303013DownloadListener extends PageDownloadListener
{
	Custompage303013DownloadListener(Custompage303013 page)
	{
		super(page);
	}
}
