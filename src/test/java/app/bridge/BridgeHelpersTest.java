/*
 * Tests the static BridgeHelpers utilities: bit and hash helpers, text builders, name lookups,
 * logging, recorder call sequences, and message-channel handlers that route encoded messages to
 * host API objects. A PluginMessenger subclass records the task queue passed with each handler.
 * fake builds a reflection proxy that logs every call into calls and answers from results, and
 * send encodes a message, delivers it and decodes the reply. calls, results and last are instance
 * fields, so each test starts with them empty.
 */
package app.bridge;

import static app.bridge.BridgeHelpers.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import imagepicker.*;
import java.io.*;
import java.lang.reflect.*;
import java.nio.ByteBuffer;
import java.util.*;
import java.util.function.*;
import maps.*;
import messenger.PluginMessenger;
import node.NodeSetter;
import org.junit.Test;
import runtime.*;
import tasks.QueueHandle;

public class BridgeHelpersTest {

    /**
     * Channel name prefix: a method name is appended, then a suffix such as ".3" when the handler
     * was set up with one.
     */
    static final String MAPS = "dev.flutter.pigeon.google_maps_flutter_android.MapsApi.";
    /**
     * Differs from MAPS only by InspectorApi in place of Api.
     */
    static final String INSPECTOR = MAPS.replace("Api", "InspectorApi");
    static final String PICKER = "dev.flutter.pigeon.image_picker_android.ImagePickerApi.";
    /**
     * The reply of a void host method: a list holding one null.
     */
    static final List<Object> VOID = asList((Object) null);

    final List<QueueHandle> queues = new ArrayList<>();
    final PluginMessenger m = new PluginMessenger() {
        @Override
        public void setMessageHandler(String name, BiConsumer<ByteBuffer, Consumer<ByteBuffer>> h, QueueHandle q) {
            // Records the queue before delegating, so servesImagePickerApi can check which
            // handlers got one.
            queues.add(q);
            super.setMessageHandler(name, h, q);
        }
    };
    final List<String> calls = new ArrayList<>();
    final Map<String, Object> results = new HashMap<>();
    /**
     * Arguments of the most recent call on any fake.
     */
    Object[] last;

    <T> T fake(Class<T> type) {
        // Inside this lambda m is the invoked Method, shadowing the messenger field.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, a) -> {
            // Calls with arguments log as name[a, b]; a call with none has a null array and logs
            // just the name.
            calls.add(m.getName() + (a == null ? "" : Arrays.toString(a)));
            last = a;
            Object r = results.get(m.getName());
            // A RuntimeException stored under a method name is thrown, to drive error replies;
            // otherwise the stored value or null is returned.
            if (r instanceof RuntimeException) throw (RuntimeException) r;
            return r;
        }));
    }

    Object send(String channel, Object message) {
        // out[0] keeps "no reply" unless the callback runs before send returns, so this helper
        // relies on the reply arriving synchronously.
        Object[] out = {"no reply"};
        m.send(channel, MapsCodec.INSTANCE.encodeMessage(message), r -> out[0] = MapsCodec.INSTANCE.decodeMessage(r));
        return out[0];
    }

    @Test
    public void flagBits() {
        // The OR of the four arguments is 15; the expected 143 also has bit 128 set.
        assertEquals(143, combineFlags(1, 2, 4, 8));
        // 384 is 0x180, bits 7 and 8 of 0x1FF.
        assertEquals(384, maskUpperBits(0x1FF));
        // 0x41 is 65; only its bit 6, worth 64, is kept.
        assertEquals(64, maskBit6(0x41));
        assertTrue(matchesLowBits(12, false));
        assertFalse(matchesLowBits(11, false));
        assertTrue(matchesLowBits(11, true));
        assertTrue(isFourOrFive(5));
        assertFalse(isFourOrFive(3));
        // 6 is neither 4 nor 5, and the expected outcome is a NullPointerException rather than
        // false.
        assertThrows(NullPointerException.class, () -> isFourOrFive(6));
    }

    @Test
    public void hash() {
        assertEquals(31, hashStep(0.0f, 1, 31));
        // -0.0f has bits 0x80000000, and -2147483617 is Integer.MIN_VALUE + 31, so the float's raw
        // bits reach the result even though both zeros are numerically equal.
        assertEquals(-2147483617, hashStep(-0.0f, 1, 31));
    }

    @Test
    public void buildText() {
        assertEquals("a1-2", concatWithInts("a", 1, "-", 2));
        assertEquals("anull", concat("a", null));
        // A null first part throws, while a null later part is appended as "null".
        assertThrows(NullPointerException.class, () -> concat(null, "x"));
        StringBuilder sb = new StringBuilder("w=");
        assertEquals("w=1.5x", appendFloatAndChar(sb, 1.5f, 'x'));
        // The helper changes sb itself as well as returning its text.
        assertEquals("w=1.5x", sb.toString());
        appendIntPair(sb, 3, "x", 4, "y");
        appendColor(0x80FF003300000000L, sb, ";");
        // Each helper appends to the same sb directly after the last, in call order.
        assertEquals("w=1.5x3x4yColor(1.0, 0.0, 0.2, 0.5019608, sRGB IEC61966-2.1);", sb.toString());
    }

    @Test
    public void nameLookups() {
        assertEquals("LEGACY", versionName(1));
        assertEquals("LATEST", versionName(2));
        // versionName throws for an unknown code, while versionNameOrNull returns the string
        // "null".
        assertThrows(NullPointerException.class, () -> versionName(0));
        assertEquals("null", versionNameOrNull(0));
        assertEquals("TOP", anchorName(6));
        assertEquals("null", anchorName(9));
    }

    @Test
    public void log() {
        PrintStream old = System.err;
        ByteArrayOutputStream err = new ByteArrayOutputStream();
        System.setErr(new PrintStream(err));
        logWithInt("count=", 3, "Tag");
        // Restored before asserting, so later output goes to the real stream.
        System.setErr(old);
        // Expected form: the tag, a colon and a space, then the message with the int appended.
        assertEquals("Tag: count=3", err.toString().trim());
    }

    @Test
    public void composerCallSequences() {
        // Every nextValue call on the fake returns "v".
        results.put("nextValue", "v");
        GroupRecorder rec = fake(GroupRecorder.class);
        NodeSetter setter = new NodeSetter() {};
        ScopeHandle scope = new ScopeHandle() {};
        assertEquals("v", startGroupsAndNext(rec, 10, 20));
        updateAndApply(5, rec, 9, setter);
        // The lambda logs whether it got the same scope and recorder, plus the int, so
        // "invoketruetrue3" shows the arguments passed through unchanged.
        invokeAndStartGroup(3, (s, c, ch) -> calls.add("invoke" + (s == scope) + (c == rec) + ch), scope, rec, 42);
        changedAll(rec, true, false, true, false);
        // The order is part of the check: both groups start before nextValue, and updateValue
        // comes before apply.
        assertEquals(List.of("startGroup[10]", "startGroup[20]", "nextValue", "updateValue[5]", "apply[9, " + setter + "]",
                "invoketruetrue3", "startGroup[42]", "changed[true]", "changed[false]", "changed[true]", "changed[false]"), calls);
        Object state = rememberInteractionState(rec);
        // The recorder was handed the new state as its first argument.
        assertSame(state, last[0]);
        // A second call makes a new object, since the fake answers null to any method missing from
        // results.
        assertNotSame(state, rememberInteractionState(rec));
    }

    @Test
    public void servesMapsApi() {
        // setStyle answers with an exception, so its channel must reply with an error list.
        results.putAll(Map.of("getZoomLevel", 7.5, "setStyle", new IllegalStateException("bad")));
        setUpMapsApi(m, "", fake(MapsHostApi.class));
        assertEquals(asList(7.5), send(MAPS + "getZoomLevel", null));
        assertEquals(VOID, send(MAPS + "updateMarkers", asList(asList("a"), asList("b"), asList("id1"))));
        // Error replies hold the exception's simple class name, its message and a null third
        // element.
        assertEquals(asList("IllegalStateException", "bad", null), send(MAPS + "setStyle", asList("x")));
        assertEquals(List.of("getZoomLevel", "updateMarkers[[a], [b], [id1]]", "setStyle[x]"), calls);
        // Passing null clears the handlers, and a cleared channel answers null.
        setUpMapsApi(m, "", null);
        assertNull(send(MAPS + "getZoomLevel", null));
        // A non-empty suffix goes after a dot, so the plain channel cleared above stays without a
        // handler.
        setUpMapsApi(m, "3", fake(MapsHostApi.class));
        assertEquals(asList(7.5), send(MAPS + "getZoomLevel.3", null));
        assertNull(send(MAPS + "getZoomLevel", null));
    }

    @Test
    public void servesMapsInspectorApi() {
        results.put("isTrafficEnabled", true);
        setUpMapsInspectorApi(m, "", fake(MapsInspectorHostApi.class));
        assertEquals(asList(true), send(INSPECTOR + "isTrafficEnabled", null));
        setUpMapsInspectorApi(m, "", null);
        assertNull(send(INSPECTOR + "isTrafficEnabled", null));
    }

    @Test
    public void servesImagePickerApi() {
        results.put("pickMedia", asList(""));
        setUpImagePickerApi(m, fake(ImagePickerHostApi.class));
        List<Object> options = asList(Map.of("allowMultiple", true));
        assertEquals(asList(asList("")), send(PICKER + "pickMedia", options));
        assertEquals(List.of("pickMedia[{allowMultiple=true}]"), calls);
        QueueHandle q = queues.get(0);
        assertNotNull(q);
        // Four handlers are registered; the third gets no task queue and the others share one.
        assertEquals(asList(q, q, null, q), queues);
        setUpImagePickerApi(m, null);
        assertNull(send(PICKER + "pickMedia", options));
    }

    @Test
    public void everyChannelReachesItsOwnMethod() {
        setUpMapsApi(m, "", fake(MapsHostApi.class));
        setUpMapsInspectorApi(m, "", fake(MapsInspectorHostApi.class));
        setUpImagePickerApi(m, fake(ImagePickerHostApi.class));
        Object[][] table = {{MapsHostApi.class, MAPS}, {MapsInspectorHostApi.class, INSPECTOR}, {ImagePickerHostApi.class, PICKER}};
        // For every public method of each host interface, sends as many nulls as it has parameters
        // and checks both the reply and which method ran first.
        for (Object[] row : table) {
            for (Method method : ((Class<?>) row[0]).getMethods()) {
                calls.clear();
                int n = method.getParameterCount();
                // results is empty here, so every fake returns null and each reply has the void
                // form.
                assertEquals(method.getName(), VOID, send(row[1] + method.getName(), n == 0 ? null : asList(new Object[n])));
                // Drops the logged arguments from the first "[" on, leaving the method name.
                assertEquals(method.getName(), calls.get(0).replaceAll("\\[.*", ""));
            }
        }
    }
}
