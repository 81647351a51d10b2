/*
 * Checks under Robolectric that both legacy views construct from a Material Components themed
 * context, with and without attributes, and read radius and alpha from the set.
 */
package app.ui.legacy;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;

import com.ss.totaltool.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LegacyViewsTest
{
	@Test
	public void createdInCodeAndFromAttributes()
	{
		Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_Light);
		// A px value needs no density scaling, so 7px must read back as exactly 7; 0.5 is exact in
		// float, hence the zero tolerance.
		AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.cardCornerRadius, "7px")
				.addAttribute(android.R.attr.alpha, "0.5").build();
		new LegacyThemeBase(context);
		new LegacyThemeContext(context);
		assertEquals(7f, new LegacyThemeBase(context, attrs).getRadius(), 0f);
		assertEquals(0.5f, new LegacyThemeContext(context, attrs).getAlpha(), 0f);
	}
}
