/*
 * Reaches access-point methods of WifiManager by name through reflection. A static block finds
 * them once per class load, and create returns an instance only when all four were found. Each
 * instance method invokes one of them on its stored manager, logging and returning null or false
 * if the call throws.
 */
package app.wifi;

import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.util.Log;

import java.lang.reflect.Method;

public class WifiApControl
{
	public static Method getStateMethod, isEnabledMethod;
	public static Method setEnabledMethod, getConfigMethod;

	static
	{
		// Only methods declared on WifiManager itself are searched; if a name is overloaded, the
		// last one seen is kept.
		for (Method method : WifiManager.class.getDeclaredMethods())
		{
			String name = method.getName();
			if (name.equals("getWifiApState"))
			{
				getStateMethod = method;
				continue;
			}
			if (name.equals("isWifiApEnabled"))
			{
				isEnabledMethod = method;
				continue;
			}
			if (name.equals("setWifiApEnabled"))
			{
				setEnabledMethod = method;
				continue;
			}
			if (name.equals("getWifiApConfiguration"))
			{
				getConfigMethod = method;
				continue;
			}
		}
	}

	public static WifiApControl create(WifiManager wifiManager)
	{
		/* Reflection is available */
		if (getStateMethod == null || isEnabledMethod == null || setEnabledMethod == null || getConfigMethod == null)
			return null;
		return new WifiApControl(wifiManager);
	}

	public WifiManager wifiManager;

	public WifiConfiguration getConfiguration()
	{
		try
		{
			return (WifiConfiguration) getConfigMethod.invoke(wifiManager);
		}
		catch (Exception e)
		{
			Log.d("WifiApControl", e.toString(), e);
			return null;
		}
	}

	public boolean isEnabled()
	{
		try
		{
			return (Boolean) isEnabledMethod.invoke(wifiManager);
		}
		catch (Exception e)
		{
			Log.d("WifiApControl", e.toString(), e);
			return false;
		}
	}

	/**
	 * The target is invoked with the configuration and the flag in that order, and false is
	 * returned on any thrown exception.
	 */
	public boolean setApEnabled(WifiConfiguration config, boolean enabled)
	{
		try
		{
			return (Boolean) setEnabledMethod.invoke(wifiManager, config, enabled);
		}
		catch (Exception e)
		{
			Log.d("WifiApControl", e.toString(), e);
			return false;
		}
	}

	public WifiApControl(WifiManager wifiManager)
	{
		this.wifiManager = wifiManager;
	}
}
