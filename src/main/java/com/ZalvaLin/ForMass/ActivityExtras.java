/*
 * Gives each page a hook to call after content setup; attach returns without doing anything.
 */
package com.ZalvaLin.ForMass;

import android.app.Activity;

/**
 * Hook each page calls once its content is set up. The app has nothing to attach.
 */
public class ActivityExtras
{
	public static void attach(Activity activity)
	{
	}
}
