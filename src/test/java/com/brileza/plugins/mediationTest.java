package com.brileza.plugins;

import static com.brileza.plugins.UnityHost.*;
import static org.junit.Assert.assertEquals;
import static android.widget.RelativeLayout.*;

import android.view.View;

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
		assertEquals(LayoutParams.MATCH_PARENT, content().getChildAt(0).getLayoutParams().height);
	}

	@Test
	public void modes()
	{
		mediation plugin = start("id", "BANNER", "NOT_ALWAYS");
		plugin.SetPositionTop();
		plugin.SetPositionTop();
		assertEquals("TOP shown visible", banners());
		plugin.SetPositionBottom();
		assertEquals("TOP empty visible, BOTTOM shown visible", banners());
		for(String type : new String[] {"ALWAYS", "always"})
		{
			plugin = start("id", "BANNER", type);
			plugin.SetPositionTop();
			plugin.SetPositionTop();
			assertEquals(type, "TOP empty visible, TOP shown visible", banners());
		}
	}

	@Test
	public void hideAd()
	{
		mediation plugin = start("id", "BANNER", "NOT_ALWAYS");
		plugin.HideAd();
		assertEquals("", banners());
		plugin.SetPositionTop();
		plugin.HideAd();
		assertEquals("TOP empty visible", banners());
		plugin.SetPositionTop();
		assertEquals("TOP empty visible, TOP shown visible", banners());
	}

	@Test
	public void unHideAd()
	{
		mediation plugin = start("id", "BANNER", "ALWAYS");
		plugin.UnHideAd();
		assertEquals("", banners());
		plugin.SetPositionTop();
		banner(0).setVisibility(View.INVISIBLE);
		plugin.UnHideAd();
		assertEquals("TOP shown visible", banners());
	}
}
