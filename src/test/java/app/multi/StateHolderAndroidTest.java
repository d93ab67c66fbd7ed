/*
 * Robolectric tests for the Android-facing roles of StateHolder: geocoding through a shadowed
 * Geocoder, renderer and font callbacks delivered through a main-looper Handler, bitmap decoding
 * with a rewindable stream, and WebVTT parsing and decoding. Callback interfaces are faked with
 * StateHolderRolesTest.rec, which appends each call to log as the name plus its argument list.
 * parse pads the text with two bytes on each side, so every WebVTT test also checks that the
 * offset and length are honoured.
 */
package app.multi;

import static java.nio.charset.StandardCharsets.UTF_8;
import static app.multi.StateHolderRolesTest.rec;
import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;
import decode.RewindableStream;
import decoding.DecoderStats;
import decoding.RendererListener;
import fonts.TypefaceResult;
import geocoding.GeocodeCallback;
import helpers.ExceptionCapturingStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import media.VideoDimensions;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import subtitles.CueTimeline;
import subtitles.ParseOptions;
import support.FontCallback;
import webvtt.CssRule;
import webvtt.ParsedCue;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = StateHolderAndroidTest.FakeGeocoder.class)
public class StateHolderAndroidTest {
    private final List<Object> log = new ArrayList<>();

    /**
     * Replaces the Geocoder's name lookup so it answers synchronously with one address whose
     * locality is the name followed by the max-result count.
     */
    @Implements(Geocoder.class)
    public static class FakeGeocoder {
        @Implementation
        protected void getFromLocationName(String name, int max, Geocoder.GeocodeListener listener) {
            Address address = new Address(Locale.GERMANY);
            address.setLocality(name + " " + max);
            listener.onGeocode(List.of(address));
        }
    }

    @Test
    public void geocode() {
        new StateHolder(RuntimeEnvironment.getApplication()).geocodeName("Berlin", rec(GeocodeCallback.class, log, null));
        // The 5 in the locality is the max-result count that StateHolder passed to the lookup.
        assertTrue(log.size() == 1 && log.get(0).toString().contains("locality=Berlin 5,"));
    }

    @Test
    public void rendererEvents() {
        RendererListener listener = rec(RendererListener.class, log, null);
        VideoDimensions dims = new VideoDimensions();
        DecoderStats stats = new DecoderStats();
        StateHolder renderer = new StateHolder(new Handler(Looper.getMainLooper()), listener);
        renderer.notifyHandler(dims);
        renderer.notifyProgress(stats);
        // A null handler is accepted, and the final log shows its events are never delivered.
        StateHolder noHandler = new StateHolder((Handler) null, listener);
        noHandler.notifyHandler(dims);
        noHandler.notifyProgress(stats);
        // Nothing arrives until the main looper runs, so the events are posted rather than called
        // directly.
        assertTrue(log.isEmpty());
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("onVideoSizeChanged" + List.of(dims), "onDecoderStats" + List.of(stats)), log);
    }

    @Test
    public void bitmapDecode() {
        RewindableStream stream = new RewindableStream();
        stream.buffer = new byte[64];
        ExceptionCapturingStream capturing = new ExceptionCapturingStream();
        StateHolder decode = new StateHolder(stream, 0, capturing);
        decode.resetBuffer();
        // resetBuffer sets the stream's mark limit to its buffer length, 64 here.
        assertEquals(64, stream.markLimit);
        Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        decode.onBitmapLoaded(bitmap, log::add);
        capturing.exception = new IOException("x");
        // Once an exception is captured, it is rethrown even for a null bitmap.
        assertSame(capturing.exception, assertThrows(IOException.class, () -> decode.onBitmapLoaded(null, log::add)));
        // A loaded bitmap is refused too and never reaches the consumer, so log holds only the
        // first bitmap.
        assertThrows(IOException.class, () -> decode.onBitmapLoaded(bitmap, log::add));
        assertEquals(List.of(bitmap), log);
    }

    @Test
    public void typefaceResults() {
        StateHolder fonts = new StateHolder(rec(FontCallback.class, log, null), 0, new Handler(Looper.getMainLooper()));
        fonts.onResult(new TypefaceResult(Typeface.DEFAULT, 0));
        // A null typeface with a code is reported as a failure carrying that code.
        fonts.onResult(new TypefaceResult(null, -3));
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("onTypefaceRetrieved" + List.of(Typeface.DEFAULT), "onTypefaceRequestFailed[-3]"), log);
    }

    private static List<Object> parse(String text) {
        // Two padding bytes on each side, so offset 2 and length minus 4 select only the text.
        byte[] data = ("xx" + text + "yy").getBytes(UTF_8);
        List<Object> out = new ArrayList<>();
        new StateHolder(13, 0).parseWebVtt(data, 2, data.length - 4, new ParseOptions(), out::add);
        return out;
    }

    private static List<String> describe(List<?> cues) {
        return cues.stream().map(o -> (ParsedCue) o)
                .map(c -> c.id + " " + c.startTimeUs + " " + c.endTimeUs + " " + c.text + " " + c.styles.size()).toList();
    }

    @Test
    public void webVttCues() {
        // The header line carries text after WEBVTT, a Kind line follows it, and the NOTE block
        // runs to the next empty line; none of these become cues.
        List<Object> cues = parse("WEBVTT - demo\nKind: captions\n\nSTYLE\n::cue { color: #ff0000; font-family: Café; }\n"
                + "::cue(#intro) { font-weight: bold; font-size: 1.5em }\n::cue(c.loud) { font-family: Arial }\n\n"
                + "NOTE a comment\nstill note\n\nintro\n00:00:01.000 --> 00:00:02.500 align:start\nHello\n  world\n\n"
                + "00:03.000 --> 00:04.000\nBye\n");
        // intro gets the ::cue rule and its own #intro rule, the class rule applies to neither
        // cue, and the cue without an id gets only ::cue; "00:03.000" has no hours and means 3 s.
        assertEquals(List.of("intro 1000000 2500000 Hello\nworld 2", "null 3000000 4000000 Bye 1"), describe(cues));
        CssRule color = ((ParsedCue) cues.get(1)).styles.get(0), intro = ((ParsedCue) cues.get(0)).styles.get(1);
        // The same rule object is shared by both cues, not copied.
        assertSame(color, ((ParsedCue) cues.get(0)).styles.get(0));
        // #ff0000 becomes opaque ARGB 0xFFFF0000, and 1.5em stores 1.5 with unit 2.
        assertTrue(color.hasFontColor && color.fontColor == 0xFFFF0000 && intro.bold == 1 && intro.fontSize == 1.5f && intro.fontSizeUnit == 2);
        // Font family names come out lower-cased, including the non-ASCII é.
        assertEquals("café", color.fontFamily);
    }

    @Test
    public void webVttBadHeaderAndLateStyle() {
        // The ParsingException reaches the caller as the cause of an IllegalArgumentException.
        assertEquals("media.ParsingException: Expected WEBVTT. Got WEBVT",
                assertThrows(IllegalArgumentException.class, () -> parse("WEBVT\n\n")).getCause().toString());
        // A STYLE block after the first cue is rejected, not ignored.
        assertEquals("A style block was found after the first cue.", assertThrows(IllegalArgumentException.class,
                () -> parse("WEBVTT\n\n00:01.000 --> 00:02.000\nx\n\nSTYLE\n::cue { color: red }\n")).getMessage());
    }

    @Test
    public void webVttBadCueAndFontSize() {
        // The cue timed 00:xx is dropped whole, text lines included, and parsing goes on with the
        // next cue.
        List<Object> cues = parse("WEBVTT\n\nSTYLE\n::cue { font-size: 12pt; color: rgba(0, 0, 255, 0.5);"
                + " background-color: #00ff0080 }\n\n00:xx.000 --> 00:02.000\nbad\nlines\n\n00:03.000 --> 00:04.000\nok\n");
        assertEquals(List.of("null 3000000 4000000 ok 1"), describe(cues));
        CssRule rule = ((ParsedCue) cues.get(0)).styles.get(0);
        // The unsupported pt unit leaves fontSizeUnit at -1 and logs a warning; rgba alpha 0.5
        // gives 0x7F, from 0.5 * 255 = 127.5, and #00ff0080 takes its last pair as alpha, giving
        // 0x8000FF00.
        assertTrue(rule.fontSizeUnit == -1 && rule.fontColor == 0x7F0000FF && rule.backgroundColor == 0x8000FF00);
        assertEquals("Invalid font-size: '12pt'.", ShadowLog.getLogsForTag("WebvttCssParser").get(0).msg);
    }

    @Test
    public void subtitleTimeline() {
        StateHolder decoder = new StateHolder(13, 0);
        // Starts with a byte order mark, which the header check drops.
        byte[] data = "\uFEFFWEBVTT\n\n00:01.000 --> 00:02.000\nx\n".getBytes(UTF_8);
        CueTimeline timeline = decoder.decodeSubtitle(data, 0, data.length);
        assertEquals(List.of("null 1000000 2000000 x 0"), describe(timeline.cues));
        assertEquals(1, decoder.getVersion());
    }
}
