package com.brileza.plugins;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.ads.AdView;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: does Unity's part. Run as
 * mvn -q test -Dtest=UnityHost -Dunity="adUnitId BANNER NOT_ALWAYS SetPositionTop HideAd ..."
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHost
{
	/** Sets up the Unity activity and creates the plug-in as Unity does. */
	static mediation start(String ID, String size, String type)
	{
		UnityPlayer.currentActivity = Robolectric.setupActivity(Activity.class);
		return new mediation(ID, size, type);
	}

	static ViewGroup content()
	{
		return UnityPlayer.currentActivity.findViewById(android.R.id.content);
	}

	/** The AdView of the i-th banner layout in the activity's content. */
	static AdView banner(int i)
	{
		return (AdView) ((ViewGroup) content().getChildAt(i)).getChildAt(0);
	}

	/** The RelativeLayout rules of the i-th banner's AdView. */
	static int[] rules(int i)
	{
		return ((RelativeLayout.LayoutParams) banner(i).getLayoutParams()).getRules();
	}

	/** Each banner layout in the activity's content: placement, ad content, visibility. */
	static String banners()
	{
		String out = "";
		for(int i = 0; i < content().getChildCount(); i++)
		{
			AdView ad = banner(i);
			out += (i > 0 ? ", " : "")
				+ (rules(i)[RelativeLayout.ALIGN_PARENT_TOP] != 0 ? "TOP"
					: rules(i)[RelativeLayout.ALIGN_PARENT_BOTTOM] != 0 ? "BOTTOM" : "CENTER")
				+ (ad.getChildCount() > 0 ? " shown " : " empty ")
				+ (ad.getVisibility() == View.VISIBLE ? "visible"
					: ad.getVisibility() == View.INVISIBLE ? "invisible" : "gone");
		}
		return out;
	}

	@Test
	public void run() throws Exception
	{
		String[] input = System.getProperty("unity",
			"ca-app-pub-0000000000000000/0000000000 BANNER NOT_ALWAYS SetPositionTop SetPositionTop SetPositionBottom HideAd SetPositionCenter")
			.trim().split("\\s+");
		mediation plugin = start(input[0], input[1], input[2]);
		for(int i = 3; i < input.length; i++)
		{
			// As Unity's AndroidJavaObject.Call does: the method by its name
			mediation.class.getMethod(input[i]).invoke(plugin);
			System.out.println(input[i] + ": " + banners());
		}
	}
}
