// Stand-in for Unity's player, which loads the plug-in: only the activity that Unity hands it.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayer
{
	public static Activity currentActivity;
}
