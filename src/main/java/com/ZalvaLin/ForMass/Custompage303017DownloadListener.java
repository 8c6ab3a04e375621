/*
 * Adds nothing to PageDownloadListener; it only fixes the page type to Custompage303017.
 */
package com.ZalvaLin.ForMass;

/**
 * Custompage303017's DownloadListener.
 */
class Custompage303017DownloadListener extends PageDownloadListener
{
	Custompage303017DownloadListener(Custompage303017 page)
	{
		super(page);
	}
}
