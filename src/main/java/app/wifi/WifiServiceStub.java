/*
 * Receives binder calls for one interface and, on the first call code, switches Wi-Fi on or off to
 * match a requested flag, turning off an active access point before enabling Wi-Fi; other codes go
 * to the base Binder handling.
 */
package app.wifi;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.ss.totaltool.TotalToolService;

public abstract class WifiServiceStub extends Binder implements IInterface
{
	@Override
	public IBinder asBinder()
	{
		return this;
	}

	public WifiServiceStub()
	{
		this.attachInterface(this, "com.ss.totaltool.ITotalToolService");
	}

	@Override
	public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
	{
		switch (code)
		{
			case INTERFACE_TRANSACTION:
			{
				reply.writeString("com.ss.totaltool.ITotalToolService");
				return true;
			}
			case FIRST_CALL_TRANSACTION:
			{
				data.enforceInterface("com.ss.totaltool.ITotalToolService");
				// Any nonzero int means enable, and zero means disable.
				boolean enable = data.readInt() != 0;

				// Requires this object to be a TotalToolBinder, since the manager is obtained
				// through its service field; any other subclass fails the cast.
				WifiManager wifiManager = (WifiManager) ((TotalToolService.TotalToolBinder) this).service
						.getApplicationContext().getSystemService(Context.WIFI_SERVICE);

				if (wifiManager != null)
				{
					int state = wifiManager.getWifiState();
					// An enabling state counts as on, so a request to enable while Wi-Fi is
					// enabling does nothing.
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

				reply.writeNoException();
				return true;
			}
			default:
				return super.onTransact(code, data, reply, flags);
		}
	}
}
