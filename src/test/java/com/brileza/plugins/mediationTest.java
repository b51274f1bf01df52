/*
 * Checks how the plug-in places and shows its banner, using UnityHost's helpers under Robolectric.
 * Each test calls start for a fresh activity and plug-in, calls position or hide methods, then
 * compares the banners() summary and the AdView's layout rules, which always read the activity
 * from the latest start.
 */
package com.brileza.plugins;

import static com.brileza.plugins.UnityHost.*;
import static org.junit.Assert.assertEquals;
import static android.widget.RelativeLayout.*;

import com.google.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class mediationTest
{
	@Test
	public void topPlacesBannerCenteredAtTop()
	{
		start("id", "BANNER", "ALWAYS").SetPositionTop();
		assertEquals("TOP shown visible", banners());
		assertEquals(TRUE, rules(0)[CENTER_HORIZONTAL]);
	}

	@Test
	public void bottomPlacesBannerCenteredAtBottom()
	{
		start("id", "BANNER", "ALWAYS").SetPositionBottom();
		assertEquals("BOTTOM shown visible", banners());
		assertEquals(TRUE, rules(0)[CENTER_HORIZONTAL]);
	}

	@Test
	public void centerPlacesBannerInFullLayout()
	{
		start("id", "BANNER", "ALWAYS").SetPositionCenter();
		assertEquals("CENTER shown visible", banners());
		assertEquals(TRUE, rules(0)[CENTER_IN_PARENT]);
		// A full-height layout is what lets CENTER_IN_PARENT centre the banner vertically as well.
		assertEquals(LayoutParams.MATCH_PARENT, content().getChildAt(0).getLayoutParams().height);
	}

	@Test
	public void modes()
	{
		for(String type : new String[] {"NOT_ALWAYS", "ALWAYS", "always"})
		{
			mediation plugin = start("id", "BANNER", type);
			plugin.SetPositionTop();
			AdView top = banner(0);
			plugin.SetPositionTop();
			// With NOT_ALWAYS, a repeated SetPositionTop must keep the same AdView; with ALWAYS or
			// lowercase always, a new one must replace it.
			assertEquals(type, type.equals("NOT_ALWAYS"), top == banner(0));
			plugin.SetPositionBottom();
			assertEquals(type, "BOTTOM shown visible", banners());
		}
	}

	@Test
	public void hideAd()
	{
		mediation plugin = start("id", "BANNER", "NOT_ALWAYS");
		plugin.HideAd();
		// Hiding before any placement adds nothing, and a hidden banner stays in the layout as
		// gone until SetPositionTop shows it again.
		assertEquals("", banners());
		plugin.SetPositionTop();
		plugin.HideAd();
		assertEquals("TOP shown gone", banners());
		plugin.SetPositionTop();
		assertEquals("TOP shown visible", banners());
	}

	@Test
	public void unHideAd()
	{
		mediation plugin = start("id", "BANNER", "ALWAYS");
		plugin.UnHideAd();
		// Unhiding before any placement also adds no banner.
		assertEquals("", banners());
		plugin.SetPositionTop();
		plugin.HideAd();
		plugin.UnHideAd();
		assertEquals("TOP shown visible", banners());
	}
}
