/*
 * Builds the context a view should inflate with by wrapping it in the theme overlay named by the
 * overlay attribute, then reapplying any theme the view sets itself so that the view's own theme
 * wins over the overlay.
 */
package app.ui.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import com.ss.totaltool.R;

public class ThemeOverlayHelper
{
	public static final int[] themeAttrs = new int[] { android.R.attr.theme, R.attr.theme };

	public static final int[] themeOverlayAttrs = new int[] { R.attr.materialThemeOverlay };

	public static Context wrap(final Context context, final AttributeSet attrs, final int defStyleAttr,
			final int defStyleRes)
	{
		// The overlay id may come from the view's attributes or from the default style attribute
		// and resource, in the usual styled-attribute precedence.
		final TypedArray array = context.obtainStyledAttributes(attrs, themeOverlayAttrs, defStyleAttr, defStyleRes);
		final int themeOverlayId = array.getResourceId(0, 0);
		array.recycle();

		// Skipping a context whose theme is already this overlay keeps repeated calls from
		// stacking the same overlay.
		final boolean wrapped = context instanceof ContextThemeWrapper
				&& ((ContextThemeWrapper) context).getThemeResId() == themeOverlayId;
		if (themeOverlayId == 0 || wrapped)
		{
			// Just return the original context
			return context;
		}

		ContextThemeWrapper wrappedContext = new ContextThemeWrapper(context, themeOverlayId);

		// Now let's get the real themeId from the attributes
		final TypedArray ta = context.obtainStyledAttributes(attrs, themeAttrs);
		final int androidThemeId = ta.getResourceId(0, 0);
		final int appThemeId = ta.getResourceId(1, 0);
		ta.recycle();

		// If we have a explicit theme set, lets apply it
		final int explicitThemeId = androidThemeId != 0 ? androidThemeId : appThemeId;
		if (explicitThemeId != 0)
		{
			wrappedContext.getTheme().applyStyle(explicitThemeId, true);
		}

		return wrappedContext;
	}
}
