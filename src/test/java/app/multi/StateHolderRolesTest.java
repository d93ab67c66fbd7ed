/*
 * Tests the non-Android roles of StateHolder, each chosen by the constructor used: a grouped
 * linked map of pooled keys, a cache keyed by three classes, node sets, per-thread values, channel
 * replies, an event serializer, caption track setup, fetcher routing by data origin and cache
 * strategy, event flushing, model loader lookups and wrapped source factories. rec fakes any
 * interface with a proxy that logs the name and arguments into a list and returns one fixed
 * answer; the Android test reuses it.
 */
package app.multi;

import static org.junit.Assert.*;
import static origins.DataOrigin.*;

import androidx.compose.ui.node.a_2;
import bitmaps.PoolKey;
import channels.EventSink;
import factories.MediaSourceFactory;
import factories.SourceRequest;
import helpers.ClassTripleKey;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import jobs.PendingWork;
import loading.CachedDataKey;
import loading.FetcherCallback;
import loading.LoadHelper;
import loading.SourceLoader;
import loading.StandardCacheStrategy;
import media.FormatBuilder;
import media.TrackFormat;
import metadata.EventEntry;
import models.LoadRequest;
import models.ModelLoaders;
import org.junit.Test;
import origins.DataOrigin;
import origins.SourceKey;
import replies.ChannelReply;
import results.SourceResult;
import transport.TrackIds;
import wrappers.WrappedResult;

public class StateHolderRolesTest {
    private final List<Object> log = new ArrayList<>();

    // Logs each call as name[args] and returns answer.
    static <T> T rec(Class<T> type, List<Object> log, Object answer) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, a) -> {
            // A call with no arguments logs as name[], so every entry has brackets.
            log.add(m.getName() + (a == null ? "[]" : Arrays.asList(a)));
            return answer;
        }));
    }

    /**
     * Record equality makes two keys with the same name equal, so k1 and k1b share a group; offer
     * logs each key handed back into OFFERED, a static list that only this test fills.
     */
    record Key(String name) implements PoolKey {
        static final List<Object> OFFERED = new ArrayList<>();

        public void offer() {
            OFFERED.add(this);
        }

        public String toString() {
            return name;
        }
    }

    @Test
    public void groupedMap() {
        StateHolder map = new StateHolder(21, 0);
        Key k1 = new Key("k1"), k1b = new Key("k1"), k2 = new Key("k2"), k2b = new Key("k2");
        map.putEntry(k1, "a");
        map.putEntry(k1b, "b");
        map.putEntry(k2, "c");
        // Two values under k1 and one under k2, with groups listed in order of first insertion.
        assertEquals("GroupedLinkedMap( {k1:2}, {k2:1} )", map.toString());
        assertEquals("c", map.pollEntry(k2b));
        // Polling a key moves its group to the front, where it stays with 0 entries.
        assertEquals("GroupedLinkedMap( {k2:0}, {k1:2} )", map.toString());
        // pollUnused works from the end of the list and takes a group's newest value first;
        // emptied groups are dropped, so the map ends empty.
        assertEquals(Arrays.asList("b", "a", null), Arrays.asList(map.pollUnused(), map.pollUnused(), map.pollUnused()));
        assertEquals("GroupedLinkedMap(  )", map.toString());
        List<Object> o = Key.OFFERED;
        // A key is handed back when an equal key already holds its group: k1b on insert and k2b on
        // poll, then the group keys k1 and k2 as pollUnused removes their groups.
        assertTrue(o.size() == 4 && o.get(0) == k1b && o.get(1) == k2b && o.get(2) == k1 && o.get(3) == k2);
    }

    @Test
    public void classTripleCache() {
        StateHolder cache = new StateHolder(25, 0);
        List<Object> l1 = new ArrayList<>(), l2 = new ArrayList<>();
        cache.putMultiClassCache(String.class, Integer.class, Long.class, l1);
        // The same three classes replace the earlier list, while a different order is a different
        // key, so the map holds two entries.
        cache.putMultiClassCache(String.class, Integer.class, Long.class, l2);
        cache.putMultiClassCache(String.class, Long.class, Integer.class, l1);
        Map<?, ?> map = (Map<?, ?>) cache.secondary;
        assertTrue(map.size() == 2 && map.get(new ClassTripleKey(String.class, Integer.class, Long.class)) == l2);
    }

    @Test
    public void nodeSets() {
        StateHolder sets = new StateHolder();
        a_2 n1 = new a_2(), n2 = new a_2();
        sets.addNode(n1, true);
        sets.addNode(n2, false);
        sets.addNode(n1, false);
        // Adding n1 again with false still leaves it in the first set.
        assertTrue(sets.containsFirst(n1) && !sets.containsFirst(n2) && sets.containsAny(n2));
        assertTrue(sets.containsAnyNode(n2));
        // containsAny(n2) turns false after containsAnyNode(n2), so that call changes the sets.
        assertFalse(sets.containsAny(n2));
        // A null node throws a NullPointerException whose message names the parameter.
        assertTrue(assertThrows(NullPointerException.class, () -> sets.addNode(null, true)).getMessage().contains("node"));
    }

    @Test
    public void threadValues() throws Exception {
        StateHolder values = new StateHolder(0, 0);
        values.setThreadValue("a");
        Thread t = new Thread(() -> {
            // A new thread sees null rather than the main thread's "a", so values are per thread.
            log.add(values.getThreadValue());
            values.setThreadValue("b");
            log.add(values.getThreadValue());
        });
        t.start();
        t.join();
        // The other thread's "b" does not show here; "c" replaces this thread's own value.
        values.setThreadValue("c");
        assertEquals(Arrays.asList(null, "b", "c"), Arrays.asList(log.get(0), log.get(1), values.getThreadValue()));
    }

    @Test
    public void methodRepliesAndPendingWork() {
        StateHolder reply = new StateHolder(rec(ChannelReply.class, log, null), 0, null);
        reply.a(true);
        reply.k();
        new StateHolder(rec(PendingWork.class, log, null), 0, null).flushCache();
        // a(true) replies success with the value, k() replies with the permission-in-progress
        // error, and flushCache calls flush.
        assertEquals(List.of("success[true]",
                "error[permissionRequestInProgress, Another permission request is already in progress, null]", "flush[]"), log);
    }

    @Test
    public void eventSerializer() {
        StateHolder ser = new StateHolder(12, 0);
        // The expected bytes show the layout: each string's bytes then a 0, a null string as a
        // lone 0, two 8-byte big-endian longs, then the raw data, 2 + 1 + 1 + 8 + 8 + 3 = 23
        // bytes.
        assertArrayEquals(new byte[] {'a', 'b', 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 0, 0, 2, 7, 8, 9},
                ser.serializeEntry(new EventEntry("ab", null, 1, 2, new byte[] {7, 8, 9})));
        // "x" and 0, "v" and 0, then 16 bytes of longs make 20.
        assertEquals(20, ser.serializeEntry(new EventEntry("x", "v", 0, 0, new byte[0])).length);
    }

    private static TrackFormat format(String id, String mime, String language) {
        FormatBuilder b = new FormatBuilder();
        b.id = id;
        b.sampleMimeType = mime;
        b.language = language;
        return new TrackFormat(b);
    }

    @Test
    public void captionTracks() {
        StateHolder captions = new StateHolder(List.of(format(null, "application/cea-608", "en"),
                format("cc2", "application/cea-708", null)));
        captions.initCaptions((id, type) -> f -> log.add(id + " " + type + " " + f.id + " " + f.sampleMimeType + " " + f.language),
                new TrackIds(1, 1));
        // Tracks get ids 1 and 2 in order; a null format id becomes that number as text, while cc2
        // keeps its own.
        assertEquals(List.of("1 3 1 application/cea-608 en", "2 3 cc2 application/cea-708 null"), log);
        // Only the two closed-caption MIME types are accepted.
        assertEquals("Invalid closed caption MIME type provided: text/vtt", assertThrows(IllegalArgumentException.class, () ->
                new StateHolder(List.of(format("x", "text/vtt", null))).initCaptions((id, type) -> f -> { }, new TrackIds(1, 1))).getMessage());
    }

    /**
     * Points the loader at a new request whose fetcher reports origin, with a fresh cache key, a
     * recording callback and a cache strategy built from mode, then wraps the request in a
     * StateHolder.
     */
    private StateHolder fetch(int mode, DataOrigin origin, SourceLoader loader) {
        loader.activeLoad = new LoadRequest(new SourceKey(), () -> origin);
        loader.cacheKey = new CachedDataKey();
        loader.callback = rec(FetcherCallback.class, log, null);
        loader.helper = new LoadHelper();
        loader.helper.diskStrategy = new StandardCacheStrategy(mode);
        return new StateHolder(loader.activeLoad, 0, loader);
    }

    @Test
    public void fetcherRouting() {
        SourceLoader loader = new SourceLoader();
        fetch(0, REMOTE, loader).h("d");
        fetch(2, LOCAL, loader).h("e");
        // Data kept for a later pass becomes pendingData, and a reschedule is logged; the later
        // "e" is what remains.
        assertEquals("e", loader.pendingData);
        StateHolder ready = fetch(0, LOCAL, loader);
        ready.h("f");
        fetch(1, REMOTE, new SourceLoader()).h("g");
        fetch(2, MEMORY_CACHE, new SourceLoader()).h("h");
        // Null data goes straight to onFetcherReady, making the fourth ready call.
        fetch(0, REMOTE, new SourceLoader()).h(null);
        IOException failure = new IOException();
        ready.g(failure);
        LoadRequest r = (LoadRequest) ready.primary;
        assertEquals(List.of("reschedule[]", "reschedule[]", "onFetcherReady" + List.of(r.sourceKey, "f", r.fetcher,
                LOCAL, loader.cacheKey)), log.subList(0, 3));
        assertEquals(4, log.stream().filter(e -> ((String) e).startsWith("onFetcherReady")).count());
        assertEquals("onFetcherFailed" + List.of(loader.cacheKey, failure, r.fetcher, LOCAL), log.get(6));
        // Replacing the loader's active request makes the older StateHolder's callbacks do
        // nothing, so the log stays at 7.
        loader.activeLoad = new LoadRequest(null, null);
        ready.h("x");
        ready.g(failure);
        assertEquals(7, log.size());
    }

    @Test
    public void channelEventFlush() {
        StateHolder events = new StateHolder(0);
        // primary is the queue of pending events; flushTo sends them in order to the sink, empties
        // the queue and keeps the sink in secondary.
        List<Object> queue = (List<Object>) events.primary;
        List<Map<String, Integer>> maps = List.of(Map.of("a", 1), Map.of("b", 2));
        queue.addAll(maps);
        EventSink sink = log::add;
        events.flushTo(null, sink);
        assertEquals(maps, log);
        assertTrue(queue.isEmpty() && events.secondary == sink);
        events.clearReference();
        assertNull(events.secondary);
    }

    @Test
    public void modelLoaders() {
        ModelLoaders registry = new ModelLoaders(null);
        registry.loaders.put(String.class, List.of("L1", "L2"));
        StateHolder loaders = new StateHolder(registry);
        // Clearing the returned list leaves the registry alone, since the next call still returns
        // both loaders.
        loaders.getInstances(String.class).clear();
        assertEquals(List.of("L1", "L2"), loaders.getInstances(String.class));
        // A class with no loaders gives an empty list, not null.
        assertTrue(loaders.getInstances(Integer.class).isEmpty());
    }

    @Test
    public void wrappedFactoryResults() {
        SourceResult inner = new SourceResult() { };
        SourceRequest req = new SourceRequest();
        List<String> keys = List.of("s1");
        StateHolder wrap = new StateHolder(rec(MediaSourceFactory.class, log, inner), 0, keys);
        WrappedResult a = (WrappedResult) wrap.createSource(req, null), b = (WrappedResult) wrap.createMediaSource();
        // Both factory paths wrap the inner result with kind 10 and the very same keys list.
        assertTrue(a.inner == inner && b.inner == inner && a.kind == 10 && b.kind == 10 && a.keys == keys && b.keys == keys);
        // Each call reaches the factory with its arguments unchanged.
        assertEquals(List.of("createSource" + Arrays.asList(req, null), "createMediaSource[]"), log);
    }
}
