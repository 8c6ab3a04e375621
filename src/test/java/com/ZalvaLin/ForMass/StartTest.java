/*
 * Checks that the manifest's launch intent names Custompage303013, and that this page, started
 * with that intent, loads its packaged index.html asset.
 */
package com.ZalvaLin.ForMass;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest
{
	@Test
	public void launcherIsTheHomePageAndLoadsItsContent()
	{
		Context context = RuntimeEnvironment.getApplication();
		// The package name is written out here instead of being read from the context as Start
		// does, so renaming the package breaks this test.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage("com.ZalvaLin.ForMass");
		assertEquals(Custompage303013.class.getName(), launch.getComponent().getClassName());

		Custompage303013 page = Robolectric.buildActivity(Custompage303013.class, launch).setup().get();
		// page.webView is read directly, so the field must stay visible to this package.
		assertEquals("file:///android_asset/Custompage303013/index.html", shadowOf(page.webView).getLastLoadedUrl());
	}
}
