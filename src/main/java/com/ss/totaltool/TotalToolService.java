/*
 * Exposes the Wi-Fi binder to bound clients; each bind creates a new binder holding a reference to
 * this service for the stub's use.
 */
package com.ss.totaltool;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.wifi.WifiServiceStub;

public class TotalToolService extends Service
{
	public class TotalToolBinder extends WifiServiceStub
	{
		public TotalToolService service;

		public TotalToolBinder(TotalToolService service)
		{
			super();

			this.service = service;
		}
	}

	@Override
	public IBinder onBind(Intent intent)
	{
		return new TotalToolBinder(this);
	}
}
