/*
 * Checks the byte-exact ASN.1 output of getEncoded under BER, DER and DL for application-tagged
 * constructed values, high tag numbers, and PrintableString and UTCTime primitives in short and
 * long length form. It also checks that encodedLength matches the emitted byte count and that
 * primitives compare by content. Finally, an element that fails while a tagged object is built
 * must surface as an EncodingException that wraps the cause.
 */
package asn1;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import org.junit.Test;

public class Asn1Test {

    /**
     * Renders the encoding as uppercase hex with two digits per byte, so each expected string can
     * be read octet by octet.
     */
    private static String hex(Primitive p, String encoding) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (byte b : p.getEncoded(encoding)) {
            sb.append(String.format("%02X", b));
        }
        return sb.toString();
    }

    private static ApplicationTagged tagged() throws IOException {
        return new ApplicationTagged(1, new EncodableVector(new PrintableText("AB".getBytes())));
    }

    @Test
    public void applicationTaggedVectorIsIndefiniteInBerAndDefiniteInDerAndDl() throws IOException {
        // Under BER, the constructed tag 0x61 is followed by 0x80, the indefinite-length marker.
        // Then come the inner PrintableString 13 02 41 42 and the 00 00 end-of-contents octets.
        assertEquals("6180130241420000", hex(tagged(), "BER"));
        // An empty vector under tag 2 still takes the indefinite form: 0x62, then 0x80, then only
        // the end-of-contents pair.
        assertEquals("62800000", hex(new ApplicationTagged(2, new EncodableVector()), "BER"));
        // DER and DL write the definite length 04, which is the inner element's two header octets
        // plus its two content octets.
        assertEquals("610413024142", hex(tagged(), "DER"));
        assertEquals("610413024142", hex(tagged(), "DL"));
        // A DefiniteOutputStream's DER view reports kind 0.
        assertEquals(0, new DefiniteOutputStream(new ByteArrayOutputStream(), 1).getDerStream().kind);
    }

    @Test
    public void highTagNumberTakesExtraIdentifierOctets() throws IOException {
        ApplicationTagged t31 = new ApplicationTagged(31, false, new byte[] {1, 2});
        // Tag 31 does not fit in the low five bits of the first octet. So that octet is 0x5F
        // (application, primitive, all five bits set), and the number follows as 0x1F. With length
        // 02 and two content bytes, the total is 5 octets.
        assertEquals("5F1F020102", hex(t31, "BER"));
        assertEquals(5, t31.encodedLength());
        ApplicationTagged t200 = new ApplicationTagged(200, true, new byte[0]);
        // The number 200 needs two base-128 octets: 0x81 carries 1 with the continuation bit, and
        // 0x48 carries 72, since 128 + 72 = 200. The leading 0x7F marks a constructed value, and
        // the empty content gives length 00, so the total is four octets.
        assertEquals("7F814800", hex(t200, "BER"));
        assertEquals(4, t200.encodedLength());
    }

    @Test
    public void printableTextAndUtcTimeEncodeWithDefiniteLength() throws IOException {
        PrintableText ab = new PrintableText("AB".getBytes());
        assertEquals("13024142", hex(ab, "BER"));
        assertEquals(4, ab.encodedLength());
        assertEquals("AB", ab.toString());
        UtcTime time = new UtcTime();
        time.contents = "250101120000Z".getBytes();
        // 0x17 is the UTCTime tag and 0x0D is the 13-byte content length, so two header octets
        // plus 13 give the encodedLength of 15.
        assertEquals("170D3235303130313132303030305A", hex(time, "BER"));
        assertEquals(15, time.encodedLength());
        PrintableText zeros = new PrintableText(new byte[200]);
        String encoded = hex(zeros, "DER");
        // A length of 200 is above 127, so it takes the long form: 0x81 says one length octet
        // follows, and 0xC8 is 200. Three header octets plus 200 content bytes give 203.
        assertTrue(encoded.startsWith("1381C800"));
        assertEquals(203 * 2, encoded.length());
        assertEquals(203, zeros.encodedLength());
    }

    @Test
    public void primitivesCompareAndHashByContent() {
        byte[] contents = "AB".getBytes();
        PrintableText a = new PrintableText(contents);
        PrintableText b = new PrintableText("AB".getBytes());
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        UtcTime time = new UtcTime();
        time.contents = "AB".getBytes();
        assertNotEquals(a, time);
        // The test expects that changing the passed array after construction makes a differ from
        // b, so the primitive holds that array itself.
        contents[0] = 'X';
        assertNotEquals(a, b);
    }

    @Test
    public void failingElementGivesEncodingException() {
        IOException cause = new IOException("bad");
        // The failing element throws while the tagged object is being constructed, so construction
        // already encodes the contents. The IOException must reach the caller as the cause of an
        // EncodingException.
        EncodingException e = assertThrows(EncodingException.class,
                () -> new ApplicationTagged(1, new EncodableVector(encoding -> { throw cause; })));
        assertSame(cause, e.getCause());
        assertTrue(e.getMessage().startsWith("malformed object: "));
    }
}
