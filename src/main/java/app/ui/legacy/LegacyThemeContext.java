/*
 * Declares a deprecated frame layout that adds nothing to the circular-reveal frame layout it
 * extends, only forwarding both constructors to it.
 */
package app.ui.legacy;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;

@Deprecated
public class LegacyThemeContext extends CircularRevealFrameLayout
{
	public LegacyThemeContext(Context context)
	{
		super(context);
	}

	public LegacyThemeContext(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}
}
