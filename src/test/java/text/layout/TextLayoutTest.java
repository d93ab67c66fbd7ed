/*
 * Exercises text measurement of "Hello world" at density 1, where one line is 14 pixels tall and
 * width 50 wraps the text to two lines, 28. It covers per-width height caching, clamping a
 * laid-out paragraph into constraints, the string height cache, and raising a minimum height by a
 * number of lines.
 */
package text.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.bumptech.glide.d_2;
import font.FontFamilyResolver;
import org.junit.Test;
import text.AnnotatedString;
import text.MultiParagraph;
import text.ParagraphIntrinsics;
import text.TextLayoutResult;
import text.TextStyle;
import unit.Constraints;
import unit.Density;
import unit.LayoutDirection;

public class TextLayoutTest {

    private static final LayoutDirection LTR = LayoutDirection.Ltr;

    private static TextLayoutBuilder builder() {
        TextLayoutBuilder builder = new TextLayoutBuilder();
        builder.text = new AnnotatedString("Hello world");
        builder.density = new Density(1f, 1f);
        builder.softWrap = true;
        builder.overflow = 1;
        builder.maxLines = Integer.MAX_VALUE;
        return builder;
    }

    @Test
    public void heightForAWidthIsCachedPerWidth() {
        TextLayoutBuilder builder = builder();
        assertEquals(28, builder.getMaxHeight(50, LTR));
        // The width is the same, so the cached 28 comes back although maxLines changed; setting
        // lastMaxWidth to -1 below forces a new measure, which gives one line, 14, even for
        // maxLines 0.
        builder.maxLines = 0;
        assertEquals(28, builder.getMaxHeight(50, LTR));
        builder.lastMaxWidth = -1;
        assertEquals(14, builder.getMaxHeight(50, LTR));
        builder.maxLines = Integer.MAX_VALUE;
        assertEquals(14, builder.getMaxHeight(200, LTR));
        // Without soft wrap the text stays on one line even at width 50.
        builder.softWrap = false;
        builder.lastMaxWidth = -1;
        assertEquals(14, builder.getMaxHeight(50, LTR));
        TextLayoutBuilder noDensity = builder();
        noDensity.density = null;
        // Measuring needs a density; without one it throws NullPointerException.
        assertThrows(NullPointerException.class, () -> noDensity.getMaxHeight(50, LTR));
    }

    @Test
    public void layoutResultIsClampedToTheConstraints() {
        TextLayoutBuilder builder = builder();
        // Width 0 to 50 and height 0 to 20, so the 28-pixel paragraph is taller than allowed.
        long constraints = d_2.f(0, 50, 0, 20);
        MultiParagraph paragraph = builder.layoutParagraph(constraints, LTR);
        assertEquals(50f, paragraph.getWidth(), 0f);
        assertEquals(28f, paragraph.getHeight(), 0f);
        TextLayoutResult result = builder.createTextLayoutResult(LTR, constraints, paragraph);
        // Packed size 50 × 2^32 + 20: width 50, with the height clamped from 28 to 20.
        assertEquals(214748364820L, result.getSize());
        assertEquals(Integer.MAX_VALUE, result.getLayoutInput().getMaxLines());
    }

    @Test
    public void measurementCacheGivesTheHeightOfAString() {
        TextMeasurementCache cache = new TextMeasurementCache();
        cache.text = "Hello world";
        cache.softWrap = true;
        cache.overflow = 1;
        cache.maxLines = Integer.MAX_VALUE;
        assertThrows(NullPointerException.class, () -> cache.getHeight(100, LTR));
        cache.density = new Density(2f, 1f);
        // Density 2 at width 100 gives 56, twice the 28 that width 50 gives at density 1.
        assertEquals(56, cache.getHeight(100, LTR));
        cache.paragraphIntrinsics = new ParagraphIntrinsics() {
            @Override
            public float maxIntrinsicWidth() {
                return 0f;
            }

            @Override
            public boolean hasStaleResolvedFonts() {
                return false;
            }
        };
        // Intrinsics that are not of the platform type make the measure at a new width throw
        // ClassCastException.
        assertThrows(ClassCastException.class, () -> cache.getHeight(200, LTR));
    }

    @Test
    public void minLinesRaiseTheMinHeight() {
        TextLayoutCache cache = new TextLayoutCache(LTR, new TextStyle(), new Density(1f, 1f), new FontFamilyResolver());
        long raised = cache.coerceMinLines(d_2.f(0, 100, 0, 1000), 3);
        // The call fills both per-line heights, 14 each at density 1.
        assertEquals(14f, cache.oneLineHeight, 0f);
        assertEquals(14f, cache.lineHeight, 0f);
        // Three lines of 14 raise the minimum height from 0 to 42.
        assertEquals(d_2.f(0, 100, 42, 1000), raised);
        // A maximum height of 30 caps the raised 42 at 30.
        assertEquals(30, Constraints.minHeight(cache.coerceMinLines(d_2.f(0, 100, 0, 30), 3)));
        // With one min line the existing minimum of 5 stays and is not raised to 14.
        assertEquals(5, Constraints.minHeight(cache.coerceMinLines(d_2.f(0, 100, 5, 30), 1)));
    }
}
