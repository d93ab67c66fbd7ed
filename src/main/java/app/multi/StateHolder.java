/*
 * Reuses one class for many unrelated jobs by keeping an integer kind and two untyped slots,
 * primary and secondary, whose contents the chosen constructor decides. The jobs include
 * geocoding, a grouped pool of values kept in a circular linked list, per-thread values, two node
 * sets, WebVTT parsing, load and font callbacks, caption track setup and byte serialization of
 * event entries. Each method casts the slots to the types its job needs, so it only works on an
 * instance built for that job; other instances fail with a ClassCastException or
 * NullPointerException. toString reads kind to pick the grouped-map form.
 */
package app.multi;

import android.content.Context;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import arrays.ArrayBackedMap;

import bitmaps.BitmapSink;
import bitmaps.LinkedGroup;
import bitmaps.PoolKey;

import bridge.ChannelClient;

import callbacks.FontFailureTask;

import captions.CueEmitter;

import channels.ChannelListener;
import channels.EventSink;
import channels.Messenger;

import charsets.TextCharsets;

import checks.ArgChecks;

import decode.ResourceCallback;
import decode.RewindableStream;

import decoding.DecoderStats;
import decoding.RendererListener;

import extractors.ExtractorSink;
import extractors.TrackSink;

import factories.MediaSourceFactory;
import factories.SourceOptions;
import factories.SourceRequest;

import fonts.TypefaceReadyTask;
import fonts.TypefaceResult;

import geocoding.GeocodeCallback;
import geocoding.GeocodeListenerAdapter;

import handlers.PostedTask;

import helpers.ClassTripleKey;
import helpers.ExceptionCapturingStream;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import jobs.PendingWork;

import layout.NodeDepthSet;

import loading.CacheStrategy;
import loading.CachedDataKey;
import loading.SourceLoader;
import loading.StandardCacheStrategy;

import lookups.EntryLookup;

import media.FormatBuilder;
import media.MimeTypeUtil;
import media.ParsingException;
import media.SubtitleDefaults;
import media.TrackFormat;
import media.VideoDimensions;

import mediautil.ByteReader;
import mediautil.CssColors;
import mediautil.Logs;
import mediautil.ValueConsumer;

import metadata.EventEntry;

import models.LoadRequest;
import models.LoaderLookupCache;
import models.ModelLoaders;

import origins.DataOrigin;

import playback.CounterTask;

import refs.WeakRefArray;

import replies.ChannelReply;

import results.SourceResult;

import stores.EntryStore;

import strings.AsciiText;

import subtitles.CueTimeline;
import subtitles.ParseOptions;
import subtitles.SubtitleDecoder;

import support.FontCallback;
import support.InstancePool;

import threads.ThreadValueMap;
import threads.ThreadValueMaps;

import transport.TrackIds;

import values.StateValue;

import webvtt.CssRule;
import webvtt.CssStyleParser;
import webvtt.CueList;
import webvtt.CueParser;
import webvtt.HeaderCheck;
import webvtt.ParsedCue;

import wrappers.WrappedResult;

/**
 * Implements several callback and factory interfaces at once; which of them is usable depends on
 * the constructor that filled the slots.
 */
public final class StateHolder implements MediaSourceFactory, SubtitleDecoder, com.bumptech.glide.load.data.d_2, ResourceCallback, ChannelListener, com.dexterous.flutterlocalnotifications.i_2 {
    /**
     * Tag set by every constructor; among the shown methods only toString reads it.
     */
    public int kind;
    /**
     * Untyped first slot; its type depends on the constructor, and each method casts it to what it
     * expects.
     */
    public Object primary;
    /**
     * Untyped second slot; depending on the form it is a map, a lock object, a listener, a parser
     * or an output stream.
     */
    public Object secondary;

    /**
     * Builds the node-set form (kind 3) with two empty sets, which addNode, containsAny,
     * containsFirst and containsAnyNode use.
     */
    public StateHolder() {
        kind = 3;
        primary = new NodeDepthSet(0);
        secondary = new NodeDepthSet(0);
    }

    /**
     * Expects a Context in primary and a Locale or null in secondary; with a null locale the
     * Geocoder uses the device default.
     */
    public final void geocodeName(String address, GeocodeCallback callback) {
        Context ctx = (Context) primary;
        Locale l10n = (Locale) secondary;
        Geocoder geocoder = l10n != null ? new Geocoder(ctx, l10n) : new Geocoder(ctx);

        // On API 33 and later the lookup is handed off with a listener adapter and the method
        // returns at once; results reach the callback through that adapter.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            io.flutter.embedding.engine.renderer.d_2.k(geocoder, address, new GeocodeListenerAdapter(callback, 0));
            return;
        }

        try {
            // Older releases take the blocking path, asking for at most 5 matches; an IOException
            // reaches the callback as its message through onError instead of being thrown.
            List<Address> addresses = geocoder.getFromLocationName(address, 5);
            callback.onGeocode(addresses);
        } catch (IOException e) {
            callback.onError(e.getMessage());
        }
    }

    /**
     * Adds a value to the group for key, creating and linking the group if the map has none. A new
     * group is spliced in just before the head sentinel, at the end that pollUnused scans first.
     * When a group already exists, the caller's key is passed to offer() and the stored group
     * keeps its own key.
     */
    public final void putEntry(PoolKey key, Object value) {
        LinkedGroup entry = (LinkedGroup) ((Map) secondary).get(key);
        if (entry == null) {
            entry = new LinkedGroup(key);
            // Self-links first, then splices before the head. On an empty list (head.prev == head)
            // this leaves head.next == entry and head.prev == entry.
            entry.next = entry;
            entry.prev = entry;
            LinkedGroup oldHead = (LinkedGroup) primary;
            entry.prev = oldHead.prev;
            entry.next = oldHead;
            oldHead.prev = entry;
            entry.prev.next = entry;
            ((Map) secondary).put(key, entry);
        } else {
            key.offer();
        }

        // The values list is created lazily, so a group can exist with a null list; readers treat
        // null as size 0.
        if (entry.values == null) {
            entry.values = new ArrayList();
        }
        entry.values.add(value);
    }

    /**
     * Stores the decoders under a key built from the three classes; the map is guarded by its own
     * monitor so concurrent puts do not interleave.
     */
    public final void putMultiClassCache(Class<?> resourceClass, Class<?> dataClass, Class<?> transcodeClass, List decoders) {
        synchronized (secondary) {
            ((ArrayBackedMap) secondary).put(new ClassTripleKey(resourceClass, dataClass, transcodeClass), decoders);
        }
    }

    /**
     * Despite its name this removes the node from both sets. Both removals run before the || is
     * evaluated, so a node in both sets leaves both, and the result is true if either set held it.
     */
    public final boolean containsAnyNode(androidx.compose.ui.node.a_2 child) {
        ArgChecks.requireNotNull(child, "node");
        boolean inContainer = ((NodeDepthSet) primary).remove(child);
        boolean inAlpha = ((NodeDepthSet) secondary).remove(child);
        return inContainer || inAlpha;
    }

    /**
     * Takes a value from the group at the tail end of the list, walking from head.prev toward the
     * head. A group that yields no value is unlinked, dropped from the map and its key offered,
     * and the walk continues. Returns null once the walk reaches the sentinel head.
     */
    public final Object pollUnused() {
        Object value = null;

        for (LinkedGroup head = ((LinkedGroup) primary).prev; !head.equals(primary); head = head.prev) {
            ArrayList list = head.values;
            int count = list != null ? list.size() : 0;

            // Takes the last element, which is the value most recently added to this group by
            // putEntry.
            if (count > 0) {
                value = list.remove(count - 1);
            }
            if (value != null) {
                return value;
            }

            // Unlinks the group by joining its neighbours; head.prev is read again by the loop
            // step, so the walk goes on past the removed group.
            LinkedGroup prev = head.prev;
            LinkedGroup next = head.next;
            prev.next = next;
            head.next.prev = prev;

            Object key = head.key;
            ((Map) secondary).remove(key);
            ((PoolKey) key).offer();
        }

        return null;
    }

    /**
     * Writers are serialised on the secondary lock. An existing entry for this thread id is
     * overwritten in place in the values array. Otherwise withValue produces a new map that is
     * published through the AtomicReference, so getThreadValue can read without taking the lock.
     */
    public final void setThreadValue(Object value) {
        long threadId = Thread.currentThread().getId();
        synchronized (secondary) {
            ThreadValueMap map = (ThreadValueMap) ((AtomicReference) primary).get();
            int index = map.indexOf(threadId);
            if (index >= 0) {
                map.values[index] = value;
            } else {
                ThreadValueMap newMap = map.withValue(threadId, value);
                ((AtomicReference) primary).set(newMap);
            }
        }
    }

    /**
     * Posts a PostedTask built with code 19 and the event to the handler in primary; with no
     * handler the event is dropped.
     */
    public final void notifyHandler(VideoDimensions event) {
        Handler handler = (Handler) primary;
        if (handler != null) {
            PostedTask runnable = new PostedTask(this, 19, event);
            handler.post(runnable);
        }
    }

    /**
     * Completes the pending channel reply in primary with the flag boxed as a Boolean.
     */
    @Override
    public final void a(boolean enabled) {
        ((ChannelReply) primary).success(Boolean.valueOf(enabled));
    }

    /**
     * Drops only the second slot; primary is kept.
     */
    @Override
    public final void clearReference() {
        secondary = null;
    }

    @Override
    public final void onRelease() {
    }

    /**
     * Parses a WebVTT payload, with a ByteReader in primary and a CssStyleParser in secondary
     * (kind 13). After the header check and the header block, it looks at the first line of each
     * block to sort it into end of input, NOTE, STYLE or cue. STYLE rules feed cue parsing, and at
     * end of input all cues collected go to output together.
     */
    @Override
    public final void parseWebVtt(byte[] payload, int start, int length, ParseOptions options, ValueConsumer output) {
        ((ByteReader) primary).reset(start + length, payload);
        ((ByteReader) primary).setPosition(start);

        ArrayList styles = new ArrayList();
        ArrayList cues = new ArrayList();

        try {
            // A bad header becomes an unchecked IllegalArgumentException, since this method
            // declares no checked exceptions.
            HeaderCheck.validate((ByteReader) primary);
        } catch (ParsingException e) {
            throw new IllegalArgumentException(e);
        }

        ByteReader reader = (ByteReader) primary;
        // Skips the rest of the header block, up to and including the first empty line.
        String header = reader.readLine(TextCharsets.DEFAULT);
        while (!TextUtils.isEmpty(header)) {
            header = reader.readLine(TextCharsets.DEFAULT);
        }

        while (true) {
            int position = 0;
            int blockType = -1;

            // Peeks at one line to classify the next block, recording the position before the
            // read. Codes are 0 for end of input, 1 for NOTE, 2 for STYLE and 3 for anything else;
            // every branch sets a code, so this loop runs once.
            while (blockType == -1) {
                position = reader.position;
                String line = reader.readLine(TextCharsets.DEFAULT);
                if (line == null) {
                    blockType = 0;
                } else if ("STYLE".equals(line)) {
                    blockType = 2;
                } else if (line.startsWith("NOTE")) {
                    blockType = 1;
                } else {
                    blockType = 3;
                }
            }

            // Rewinds to the block's first line so each handler below reads the block from its
            // start.
            reader.setPosition(position);

            // End of input is the only exit: the collected cues are wrapped and emitted in one
            // call.
            if (blockType == 0) {
                CueList cueSource = new CueList(cues);
                CueEmitter.emitCues(cueSource, options, output);
                return;
            } else if (blockType == 1) {
                // A NOTE block is consumed and discarded up to its terminating empty line.
                String note = reader.readLine(TextCharsets.DEFAULT);
                while (!TextUtils.isEmpty(note)) {
                    note = reader.readLine(TextCharsets.DEFAULT);
                }
            } else if (blockType == 2) {
                // STYLE blocks are only accepted before the first parsed cue; a later one fails
                // the whole parse.
                if (!cues.isEmpty()) {
                    throw new IllegalArgumentException("A style block was found after the first cue.");
                }

                // Consumes the "STYLE" line itself.
                reader.readLine(TextCharsets.DEFAULT);

                CssStyleParser parser = (CssStyleParser) secondary;
                // The parser's builder is shared scratch space for tokenising, so it is cleared
                // before each block.
                StringBuilder stringBuilder = parser.builder;
                stringBuilder.setLength(0);
                // Marks the block's body. After skipping to the empty line, the scratch reader is
                // limited to exactly this range, so CSS tokenising cannot run into the cues that
                // follow.
                int startPos = reader.position;
                String line = reader.readLine(TextCharsets.DEFAULT);
                while (!TextUtils.isEmpty(line)) {
                    line = reader.readLine(TextCharsets.DEFAULT);
                }
                ByteReader tmpReader = parser.scratch;
                tmpReader.reset(reader.position, reader.data);
                tmpReader.setPosition(startPos);

                List style = new ArrayList();

                while (true) {
                    // Each pass parses one rule of the form "::cue { ... }" or "::cue(selector) {
                    // ... }"; anything else ends the block's rule parsing.
                    CssStyleParser.skipWhitespaceAndComments(tmpReader);
                    String selector = null;

                    // At least 5 bytes must remain before the literal "::cue" is compared;
                    // otherwise selector stays null and the loop stops.
                    if (tmpReader.bytesLeft() >= 5 && "::cue".equals(tmpReader.readString(5, TextCharsets.DEFAULT))) {
                        int posBeforeSelector = tmpReader.position;
                        String token = CssStyleParser.nextToken(tmpReader, stringBuilder);
                        if (token != null) {
                            // "::cue {" targets every cue: the empty selector is used and the
                            // reader is rewound so the brace is read again by the check below.
                            if ("{".equals(token)) {
                                tmpReader.setPosition(posBeforeSelector);
                                selector = "";
                            } else {
                                boolean hasParen = "(".equals(token);
                                // Scans forward for the first ')' byte. For "(c.red)" the scan
                                // stops just after ')', so closeIdx is that byte and the content
                                // read is "c.red". If no ')' exists, the scan stops at the limit
                                // and the closing-token check leaves the selector null.
                                if (hasParen) {
                                    int pos = tmpReader.position;
                                    int limit = tmpReader.limit;
                                    boolean end = pos >= limit;
                                    int depth = 0;
                                    while (!end && depth == 0) {
                                        end = pos + 1 >= limit;
                                        // This is a found-')' flag rather than a nesting depth;
                                        // the first ')' ends the scan.
                                        depth = (char) tmpReader.data[pos] == ')' ? 1 : 0;
                                        pos++;
                                    }
                                    int closeIdx = pos - 1;
                                    String content = tmpReader.readString(closeIdx - tmpReader.position, TextCharsets.DEFAULT).trim();
                                    String closing = CssStyleParser.nextToken(tmpReader, stringBuilder);
                                    if (")".equals(closing)) {
                                        selector = content;
                                    }
                                }
                            }
                        }
                    }

                    // Without a selector, or without "{" after it, parsing of the whole block
                    // stops, so any rules after a malformed one are not read.
                    if (selector == null || !"{".equals(CssStyleParser.nextToken(tmpReader, stringBuilder))) {
                        break;
                    }

                    // Fresh rule with neutral defaults: empty strings and an empty class set match
                    // anything, and -1 marks a style as unset.
                    CssRule ruleHolder = new CssRule();
                    ruleHolder.targetId = "";
                    ruleHolder.targetTag = "";
                    ruleHolder.targetClasses = Collections.emptySet();
                    ruleHolder.attribute = "";
                    ruleHolder.fontFamily = null;
                    ruleHolder.hasFontColor = false;
                    ruleHolder.hasBackgroundColor = false;
                    ruleHolder.lineStyle = -1;
                    ruleHolder.underline = -1;
                    ruleHolder.bold = -1;
                    ruleHolder.italic = -1;
                    ruleHolder.fontSizeUnit = -1;
                    ruleHolder.rubyPosition = -1;
                    ruleHolder.combineUpright = false;

                    // An empty selector leaves every target field at its default, so the rule
                    // applies to all cues.
                    if (!"".equals(selector)) {
                        // '[' starts an attribute part, which is cut off the selector before the
                        // tag, id and class split.
                        int pseudoIdx = selector.indexOf('[');
                        if (pseudoIdx != -1) {
                            String attr = selector.substring(pseudoIdx);
                            java.util.regex.Matcher attrMatcher = CssStyleParser.attributePattern.matcher(attr);
                            if (attrMatcher.matches()) {
                                String pseudoClass = attrMatcher.group(1);
                                // The getClass() call throws a NullPointerException if the group
                                // is null, before the value is stored.
                                pseudoClass.getClass();
                                ruleHolder.attribute = pseudoClass;
                            }
                            selector = selector.substring(0, pseudoIdx);
                        }

                        // With a limit of -1, trailing empty strings are kept. For example,
                        // "c#speaker.red.big" gives tag "c", id "speaker" and classes {red, big}.
                        String[] tagAndClasses = selector.split("\\.", -1);
                        String tagPart = tagAndClasses[0];
                        int hashIdx = tagPart.indexOf('#');
                        if (hashIdx != -1) {
                            ruleHolder.targetTag = tagPart.substring(0, hashIdx);
                            ruleHolder.targetId = tagPart.substring(hashIdx + 1);
                        } else {
                            ruleHolder.targetTag = tagPart;
                        }

                        // Classes are set only when the selector has a dot. Because trailing empty
                        // parts are kept, "c." gives the class set {""}.
                        if (tagAndClasses.length > 1) {
                            String[] classes = Arrays.copyOfRange(tagAndClasses, 1, tagAndClasses.length);
                            ruleHolder.targetClasses = new java.util.HashSet(Arrays.asList(classes));
                        }
                    }

                    // Reads declarations until a "}" token or the end of the block. currentToken
                    // keeps the last token so the rule is kept only when it was closed properly.
                    boolean closedBrace = false;
                    String currentToken = null;

                    while (!closedBrace) {
                        int tokenStart = tmpReader.position;
                        currentToken = CssStyleParser.nextToken(tmpReader, stringBuilder);
                        closedBrace = currentToken == null || "}".equals(currentToken);
                        if (!closedBrace) {
                            // The peeked token was not a closing brace, so the reader is rewound
                            // and the declaration is read from its start as an identifier.
                            tmpReader.setPosition(tokenStart);
                            CssStyleParser.skipWhitespaceAndComments(tmpReader);
                            String propertyName = CssStyleParser.readIdentifier(tmpReader, stringBuilder);
                            // A declaration with no name or no ':' sets nothing; the loop just
                            // goes on to the next token.
                            if (!"".equals(propertyName) && ":".equals(CssStyleParser.nextToken(tmpReader, stringBuilder))) {
                                CssStyleParser.skipWhitespaceAndComments(tmpReader);
                                StringBuilder valueBuilder = new StringBuilder();
                                boolean sep = false;
                                String valueStr = null;

                                // Joins value tokens until ';' or '}', which is pushed back for
                                // the check below. Reaching the end of the block first gives a
                                // null value, so that declaration is dropped.
                                while (!sep) {
                                    int pos = tmpReader.position;
                                    String tkn = CssStyleParser.nextToken(tmpReader, stringBuilder);
                                    if (tkn == null) {
                                        valueStr = null;
                                        break;
                                    }
                                    if ("}".equals(tkn) || ";".equals(tkn)) {
                                        tmpReader.setPosition(pos);
                                        sep = true;
                                    } else {
                                        valueBuilder.append(tkn);
                                        continue;
                                    }
                                    valueStr = valueBuilder.toString();
                                }

                                if (valueStr != null && !"".equals(valueStr)) {
                                    int pos = tmpReader.position;
                                    String next = CssStyleParser.nextToken(tmpReader, stringBuilder);
                                    // a ';' is consumed, a '}' is left for the rule loop
                                    boolean declarationEnded = ";".equals(next);
                                    if (!declarationEnded && "}".equals(next)) {
                                        tmpReader.setPosition(pos);
                                        declarationEnded = true;
                                    }

                                    if (declarationEnded) {
                                        // Property names and values are compared exactly and
                                        // unknown properties are ignored. For example
                                        // "font-weight: bold" sets bold to 1, while "font-weight:
                                        // 700" leaves it at -1.
                                        if ("color".equals(propertyName)) {
                                            ruleHolder.fontColor = CssColors.parse(valueStr, true);
                                            ruleHolder.hasFontColor = true;
                                        } else if ("background-color".equals(propertyName)) {
                                            ruleHolder.backgroundColor = CssColors.parse(valueStr, true);
                                            ruleHolder.hasBackgroundColor = true;
                                        } else if ("ruby-position".equals(propertyName)) {
                                            // Maps "over" to 1 and "under" to 2; any other value
                                            // leaves -1.
                                            if ("over".equals(valueStr)) {
                                                ruleHolder.rubyPosition = 1;
                                            } else if ("under".equals(valueStr)) {
                                                ruleHolder.rubyPosition = 2;
                                            }
                                        } else if ("text-combine-upright".equals(propertyName)) {
                                            // "all" or any value starting with "digits", such as
                                            // "digits 2", sets the flag; "none" clears it.
                                            ruleHolder.combineUpright = "all".equals(valueStr) || valueStr.startsWith("digits");
                                        } else if ("text-decoration".equals(propertyName)) {
                                            if ("underline".equals(valueStr)) {
                                                ruleHolder.underline = 1;
                                            }
                                        } else if ("font-family".equals(propertyName)) {
                                            ruleHolder.fontFamily = AsciiText.toLowerCase(valueStr);
                                        } else if ("font-weight".equals(propertyName)) {
                                            if ("bold".equals(valueStr)) {
                                                ruleHolder.bold = 1;
                                            }
                                        } else if ("font-style".equals(propertyName)) {
                                            if ("italic".equals(valueStr)) {
                                                ruleHolder.italic = 1;
                                            }
                                        } else if ("font-size".equals(propertyName)) {
                                            // Lower-cases the value before matching, so "1.5EM" is
                                            // read as "1.5em". If the pattern matches, the unit
                                            // gives px 1, em 2 and % 3, and the number group gives
                                            // fontSize, here 1.5.
                                            String normalized = AsciiText.toLowerCase(valueStr);
                                            java.util.regex.Matcher sizeMatcher = CssStyleParser.fontSizePattern.matcher(normalized);
                                            if (sizeMatcher.matches()) {
                                                String unit = sizeMatcher.group(2);
                                                unit.getClass();
                                                switch (unit) {
                                                    case "%":
                                                        ruleHolder.fontSizeUnit = 3;
                                                        break;
                                                    case "em":
                                                        ruleHolder.fontSizeUnit = 2;
                                                        break;
                                                    case "px":
                                                        ruleHolder.fontSizeUnit = 1;
                                                        break;
                                                    default:
                                                        throw new IllegalStateException();
                                                }

                                                String numeric = sizeMatcher.group(1);
                                                numeric.getClass();
                                                ruleHolder.fontSize = Float.parseFloat(numeric);
                                            } else {
                                                // A size the pattern rejects only logs a warning;
                                                // fontSizeUnit stays -1 and the rest of the rule is
                                                // kept.
                                                String msg = "Invalid font-size: '" + valueStr + "'.";
                                                Logs.warn("WebvttCssParser", msg);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // A rule cut off by the end of the block, with no "}", is discarded.
                    if ("}".equals(currentToken)) {
                        style.add(ruleHolder);
                    }
                }

                // Rules from this block are appended to those of earlier blocks, and the whole
                // list is passed to every later cue parse.
                styles.addAll(style);
            } else if (blockType == 3) {
                // A cue block starts either with its timing line or with an id line followed by
                // the timing line. If neither line matches the timing pattern, the block adds no
                // cue and the scan goes on from the lines already consumed.
                String firstCueLine = reader.readLine(TextCharsets.DEFAULT);
                ParsedCue parsedCue = null;

                if (firstCueLine != null) {
                    java.util.regex.Matcher idLineMatcher = CueParser.headerPattern.matcher(firstCueLine);
                    if (idLineMatcher.matches()) {
                        // The first line was the timing line, so the cue has no id.
                        parsedCue = CueParser.parseCue(null, idLineMatcher, reader, styles);
                    } else {
                        String timeLine = reader.readLine(TextCharsets.DEFAULT);
                        if (timeLine != null) {
                            java.util.regex.Matcher timeMatcher = CueParser.headerPattern.matcher(timeLine);
                            if (timeMatcher.matches()) {
                                // The first line was the cue id; it is trimmed before use.
                                parsedCue = CueParser.parseCue(firstCueLine.trim(), timeMatcher, reader, styles);
                            }
                        }
                    }
                }

                if (parsedCue != null) {
                    cues.add(parsedCue);
                }
            }
        }
    }

    /**
     * If the capturing stream in secondary holds an IOException, the decoded bitmap, when present,
     * is first returned to the sink and then the original exception is thrown. With no captured
     * exception the method does nothing.
     */
    @Override
    public final void onBitmapLoaded(Bitmap bitmap, BitmapSink target) {
        try {
            ExceptionCapturingStream request = (ExceptionCapturingStream) secondary;
            IOException err = request.exception;
            if (err != null) {
                if (bitmap != null) {
                    target.put(bitmap);
                }
                throw err;
            }
        } catch (Throwable thrown) {
            // The caught Throwable is the same IOException; it is rethrown unwrapped even though
            // this method declares no checked exceptions.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Sends every queued map to the sink in queue order, empties the queue, then keeps the sink in
     * secondary.
     */
    @Override
    public final void flushTo(Object value, EventSink sink) {
        List batches = (List) primary;
        Iterator iterator = batches.iterator();
        while (iterator.hasNext()) {
            Map map = (Map) iterator.next();
            sink.send(map);
        }
        batches.clear();
        secondary = sink;
    }

    @Override
    public final void g(Exception exception) {
        // A failure is reported only while this request is still the owner's active load;
        // callbacks from a load that has been replaced are ignored.
        SourceLoader owner = (SourceLoader) secondary;
        LoadRequest source = (LoadRequest) primary;
        LoadRequest active = owner.activeLoad;
        if (active != null && active == source) {
            CachedDataKey sourceKey = owner.cacheKey;
            com.bumptech.glide.load.data.e_2 fetcher = source.fetcher;
            DataOrigin dataSource = fetcher.b();
            owner.callback.onFetcherFailed(sourceKey, exception, fetcher, dataSource);
        }
    }

    @Override
    public final void h(Object resource) {
        SourceLoader owner = (SourceLoader) secondary;
        LoadRequest source = (LoadRequest) primary;
        LoadRequest active = owner.activeLoad;
        // Same check as for failures: a result from a replaced load is dropped without any
        // callback.
        if (active != null && active == source) {
            CacheStrategy strategy = owner.helper.diskStrategy;
            boolean cache = false;
            if (resource != null) {
                DataOrigin dataSource = source.fetcher.b();

                // Mode 1 never caches; mode 2 caches unless the data came from the disk data cache
                // or the memory cache; any other mode caches only remote data. For example, mode 0
                // with REMOTE data caches, and mode 2 with MEMORY_CACHE does not. A null resource
                // is never cached.
                switch (((StandardCacheStrategy) strategy).mode) {
                    case 1:
                        break;
                    case 2:
                        cache = dataSource != DataOrigin.DATA_DISK_CACHE && dataSource != DataOrigin.MEMORY_CACHE;
                        break;
                    default:
                        cache = dataSource == DataOrigin.REMOTE;
                        break;
                }
            }

            // Data to be cached is parked on the owner and the job is rescheduled; otherwise the
            // resource goes straight to onFetcherReady with the request's source key and the
            // owner's cache key.
            if (cache) {
                owner.pendingData = resource;
                owner.callback.reschedule();
            } else {
                com.bumptech.glide.load.data.e_2 fetcher = source.fetcher;
                owner.callback.onFetcherReady(source.sourceKey, resource, fetcher, fetcher.b(), owner.cacheKey);
            }
        }
    }

    @Override
    public final CueTimeline decodeSubtitle(byte[] data, int offset, int length) {
        // Passes this instance and the byte range to SubtitleDefaults.toLegacy, which builds the
        // timeline.
        return SubtitleDefaults.toLegacy(this, data, offset, length);
    }

    @Override
    public final int getVersion() {
        return 1;
    }

    @Override
    public final void k() {
        ((ChannelReply) primary).error("permissionRequestInProgress", "Another permission request is already in progress", null);
    }

    /**
     * With alpha true the node goes into primary. Otherwise it goes into secondary unless primary
     * already holds it. Adding to primary does not remove the node from secondary, so a node can
     * be in both sets.
     */
    public final void addNode(androidx.compose.ui.node.a_2 node, boolean alpha) {
        ArgChecks.requireNotNull(node, "node");
        NodeDepthSet storage;
        if (alpha) {
            storage = (NodeDepthSet) primary;
        } else {
            boolean exists = ((NodeDepthSet) primary).contains(node);
            if (exists) {
                return;
            }
            storage = (NodeDepthSet) secondary;
        }
        storage.add(node);
    }

    /**
     * Clears both slots; afterwards any method that dereferences a slot throws a
     * NullPointerException.
     */
    public final void resetAll() {
        primary = null;
        secondary = null;
    }

    public final boolean containsAny(androidx.compose.ui.node.a_2 node) {
        ArgChecks.requireNotNull(node, "node");
        NodeDepthSet first = (NodeDepthSet) primary;
        // Checks primary first and only looks at secondary when primary lacks the node.
        if (first.contains(node)) {
            return true;
        }
        NodeDepthSet second = (NodeDepthSet) secondary;
        return second.contains(node);
    }

    @Override
    public final SourceResult createSource(SourceRequest mediaItem, SourceOptions factories) {
        MediaSourceFactory upstream = (MediaSourceFactory) primary;
        // Delegates to the upstream factory in primary and wraps its result together with the code
        // 10 and the list in secondary.
        SourceResult core = upstream.createSource(mediaItem, factories);
        return new WrappedResult(core, 10, (List) secondary);
    }

    public final boolean containsFirst(androidx.compose.ui.node.a_2 node) {
        ArgChecks.requireNotNull(node, "node");
        NodeDepthSet view = (NodeDepthSet) primary;
        return view.contains(node);
    }

    /**
     * Creates one caption track per format in primary, each with a fresh track id and track type
     * 3, and stores it at the same index in the secondary array. The MIME check flag covers only
     * CEA-608 and CEA-708 and is passed with a message naming the offending type.
     */
    public final void initCaptions(ExtractorSink extractorOutput, TrackIds trackIdGen) {
        for (int i = 0; i < ((TrackSink[]) secondary).length; i++) {
            trackIdGen.nextId();
            trackIdGen.ensureInitialized();
            TrackSink track = extractorOutput.track(trackIdGen.trackId, 3);
            TrackFormat srcFormat = (TrackFormat) ((List) primary).get(i);
            String mime = srcFormat.sampleMimeType;
            boolean captionOk = "application/cea-608".equals(mime) || "application/cea-708".equals(mime);
            com.bumptech.glide.e_2.u("Invalid closed caption MIME type provided: " + mime, captionOk);
            String trackId = srcFormat.id;
            // A format without an id takes the generator's formatted id for the track just
            // allocated.
            if (trackId == null) {
                trackIdGen.ensureInitialized();
                trackId = trackIdGen.formatId;
            }
            // The output format copies only the id, the normalised MIME type, the language, the
            // selection flags, the accessibility channel and the initialization data; the rest
            // keep the builder defaults.
            FormatBuilder copy = new FormatBuilder();
            copy.id = trackId;
            String normalizedMime = MimeTypeUtil.normalize(mime);
            copy.sampleMimeType = normalizedMime;
            copy.language = srcFormat.language;
            copy.selectionFlags = srcFormat.selectionFlags;
            copy.accessibilityChannel = srcFormat.accessibilityChannel;
            copy.initializationData = srcFormat.initializationData;
            TrackFormat format = new TrackFormat(copy);
            track.format(format);
            ((TrackSink[]) secondary)[i] = track;
        }
    }

    public final void notifyProgress(DecoderStats listener) {
        // The empty block only acquires and releases the listener's monitor, which gives a
        // happens-before edge with other code synchronised on the same listener.
        synchronized (listener) {
        }

        Handler h = (Handler) primary;
        if (h != null) {
            // The counter task is posted only when a handler is present; without one the update is
            // dropped.
            Runnable n = new CounterTask(this, listener, 1);
            h.post(n);
        }
    }

    @Override
    public final SourceResult createMediaSource() {
        MediaSourceFactory adapter = (MediaSourceFactory) primary;
        // Same wrapping as createSource, applied to the factory's no-argument variant.
        SourceResult source = adapter.createMediaSource();
        return new WrappedResult(source, 10, (List) secondary);
    }

    /**
     * Reuses one buffer, reset on each call. The layout is the scheme bytes and a 0 byte, the
     * value bytes (empty if null) and a 0 byte, then timestamp and duration as 8-byte big-endian
     * longs, then the raw payload. For scheme "ab", a null value and a 3-byte payload the result
     * is 2+1+0+1+16+3 = 23 bytes.
     */
    public final byte[] serializeEntry(EventEntry data) {
        ((ByteArrayOutputStream) primary).reset();

        try {
            DataOutputStream out = (DataOutputStream) secondary;
            // writeBytes keeps only the low 8 bits of each char, so the strings are written one
            // byte per character.
            out.writeBytes(data.scheme);
            out.writeByte(0);

            out.writeBytes(data.value != null ? data.value : "");
            out.writeByte(0);

            out.writeLong(data.timestamp);
            out.writeLong(data.duration);
            out.write(data.payload);
            out.flush();

            return ((ByteArrayOutputStream) primary).toByteArray();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final String toString() {
        // Only kind 21 is printed as groups, from head.next onward, as {key:count}, for example
        // "GroupedLinkedMap( {a:2}, {b:0} )". An empty list prints "GroupedLinkedMap(  )".
        switch (kind) {
            case 21:
                StringBuilder sb = new StringBuilder("GroupedLinkedMap( ");
                LinkedGroup current = ((LinkedGroup) primary).next;
                boolean hasAny = false;

                while (!current.equals(primary)) {
                    hasAny = true;
                    sb.append('{');
                    sb.append(current.key);
                    sb.append(':');

                    ArrayList list = current.values;
                    int size = list != null ? list.size() : 0;
                    sb.append(size);
                    sb.append("}, ");

                    current = current.next;
                }

                if (hasAny) {
                    int len = sb.length();
                    // Removes the ", " left after the last group.
                    sb.delete(len - 2, len);
                }
                sb.append(" )");

                return sb.toString();
            default:
                return super.toString();
        }
    }

    public final Object getThreadValue() {
        // Reads the published map without locking; setThreadValue replaces the map as a whole or
        // writes a single slot.
        ThreadValueMap map = (ThreadValueMap) ((AtomicReference) primary).get();
        int index = map.indexOf(Thread.currentThread().getId());

        if (index >= 0) {
            return map.values[index];
        } else {
            return null;
        }
    }

    /**
     * Gets or creates the group for key, moves it to the front just after the head, then removes
     * and returns its last value, or null if it has none. Groups used here thus drift away from
     * the tail, where pollUnused scans first.
     */
    public final Object pollEntry(PoolKey key) {
        LinkedGroup entry = (LinkedGroup) ((Map) secondary).get(key);
        if (entry == null) {
            entry = new LinkedGroup(key);
            ((Map) secondary).put(key, entry);
        } else {
            key.offer();
        }

        // Unlinks the group from its current place before reinserting it after the head.
        LinkedGroup prev = entry.prev;
        LinkedGroup next = entry.next;
        prev.next = next;
        entry.next.prev = prev;

        LinkedGroup head = (LinkedGroup) primary;
        entry.next = head.next;
        entry.prev = head;

        entry.next.prev = entry;
        head.next = entry;

        ArrayList list = entry.values;
        int size = list != null ? list.size() : 0;

        Object value = null;
        if (size > 0) {
            value = list.remove(size - 1);
        }

        return value;
    }

    @Override
    public final void resetBuffer() {
        RewindableStream inputBuffer = (RewindableStream) primary;
        synchronized (inputBuffer) {
            // Under the stream's lock, widens the mark limit to the full current buffer length.
            inputBuffer.markLimit = inputBuffer.buffer.length;
        }
    }

    public final synchronized ArrayList getInstances(Class modelClass) {
        // Synchronised on this instance; the loader registry in primary produces the list for the
        // class.
        return ((ModelLoaders) primary).loadersFor(modelClass);
    }

    public final void flushCache() {
        ((PendingWork) primary).flush();
    }

    /**
     * Code 0 posts a success task carrying the typeface to the handler in secondary; any other
     * code posts a failure task carrying that code. Either way the font callback runs on the
     * handler's thread, not the caller's.
     */
    public final void onResult(TypefaceResult resultHolder) {
        int code = resultHolder.resultCode;

        if (code == 0) {
            FontCallback callback = (FontCallback) primary;
            Handler mainHandler = (Handler) secondary;
            TypefaceReadyTask cb = new TypefaceReadyTask(this, callback, resultHolder.typeface, 0);
            mainHandler.post(cb);
        } else {
            FontCallback callback = (FontCallback) primary;
            Handler mainHandler = (Handler) secondary;
            FontFailureTask cb = new FontFailureTask(this, callback, code, 2);
            mainHandler.post(cb);
        }
    }

    /**
     * Builds the batch-queue form (kind 26) that flushTo uses.
     */
    public StateHolder(int defaultFlag) {
        this(26, 0);
    }

    /**
     * Picks the slot contents by mode. 4 is a 16-entry weak reference array with a ReferenceQueue.
     * 5 is an entry store with a lookup. 8 and 29 leave both slots null. 21 is a null-key sentinel
     * with a HashMap for the grouped pool. 25 is an empty AtomicReference with an ArrayBackedMap.
     * 26 is a batch list. 12 is a 512-byte buffer wrapped by a DataOutputStream. 13 is a
     * ByteReader with a CssStyleParser. Any other mode is an empty thread-value map with a lock
     * object.
     */
    public StateHolder(int mode, int unused) {
        kind = mode;

        switch (mode) {
            case 4:
                Reference[] refs = new Reference[16];
                WeakRefArray queue = new WeakRefArray();
                queue.references = refs;
                queue.count = 0;
                primary = queue;
                secondary = new ReferenceQueue();
                break;
            case 5:
                primary = new EntryStore();
                secondary = new EntryLookup();
                break;
            case 8:
                break;
            case 21:
                LinkedGroup head = new LinkedGroup(null);
                primary = head;
                secondary = new HashMap();
                break;
            case 25:
                primary = new AtomicReference();
                secondary = new ArrayBackedMap();
                break;
            case 26:
                primary = new ArrayList();
                break;
            case 29:
                break;
            case 12:
                ByteArrayOutputStream buffer = new ByteArrayOutputStream(512);
                primary = buffer;
                secondary = new DataOutputStream(buffer);
                break;
            case 13:
                primary = new ByteReader();
                secondary = new CssStyleParser();
                break;
            default:
                primary = new AtomicReference(ThreadValueMaps.EMPTY);
                secondary = new Object();
                break;
        }
    }

    /**
     * Geocoder form (kind 16); secondary stays null, so geocoding uses the default locale.
     */
    public StateHolder(Context context) {
        kind = 16;
        primary = context;
    }

    /**
     * Handler form (kind 11), which notifyHandler and notifyProgress use to post work.
     */
    public StateHolder(Handler handler, RendererListener listener) {
        kind = 11;
        primary = handler;
        secondary = listener;
    }

    public StateHolder(StateHolder holder, StateValue value) {
        kind = 1;
        // The value is checked for null; the holder is stored as given.
        ArgChecks.requireNotNull(value, "value");
        primary = holder;
        secondary = value;
    }

    public StateHolder(InstancePool pool) {
        // Wraps the pool in a new loader registry and chains to the registry constructor.
        this(new ModelLoaders(pool));
    }

    /**
     * The first argument goes to primary and the second to secondary.
     */
    public StateHolder(Object first, int kind, Object second) {
        this.kind = kind;
        primary = first;
        secondary = second;
    }

    /**
     * Note the reversed order: the first argument goes to secondary and the second to primary.
     */
    public StateHolder(Object list, Object cache, int kind) {
        this.kind = kind;
        secondary = list;
        primary = cache;
    }

    public StateHolder(List trackTypes) {
        kind = 14;
        primary = trackTypes;
        int count = trackTypes.size();
        // Creates one empty track slot per format; initCaptions fills them by index.
        secondary = new TrackSink[count];
    }

    public StateHolder(ModelLoaders loaders) {
        kind = 23;
        primary = loaders;
        // Registry form (kind 23) with a fresh lookup cache in secondary.
        secondary = new LoaderLookupCache(0);
    }

    public StateHolder(Messenger channel) {
        kind = 0;
        ArgChecks.requireNotNull(channel, "channel");
        // The channel is checked for null before it is wrapped; the callback in secondary is given
        // this instance.
        primary = new ChannelClient(channel);
        secondary = new ChannelCallback(this);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged.
        // The RuntimeException return type lets callers write "throw rethrowUnchecked(...)".
        throw (T) thrown;
    }
}
