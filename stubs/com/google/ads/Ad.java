// Stand-in for the AdMob ads SDK's Ad: not the real SDK, no ads are served.
package com.google.ads;

public interface Ad
{
}
