// Stand-in for the AdMob ads SDK's AdRequest: not the real SDK, no ads are served.
package com.google.ads;

public class AdRequest
{
	public enum ErrorCode
	{
	}
}
