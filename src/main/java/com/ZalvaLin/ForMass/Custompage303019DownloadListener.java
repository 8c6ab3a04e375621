/*
 * Adds nothing to PageDownloadListener; it only fixes the page type to Custompage303019.
 */
package com.ZalvaLin.ForMass;

/**
 * Custompage303019's DownloadListener.
 */
class Custompage303019DownloadListener extends PageDownloadListener
{
	Custompage303019DownloadListener(Custompage303019 page)
	{
		super(page);
	}
}
