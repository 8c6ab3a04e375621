/*
 * Gives every page the same action bar and options menu. setupHome and setTitle dress the bar, and
 * getStyle reads the activity's icon resource so that applyStyle or restoreStyle can set it again.
 * addMenuItems fills the menu from the parallel arrays PAGES and PAGE_TITLES, and handleMenuItem
 * maps a chosen item back to an Intent. The two arrays pair by index, so they must keep the same
 * length and order: the ids that addMenuItems hands out are exactly the ones handleMenuItem turns
 * back into pages.
 */
package com.ZalvaLin.ForMass;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

/**
 * Sets up the pages' action bar and the common menu that leads to every page.
 */
public class ActionBarHelper
{
	// The common menu: one item a page, in this order, with the ids Menu.FIRST + index.
	private static final Class<?>[] PAGES = {
		Custompage303013.class, Custompage303017.class, Custompage303018.class, Custompage303019.class,
		Website335823.class, Website335824.class, Website335825.class, Website335826.class };
	/**
	 * Titles for the menu items, read with the same index as PAGES; the first page takes app_name
	 * as its title.
	 */
	private static final int[] PAGE_TITLES = {
		R.string.app_name, R.string.Custompage303017_activity_title,
		R.string.Custompage303018_activity_title, R.string.Custompage303019_activity_title,
		R.string.Website335823_activity_title, R.string.Website335824_activity_title,
		R.string.Website335825_activity_title, R.string.Website335826_activity_title };

	/**
	 * When up is true the bar shows the arrow and makes the home icon clickable, so a tap reaches
	 * handleMenuItem as android.R.id.home.
	 */
	public static void setupHome(ActionBar actionBar, boolean up, Drawable icon)
	{
		actionBar.setIcon(icon);
		actionBar.setDisplayHomeAsUpEnabled(up);
		actionBar.setHomeButtonEnabled(up);
	}

	public static void setTitle(ActionBar actionBar, int resId)
	{
		actionBar.setTitle(resId);
	}

	// The icon the manifest gives the activity, else the app icon; -1 if it cannot be found.
	public static int getStyle(Activity activity)
	{
		try
		{
			return activity.getPackageManager().getActivityInfo(activity.getComponentName(), 0).getIconResource();
		}
		catch (PackageManager.NameNotFoundException e)
		{
			return -1;
		}
	}

	public static void applyStyle(Activity activity, ActionBar actionBar, int icon)
	{
		restoreStyle(actionBar, icon);
	}

	// icon is the drawable resource that getStyle found; -1 leaves the bar as it is.
	public static void restoreStyle(ActionBar actionBar, int icon)
	{
		if (icon != -1)
			actionBar.setIcon(icon);
	}

	public static void addMenuItems(MenuInflater inflater, Menu menu)
	{
		for (int i = 0; i < PAGES.length; i++)
			menu.add(Menu.NONE, Menu.FIRST + i, Menu.NONE, PAGE_TITLES[i]);
	}

	// Home/up brings back the launcher page, a common-menu item opens its page; other items are
	// left to the caller.
	public static boolean handleMenuItem(Activity activity, MenuItem item)
	{
		// For example, an item with id Menu.FIRST + 4 gives page 4 and opens Website335823. The
		// home id is checked first, so its difference from Menu.FIRST is never used as an index.
		int page = item.getItemId() - Menu.FIRST;
		if (item.getItemId() == android.R.id.home)
		{
			Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
			// If the launcher page is already in the task, CLEAR_TOP finishes the pages stacked
			// above it, so up returns to that page instead of adding another copy.
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			activity.startActivity(intent);
		}
		else if (page >= 0 && page < PAGES.length)
			activity.startActivity(new Intent(activity, PAGES[page]));
		else
			return false;
		return true;
	}
}
