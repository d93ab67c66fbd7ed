/*
 * Exercises WrappedCallback, whose constructor takes an integer kind and a target object, and
 * whose many interface methods each act on that target. The kind number chooses among behaviours
 * that share one method, as shown by accept, invoke, onComplete and e each being tested under
 * several kinds. Each test builds a target, wraps it with wc, calls one method and checks the
 * effect. Callback output is collected in the shared got list, which Rec fills. Robolectric
 * supplies the Android views, cursors, SQLite and bitmaps.
 */
package geolocator;

import static org.junit.Assert.*;

import android.content.ClipDescription;
import android.content.Context;
import android.database.DatabaseUtils;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.View;
import android.view.inputmethod.InputContentInfo;
import android.widget.TextView;

import java.io.IOException;
import java.util.*;
import java.util.concurrent.*;

import com.reactnativestripesdk.*;
import com.stripe.android.payments.paymentlauncher.PaymentResult;
import com.stripe.android.stripe3ds2.views.ChallengeZoneWebView;
import com.stripe.android.view.CardWidgetViewModel;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WrappedCallbackRolesTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * This is the shared sink for everything the callbacks deliver. It starts empty in every test
     * because JUnit creates a fresh instance for each test method.
     */
    private final List<Object> got = new ArrayList<>();

    // Records what the handed-in result, void-result and player-listener interfaces receive.
    private class Rec implements yf.u1_2, vf.p_2, vf.o_2, q4.q0_2 {
        public void a(Throwable e) { got.add(e); }
        public void b(Object v) { got.add(v); }
        public void c() { got.add("ok"); }
        public void c(q4.g_2 v) { got.add(v); }
        public void x(q4.h0_2 v) { got.add(v); }
        public void r(List v) { got.add(v); }
        public void m(q4.j0_2 v) { got.add(v); }
        public void s(s4.c_2 v) { got.add(v); }
        public void k(q4.m_2 v) { got.add(v); }
        public void d(q4.i1_2 v) { got.add(v); }
    }

    private static WrappedCallback wc(int kind, Object target) {
        return new WrappedCallback(kind, target);
    }

    /**
     * Sets the result through d and the failure through field f, so this one helper builds both
     * the success and failure cases used by onComplete and o.
     */
    private static eb.p_2 done(Object result, Exception failure) {
        eb.p_2 task = new eb.p_2();
        task.d(result);
        task.f = failure;
        return task;
    }

    @Test
    public void commitsImeContent() {
        View view = new View(ctx);
        // The listener accepts image types and records the payload it receives. Returning null
        // tells the framework the whole payload was consumed.
        view.setOnReceiveContentListener(new String[] {"image/*"}, (v, p) -> { got.add(p); return null; });
        j.v0_2 req = new j.v0_2();
        req.x = new t3.f_2(new InputContentInfo(Uri.parse("content://a/1"),
                new ClipDescription("img", new String[] {"image/png"}), Uri.parse("https://x/1")));
        Bundle opts = new Bundle();
        // With a view target, a turns the input-method content into a ContentInfo, hands it to the
        // view's receive-content listener and returns true. The passed options bundle is left
        // empty.
        assertTrue(wc(0, view).a(req, 1, opts));
        ContentInfo received = (ContentInfo) got.get(0);
        assertEquals(ContentInfo.SOURCE_INPUT_METHOD, received.getSource());
        assertEquals(Uri.parse("https://x/1"), received.getLinkUri());
        assertTrue(received.getExtras().containsKey("androidx.core.view.extra.INPUT_CONTENT_INFO"));
        assertTrue(opts.isEmpty());
        // A view with no receive-content listener makes a return false.
        assertFalse(wc(0, new View(ctx)).a(req, 1, null));
    }

    /**
     * Builds a sample whose b holds its start time in microseconds and whose c holds its cue text.
     */
    private static q6.a_2 cue(long startUs) {
        q6.a_2 s = new q6.a_2();
        s.b = startUs;
        s.c = List.of("cue");
        return s;
    }

    @Test
    public void subtitleStartTimeGate() {
        q6.h_2 extractor = new q6.h_2();
        extractor.k = 1_000_000;
        // With extractor.k at 1,000,000, both samples are recorded in d, but only the one starting
        // at 2,000,000 is written. The sample at 500,000 falls before k and is not written.
        wc(17, extractor).accept(cue(500_000));
        wc(17, extractor).accept(cue(2_000_000));
        assertEquals(2, extractor.d.size());
        assertEquals(1, extractor.written.size());
        assertEquals(2_000_000, extractor.written.get(0).timeUs);
        // With k set to this value, even a cue at time 0 is written.
        extractor.k = -9223372036854775807L;
        wc(17, extractor).accept(cue(0));
        assertEquals(2, extractor.written.size());
    }

    @Test
    public void groupsMetadataRows() {
        MatrixCursor cursor = new MatrixCursor(new String[] {"id", "name", "value"});
        cursor.addRow(new Object[] {1, "a", "b"});
        cursor.addRow(new Object[] {1, "c", "d"});
        cursor.addRow(new Object[] {2, "e", "f"});
        Map<Long, Set> map = new HashMap<>();
        // With a map target, apply groups cursor rows into sets keyed by the id column and returns
        // null, so ids 1 and 2 get two entries and one entry. It leaves the cursor open, which is
        // why the test closes it.
        assertNull(wc(0, map).apply(cursor));
        assertEquals(2, map.get(1L).size());
        assertEquals(1, map.get(2L).size());
        assertFalse(cursor.isClosed());
        cursor.close();
    }

    @Test
    public void viewClassMatch() {
        // b matches a view against the listed classes: a TextView matches, a plain View does not,
        // and an empty array matches neither.
        WrappedCallback textViews = wc(0, new Class[] {TextView.class});
        assertTrue(textViews.b(new TextView(ctx)));
        assertFalse(textViews.b(new View(ctx)));
        assertFalse(wc(0, new Class[0]).b(new TextView(ctx)));
    }

    @Test
    public void rendererInitialisedOnce() {
        // j.u0_2.y is reset before and after the test because the outcome of the second call
        // depends on it.
        j.u0_2.y = null;
        j.u0_2 owner = new j.u0_2();
        owner.x = ctx;
        ArrayList<Object> prefs = new ArrayList<>(List.of(yf.p1_2.LATEST));
        // The first call sets ya.p_2.renderer to 2 and reports nothing. A second call on the same
        // owner reports a list whose first element is the already-initialized message.
        wc(0, owner).c(prefs, got::add);
        assertEquals(2, ya.p_2.renderer);
        assertTrue(got.isEmpty());
        wc(0, owner).c(prefs, got::add);
        assertEquals("Renderer already initialized", ((List) got.get(0)).get(0));
        j.u0_2.y = null;
    }

    @Test
    public void trackInfos() {
        q4.z0_2 group = new q4.z0_2();
        group.a = 2;
        // d builds one info per track of the group, so group.a = 2 gives two entries, and the
        // second entry takes its support from the second array value, 3.
        kc.t1_2 infos = wc(0, new q5.j_2()).d(1, group, new int[] {4, 3});
        assertEquals(2, infos.size());
        assertEquals(3, ((q5.g_2) infos.get(1)).support);
    }

    /**
     * NOW is a fixed clock reading and DAY is one day in milliseconds, so event ages can be
     * written as multiples of DAY.
     */
    private static final long NOW = 1L << 40, DAY = 86_400_000L;

    private static y9.k_2 store() {
        // The store reads time from the NOW supplier and keeps events for seven days.
        return new y9.k_2(() -> NOW, 7 * DAY);
    }

    private static SQLiteDatabase withDropped(y9.k_2 store) {
        // Adds two dropped-event rows for source src, with the value pairs (1, 3) and (2, 5),
        // which the reset and load tests use.
        store.a().execSQL("INSERT INTO log_event_dropped VALUES (?, ?, ?), (?, ?, ?)", new Object[] {"src", 1, 3, "src", 2, 5});
        return store.a();
    }

    @Test
    public void deletesExpiredEvents() {
        y9.k_2 store = store();
        store.a().execSQL("INSERT INTO events VALUES (?), (?)", new Object[] {NOW - 8 * DAY, NOW - 3_600_000L});
        // Kind 24's e deletes events older than seven days: the event 8 days old goes, the one an
        // hour old stays, and e returns the deleted count of 1.
        assertEquals(1, wc(24, store).e());
        assertEquals(1, DatabaseUtils.queryNumEntries(store.a(), "events"));
    }

    @Test
    public void resetsDroppedEventMetrics() {
        x9.i_2 uploader = new x9.i_2();
        uploader.i = store();
        SQLiteDatabase db = withDropped((y9.k_2) uploader.i);
        // Kind 25 empties the dropped-event table through the uploader's store and returns null.
        assertNull(wc(25, uploader).e());
        assertEquals(0, DatabaseUtils.queryNumEntries(db, "log_event_dropped"));
    }

    @Test
    public void loadsMetricsAndEndsTransaction() {
        y9.k_2 store = store();
        withDropped(store);
        // Kind 26 reads the dropped rows into metrics grouped by source, giving src the pairs (1,
        // 3) and (2, 5) in row order.
        u9.a_2 metrics = (u9.a_2) wc(26, store).e();
        assertEquals(List.of(Map.entry(1, 3L), Map.entry(2, 5L)), metrics.logSourceMetrics.get("src"));
        store.a().execSQL("DROP TABLE log_event_dropped");
        // Once the table is dropped, the read throws, but the transaction must still be ended,
        // which the inTransaction check confirms.
        assertThrows(RuntimeException.class, () -> wc(26, store).e());
        assertFalse(store.a().inTransaction());
    }

    @Test
    public void reschedulesContexts() {
        y9.k_2 store = store();
        store.a().execSQL("INSERT INTO transport_contexts VALUES (?, ?), (?, ?)", new Object[] {"cct", 0, "fcm", 1});
        x9.k_2 init = new x9.k_2();
        init.b = store;
        init.c = (x9.d_2) (c, attempt, force) -> got.add(c.backendName + attempt + force);
        // Kind 27 reschedules every stored context in table order, calling the scheduler with
        // attempt 1 and force false for each one.
        assertNull(wc(27, init).e());
        assertEquals(List.of("cct1false", "fcm1false"), got);
    }

    @Test
    public void flacSeekClamp() {
        v5.v_2 stream = new v5.v_2();
        stream.e = 48000;
        stream.j = 1_000_000;
        // f maps a time to a sample index using the rate e: 500,000 us at 48,000 Hz gives 24,000.
        // A huge time clamps to j - 1 = 999,999, and a negative time clamps to 0.
        assertEquals(24000, wc(0, stream).f(500_000));
        assertEquals(999_999, wc(0, stream).f(1_000_000_000_000L));
        assertEquals(0, wc(0, stream).f(-5));
    }

    @Test
    public void decoderScore() {
        q4.r_2 format = new q4.r_2();
        format.n = "audio/eac3-joc";
        // g scores 1 when the decoder's type fits the format, but scores 0 for a video decoder
        // even though its alias set holds the format type, so an alias match alone is not enough.
        assertEquals(1, wc(0, format).g(new g5.m_2("audio/eac3", Set.of("audio/eac3-joc"))));
        assertEquals(0, wc(0, format).g(new g5.m_2("video/avc", Set.of("audio/eac3-joc"))));
    }

    @Test
    public void snapshotPngOrError() {
        Bitmap bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        // h compresses the bitmap to PNG, as the four signature bytes show, hands the bytes to b
        // and recycles the bitmap. A null bitmap instead sends an error whose code is Snapshot
        // failure.
        wc(0, new Rec()).h(bitmap);
        byte[] png = (byte[]) got.get(0);
        assertArrayEquals(new byte[] {(byte) 0x89, 'P', 'N', 'G'}, Arrays.copyOf(png, 4));
        assertTrue(bitmap.isRecycled());
        wc(0, new Rec()).h(null);
        assertEquals("Snapshot failure", ((yf.u_2) got.get(1)).code);
    }

    @Test
    public void keyEventAnswer() throws Exception {
        j.u0_2 responder = new j.u0_2();
        WrappedCallback outer = wc(0, responder);
        // Wrapping a WrappedCallback around j.u0_2 makes i set handled from the JSON reply. A
        // missing key or a null reply sets it to false, even after it was true.
        wc(0, outer).i(new JSONObject("{\"handled\":true}"));
        assertTrue(responder.handled);
        wc(0, outer).i(new JSONObject());
        assertFalse(responder.handled);
        responder.handled = true;
        wc(0, outer).i(null);
        assertFalse(responder.handled);
    }

    @Test
    public void playerListenerKinds() {
        x4.e0_2 holder = new x4.e0_2();
        holder.a = new x4.i0_2();
        holder.a.K = new q4.h0_2();
        Object[] values = {new q4.g_2(), new q4.h0_2(), List.of("cue"), holder, new q4.j0_2(), new s4.c_2(), new q4.m_2(), new q4.i1_2()};
        // Kinds 2 through 9 each deliver their target to the matching listener method on Rec, in
        // the order of values.
        for (int kind = 2; kind <= 9; kind++) {
            wc(kind, values[kind - 2]).invoke(new Rec());
        }
        // Kind 5 passes the holder's inner K rather than the holder itself, so the expected array
        // swaps K in at that slot.
        values[3] = holder.a.K;
        assertArrayEquals(values, got.toArray());
    }

    private static String error(eb.p_2 task) {
        return ((IOException) fcm(task)).getMessage();
    }

    /**
     * Calls o and returns either its value or whatever it threw, so one helper covers both success
     * and failure.
     */
    private static Object fcm(eb.p_2 task) {
        try {
            return wc(0, null).o(task);
        } catch (Throwable t) {
            return t;
        }
    }

    private static eb.p_2 reply(String key, String value) {
        Bundle b = new Bundle();
        b.putString(key, value);
        return done(b, null);
    }

    @Test
    public void fcmToken() {
        // o returns registration_id on success. An error of RST becomes INSTANCE_ID_RESET, other
        // error strings pass through, and a null result gives SERVICE_NOT_AVAILABLE. An unfinished
        // task throws IllegalStateException, a cancelled one throws CancellationException, an
        // IOException is rethrown as is, and any other failure is wrapped in eb.h_2.
        assertEquals("tok", fcm(reply("registration_id", "tok")));
        assertEquals("INSTANCE_ID_RESET", error(reply("error", "RST")));
        assertEquals("X", error(reply("error", "X")));
        assertEquals("SERVICE_NOT_AVAILABLE", error(done(null, null)));
        assertTrue(fcm(new eb.p_2()) instanceof IllegalStateException);
        eb.p_2 canceled = done(null, null);
        canceled.d = true;
        assertTrue(fcm(canceled) instanceof CancellationException);
        IOException io = new IOException("io");
        assertSame(io, fcm(done(null, io)));
        assertTrue(fcm(done(null, new IllegalStateException())) instanceof eb.h_2);
    }

    /**
     * Builds a completed result whose nested x field holds the given states object, which may be
     * null.
     */
    private static eb.p_2 settings(xa.h_2 states) {
        xa.f_2 response = new xa.f_2();
        response.a = new xa.g_2();
        ((xa.g_2) response.a).x = states;
        return done(response, null);
    }

    @Test
    public void locationServicesUsable() {
        j.v0_2 call = new j.v0_2();
        call.x = (qf.j_2) got::add;
        xa.h_2 states = new xa.h_2();
        states.x = true;
        // onComplete passes the states' x flag to the qf.j_2 callback, and passes false when the
        // states are null. A missing result, or a failed task, marks the call as failed.
        wc(0, call).onComplete(settings(states));
        wc(0, call).onComplete(settings(null));
        assertEquals(List.of(true, false), got);
        wc(0, call).onComplete(done(null, null));
        assertTrue(call.failed);
        j.v0_2 failing = new j.v0_2();
        wc(0, failing).onComplete(done(null, new Exception("off")));
        assertTrue(failing.failed);
    }

    @Test
    public void taskCompletionRoles() {
        jd.o0_2 msg = new jd.o0_2();
        // Kind 2 leaves msg.b reporting h as true, and kind 3 cancels the future it wraps.
        wc(2, msg).onComplete(done(null, null));
        assertTrue(msg.b.h());
        ScheduledExecutorService exec = Executors.newSingleThreadScheduledExecutor();
        ScheduledFuture<?> timeout = exec.schedule(() -> { }, 1, TimeUnit.HOURS);
        wc(3, timeout).onComplete(done(null, null));
        assertTrue(timeout.isCancelled());
        exec.shutdownNow();
        Exception x = new Exception("X");
        // Kind 4 reports c() on success and a(failure) otherwise. Kind 5 reports b(result) or
        // a(failure). Together they fill got with ok, x, v and x, in that order.
        wc(4, new Rec()).onComplete(done(null, null));
        wc(4, new Rec()).onComplete(done(null, x));
        wc(5, new Rec()).onComplete(done("v", null));
        wc(5, new Rec()).onComplete(done(null, x));
        assertEquals(List.of("ok", x, "v", x), got);
    }

    @Test
    public void forwardingRoles() {
        Exception drm = new Exception("drm");
        // Kind 11 hands its exception to the c5.n_2 consumer. Kind 0 adds the sample to the list
        // builder.
        wc(11, drm).accept((c5.n_2) got::add);
        assertSame(drm, got.get(0));
        kc.m0 builder = kc.p0_2.m();
        q6.a_2 sample = cue(0);
        wc(0, builder).accept(sample);
        assertEquals(List.of(sample), builder.e0());
        // get builds a CardWidgetViewModel bound to the wrapped context.
        assertSame(ctx, ((CardWidgetViewModel) wc(0, ctx).get()).application);
        ChallengeZoneWebView web = new ChallengeZoneWebView();
        wc(0, web).onHtmlSubmit("<form/>");
        assertEquals("<form/>", web.submittedHtml);
        CardFieldView field = new CardFieldView();
        wc(3, field).onInputChanged(true, Set.of());
        assertTrue(field.valid);
        CardFormView form = new CardFormView();
        wc(4, form).onInputChanged(true, Set.of());
        assertTrue(form.valid);
        PaymentLauncherFragment fragment = new PaymentLauncherFragment();
        PaymentResult paid = new PaymentResult();
        wc(0, fragment).onPaymentResult(paid);
        assertSame(paid, fragment.result);
        Location loc = new Location("gps");
        // Kind 20 forwards the location to the listener. Kind 21 starts the pending request,
        // moving pendingOptions into activeRequest.
        wc(20, (PositionListener) got::add).onSuccess(loc);
        assertSame(loc, got.get(1));
        LocationClient client = new LocationClient();
        client.pendingOptions = "opts";
        wc(21, client).onSuccess(new xa.f_2());
        assertEquals("opts", client.activeRequest);
        // r reports the number 2 to an ErrorCallback target, and with a null target r completes
        // without throwing.
        wc(0, (ErrorCallback) got::add).r(new Exception());
        assertEquals(2, got.get(2));
        wc(0, null).r(new Exception());
    }
}
