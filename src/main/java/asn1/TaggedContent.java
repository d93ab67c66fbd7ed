/*
 * Base for ASN.1 elements stored as a tag, a constructed flag and already-encoded contents octets.
 * Equality, hashing and length all derive from those three fields, and the DER and DL forms
 * rebuild them as an ApplicationTagged element.
 */
package asn1;

import java.util.Arrays;

import common.Checks;

public abstract class TaggedContent extends Primitive {

    protected final int tag;
    protected final boolean constructed;
    /**
     * The array is kept as given, not copied, so changing it later changes this element, its hash
     * and its encoding.
     */
    protected final byte[] contents;

    public TaggedContent(int tag, boolean constructed, byte[] contents) {
        this.tag = tag;
        this.constructed = constructed;
        this.contents = contents;
    }

    @Override
    public final boolean isConstructed() {
        return constructed;
    }

    @Override
    public final boolean contentEquals(Primitive other) {
        if (!(other instanceof TaggedContent)) {
            return false;
        }
        TaggedContent o = (TaggedContent) other;
        return tag == o.tag && constructed == o.constructed && Arrays.equals(contents, o.contents);
    }

    @Override
    public final int hashCode() {
        // Mixes the same three fields that contentEquals compares, so equal elements hash alike.
        return (tag * 31 + (constructed ? 1 : 0)) * 31 + Checks.hashOf(contents);
    }

    // Length of the definite form; tags from 31 up take one more octet per 7 bits.
    @Override
    public final int encodedLength() {
        int identifier = 1;
        // Counts the 7-bit groups of high tags; for example, tag 200 runs twice, giving 3
        // identifier octets, while any tag below 31 stays at 1.
        for (int t = tag; tag >= 31 && t != 0; t >>>= 7) {
            identifier++;
        }
        return identifier + Lengths.lengthSize(contents.length) + contents.length;
    }

    @Override
    public final Primitive toDerForm() {
        // Both forms rebuild the element with the same tag, constructed flag and contents.
        return new ApplicationTagged(tag, constructed, contents);
    }

    @Override
    public final Primitive toDlForm() {
        return new ApplicationTagged(tag, constructed, contents);
    }
}
