/*
 * Tests ThemeOverlayHelper.wrap, which takes a context, an attribute set and two style arguments
 * and answers a context wearing a theme overlay. The cases cover an overlay named in the
 * attributes, a theme attribute winning over it, an overlay taken from a widget style, and the
 * given context coming back unchanged when no overlay applies or it is already worn.
 */
package app.ui.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import com.ss.totaltool.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThemeOverlayHelperTest
{
	private final Context base = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
			R.style.Theme_MaterialComponents_Light);

	/**
	 * Resolves android:colorBackground through the context's theme, 0 when unset; the tests tell
	 * dark from light by this color.
	 */
	private static int background(Context context)
	{
		return context.obtainStyledAttributes(new int[] { android.R.attr.colorBackground }).getColor(0, 0);
	}

	private static int color(int id)
	{
		return RuntimeEnvironment.getApplication().getColor(id);
	}

	@Test
	public void wearsOverlayFromAttributesWithExplicitThemeOnTop()
	{
		// The builder is kept so the second half can add a theme attribute beside the same overlay
		// attribute.
		Robolectric.AttributeSetBuilder builder = Robolectric.buildAttributeSet()
				.addAttribute(R.attr.materialThemeOverlay, "@style/ThemeOverlay.MaterialComponents.Dark");
		Context dark = ThemeOverlayHelper.wrap(base, builder.build(), 0, 0);
		assertEquals(R.style.ThemeOverlay_MaterialComponents_Dark, ((ContextThemeWrapper) dark).getThemeResId());
		assertEquals(color(R.color.design_dark_default_color_background), background(dark));

		// With a theme attribute naming the light overlay added, the background turns light again,
		// so the explicit theme ends up on top of the Material overlay.
		AttributeSet themed = builder.addAttribute(R.attr.theme, "@style/ThemeOverlay.MaterialComponents.Light").build();
		assertEquals(color(R.color.design_default_color_background), background(ThemeOverlayHelper.wrap(base, themed, 0, 0)));
	}

	@Test
	public void wearsOverlayFromStyle()
	{
		Context context = ThemeOverlayHelper.wrap(base, null, 0, R.style.Widget_MaterialComponents_TextInputLayout_OutlinedBox);
		assertEquals(R.style.ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox,
				((ContextThemeWrapper) context).getThemeResId());
	}

	@Test
	public void answersContextWithoutNewOverlay()
	{
		// An empty attribute set with no style names no overlay, so the very same base object must
		// come back, not a new wrapper.
		assertSame(base, ThemeOverlayHelper.wrap(base, Robolectric.buildAttributeSet().build(), 0, 0));
		ContextThemeWrapper worn = new ContextThemeWrapper(base, R.style.ThemeOverlay_MaterialComponents_Dark);
		AttributeSet attrs = Robolectric.buildAttributeSet()
				.addAttribute(R.attr.materialThemeOverlay, "@style/ThemeOverlay.MaterialComponents.Dark").build();
		// The context already wraps the overlay being asked for, so wrap must hand it back rather
		// than stack a second wrapper.
		assertSame(worn, ThemeOverlayHelper.wrap(worn, attrs, 0, 0));
	}
}
