/*
 * Drives the exported TotalToolActivity and TotalToolService under Robolectric and checks that
 * each switches Wi-Fi through WifiManager. The activity reads a code and an optional boolean extra
 * and must finish at once; the service is bound and called with raw Binder transactions carrying
 * an interface token and an int flag.
 */
package com.ss.totaltool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.IBinder;
import android.os.Parcel;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WifiSwitchTest
{
	private final Application app = RuntimeEnvironment.getApplication();
	private final WifiManager wifi = app.getSystemService(WifiManager.class);

	private void start(int code, Boolean data)
	{
		Intent intent = new Intent(app, TotalToolActivity.class).putExtra("com.ss.totaltool.extra.CODE", code);
		if (data != null)
			intent.putExtra("com.ss.totaltool.extra.DATA", data);
		// Resolving through the package manager reads the manifest, so the activity must be
		// exported; it must also be finishing right after create.
		assertTrue(app.getPackageManager().resolveActivity(intent, 0).activityInfo.exported);
		assertTrue(Robolectric.buildActivity(TotalToolActivity.class, intent).create().get().isFinishing());
	}

	@Test
	public void activitySwitchesWifiForCodeOneOnly() throws Exception
	{
		assertTrue(Arrays.asList(app.getPackageManager().getPackageInfo(app.getPackageName(),
				PackageManager.GET_PERMISSIONS).requestedPermissions).containsAll(
						Arrays.asList(Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CHANGE_WIFI_STATE)));
		wifi.setWifiEnabled(true);
		// Code 1 with DATA false turns Wi-Fi off, code 2 changes nothing even with DATA true, and
		// code 1 without DATA turns it back on, so a missing extra counts as enable.
		start(1, false);
		assertFalse(wifi.isWifiEnabled());
		start(2, true);
		assertFalse(wifi.isWifiEnabled());
		start(1, null);
		assertTrue(wifi.isWifiEnabled());
	}

	private IBinder bind()
	{
		Intent intent = new Intent(app, TotalToolService.class);
		assertTrue(app.getPackageManager().resolveService(intent, 0).serviceInfo.exported);
		return Robolectric.setupService(TotalToolService.class).onBind(intent);
	}

	private Parcel transact(IBinder binder, int code, String token, int enable) throws Exception
	{
		Parcel data = Parcel.obtain(), reply = Parcel.obtain();
		data.writeInterfaceToken(token);
		data.writeInt(enable);
		binder.transact(code, data, reply, 0);
		// Rewind so the caller reads the reply from its start, where the exception header sits.
		reply.setDataPosition(0);
		return reply;
	}

	@Test
	public void boundServiceSwitchesWifi() throws Exception
	{
		IBinder binder = bind();
		String descriptor = "com.ss.totaltool.ITotalToolService";
		wifi.setWifiEnabled(true);
		transact(binder, 1, descriptor, 0).readException();
		assertFalse(wifi.isWifiEnabled());
		transact(binder, 1, descriptor, 1).readException();
		assertTrue(wifi.isWifiEnabled());
		// The Binder answers INTERFACE_TRANSACTION with its descriptor, which must equal the token
		// the service accepts.
		assertEquals(descriptor, transact(binder, IBinder.INTERFACE_TRANSACTION, descriptor, 0).readString());
	}

	@Test
	public void serviceRefusesWrongToken() throws Exception
	{
		wifi.setWifiEnabled(true);
		Parcel reply = transact(bind(), 1, "other.Token", 0);
		assertTrue(wifi.isWifiEnabled());
		// The refusal travels in the reply rather than being thrown by transact, so readException
		// is where it surfaces.
		assertThrows(SecurityException.class, reply::readException);
	}
}
