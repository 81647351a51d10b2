/*
 * Declares a deprecated card view that adds nothing to the circular-reveal card it extends, only
 * passing constructor arguments through.
 */
package app.ui.legacy;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.circularreveal.cardview.CircularRevealCardView;

@Deprecated
public class LegacyThemeBase extends CircularRevealCardView
{
	public LegacyThemeBase(Context context)
	{
		super(context);
	}

	public LegacyThemeBase(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}
}
