/*
 * Pins the packed font size, line height and letter spacing of the shared text styles, along with
 * their font style and weight, and checks that the unspecified unit value is refused as
 * non-numeric.
 */
package app.textstyle;

import static org.junit.Assert.*;

import fonts.FontStyleValue;
import fonts.FontWeightPresets;
import org.junit.Test;
import typography.FontFamilyResolver;
import units.TextUnits;
import unitvalues.UnitValues;

public class TypeScaleTest {

    @Test
    public void scaleHoldsEachStylesValues() {
        FontFamilyResolver s4 = TextStyleScale.textStyle4;
        assertEquals(0x142640000L, s4.fontSize);
        assertEquals(0x142800000L, s4.lineHeight);
        assertEquals(0x1BE4CCCCDL, s4.letterSpacing);
        // UnitValues.valueOf unpacks the stored letter spacing to its float of -0.2, so the packed
        // long and the plain number are checked against each other.
        assertEquals(-0.2f, UnitValues.valueOf(s4.letterSpacing), 0f);
        assertSame(FontStyleValue.ITALIC, s4.fontStyle);
        assertSame(FontWeightPresets.DEFAULT, s4.fontWeight);
        assertEquals(0x141800000L, TextStyleScale.textStyle1.fontSize);
        assertSame(FontStyleValue.ITALIC, TextStyleScale.textStyle13.fontStyle);
        assertSame(FontStyleValue.NORMAL, TextStyleScale.textStyle14.fontStyle);
    }

    @Test(expected = IllegalArgumentException.class)
    public void unspecifiedUnitIsNotNumeric() {
        // 0L is the packed value this test treats as unspecified, and requireNumeric must throw
        // IllegalArgumentException for it rather than return.
        TextUnits.requireNumeric(0L);
    }
}
