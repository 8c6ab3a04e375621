/*
 * Turns a drawable's name into its resource id with getIdentifier, then loads that drawable.
 */
package com.ZalvaLin.ForMass;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Loads the app's drawables by resource name.
 */
public class IconLoader
{
	public Drawable loadIcon(Context context, String name)
	{
		// For a name with no matching drawable, getIdentifier returns 0, and getDrawable then
		// throws Resources.NotFoundException.
		int id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
		return context.getResources().getDrawable(id);
	}
}
