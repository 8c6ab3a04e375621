/*
 * Holds static hooks that match the Activity lifecycle callbacks, plus setupContent. Each takes
 * the page and returns at once, so a page may call them in any order, or more than once, with no
 * effect.
 */
package com.ZalvaLin.ForMass;

import android.app.Activity;
import android.widget.LinearLayout;

/**
 * Hooks the pages call from their lifecycle methods. The app has no ads, analytics or player for
 * them to serve, so they do nothing.
 */
public class LifecycleHelper
{
	public static void onStart(Activity activity)
	{
	}

	public static void onResume(Activity activity)
	{
	}

	public static void onPause(Activity activity)
	{
	}

	public static void onStop(Activity activity)
	{
	}

	public static void onDestroy(Activity activity)
	{
	}

	public static void onBackPressed(Activity activity)
	{
	}

	// With LayoutMode.NONE the content layout stays as the layout file gives it.
	public static void setupContent(Activity activity, LinearLayout contentLayout, LayoutMode mode)
	{
	}
}
