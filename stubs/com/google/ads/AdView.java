// Stand-in for the AdMob ads SDK's AdView: not the real SDK. loadAd places one plain,
// solid-coloured view of the banner's size as the ad's content, with no network and no ad events.
package com.google.ads;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout implements Ad
{
	private final AdSize size;
	private AdListener listener;

	public AdView(Activity activity, AdSize size, String adUnitId)
	{
		super(activity);
		this.size = size;
	}

	public void loadAd(AdRequest request)
	{
		View content = new View(getContext());
		content.setBackgroundColor(Color.rgb(255, 160, 0));
		float dp = getResources().getDisplayMetrics().density;
		addView(content, new LayoutParams((int) (size.width * dp), (int) (size.height * dp)));
	}

	public void setAdListener(AdListener listener)
	{
		this.listener = listener;
	}
}
