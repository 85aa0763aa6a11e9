/*
 * An empty activity, which is the screen Sl opens when its delay ends.
 */
package com.nortator.rsohnd;

import android.app.Activity;

public class MainActivity extends Activity
{
}
