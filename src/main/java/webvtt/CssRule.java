/*
 * A plain mutable record of one CSS rule: its selector parts (id, tag, attribute, classes) and the
 * style values it sets, with flags marking which colors were given.
 */
package webvtt;

import java.util.Set;

public final class CssRule {

    public String targetId;

    public String targetTag;

    public String attribute;

    public String fontFamily;

    public Set<String> targetClasses;

    public boolean hasFontColor;

    public boolean hasBackgroundColor;

    public boolean combineUpright;

    public int fontColor;

    public int backgroundColor;

    public int lineStyle;

    public int underline;

    public int bold;

    public int italic;

    public int fontSizeUnit;

    public int rubyPosition;

    public float fontSize;
}
