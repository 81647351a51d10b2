/*
 * Runs without visible UI. With no transition animation it reads a code and a flag from the launch
 * intent, sets Wi-Fi to the requested state when the code is 1, and finishes at once whatever
 * happened.
 */
package com.ss.totaltool;

import android.app.Activity;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Bundle;

import app.wifi.WifiApControl;

public class TotalToolActivity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		overridePendingTransition(0, 0);

		if (getIntent().getIntExtra("com.ss.totaltool.extra.CODE", 0) == 1)
		{
			// The flag defaults to true, so a code of 1 with no flag turns Wi-Fi on.
			boolean enable = getIntent().getBooleanExtra("com.ss.totaltool.extra.DATA", true);
			WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);

			if (wifiManager != null)
			{
				int state = wifiManager.getWifiState();
				boolean enabled = state == WifiManager.WIFI_STATE_ENABLED || state == WifiManager.WIFI_STATE_ENABLING;

				if (enabled != enable)
				{
					if (enable)
					{
						// Disable hotspot if it's enabled
						WifiApControl apControl = WifiApControl.create(wifiManager);
						if (apControl != null)
						{
							if (apControl.isEnabled())
							{
								apControl.setApEnabled(apControl.getConfiguration(), false);
							}
						}

						wifiManager.setWifiEnabled(true);
					}
					else
					{
						wifiManager.setWifiEnabled(false);
					}
				}
			}
		}

		// Reached on every path, including when the code is not 1 or the manager is null.
		finish();
	}
}
