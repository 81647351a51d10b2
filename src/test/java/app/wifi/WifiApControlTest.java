/*
 * Checks that WifiApControl.create yields null under Robolectric and that a control built on a
 * null manager reports failure as false or null instead of throwing.
 */
package app.wifi;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.net.wifi.WifiManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WifiApControlTest
{
	@Test
	public void absentOnSdk35()
	{
		assertNull(WifiApControl.create(RuntimeEnvironment.getApplication().getSystemService(WifiManager.class)));
	}

	@Test
	public void failedCallsAnswerFalseOrNull()
	{
		// A null manager makes each call fail, exercising the fallback results.
		WifiApControl control = new WifiApControl(null);
		assertFalse(control.isEnabled());
		assertNull(control.getConfiguration());
		assertFalse(control.setApEnabled(null, true));
	}
}
