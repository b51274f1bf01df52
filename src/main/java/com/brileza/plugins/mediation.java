/*
 * Places one banner AdView over the Unity activity at the top, bottom or center of the screen, and
 * hides or shows it. Each positioning call posts a runnable to the UI thread. That runnable
 * detaches the previous wrapper layout, adds a new RelativeLayout as content view, and creates and
 * loads a fresh AdView inside it. The adView, layout and adPosition fields are written only inside
 * these UI-thread runnables, so they change in the order the calls were posted. In "NOT_ALWAYS"
 * mode a repeat request for the current position does nothing, while "ALWAYS" rebuilds the ad on
 * every call.
 */
package com.brileza.plugins;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdRequest.ErrorCode;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.unity3d.player.UnityPlayer;

public class mediation implements AdListener
{
	private AdView adView;
	private RelativeLayout layout;
	private LayoutParams adViewParams;
	private String mediationID;
	private AdSize bannerSize;
	private String adPosition;
	private String type;
	/**
	 * Captured once when the object is built, and every later UI change is posted to this
	 * activity.
	 */
	private Activity activity = UnityPlayer.currentActivity;
	
	mediation(String ID, String size, String _type)
	{
		mediationID = ID;
		if(size.equals("BANNER"))
			bannerSize = AdSize.BANNER;
		else
			bannerSize = AdSize.BANNER;
		// Any value other than the two recognised strings falls back to "ALWAYS", so later
		// comparisons only ever see these two values.
		if(_type.equals("ALWAYS"))
		{
			type = _type;
		}
		else if(_type.equals("NOT_ALWAYS"))
		{
			type = _type;
		}
		else
			type = "ALWAYS";
	}
	
    public void SetPositionTop()
    {
    	activity.runOnUiThread(new Runnable()
    	{                
            public void run() 
            {
            //Remove AdMob Overlay if it already exists
            if(type.equals("ALWAYS"))
            {
            	// In ALWAYS mode the old view is emptied and replaced even when it is already at
            	// the top.
            	if(adView != null)
            		adView.removeAllViews();
            }
            else if(type.equals("NOT_ALWAYS"))
            {
            	if(adView != null)
            	{
            		// After HideAd, adPosition is "NOTSET", so asking for TOP again rebuilds a
            		// new, visible view instead of returning.
            		if(adPosition.equals("TOP"))
            			return;
            		else
            			adView.removeAllViews();
            	}
            }
            // Detaching the old container before adding a new one keeps a single ad container in
            // the content view.
            if(layout != null)
            	((ViewGroup) layout.getParent()).removeView(layout);
            layout = new RelativeLayout(activity);
			adViewParams = new LayoutParams(LayoutParams.FILL_PARENT,
			                                    LayoutParams.WRAP_CONTENT);
			activity.addContentView(layout, adViewParams);
			//Align center and 0 from top
			adViewParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
			adViewParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			adView = new AdView(activity, bannerSize, mediationID);
			// Each call issues a new request on a new AdView, so repositioning always reloads the
			// ad.
			adView.loadAd(new AdRequest());
			adView.setAdListener(mediation.this);
			layout.addView(adView, adViewParams);
			// Recorded so that NOT_ALWAYS mode can spot a repeat request for the same place.
			adPosition = "TOP";
            }
    	});
	
    }
	
	public void SetPositionBottom()
	{
		activity.runOnUiThread(new Runnable()
		{
			public void run() 
            {
			//Remove AdMob Overlay if it already exists
			if(type.equals("ALWAYS"))
	        {
	        	if(adView != null)
	        		adView.removeAllViews();
	        }
	        else if(type.equals("NOT_ALWAYS"))
	        {
	        	if(adView != null)
	        	{
	        		if(adPosition.equals("BOTTOM"))
	        			return;
	        		else
	            		adView.removeAllViews();
	        	}
	        }
			if(layout != null)
				((ViewGroup) layout.getParent()).removeView(layout);
			layout = new RelativeLayout(activity);
			adViewParams = new LayoutParams(LayoutParams.FILL_PARENT,
			                                    LayoutParams.WRAP_CONTENT);
			activity.addContentView(layout, adViewParams);
			//Align center and 0 from bottom
			adViewParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
			adViewParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			adView = new AdView(activity, bannerSize, mediationID);
			adView.loadAd(new AdRequest());
			adView.setAdListener(mediation.this);
			layout.addView(adView, adViewParams);
			adPosition = "BOTTOM";
            }
		});
	}
	public void SetPositionCenter()
	{
		activity.runOnUiThread(new Runnable()
		{
			public void run() 
            {
			//Remove AdMob Overlay if it already exists
			if(type.equals("ALWAYS"))
	        {
	        	if(adView != null)
	        		adView.removeAllViews();
	        }
	        else if(type.equals("NOT_ALWAYS"))
	        {
	        	if(adView != null)
	        	{
	        		if(adPosition.equals("CENTER"))
	        			return;
	        		else
	            		adView.removeAllViews();
	        	}
	        }
			if(layout != null)
				((ViewGroup) layout.getParent()).removeView(layout);
			layout = new RelativeLayout(activity);
			// The container fills the whole screen so that CENTER_IN_PARENT centers the banner
			// vertically as well, whereas top and bottom use a wrap-content height.
			adViewParams = new LayoutParams(LayoutParams.FILL_PARENT,
			                                    LayoutParams.FILL_PARENT);
			activity.addContentView(layout, adViewParams);
			//Align in center
			adViewParams.addRule(RelativeLayout.CENTER_IN_PARENT);
			adView = new AdView(activity, bannerSize, mediationID);
			adView.loadAd(new AdRequest());
			layout.addView(adView, adViewParams);
			adPosition = "CENTER";
            }
		});
	}
	
	public void HideAd()
	{
		// The null check runs on the UI thread, after any SetPosition runnable posted before it.
		//Hide AdMob Overlay in UI thread
		activity.runOnUiThread(new Runnable()
		{
			public void run() 
			{
				if(adView != null)
				{
					// GONE also frees the view's space in the layout; resetting adPosition means
					// the next SetPosition call rebuilds even for the same position.
					adView.setVisibility(View.GONE);
					adPosition = "NOTSET";
				}
			}
		});
	}
	public void UnHideAd()
	{
		//Show AdMob Overlay in UI thread
		activity.runOnUiThread(new Runnable()
		{
			public void run() 
			{
				// Restores visibility only; adPosition stays "NOTSET" until the next SetPosition
				// call.
				if(adView != null)
					adView.setVisibility(View.VISIBLE);
			}
		});
	}
	
	/**
	 * The AdListener callbacks are empty, so ad events change no state here.
	 */
	public void onDismissScreen(Ad ad) {
    }
    
	public void onFailedToReceiveAd(Ad ad, ErrorCode error) {
    }
    
	public void onLeaveApplication(Ad ad) {
    }
    
	public void onPresentScreen(Ad ad) {
    }
    
	public void onReceiveAd(Ad ad) {
    }
    
    public void onDestroy()
    {
    }
	/**
	 * Returns a fixed value that does not depend on any field.
	 */
	public int getNumber()
	{
		return 8;
	}
	
}
