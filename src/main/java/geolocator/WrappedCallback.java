/*
 * Routes many unrelated callback interfaces through one class: each instance holds an integer kind
 * and an untyped target, and each callback method casts target to the type it expects and forwards
 * to it. Six methods (accept, e, invoke, onComplete, onInputChanged, onSuccess) switch on kind to
 * pick a branch, with a default branch for unmatched values; the others ignore kind. Both fields
 * are final, so one instance can be handed out as any of its interfaces, but a kind and target
 * pair fits only the interface it was built for, and a mismatched target fails with
 * ClassCastException at the cast.
 */
package geolocator;

import android.app.Application;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.view.inputmethod.InputConnection;

import com.google.android.gms.tasks.Task;
import com.reactnativestripesdk.CardFieldView;
import com.reactnativestripesdk.CardFormView;
import com.reactnativestripesdk.PaymentLauncherFragment;
import com.stripe.android.payments.paymentlauncher.PaymentLauncher;
import com.stripe.android.payments.paymentlauncher.PaymentResult;
import com.stripe.android.stripe3ds2.views.ChallengeZoneWebView;
import com.stripe.android.stripe3ds2.views.ThreeDS2WebViewClient;
import com.stripe.android.view.CardValidCallback;
import com.stripe.android.view.CardWidgetViewModel;

import g5.a0_2;

import j.u0_2;
import j.v0_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ScheduledFuture;
import java.util.regex.Pattern;

import jd.b0_2;
import jd.l0;
import jd.o0_2;

import kc.m0;
import kc.p0_2;
import kc.t1_2;

import o3.z0_2;

import org.json.JSONException;
import org.json.JSONObject;

import q4.h0_2;
import q4.i1_2;
import q4.j0_2;
import q4.q0_2;

import t4.x_2;

import v5.v_2;

import x4.e0_2;

import yf.p1_2;
import yf.u1_2;
import yf.u_2;

public final class WrappedCallback implements eb.e_2, t4.j_2, t4.d_2, a0_2, q5.m_2, v5.g_2, eb.g_2, eb.f_2, z9.b_2, y9.i_2, eb.b_2,
        CardValidCallback, PaymentLauncher.PaymentResultCallback, ThreeDS2WebViewClient.OnHtmlSubmitListener, hg.a_2, rf.c_2, rf.b_2,
        gg.c_2 {
    /**
     * Each switching method uses its own set of values, and any value it does not list falls to
     * its default branch.
     */
    public final int kind;
    /**
     * Cast by each method to the single type it expects, so a target built for another interface
     * fails at that cast.
     */
    public final Object target;

    public WrappedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Handles content an input method commits to the target view and returns whether it was taken.
     * With the read-grant flag on API 25 and up it first calls i() on request.x, returning false
     * after logging if that throws; otherwise it copies opts into a new Bundle, leaving the
     * caller's bundle unchanged, and adds the g() value. It then wraps the description and h()
     * value as a clip and returns true only when z0_2.l returns null for the built payload.
     */
    public final boolean a(v0_2 request, int flags, Bundle opts) {
        View view = (View) this.target;
        int sdkInt = Build.VERSION.SDK_INT;
        boolean handled = false;
        // Grant read access to the content first when the IME asked for it.
        if (sdkInt >= Build.VERSION_CODES.N_MR1 && (flags & InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                ((t3.f_2) request.x).i();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return handled;
            }
            Parcelable contentInfo = (Parcelable) ((t3.f_2) request.x).g();
            if (opts == null) {
                opts = new Bundle();
            } else {
                opts = new Bundle(opts);
            }
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", contentInfo);
        }
        ClipData clip = new ClipData(((t3.f_2) request.x).getDescription(), new ClipData.Item(((t3.f_2) request.x).h()));
        o3.e_2 payload;
        // API 31 and up builds the payload with o3.d_2, older versions with o3.f_2.
        if (sdkInt >= Build.VERSION_CODES.S) {
            payload = new o3.d_2(clip, ContentInfo.SOURCE_INPUT_METHOD);
        } else {
            payload = new o3.f_2(clip, ContentInfo.SOURCE_INPUT_METHOD);
        }
        payload.b(((t3.f_2) request.x).j());
        payload.a(opts);
        if (z0_2.l(view, payload.build()) == null) {
            handled = true;
        }
        return handled;
    }

    @Override
    public final void accept(Object t) {
        switch (this.kind) {
            case 17:
                q6.h_2 extractor = (q6.h_2) this.target;
                q6.a_2 sample = (q6.a_2) t;
                long sampleTime = sample.b;
                byte[] encoded = o5.q_2.o(sample.c, sample.a);
                q6.g_2 entry = new q6.g_2(sampleTime, encoded);
                extractor.d.add(entry);
                long startTime = extractor.k;
                // Every sample is stored in extractor.d, but b is called only when k still equals
                // -9223372036854775807 or the sample time is at or after k; for example, with k =
                // 1000 a sample at 999 is stored but not passed to b.
                if (startTime == -9223372036854775807L || sample.b >= startTime) {
                    extractor.b(entry);
                }
                break;
            // Here the roles swap: target is the exception and t is the receiver it is handed to.
            case 11:
                ((c5.n_2) t).e((Exception) this.target);
                break;
            default:
              ((m0) this.target).Z(((q6.a_2) t));
        }
    }

    @Override
    public final Object apply(Object obj) {
        Map map = (Map) this.target;
        Cursor cursor = (Cursor) obj;
        // Drains the cursor into map, grouping rows by column 0 as a Long key; the set for an id
        // is created on first sight, so rows (5,a,b) and (5,c,d) end as one set of two y9.j_2
        // entries under 5. The result is the mutated map; null is always returned.
        while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            Set set = (Set) map.get(id);
            if (set == null) {
                set = new HashSet();
                map.put(id, set);
            }
            set.add(new y9.j_2(cursor.getString(1), cursor.getString(2)));
        }
        return null;
    }

    @Override
    public final boolean b(View view) {
        Class[] types = (Class[]) this.target;
        // True as soon as the view is an instance of any listed class, subclasses included; an
        // empty array yields false.
        for (Class type : types) {
            if (type.isInstance(view)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void c(Object obj, s9.a_2 callback) {
        u0_2 owner = (u0_2) this.target;
        ArrayList arrayList = new ArrayList();
        p1_2 preferred = (p1_2) ((ArrayList) obj).get(0);
        vf.j_2 reply = new vf.j_2(arrayList, callback, 4);
        // Rejects through reply when the owner flag w_3 is set or a reply is already held in the
        // static u0_2.y; storing reply there before starting means a second call is rejected even
        // while the first is still running.
        if (owner.w_3 || u0_2.y != null) {
            reply.a(new u_2("Renderer already initialized", "Renderer initialization called multiple times", null));
            return;
        }

        u0_2.y = reply;
        // Maps the preferred value by ordinal: null or ordinals above 1 give 0, ordinal 0 gives 1,
        // ordinal 1 gives 2.
        int renderer = 0;
        if (preferred != null) {
            int ordinal = preferred.ordinal();
            if (ordinal != 0) {
                if (ordinal == 1) {
                    renderer = 2;
                }
            } else {
                renderer = 1;
            }
        }
        ya.p_2.u0((Context) owner.x, renderer, owner);
    }

    @Override
    public final t1_2 d(int groupIndex, q4.z0_2 group, int[] support) {
        q5.j_2 parameters = (q5.j_2) this.target;
        m0 builder = p0_2.m();
        // One q5.g_2 per track index of the group, pairing index i with support[i]; support needs
        // at least group.a entries.
        for (int i = 0; i < group.a; i++) {
            builder.Z(new q5.g_2(groupIndex, group, i, parameters, support[i]));
        }
        return builder.e0();
    }

    @Override
    public final Object e() {
        switch (this.kind) {
            case 24:
                y9.k_2 store = (y9.k_2) this.target;
                return (int) store.c(new y4.o_2(store, ((aa.c_2) store.x).a() - store.z.d, 1));
            case 25:
                y9.k_2 eventStore = (y9.k_2) ((x9.i_2) this.target).i;
                eventStore.getClass();
                eventStore.c(new y9.g_2(eventStore, 0));
                return null;
            case 26:
                y9.k_2 metricsStore = (y9.k_2) this.target;
                metricsStore.getClass();
                b0_2 holder = new b0_2(11);
                HashMap hashMap = new HashMap();
                SQLiteDatabase database = metricsStore.a();
                database.beginTransaction();
                // On success the transaction is marked successful before endTransaction; on any
                // throwable only endTransaction runs, so the work is rolled back before the error
                // is rethrown.
                try {
                    u9.a_2 metrics = (u9.a_2) metricsStore.g(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new DroppedEventsReader(metricsStore, hashMap, holder, 4));
                    database.setTransactionSuccessful();
                    database.endTransaction();
                    return metrics;
                } catch (Throwable th2) {
                    database.endTransaction();
                    throw th2;
                }
            default:
                x9.k_2 uploader = (x9.k_2) this.target;
                uploader.b.getClass();
                // Each item from the store query is passed to uploader.c one at a time with 1 and
                // false.
                for (r9.i_2 pending : (Iterable<r9.i_2>) ((y9.k_2) uploader.b).c(new p6.e_2(9))) {
                    ((x9.d_2) uploader.c).a(pending, 1, false);
                }
                return null;
        }
    }

    @Override
    public final long f(long timeUs) {
        v_2 stream = (v_2) this.target;
        // Multiplies before dividing to keep precision, then clamps to [0, stream.j - 1]. For
        // example, e = 48000 and timeUs = 500000 give 24000.
        return x_2.k((stream.e * timeUs) / 1000000, 0L, stream.j - 1);
    }

    @Override
    public final int g(Object obj) {
        q4.r_2 format = (q4.r_2) this.target;
        g5.m_2 codecInfo = (g5.m_2) obj;
        Pattern pattern = g5.b0_2.a;
        codecInfo.getClass();
        String mimeType = format.n;
        // Scores the codec 1 only when its b matches the format's n or the alternative from
        // g5.b0_2.b and c(format, false) accepts the format; any other codec scores 0.
        if (codecInfo.b.equals(mimeType) || codecInfo.b.equals(g5.b0_2.b(format))) {
            return codecInfo.c(format, false) ? 1 : 0;
        }
        return 0;
    }

    @Override
    public final Object get() {
        return CardWidgetViewModel.Factory.a((Application) this.target);
    }

    public final void h(Bitmap bitmap) {
        u1_2 result = (u1_2) this.target;
        // A null bitmap is reported as a snapshot failure. Otherwise it is encoded as PNG, which
        // is lossless so the quality 100 has no effect, and recycled once the bytes are taken, so
        // it cannot be drawn afterward.
        if (bitmap == null) {
            result.a(new u_2("Snapshot failure", "Unable to take snapshot", null));
        } else {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            byte[] bytes = stream.toByteArray();
            bitmap.recycle();
            result.b(bytes);
        }
    }

    @Override
    public final void i(Object obj) {
        WrappedCallback outer = (WrappedCallback) this.target;
        boolean handled = false;
        // handled stays false when there is no reply or the JSON lacks a boolean handled field;
        // the JSONException is only logged, and the inner target's g is called either way.
        if (obj != null) {
            try {
                handled = ((JSONObject) obj).getBoolean("handled");
            } catch (JSONException e) {
                Log.e("KeyEventChannel", "Unable to unpack JSON message: " + e);
            }
        }
        ((u0_2) outer.target).g(handled);
    }

    @Override
    public final void invoke(Object listener) {
        // Kinds 2 to 8 each pick one listener method; any other kind treats target as i1_2 and
        // calls d. Kind 5 passes the K value reached through e0_2.a, not the target itself.
        switch (this.kind) {
            case 2: {
                q4.g_2 attributes = (q4.g_2) this.target;
                ((q0_2) listener).c(attributes);
                return;
            }
            case 3: {
                h0_2 metadata = (h0_2) this.target;
                ((q0_2) listener).x(metadata);
                return;
            }
            case 4:
                ((q0_2) listener).r((List) this.target);
                return;
            case 5:
                ((q0_2) listener).x(((e0_2) this.target).a.K);
                return;
            case 6:
                ((q0_2) listener).m((j0_2) this.target);
                return;
            case 7:
                ((q0_2) listener).s((s4.c_2) this.target);
                return;
            case 8:
                ((q0_2) listener).k((q4.m_2) this.target);
                return;
            default:
                ((q0_2) listener).d((i1_2) this.target);
                return;
        }
    }

    @Override
    public final Object o(Task task) {
        // Under the task lock it throws CancellationException when canceled, rethrows an
        // IOException failure as is, wraps any other failure in eb.h_2, and otherwise takes the
        // result.
        try {
            eb.p_2 taskImpl = (eb.p_2) task;
            Object taskResult;
            synchronized (taskImpl.a) {
                ne.f_2.F("Task is not yet complete", taskImpl.c);
                if (taskImpl.d) {
                    throw new CancellationException("Task is already canceled.");
                }
                if (IOException.class.isInstance(taskImpl.f)) {
                    throw IOException.class.cast(taskImpl.f);
                }
                Exception failure = taskImpl.f;
                if (failure != null) {
                    throw new eb.h_2(failure);
                }
                taskResult = taskImpl.e;
            }
            // Fields are checked in order: registration_id, then unregistered, then error, where
            // "RST" becomes INSTANCE_ID_RESET and any other error text becomes the message; a null
            // bundle or one with none of these ends in SERVICE_NOT_AVAILABLE.
            Bundle bundle = (Bundle) taskResult;
            if (bundle == null) {
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
            String registrationId = bundle.getString("registration_id");
            if (registrationId != null) {
                return registrationId;
            }
            String unregistered = bundle.getString("unregistered");
            if (unregistered != null) {
                return unregistered;
            }
            String error = bundle.getString("error");
            if ("RST".equals(error)) {
                throw new IOException("INSTANCE_ID_RESET");
            }
            if (error != null) {
                throw new IOException(error);
            }
            Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
            throw new IOException("SERVICE_NOT_AVAILABLE");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.kind) {
            case 0:
                v0_2 call = (v0_2) this.target;
                // A failed task or a null response calls call.x(); otherwise the reply is true
                // when either w or x of the states is set, and false when states is null.
                if (!task.h()) {
                    call.x();
                    return;
                }
                xa.f_2 response = (xa.f_2) task.f();
                if (response != null) {
                    xa.h_2 states = ((xa.g_2) response.a).x;
                    boolean firstEnabled = (states != null && states.w);
                    boolean secondEnabled = states != null && states.x;
                    ((qf.j_2) call.x).c(Boolean.valueOf(firstEnabled || secondEnabled));
                    return;
                }
                call.x();
                return;
            case 1:
                l0.b((Intent) this.target);
                return;
            case 2: {
                o0_2 message = (o0_2) this.target;
                message.b.d(null);
                return;
            }
            case 3:
                ((ScheduledFuture) this.target).cancel(false);
                return;
            case 4: {
                vf.p_2 voidResult = (vf.p_2) this.target;
                // Kind 4 reports success with no value, while the default branch passes f(); both
                // hand the task's exception to a on failure.
                if (task.h()) {
                    voidResult.c();
                    return;
                } else {
                    voidResult.a(task.e());
                    return;
                }
            }
            default: {
                vf.o_2 valueResult = (vf.o_2) this.target;
                if (task.h()) {
                    valueResult.b(task.f());
                    return;
                } else {
                    valueResult.a(task.e());
                    return;
                }
            }
        }
    }

    // com.stripe.android.stripe3ds2.views.ThreeDS2WebViewClient.OnHtmlSubmitListener
    @Override
    public final void onHtmlSubmit(String argHtml) {
        ChallengeZoneWebView.a((ChallengeZoneWebView) this.target, argHtml);
    }

    // com.stripe.android.view.CardValidCallback
    @Override
    public final void onInputChanged(boolean isValid, Set set) {
        // Kind 3 forwards to CardFieldView and any other kind to CardFormView, with the same
        // validity flag and set.
        switch (this.kind) {
            case 3:
                CardFieldView.e((CardFieldView) this.target, isValid, set);
                return;
            default:
                CardFormView.e((CardFormView) this.target, isValid, set);
                return;
        }
    }

    // PaymentLauncher.PaymentResultCallback
    @Override
    public final void onPaymentResult(PaymentResult result) {
        PaymentLauncherFragment.p((PaymentLauncherFragment) this.target, result);
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            case 20:
                ((PositionListener) this.target).onPosition((Location) obj);
                break;
            default:
                LocationClient client = (LocationClient) this.target;
                xa.f_2 response = (xa.f_2) obj;
                // Success alone triggers activate with the options the client kept in
                // pendingOptions.
                client.activate(client.pendingOptions);
        }
    }

    @Override
    public final void r(Exception e) {
        ErrorCallback errorCallback = (ErrorCallback) this.target;
        Log.e("Geolocator", "Error trying to get last the last known GPS location");
        // Only the fixed message is logged, not the exception; a null callback is skipped.
        if (errorCallback != null) {
            errorCallback.onError(2);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Callers write throw sneakyThrow(x): T is inferred as RuntimeException, the cast is
        // erased at run time so the original throwable is thrown as is, and the declared return
        // type lets the throw statement satisfy Java's reachability rules.
        throw (T) thrown;
    }
}
