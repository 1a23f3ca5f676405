/*
 * Bundles many unrelated jobs into one final class: an int role picks the job, and four untyped
 * slots, primary through quaternary, hold the objects that role needs. Each constructor sets a
 * role and fills the slots, and each method casts the slots to the types its role stores, so
 * calling a method on a holder built for another role fails with a ClassCastException or
 * NullPointerException. The jobs include annotation visiting, weighted option picking with timed
 * exclusions, saving a Bundle as JSON in SharedPreferences, tracking released resources,
 * assembling an HTTP setup, checking MAC parameters, decoding bitmap subtitle segments, pointer
 * dispatch, dependency ordering and glyph metadata loading. Methods of one role share data only
 * through the slots.
 */
package app.core;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.media.AudioTrack;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Pair;
import android.util.SparseArray;

import analytics.AnalyticsHost;
import app.dispatch3.AppSettings;
import app.dispatch3.ConfigKeys;
import app.dispatch3.DiagnosticLogger;
import annotationdata.AnnotationData;
import annotations.AnnotationArgumentVisitor;
import annotations.AnnotationArrayVisitor;
import annotations.AnnotationVisitor;
import annotations.Loader;
import annotations.MemberSignature;
import asserts.StateChecks;
import audio.RoutingListener;
import audio.SinkConfiguration;
import bitmapsubs.RegionState;
import callbacks.IndexedCallback;
import checks.Checks;
import collection.ArrayMap;
import collection.CompactSet;
import collection.SparseLongMap;
import collections.ListExtensions;
import collectors.SignatureCollector;
import constants.AnnotationValue;
import constants.ClassLiteral;
import constants.ClassLiteralData;
import constants.ClassLiteralValue;
import constants.EnumValue;
import constants.TypedArrayValue;
import constutil.ConstantLists;
import conversion.ConversionFactory;
import crypto.HashKind;
import crypto.MacParameters;
import crypto.MacVariant;
import datasource.BaseDataChannel;
import datasource.DataChannel;
import datasource.DataRequest;
import datasource.SourceFactory;
import datasource.TransferObserver;
import deferred.DeferredProvider;
import descriptors.ClassInfo;
import descriptors.ClassRequest;
import descriptors.ModuleFunction;
import descriptors.ModuleInfo;
import descriptors.SourceElements;
import app.dispatch.DispatchLambda;
import events.EventStore;
import factory.InstanceFactory;
import glyphmeta.MetadataItem;
import glyphs.GlyphEntry;
import glyphs.GlyphTree;
import http.HttpClient;
import http.UrlBuilder;
import http.WebUrl;
import inject.InstanceProvider;
import keys.ResourceKey;
import layout.Coordinates;
import loading.AnnotationCollector;
import lookup.ParameterLookup;
import media.MediaTimeline;
import media.VideoSize;
import memo.MemoContext;
import memo.MemoFunction;
import metadata.MetadataList;
import names.ClassId;
import names.SimpleName;
import network.NetworkDataChannel;
import parameters.ParameterInfo;
import parameters.ValueParameterInfo;
import pointer.DispatchState;
import pointer.PointerBatch;
import pointer.PointerChange;
import pointer.PointerDispatcher;
import pointer.PointerFilter;
import pools.ObjectPool;
import requests.RequestDelegate;
import resources.EngineResource;
import resources.IndexedThreadFactory;
import resources.Resource;
import resources.ResourceListener;
import resources.ResourceReference;
import rest.BuiltInConversions;
import rest.CallbackExecutor;
import rest.PlatformDefaults;
import rest.PlatformSupport;
import results.ResultCallback;
import routing.RoutingTracker;
import runtime.Intrinsics;
import selection.WeightedOption;
import sequences.CueList;
import sequences.ImmutableSequence;
import sequences.IterableUtils;
import sequences.SequenceIterator;
import app.session.ServiceHub;
import sockets.SocketReadStream;
import sockets.SocketWriteStream;
import sorting.IndexedComparator;
import sources.SourceElement;
import store.Store;
import stores.LinkedStore;
import stores.SizedStore;
import streams.ReadStream;
import streams.StreamPair;
import streams.WriteStream;
import subdecode.CueBuilder;
import subdecode.ObjectRecord;
import subtitles.CueParser;
import subtitles.ParseOptions;
import subtitles.TimedCues;
import sync.SyncGuard;
import app.listeners.DispatchRunnable;
import text.SubtitleCue;
import types.TypeRef;
import util.ByteReader;
import util.MediaUtil;
import util.ResultConsumer;
import validation.Validate;

import com.google.android.gms.internal.measurement.y4_2;

import java.io.IOException;
import java.lang.ref.ReferenceQueue;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.Inflater;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MultiRoleHolder implements AnnotationVisitor, AnnotationArgumentVisitor, AnnotationArrayVisitor,
        InstanceFactory, ResultCallback, CueParser, SourceFactory, StreamPair {
    /**
     * Selects the branch that runs in finishArray, toString and parse; each constructor either
     * takes it as an argument or sets a fixed value that matches the slots it fills.
     */
    public int role;
    /**
     * The meaning of these four slots depends on role; under role 25, for example, primary and
     * secondary are exclusion maps, tertiary is the pick cache and quaternary is the Random.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;
    public Object quaternary;

    /**
     * Sets only the role and leaves all four slots null; the boolean is ignored, so the slots that
     * role's methods cast must be filled afterwards.
     */
    public MultiRoleHolder(int role, boolean unused) {
        this.role = role;
    }

    // Removes every entry whose expiry time is at or before the given time.
    public static void removeExpiredEntries(long now, HashMap map) {
        // Keys are gathered first and removed in a second loop, because removing from a HashMap
        // while iterating its entry set throws ConcurrentModificationException.
        ArrayList expired = new ArrayList<>();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            // Values must be Long expiry times on the same clock as now; a null value fails on
            // unboxing. Example: now 100 with {a=100, b=150} removes a, since 100 <= 100, and
            // keeps b.
            if ((Long) entry.getValue() <= now) {
                expired.add(entry.getKey());
            }
        }
        for (int i = 0; i < expired.size(); i++) {
            map.remove(expired.get(i));
        }
    }

    /**
     * Delegates to the function that the MemoContext constructor created with createMemoFunction
     * from ModuleFunction index 0; the request pairs the class id with its type arguments.
     */
    public ClassInfo createClassDescriptor(ClassId classId, List typeArguments) {
        return (ClassInfo) ((MemoFunction) this.quaternary).invoke(new ClassRequest(classId, typeArguments));
    }

    /**
     * Role 4 forwards this call and the other visit calls to the AnnotationCollector in primary;
     * for that role, primary and secondary hold the same collector.
     */
    @Override
    public void visitAnnotationArgument(SimpleName name, ClassId classId, SimpleName entryName) {
        ((AnnotationCollector) this.primary).visitAnnotationArgument(name, classId, entryName);
    }

    /**
     * Returns the collector's own array visitor, so array elements go straight to the wrapped
     * collector and do not pass through this holder.
     */
    @Override
    public AnnotationArgumentVisitor visitAnnotationArray(ClassId classId, SimpleName name) {
        return ((AnnotationCollector) this.primary).visitAnnotationArray(classId, name);
    }

    // Picks one of the highest-priority options at random, weighted by weight, and remembers the pick for that group.
    public WeightedOption pickWeightedEntry(List mediaList) {
        // Role 25 state: tertiary caches one pick per group, so repeated calls with the same
        // equal-priority set return the same option instead of drawing again.
        HashMap selections = (HashMap) this.tertiary;
        // Options under a live exclusion are dropped first, so an excluded option can never be
        // returned.
        ArrayList available = this.filterAvailable(mediaList);
        // With zero options this returns null, and with one it returns that option; neither case
        // touches the random source or the cache.
        if (available.size() < 2) {
            return (WeightedOption) IterableUtils.getFirst(available, null);
        }
        // The grouping loop below assumes the sort puts options of equal priority next to each
        // other, with the priority to choose from at index 0.
        Collections.sort(available, new IndexedComparator(18));
        ArrayList group = new ArrayList<>();
        int index = 0;
        int priority = ((WeightedOption) available.get(0)).priority;
        int i = 0;
        // Collects the leading run of options that share the first option's priority, as (key,
        // weight) pairs. The run ends at the first different priority, or at the end of the list
        // when every option shares it.
        while (i < available.size()) {
            WeightedOption option = (WeightedOption) available.get(i);
            if (priority == option.priority) {
                group.add(new Pair(option.key, Integer.valueOf(option.weight)));
                i++;
                continue;
            }
            // A run of one needs no draw, so its only member is returned and nothing is cached.
            if (group.size() == 1) {
                return (WeightedOption) available.get(0);
            }
            break;
        }
        // The cache key is the list of pairs. ArrayList and Pair compare by contents, so the same
        // keys with the same weights in the same order hit the cache even when the list objects
        // are new.
        WeightedOption cached = (WeightedOption) selections.get(group);
        if (cached == null) {
            // The candidates are exactly the run collected above, as a view on the sorted list.
            List candidates = available.subList(0, group.size());
            int totalWeight = 0;
            for (int j = 0; j < candidates.size(); j++) {
                totalWeight += ((WeightedOption) candidates.get(j)).weight;
            }
            // Random.nextInt needs a positive bound, so a run whose weights sum to zero or less
            // throws IllegalArgumentException here. Example: weights 3 and 1 give a total of 4 and
            // a target from 0 to 3.
            int target = ((Random) this.quaternary).nextInt(totalWeight);
            int cumulative = 0;
            WeightedOption chosen;
            // Walks the running sum until it passes target. With weights 3 and 1, targets 0, 1 and
            // 2 stop at the first option (sum 3) and target 3 stops at the second (sum 4), so
            // picks follow a 3:1 ratio.
            while (true) {
                // If the sum never passes target, the last candidate is taken; with positive
                // weights this cannot happen, because target is always below the total.
                if (index >= candidates.size()) {
                    chosen = (WeightedOption) IterableUtils.getLast(candidates);
                    break;
                }
                chosen = (WeightedOption) candidates.get(index);
                cumulative += chosen.weight;
                if (target < cumulative) {
                    break;
                }
                index++;
            }
            // Stored under the group key so that later calls with the same run reuse this pick.
            selections.put(group, chosen);
            return chosen;
        }
        return cached;
    }

    /**
     * Role 27: when the state is Dispatching, the batch is dispatched again with the offset from
     * coordinates.toRoot(0L), a callback wrapping the filter in quaternary and a final flag of
     * true. In every case the state ends as NotDispatching.
     */
    public void flushPendingDispatch(PointerBatch event) {
        if ((DispatchState) this.secondary == DispatchState.Dispatching) {
            Coordinates coordinates = (Coordinates) this.primary;
            if (coordinates == null) {
                // No constructor sets primary, so this throws until layout coordinates are
                // assigned.
                throw new IllegalStateException("layoutCoordinates not set");
            }
            PointerDispatcher.dispatch(event, coordinates.toRoot(0L), new IndexedCallback((PointerFilter) this.quaternary, 17), true);
        }
        this.secondary = DispatchState.NotDispatching;
    }

    /**
     * Annotations for an element at a given index are filed under the member signature with "@"
     * and the index appended: signature value "m" with index 2 gives the key "m@2".
     */
    public AnnotationCollector openNestedVisitor(int index, ClassId classId, SourceElement source) {
        MemberSignature signature = (MemberSignature) this.primary;
        MemberSignature indexedSignature = new MemberSignature(signature.value + "@" + index);
        SignatureCollector collector = (SignatureCollector) this.quaternary;
        HashMap memberAnnotations = (HashMap) collector.memberAnnotations;
        List annotations = (List) memberAnnotations.get(indexedSignature);
        // The list is created and put in the map before loading, so the loader appends into the
        // list the map holds, and annotations from several calls for the same key accumulate.
        if (annotations == null) {
            annotations = new ArrayList<>();
            memberAnnotations.put(indexedSignature, annotations);
        }
        return ((Loader) collector.loader).loadAnnotation(classId, source, annotations);
    }

    /**
     * Role 9: tertiary caches the loaded Bundle, so SharedPreferences are read and parsed only on
     * the first call, or again only if the cache is cleared elsewhere.
     */
    public Bundle loadBundleFromPrefs() {
        AppSettings settings = (AppSettings) this.quaternary;
        if ((Bundle) this.tertiary == null) {
            String key = (String) this.primary;
            SharedPreferences preferences = settings.getPreferences();
            AnalyticsHost host = (AnalyticsHost) settings.host;
            // The stored value is a JSON array of objects, with "n" for the key, "t" for a type
            // code and "v" for the value as text. A missing preference skips parsing and falls
            // back to the default bundle.
            String stored = preferences.getString(key, null);
            if (stored != null) {
                try {
                    BaseBundle bundle = new Bundle();
                    // A malformed outer array is caught at the end and logged, and the cache stays
                    // null, so the default bundle is used instead.
                    JSONArray array = new JSONArray(stored);
                    for (int i = 0; i < array.length(); i++) {
                        // Each entry has its own try, so one bad entry or unparsable number is
                        // logged and dropped while the other entries are kept.
                        try {
                            JSONObject entry = array.getJSONObject(i);
                            String name = entry.getString("n");
                            String type = entry.getString("t");
                            // Type codes are "d" for double, "l" for long, "s" for string, "ia"
                            // for int array and "la" for long array, each parsed from the "v"
                            // text.
                            switch (type) {
                                case "d":
                                    bundle.putDouble(name, Double.parseDouble(entry.getString("v")));
                                    break;
                                case "l":
                                    bundle.putLong(name, Long.parseLong(entry.getString("v")));
                                    break;
                                case "s":
                                    bundle.putString(name, entry.getString("v"));
                                    break;
                                case "ia":
                                    y4_2.a();
                                    // Array entries are decoded only while the ARRAY_VALUES
                                    // setting is on; otherwise they are skipped without logging.
                                    // The text has the form Arrays.toString writes, such as "[1,
                                    // 2, 3]", which JSONArray parses back into three numbers.
                                    if (host.config.isEnabled(null, ConfigKeys.ARRAY_VALUES)) {
                                        JSONArray values = new JSONArray(entry.getString("v"));
                                        int length = values.length();
                                        int[] ints = new int[length];
                                        for (int j = 0; j < length; j++) {
                                            // optInt yields 0 for a missing or non-numeric element
                                            // instead of throwing, so a damaged element becomes 0
                                            // and the entry is kept.
                                            ints[j] = values.optInt(j);
                                        }
                                        bundle.putIntArray(name, ints);
                                    }
                                    break;
                                case "la":
                                    y4_2.a();
                                    if (host.config.isEnabled(null, ConfigKeys.ARRAY_VALUES)) {
                                        JSONArray values = new JSONArray(entry.getString("v"));
                                        int length = values.length();
                                        long[] longs = new long[length];
                                        for (int j = 0; j < length; j++) {
                                            longs[j] = values.optLong(j);
                                        }
                                        bundle.putLongArray(name, longs);
                                    }
                                    break;
                                // An unknown type code is logged with its value, and its key is
                                // not added.
                                default: {
                                    DiagnosticLogger logger = host.logger;
                                    AnalyticsHost.checkInitialized(logger);
                                    logger.errors.logValue(type, "Unrecognized persisted bundle type. Type");
                                    break;
                                }
                            }
                        } catch (JSONException | NumberFormatException e) {
                            DiagnosticLogger logger = host.logger;
                            AnalyticsHost.checkInitialized(logger);
                            logger.errors.log("Error reading value from SharedPreferences. Value dropped");
                        }
                    }
                    this.tertiary = bundle;
                } catch (JSONException e) {
                    DiagnosticLogger logger = host.logger;
                    AnalyticsHost.checkInitialized(logger);
                    logger.errors.log("Error loading bundle from SharedPreferences. Values will be lost");
                }
            }
            // When nothing could be loaded, the cache points at the empty Bundle made by the
            // constructor, so preferences are not read again on later calls.
            if ((Bundle) this.tertiary == null) {
                this.tertiary = (Bundle) this.secondary;
            }
        }
        Bundle bundle = (Bundle) this.tertiary;
        // A copy is returned, so changes callers make to its mappings do not alter the cached
        // bundle.
        Checks.requireNonNull(bundle);
        return new Bundle(bundle);
    }

    /**
     * Role 9: writes the bundle under the key in primary, in the JSON array format that
     * loadBundleFromPrefs reads, then replaces the cache.
     */
    public void saveBundleToPrefs(Bundle bundle) {
        String key = (String) this.primary;
        AppSettings settings = (AppSettings) this.quaternary;
        BaseBundle copy;
        // A null argument is treated as an empty bundle, which removes the preference.
        if (bundle == null) {
            copy = new Bundle();
        } else {
            copy = new Bundle(bundle);
        }
        SharedPreferences preferences = settings.getPreferences();
        AnalyticsHost host = (AnalyticsHost) settings.host;
        SharedPreferences.Editor editor = preferences.edit();
        // An empty bundle removes the key instead of storing "[]", so a later load falls back to
        // the default bundle.
        if (copy.size() == 0) {
            editor.remove(key);
        } else {
            JSONArray array = new JSONArray();
            for (String name : copy.keySet()) {
                Object value = copy.get(name);
                // Keys with null values are left out of the array.
                if (value != null) {
                    try {
                        JSONObject entry = new JSONObject();
                        entry.put("n", name);
                        y4_2.a();
                        // With ARRAY_VALUES on, int[] and long[] are written as well, using
                        // Arrays.toString: int[]{1, 2} becomes "v":"[1, 2]" with type "ia".
                        if (host.config.isEnabled(null, ConfigKeys.ARRAY_VALUES)) {
                            if (value instanceof String) {
                                entry.put("v", value.toString());
                                entry.put("t", "s");
                            } else if (value instanceof Long) {
                                entry.put("v", value.toString());
                                entry.put("t", "l");
                            } else if (value instanceof int[]) {
                                entry.put("v", Arrays.toString((int[]) value));
                                entry.put("t", "ia");
                            } else if (value instanceof long[]) {
                                entry.put("v", Arrays.toString((long[]) value));
                                entry.put("t", "la");
                            } else {
                                // Any other type, such as Integer or Boolean, is logged with its
                                // class, and continue skips it before the entry is added.
                                if (!(value instanceof Double)) {
                                    DiagnosticLogger logger = host.logger;
                                    AnalyticsHost.checkInitialized(logger);
                                    logger.errors.logValue(value.getClass(), "Cannot serialize bundle value to SharedPreferences. Type");
                                    continue;
                                }
                                entry.put("v", value.toString());
                                entry.put("t", "d");
                            }
                        } else {
                            // With the setting off, only String, Long and Double are kept. "v" is
                            // set before the type check, but continue skips array.put, so an
                            // unsupported entry is still left out.
                            entry.put("v", value.toString());
                            if (value instanceof String) {
                                entry.put("t", "s");
                            } else if (value instanceof Long) {
                                entry.put("t", "l");
                            } else {
                                if (!(value instanceof Double)) {
                                    DiagnosticLogger logger = host.logger;
                                    AnalyticsHost.checkInitialized(logger);
                                    logger.errors.logValue(value.getClass(), "Cannot serialize bundle value to SharedPreferences. Type");
                                    continue;
                                }
                                entry.put("t", "d");
                            }
                        }
                        array.put(entry);
                    } catch (JSONException e) {
                        DiagnosticLogger logger = host.logger;
                        AnalyticsHost.checkInitialized(logger);
                        logger.errors.logValue(e, "Cannot serialize bundle value to SharedPreferences");
                    }
                }
            }
            // The whole array replaces any earlier value under the key.
            editor.putString(key, array.toString());
        }
        // apply commits the edit in memory at once and writes it to disk in the background, so no
        // result or error comes back here.
        editor.apply();
        // The cache takes the full copy, so a later load in this process returns it without
        // reading preferences.
        this.tertiary = copy;
    }

    /**
     * Returns 2 for every role; the role 14 case and the default give the same value.
     */
    @Override
    public int getVersion() {
        switch (this.role) {
            case 14:
                return 2;
            default:
                return 2;
        }
    }

    /**
     * Role 5, for a nested annotation: the loader in secondary creates a collector that fills a
     * fresh list. The returned role-4 holder keeps this holder as its owner, so its finishArray
     * adds the finished annotation to this holder's element list.
     */
    @Override
    public AnnotationArgumentVisitor beginAnnotation(ClassId classId) {
        ArrayList list = new ArrayList<>();
        AnnotationCollector collector = ((Loader) this.secondary).createAnnotationVisitor(classId, SourceElements.NO_SOURCE, list);
        return new MultiRoleHolder(collector, this, list);
    }

    /**
     * Role 5: converts each element through the loader, using the array's parameter name, and
     * appends it to the element list in primary; finishArray later turns that list into one array
     * value.
     */
    @Override
    public void addElement(Object argument) {
        ((ArrayList) this.primary).add(Loader.createConstantValue((Loader) this.secondary, (SimpleName) this.tertiary, argument));
    }

    /**
     * Role 20: returns the read stream the Socket constructor built over this holder;
     * getAnnotationRegistry returns the matching write stream.
     */
    @Override
    public ReadStream getTypeRegistry() {
        return (SocketReadStream) this.tertiary;
    }

    /**
     * The end of an array or collection is handled per role, and each branch moves what was
     * collected to where it belongs.
     */
    @Override
    public void finishArray() {
        switch (this.role) {
            // Role 3: the list built through beginCollection is stored under the member signature
            // only when it is non-empty, so a member without annotations gets no map entry.
            case 3: {
                Collection collection = (ArrayList) this.secondary;
                if (!collection.isEmpty()) {
                    ((HashMap) ((SignatureCollector) this.tertiary).memberAnnotations).put((MemberSignature) this.primary, collection);
                }
                return;
            }
            // Role 4: finishes the nested collector first so its list is complete, then takes the
            // single annotation from that list and adds it as an AnnotationValue to the owner's
            // element list.
            case 4: {
                ((AnnotationCollector) this.secondary).finishArray();
                ((ArrayList) ((MultiRoleHolder) this.tertiary).primary)
                        .add(new AnnotationValue((AnnotationData) ListExtensions.single((ArrayList) this.quaternary)));
                return;
            }
            // Role 5: a null name adds nothing. When the annotation class declares a value
            // parameter with this name, the compacted elements are stored under it as one typed
            // array, using that parameter's type.
            default: {
                AnnotationCollector collector = (AnnotationCollector) this.quaternary;
                SimpleName name = (SimpleName) this.tertiary;
                ArrayList elements = (ArrayList) this.primary;
                if (name != null) {
                    ParameterInfo parameter = ParameterLookup.findValueParameter(name, (ClassInfo) collector.annotationClass);
                    if (parameter != null) {
                        HashMap arguments = (HashMap) collector.arguments;
                        List values = ConstantLists.compact(elements);
                        TypeRef type = ((ValueParameterInfo) parameter).getType();
                        arguments.put(name, new TypedArrayValue(values, type));
                    } else if (((Loader) collector.loader).isRepeatableContainer((ClassId) collector.annotationClassId)
                            && Intrinsics.areEqual(name.asString(), "value")) {
                        // Otherwise, for the "value" array of a repeatable-annotation container,
                        // each nested annotation is added directly to the collector's result list;
                        // elements that are not AnnotationValue are ignored.
                        ArrayList annotationValues = new ArrayList<>();
                        for (Object element : elements) {
                            if (element instanceof AnnotationValue) {
                                annotationValues.add(element);
                            }
                        }
                        Collection result = (List) collector.result;
                        for (AnnotationValue value : (ArrayList<AnnotationValue>) annotationValues) {
                            result.add((AnnotationData) value.annotation);
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * Role 4 forwards the plain value to the wrapped collector.
     */
    @Override
    public void visitValue(SimpleName name, Object value) {
        ((AnnotationCollector) this.primary).visitValue(name, value);
    }

    /**
     * Role 5: an enum entry is added to the element list as an EnumValue.
     */
    @Override
    public void visitEnumValue(ClassId classId, SimpleName name) {
        ((ArrayList) this.primary).add(new EnumValue(classId, name));
    }

    /**
     * Role 5: a class literal is wrapped first as a ClassLiteral and then as a ClassLiteralValue
     * before it joins the element list.
     */
    @Override
    public void visitClassLiteralValue(ClassLiteralData argument) {
        ((ArrayList) this.primary).add(new ClassLiteralValue(new ClassLiteral(argument)));
    }

    /**
     * Each call asks all four providers again and builds a new role-7 holder from their results,
     * so returned instances share nothing unless a provider returns the same object. The result
     * from tertiary is cast to DeferredProvider again.
     */
    @Override
    public Object get() {
        Executor executor = (Executor) ((InstanceProvider) this.primary).get();
        EventStore eventStore = (EventStore) ((InstanceProvider) this.secondary).get();
        DeferredProvider deferred = (DeferredProvider) ((DeferredProvider) this.tertiary).get();
        SyncGuard guard = (SyncGuard) ((InstanceProvider) this.quaternary).get();
        return new MultiRoleHolder(executor, eventStore, deferred, guard, 7);
    }

    /**
     * Records an error across three slots: secondary holds the fixed tag "sqlite_error", tertiary
     * the message and quaternary the details. A later call overwrites all three.
     */
    @Override
    public void setSqliteError(Object details, String message) {
        this.secondary = "sqlite_error";
        this.tertiary = message;
        this.quaternary = details;
    }

    /**
     * Role 4 forwards the annotation value to the collector in primary.
     */
    @Override
    public void visitAnnotationValue(SimpleName name, ClassLiteralData value) {
        ((AnnotationCollector) this.primary).visitAnnotationValue(name, value);
    }

    /**
     * Role 3: each annotation loaded for this member goes into the list in secondary, which
     * finishArray later files under the member signature.
     */
    @Override
    public AnnotationArgumentVisitor beginCollection(ClassId classId, SourceElement source) {
        return ((Loader) ((SignatureCollector) this.tertiary).loader).loadAnnotation(classId, source, (ArrayList) this.secondary);
    }

    /**
     * Role 20: the write stream paired with the read stream from getTypeRegistry.
     */
    @Override
    public WriteStream getAnnotationRegistry() {
        return (SocketWriteStream) this.quaternary;
    }

    /**
     * Role 17: the map in secondary holds one reference per key, each registered with the
     * ReferenceQueue in tertiary. A replaced reference has its resource dropped and is cleared, so
     * when it reaches onEntryReleased later, the null resource makes that call return without
     * notifying.
     */
    public synchronized void activate(ResourceKey key, EngineResource resource) {
        ResourceReference reference = new ResourceReference(key, resource, (ReferenceQueue) this.tertiary);
        ResourceReference previous = (ResourceReference) ((HashMap) this.secondary).put(key, reference);
        if (previous != null) {
            previous.resource = null;
            previous.clear();
        }
    }

    /**
     * Updates the map and checks the reference under this object's lock, but notifies the listener
     * in quaternary after leaving the lock, so the listener runs without that lock held.
     */
    public void onEntryReleased(ResourceReference reference) {
        Resource resource;
        synchronized (this) {
            ((HashMap) this.secondary).remove(reference.key);
            // Entries that are not cacheable, and entries already emptied by activate, are dropped
            // without notice.
            if (!reference.cacheable) {
                return;
            }
            resource = reference.resource;
            if (resource == null) {
                return;
            }
        }
        // The released resource is wrapped in a new EngineResource with the same key and listener
        // before it is handed over.
        EngineResource engineResource = new EngineResource(resource, true, false, reference.key, (ResourceListener) this.quaternary);
        ((ResourceListener) this.quaternary).onResourceReleased(reference.key, engineResource);
    }

    @Override
    public AnnotationArrayVisitor beginArrayVisit(SimpleName name) {
        return ((AnnotationCollector) this.primary).beginArrayVisit(name);
    }

    /**
     * Role 26: appends a converter factory to the list in tertiary; buildConverterFactory places
     * these after the built-in conversions and before the platform defaults.
     */
    public void addListener(ConversionFactory factory) {
        ((ArrayList) this.tertiary).add(factory);
    }

    /**
     * Role 16: each call creates a new channel from the HttpClient in secondary, the string in
     * tertiary and the object in primary. The observer in quaternary is optional and is attached
     * only when set.
     */
    @Override
    public DataChannel buildClient() {
        BaseDataChannel channel = new NetworkDataChannel((HttpClient) this.secondary, (String) this.tertiary,
                (android.support.v4.media.session.q) this.primary);
        TransferObserver observer = (TransferObserver) this.quaternary;
        if (observer != null) {
            channel.addObserver(observer);
        }
        return channel;
    }

    /**
     * primary and secondary are replaced on every call, each with a LinkedStore when the flag is
     * true or a Store of size 8 otherwise, so their contents are lost. tertiary and quaternary are
     * created only when missing and otherwise keep their entries.
     */
    public void resetCaches(boolean shouldResetCache) {
        this.primary = shouldResetCache ? new LinkedStore() : new Store(8);
        this.secondary = shouldResetCache ? new LinkedStore() : new Store(8);
        if ((SizedStore) this.tertiary == null) {
            this.tertiary = new SizedStore(8);
        }
        if ((LinkedStore) this.quaternary == null) {
            this.quaternary = new LinkedStore();
        }
    }

    /**
     * Role 25: primary maps option keys, and secondary maps priorities, to expiry times on the
     * elapsedRealtime clock in milliseconds since boot. Expired entries are purged first; an
     * option is then kept only if neither its key nor its priority is still excluded. Example:
     * secondary {2=now+5000} hides every priority-2 option for five more seconds.
     */
    public ArrayList filterAvailable(List mediaList) {
        long now = SystemClock.elapsedRealtime();
        HashMap excludedKeys = (HashMap) this.primary;
        removeExpiredEntries(now, excludedKeys);
        HashMap excludedPriorities = (HashMap) this.secondary;
        removeExpiredEntries(now, excludedPriorities);
        ArrayList available = new ArrayList<>();
        for (int i = 0; i < mediaList.size(); i++) {
            WeightedOption option = (WeightedOption) mediaList.get(i);
            // The int priority is boxed to Integer for the lookup, so the priority keys in the map
            // must be Integer too.
            if (!excludedKeys.containsKey(option.key) && !excludedPriorities.containsKey(option.priority)) {
                available.add(option);
            }
        }
        return available;
    }

    /**
     * Parses a fixed URL and throws unless its last path segment is the empty string. The result
     * goes to secondary, which buildConverterFactory requires.
     */
    public void buildBaseUrl() {
        UrlBuilder builder = new UrlBuilder(0);
        builder.parse(null, "http://localhost/");
        WebUrl url = builder.build();
        ArrayList pathSegments = url.pathSegments;
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + url);
        }
        this.secondary = url;
    }

    /**
     * Checks run in a fixed order. All four settings must be present; then the key size must be at
     * least 16 bytes; then the tag size must be at least 10 bytes and no longer than the chosen
     * hash's output: 20 for SHA1, 28 for SHA224, 32 for SHA256, 48 for SHA384 and 64 for SHA512.
     * Example: SHA256 with a 32-byte tag passes, and a 33-byte tag throws.
     */
    public MacParameters buildAeadParameters() throws GeneralSecurityException {
        Integer keySize = (Integer) this.primary;
        if (keySize == null) {
            throw new GeneralSecurityException("key size is not set");
        }
        if ((Integer) this.secondary == null) {
            throw new GeneralSecurityException("tag size is not set");
        }
        if ((HashKind) this.tertiary == null) {
            throw new GeneralSecurityException("hash type is not set");
        }
        if ((MacVariant) this.quaternary == null) {
            throw new GeneralSecurityException("variant is not set");
        }
        // Only a key size under 16 throws InvalidAlgorithmParameterException; every other failure
        // throws a plain GeneralSecurityException.
        if (keySize.intValue() < 16) {
            throw new InvalidAlgorithmParameterException(String.format("Invalid key size in bytes %d; must be at least 16 bytes",
                    (Integer) this.primary));
        }
        Integer tagSize = (Integer) this.secondary;
        int tagBytes = tagSize;
        HashKind hashKind = (HashKind) this.tertiary;
        if (tagBytes < 10) {
            throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; must be at least 10 bytes", tagSize));
        }
        if (hashKind == HashKind.SHA1) {
            if (tagBytes > 20) {
                throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 20 bytes for SHA1", tagSize));
            }
        } else if (hashKind == HashKind.SHA224) {
            if (tagBytes > 28) {
                throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 28 bytes for SHA224", tagSize));
            }
        } else if (hashKind == HashKind.SHA256) {
            if (tagBytes > 32) {
                throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 32 bytes for SHA256", tagSize));
            }
        } else if (hashKind == HashKind.SHA384) {
            if (tagBytes > 48) {
                throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 48 bytes for SHA384", tagSize));
            }
        } else {
            if (hashKind != HashKind.SHA512) {
                throw new GeneralSecurityException("unknown hash type; must be SHA256, SHA384 or SHA512");
            }
            if (tagBytes > 64) {
                throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 64 bytes for SHA512", tagSize));
            }
        }
        // The argument order differs from the slot order: the variant in quaternary comes before
        // the hash kind in tertiary.
        return new MacParameters((Integer) this.primary, (Integer) this.secondary, (MacVariant) this.quaternary, (HashKind) this.tertiary);
    }

    /**
     * Stores the delivered result in primary, replacing any earlier one.
     */
    @Override
    public void success(Object argument) {
        this.primary = argument;
    }

    /**
     * Role 26, with the base URL in secondary and an optional client in primary: assembles the
     * parts into a Loader. Throws until a base URL is set, for example by buildBaseUrl.
     */
    public Loader buildConverterFactory() {
        ArrayList factories = (ArrayList) this.tertiary;
        if ((WebUrl) this.secondary == null) {
            throw new IllegalStateException("Base URL required.");
        }
        HttpClient client = (HttpClient) this.primary;
        // A missing client is replaced with a new default HttpClient.
        HttpClient resolvedClient = client == null ? new HttpClient() : client;
        CallbackExecutor executor = PlatformDefaults.callbackExecutor;
        PlatformSupport platform = PlatformDefaults.platform;
        // The caller's call adapter factories from quaternary come first, followed by the platform
        // defaults for the callback executor.
        ArrayList adapterFactories = new ArrayList<>((ArrayList) this.quaternary);
        List defaultAdapters = platform.defaultAdapterFactories(executor);
        adapterFactories.addAll(defaultAdapters);
        List defaultConverters = platform.defaultConverterFactories();
        int size = defaultConverters.size();
        // The capacity matches the entries added: one built-in conversion, the caller's factories
        // and the platform defaults. Two caller factories and one default give 4.
        int capacity = factories.size() + 1 + size;
        ArrayList converterFactories = new ArrayList<>(capacity);
        // Built-in conversions come first, then the caller's factories, then the platform
        // defaults.
        converterFactories.add(new BuiltInConversions(0));
        converterFactories.addAll(factories);
        converterFactories.addAll(defaultConverters);
        WebUrl baseUrl = (WebUrl) this.secondary;
        // Both lists are new for this call and are wrapped as unmodifiable views, so the Loader
        // cannot change their contents.
        List converters = Collections.unmodifiableList(converterFactories);
        List adapters = Collections.unmodifiableList(adapterFactories);
        defaultAdapters.size();
        return new Loader(resolvedClient, baseUrl, converters, adapters, executor);
    }

    /**
     * Role 20 reports the wrapped socket's text; every other role uses Object.toString.
     */
    @Override
    public String toString() {
        switch (this.role) {
            case 20: {
                String text = ((Socket) this.primary).toString();
                return text;
            }
            default:
                return super.toString();
        }
    }

    /**
     * When the timeline in tertiary has periods and a period is set in quaternary, that period's
     * uid must be found in the timeline or checkState fails. An empty timeline, as set by the
     * VideoSize constructor, skips the check. The configuration is then built from this holder.
     */
    public SinkConfiguration buildSink() {
        if (!((MediaTimeline) this.tertiary).isEmpty()) {
            PeriodRef period = (PeriodRef) this.quaternary;
            if (period != null) {
                StateChecks.checkState(((MediaTimeline) this.tertiary).indexOfPeriod(period.uid) != -1);
            }
        }
        return new SinkConfiguration(this);
    }

    /**
     * Clears each of the four stores made by resetCaches and skips any slot that is still null;
     * the store objects themselves are kept.
     */
    public void clearCaches() {
        Store first = (Store) this.primary;
        if (first != null) {
            first.clear();
        }
        Store second = (Store) this.secondary;
        if (second != null) {
            second.clear();
        }
        Store third = (SizedStore) this.tertiary;
        if (third != null) {
            third.clear();
        }
        LinkedStore fourth = (LinkedStore) this.quaternary;
        if (fourth != null) {
            fourth.clear();
        }
    }

    // Depth-first walk that appends each node after all of its dependencies.
    public void visitTopologically(Object node, ArrayList sorted, HashSet visiting) {
        // A node that is already placed returns at once, so a node reached through several paths
        // appears in the result only once.
        if (sorted.contains(node)) {
            return;
        }
        // Reaching a node that is still on the current path means the walk has gone around a
        // cycle, for example A depending on B and B depending on A.
        if (visiting.contains(node)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        visiting.add(node);
        // Role 21: secondary maps each node to its dependency list, and a node with no entry is a
        // leaf. Example: A→[B, C] and B→[C], visited from A, give [C, B, A].
        ArrayList dependencies = (ArrayList) ((ArrayMap) this.secondary).get(node);
        if (dependencies != null) {
            int size = dependencies.size();
            for (int i = 0; i < size; i++) {
                visitTopologically(dependencies.get(i), sorted, visiting);
            }
        }
        // The node leaves the path set before it is added, so later walks that reach it take the
        // already-placed return instead of reporting a cycle.
        visiting.remove(node);
        sorted.add(node);
    }

    /**
     * Decodes one sample of bitmap subtitle segments into cues. Each segment is a type byte and a
     * 16-bit length, followed by that many payload bytes. Type 20 loads the palette, 21 collects
     * bitmap bytes, 22 sets the plane size and positions, 128 draws what was gathered, and other
     * types are skipped. Role 14 keeps several objects keyed by id; every other role keeps a
     * single bitmap.
     */
    @Override
    public void parse(byte[] data, int offset, int length, ParseOptions options, ResultConsumer output) {
        switch (this.role) {
            // For role 14, primary and secondary are readers and tertiary is a RegionState, as set
            // by the fallback branch of the role constructor.
            case 14: {
                RegionState state = (RegionState) this.tertiary;
                ByteReader inflated = (ByteReader) this.secondary;
                ByteReader reader = (ByteReader) this.primary;
                // The reader sees only the bytes from offset up to offset + length.
                reader.resetData(offset + length, data);
                reader.setPosition(offset);
                // The Inflater is created on first use and reused by later calls.
                if ((Inflater) this.quaternary == null) {
                    this.quaternary = new Inflater();
                }
                // When inflation happens, the reader switches to the inflated bytes in secondary
                // and parses those instead.
                if (MediaUtil.maybeInflate(reader, inflated, (Inflater) this.quaternary)) {
                    byte[] inflatedData = inflated.data;
                    reader.resetData(inflated.limit, inflatedData);
                }
                // All state is reset at the start, so nothing from an earlier sample carries into
                // this one.
                state.planeWidth = 0;
                int[] palette = (int[]) state.palette;
                HashMap objects = (HashMap) state.objects;
                state.planeHeight = 0;
                state.paletteReady = false;
                objects.clear();
                ArrayList cues = new ArrayList<>();
                // Three bytes are the smallest header, so a shorter tail ends the loop.
                while (reader.bytesLeft() >= 3) {
                    int limit = reader.limit;
                    int segmentType = reader.readUnsignedByte();
                    int segmentLength = reader.readUnsignedShort();
                    int segmentEnd = reader.position + segmentLength;
                    ArrayList segmentCues;
                    // A segment that claims more bytes than remain moves the reader to the end,
                    // which ends the loop, and yields no cues.
                    if (segmentEnd > limit) {
                        reader.setPosition(limit);
                        segmentCues = null;
                    } else {
                        if (segmentType != 128) {
                            switch (segmentType) {
                                case 20: {
                                    // A palette payload is 2 bytes followed by 5 bytes per entry,
                                    // so its length leaves remainder 2 mod 5: length 12 gives 12 /
                                    // 5 = 2 entries. Any other length skips the segment.
                                    if (segmentLength % 5 != 2) {
                                        break;
                                    }
                                    reader.skipBytes(2);
                                    // Entries that are not listed stay 0, which is fully
                                    // transparent in ARGB.
                                    Arrays.fill(palette, 0);
                                    int entryCount = segmentLength / 5;
                                    for (int k = 0; k < entryCount; k++) {
                                        int entryId = reader.readUnsignedByte();
                                        int luma = reader.readUnsignedByte();
                                        int crByte = reader.readUnsignedByte();
                                        int cbByte = reader.readUnsignedByte();
                                        int alpha = reader.readUnsignedByte();
                                        // YCbCr to ARGB
                                        double y = luma;
                                        double cr = crByte - 128;
                                        double cb = cbByte - 128;
                                        // Example: luma 128 with both chroma bytes 128 gives cr =
                                        // cb = 0, so red, green and blue are all 128; with alpha
                                        // 255 the entry is 0xFF808080. Each channel is clamped to
                                        // 0–255 before it is shifted.
                                        int argb = alpha << 24 | MediaUtil.constrain((int) (1.402 * cr + y), 0, 255) << 16
                                                | MediaUtil.constrain((int) (y - 0.34414 * cb - cr * 0.71414), 0, 255)
                                                << 8;
                                        palette[entryId] = MediaUtil.constrain((int) (cb * 1.772 + y), 0, 255) | argb;
                                    }
                                    state.paletteReady = true;
                                    break;
                                }
                                case 21: {
                                    // An object segment needs at least 2 id bytes, 1 skipped byte
                                    // and 1 flag byte.
                                    if (segmentLength < 4) {
                                        break;
                                    }
                                    int objectId = reader.readUnsignedShort();
                                    // A record is created the first time an id is seen, whether in
                                    // an object segment or a composition segment.
                                    ObjectRecord record = (ObjectRecord) objects.get(objectId);
                                    if (record == null) {
                                        record = new ObjectRecord();
                                        objects.put(objectId, record);
                                    }
                                    ByteReader objectData = record.data;
                                    reader.skipBytes(1);
                                    // The top bit of the flag byte marks the first fragment, which
                                    // carries the sizes and resets the buffer.
                                    boolean firstInSequence = (reader.readUnsignedByte() & 0x80) != 0;
                                    int remaining = segmentLength - 4;
                                    if (firstInSequence) {
                                        if (remaining < 7) {
                                            break;
                                        }
                                        // The 24-bit length includes the width and height, hence
                                        // the subtraction of 4; remaining then drops by 3 + 4 more
                                        // bytes. Example: segment length 111 leaves 111 − 11 = 100
                                        // pixel bytes.
                                        int dataLength = reader.readUnsignedInt24();
                                        if (dataLength < 4) {
                                            break;
                                        }
                                        record.width = reader.readUnsignedShort();
                                        record.height = reader.readUnsignedShort();
                                        dataLength -= 4;
                                        objectData.resetSize(dataLength);
                                        remaining = segmentLength - 11;
                                    }
                                    int position = objectData.position;
                                    int dataLimit = objectData.limit;
                                    // Fragments are appended at the buffer position, capped at the
                                    // space left, so an object is complete only once its position
                                    // reaches its limit.
                                    if (position < dataLimit && remaining > 0) {
                                        int min = Math.min(remaining, dataLimit - position);
                                        reader.readBytes(position, objectData.data, min);
                                        objectData.setPosition(position + min);
                                    }
                                    break;
                                }
                                case 22: {
                                    // 19 is the smallest payload these reads need: 4 bytes of
                                    // size, 6 skipped bytes, 1 count byte and the 8 bytes of one
                                    // object entry.
                                    if (segmentLength < 19) {
                                        break;
                                    }
                                    state.planeWidth = reader.readUnsignedShort();
                                    state.planeHeight = reader.readUnsignedShort();
                                    reader.skipBytes(6);
                                    int objectCount = reader.readUnsignedByte();
                                    for (int k = 0; k < objectCount; k++) {
                                        int objectId = reader.readUnsignedShort();
                                        reader.skipBytes(1);
                                        int flags = reader.readUnsignedByte();
                                        int x = reader.readUnsignedShort();
                                        int y = reader.readUnsignedShort();
                                        // Flag 0x40 adds 8 extra bytes to an object entry, which
                                        // are skipped; if fewer than 8 remain, reading this
                                        // segment's objects stops.
                                        if ((flags & 0x40) != 0) {
                                            if (reader.bytesLeft() < 8) {
                                                break;
                                            }
                                            reader.skipBytes(8);
                                        }
                                        ObjectRecord record = (ObjectRecord) objects.get(objectId);
                                        if (record == null) {
                                            record = new ObjectRecord();
                                            objects.put(objectId, record);
                                        }
                                        // Only the position is stored here; size and pixels come
                                        // from object segments.
                                        record.x = x;
                                        record.y = y;
                                    }
                                    break;
                                }
                                default:
                                    break;
                            }
                            segmentCues = null;
                        } else {
                            // Drawing needs a plane size, at least one object and a loaded
                            // palette; otherwise the end segment yields nothing.
                            if (state.planeWidth != 0 && state.planeHeight != 0 && !objects.isEmpty() && state.paletteReady) {
                                segmentCues = new ArrayList<>();
                                for (ObjectRecord record : (Collection<ObjectRecord>) objects.values()) {
                                    int width = record.width;
                                    int height = record.height;
                                    int x = record.x;
                                    int y = record.y;
                                    ByteReader objectData = record.data;
                                    if (width != 0 && height != 0) {
                                        int dataLimit = objectData.limit;
                                        // Objects whose buffer is empty, or not yet filled to its
                                        // limit, are left out.
                                        if (dataLimit != 0 && objectData.position == dataLimit) {
                                            objectData.setPosition(0);
                                            int pixelCount = width * height;
                                            int[] pixels = new int[pixelCount];
                                            int pixel = 0;
                                            // run-length encoded palette indices
                                            while (pixel < pixelCount) {
                                                int colorIndex = objectData.readUnsignedByte();
                                                if (colorIndex != 0) {
                                                    pixels[pixel] = palette[colorIndex];
                                                    pixel++;
                                                } else {
                                                    int runFlags = objectData.readUnsignedByte();
                                                    if (runFlags != 0) {
                                                        int runLength = (runFlags & 0x40) == 0 ? runFlags & 0x3f
                                                                : (runFlags & 0x3f) << 8 | objectData.readUnsignedByte();
                                                        int runColor = (runFlags & 0x80) == 0 ? palette[0] : palette[objectData.readUnsignedByte()];
                                                        int runEnd = pixel + runLength;
                                                        Arrays.fill(pixels, pixel, runEnd, runColor);
                                                        pixel = runEnd;
                                                    }
                                                }
                                            }
                                            Bitmap bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
                                            float planeWidth = state.planeWidth;
                                            float planeHeight = state.planeHeight;
                                            // Position and size are fractions of the plane: x =
                                            // 480 on a 1920-wide plane gives 0.25, and y = 540 on
                                            // a 1080-high plane gives 0.5.
                                            segmentCues.add(new SubtitleCue(null, null, null, bitmap, y / planeHeight, 0, 0, x / planeWidth,
                                                    0, Integer.MIN_VALUE, -3.4028235E38F, width / planeWidth, height / planeHeight, false,
                                                    -16777216, Integer.MIN_VALUE, 0.0F, 0));
                                        }
                                    }
                                }
                            } else {
                                segmentCues = null;
                            }
                            // The end segment clears all state, so the next display set starts
                            // from nothing.
                            state.planeWidth = 0;
                            state.planeHeight = 0;
                            state.paletteReady = false;
                            objects.clear();
                        }
                        // Jumps to the declared end no matter how much was read, so early breaks
                        // and unknown types keep the reader aligned on the next header.
                        reader.setPosition(segmentEnd);
                    }
                    if (segmentCues != null && !segmentCues.isEmpty()) {
                        cues.addAll(segmentCues);
                    }
                }
                // All cues from the sample are emitted together in one TimedCues.
                output.accept(new TimedCues(-9223372036854775807L, -9223372036854775807L, cues));
                return;
            }
            default: {
                // Every other role, built with a CueBuilder by the role-15 constructor, reads the
                // same segment format but keeps one bitmap, so object ids are ignored and all
                // fragments share one buffer.
                CueBuilder builder = (CueBuilder) this.tertiary;
                ByteReader inflated = (ByteReader) this.secondary;
                ByteReader reader = (ByteReader) this.primary;
                reader.resetData(offset + length, data);
                reader.setPosition(offset);
                if ((Inflater) this.quaternary == null) {
                    this.quaternary = new Inflater();
                }
                if (MediaUtil.maybeInflate(reader, inflated, (Inflater) this.quaternary)) {
                    byte[] inflatedData = inflated.data;
                    reader.resetData(inflated.limit, inflatedData);
                }
                // Resets the state as the role 14 branch does, so each sample starts empty.
                builder.planeWidth = 0;
                int[] palette = builder.palette;
                ByteReader bitmapData = builder.bitmapData;
                builder.planeHeight = 0;
                builder.bitmapX = 0;
                builder.bitmapY = 0;
                builder.bitmapWidth = 0;
                builder.bitmapHeight = 0;
                bitmapData.resetSize(0);
                builder.paletteReady = false;
                ArrayList cues = new ArrayList<>();
                while (reader.bytesLeft() >= 3) {
                    int limit = reader.limit;
                    int segmentType = reader.readUnsignedByte();
                    int segmentLength = reader.readUnsignedShort();
                    int segmentEnd = reader.position + segmentLength;
                    SubtitleCue cue;
                    if (segmentEnd > limit) {
                        reader.setPosition(limit);
                        cue = null;
                    } else {
                        if (segmentType != 128) {
                            switch (segmentType) {
                                case 20: {
                                    // Uses the same palette layout and colour conversion as the
                                    // role 14 branch.
                                    if (segmentLength % 5 != 2) {
                                        break;
                                    }
                                    reader.skipBytes(2);
                                    Arrays.fill(palette, 0);
                                    int entryCount = segmentLength / 5;
                                    for (int k = 0; k < entryCount; k++) {
                                        int entryId = reader.readUnsignedByte();
                                        int luma = reader.readUnsignedByte();
                                        int crByte = reader.readUnsignedByte();
                                        int cbByte = reader.readUnsignedByte();
                                        int alpha = reader.readUnsignedByte();
                                        // YCbCr to ARGB
                                        double y = luma;
                                        double cr = crByte - 128;
                                        double cb = cbByte - 128;
                                        palette[entryId] = MediaUtil.constrain((int) (1.402 * cr + y), 0, 255) << 16 | alpha << 24
                                                | MediaUtil.constrain((int) (y - 0.34414 * cb - cr * 0.71414), 0, 255)
                                                << 8 | MediaUtil.constrain((int) (cb * 1.772 + y), 0, 255);
                                    }
                                    builder.paletteReady = true;
                                    break;
                                }
                                case 21: {
                                    if (segmentLength < 4) {
                                        break;
                                    }
                                    // The object id and the byte after it are skipped, not read,
                                    // so every object segment writes into the single bitmap
                                    // buffer.
                                    reader.skipBytes(3);
                                    boolean isBaseSection = (0x80 & reader.readUnsignedByte()) != 0;
                                    int remaining = segmentLength - 4;
                                    if (isBaseSection) {
                                        if (remaining < 7) {
                                            break;
                                        }
                                        int dataLength = reader.readUnsignedInt24();
                                        if (dataLength < 4) {
                                            break;
                                        }
                                        builder.bitmapWidth = reader.readUnsignedShort();
                                        builder.bitmapHeight = reader.readUnsignedShort();
                                        dataLength -= 4;
                                        bitmapData.resetSize(dataLength);
                                        remaining = segmentLength - 11;
                                    }
                                    int position = bitmapData.position;
                                    int dataLimit = bitmapData.limit;
                                    if (position < dataLimit && remaining > 0) {
                                        int min = Math.min(remaining, dataLimit - position);
                                        reader.readBytes(position, bitmapData.data, min);
                                        bitmapData.setPosition(position + min);
                                    }
                                    break;
                                }
                                case 22:
                                    // Needs 19 bytes: 4 for the plane size, 11 skipped bytes
                                    // covering the fields role 14 reads before the first object's
                                    // position, then 4 for the bitmap x and y. Only the first
                                    // object's position is read.
                                    if (segmentLength < 19) {
                                        break;
                                    }
                                    builder.planeWidth = reader.readUnsignedShort();
                                    builder.planeHeight = reader.readUnsignedShort();
                                    reader.skipBytes(11);
                                    builder.bitmapX = reader.readUnsignedShort();
                                    builder.bitmapY = reader.readUnsignedShort();
                                    break;
                                default:
                                    break;
                            }
                            cue = null;
                        } else {
                            int dataLimit;
                            // Draws only when the plane and bitmap sizes are set, the buffer is
                            // non-empty and completely filled, and the palette is loaded.
                            if (builder.planeWidth != 0 && builder.planeHeight != 0 && builder.bitmapWidth != 0
                                    && builder.bitmapHeight != 0 && (dataLimit = bitmapData.limit) != 0
                                    && bitmapData.position == dataLimit && builder.paletteReady) {
                                bitmapData.setPosition(0);
                                int pixelCount = builder.bitmapWidth * builder.bitmapHeight;
                                int[] pixels = new int[pixelCount];
                                int pixel = 0;
                                // run-length encoded palette indices
                                while (pixel < pixelCount) {
                                    int colorIndex = bitmapData.readUnsignedByte();
                                    int next;
                                    if (colorIndex != 0) {
                                        next = pixel + 1;
                                        pixels[pixel] = palette[colorIndex];
                                    } else {
                                        int runFlags = bitmapData.readUnsignedByte();
                                        // A zero flag byte adds no pixels, and the loop continues
                                        // with the next byte.
                                        if (runFlags == 0) {
                                            continue;
                                        }
                                        int runLength = (runFlags & 0x40) == 0 ? runFlags & 0x3f
                                                : (runFlags & 0x3f) << 8 | bitmapData.readUnsignedByte();
                                        int runColor = (runFlags & 0x80) == 0 ? palette[0] : palette[bitmapData.readUnsignedByte()];
                                        next = runLength + pixel;
                                        Arrays.fill(pixels, pixel, next, runColor);
                                    }
                                    pixel = next;
                                }
                                Bitmap bitmap = Bitmap.createBitmap(pixels, builder.bitmapWidth, builder.bitmapHeight, Bitmap.Config.ARGB_8888);
                                float bitmapX = builder.bitmapX;
                                float planeWidth = builder.planeWidth;
                                float bitmapY = builder.bitmapY;
                                float planeHeight = builder.planeHeight;
                                float relativeWidth = builder.bitmapWidth / planeWidth;
                                float relativeHeight = builder.bitmapHeight / planeHeight;
                                // Placement uses the same plane fractions as in role 14, and each
                                // end segment yields at most one cue.
                                cue = new SubtitleCue(null, null, null, bitmap, bitmapY / planeHeight, 0, 0, bitmapX / planeWidth, 0,
                                        Integer.MIN_VALUE, -3.4028235E38F, relativeWidth, relativeHeight, false, -16777216,
                                        Integer.MIN_VALUE, 0.0F, 0);
                            } else {
                                cue = null;
                            }
                            // Cleared after each end segment, whether or not a cue was made.
                            builder.planeWidth = 0;
                            builder.planeHeight = 0;
                            builder.bitmapX = 0;
                            builder.bitmapY = 0;
                            builder.bitmapWidth = 0;
                            builder.bitmapHeight = 0;
                            bitmapData.resetSize(0);
                            builder.paletteReady = false;
                        }
                        reader.setPosition(segmentEnd);
                    }
                    // Only end segments that produced a cue add one here.
                    if (cue != null) {
                        cues.add(cue);
                    }
                }
                output.accept(new TimedCues(-9223372036854775807L, -9223372036854775807L, cues));
                return;
            }
        }
    }

    /**
     * Role 27: if any change in the batch is already consumed, a pending dispatch is flushed and
     * nothing else happens. Otherwise the batch is dispatched through a callback tied to this
     * holder and the filter. If that leaves the state Dispatching, all changes are consumed when z
     * is true, and the tracker, when present, is marked active only while the filter is not
     * intercepting.
     */
    public void dispatchLayoutChanges(PointerBatch event, boolean z) {
        PointerFilter filter = (PointerFilter) this.quaternary;
        Object changes = event.changes;
        int size = ((Collection) changes).size();
        int i = 0;
        // One consumed change is enough to take the flush path.
        for (int j = 0; j < size; j++) {
            if (((PointerChange) ((List) changes).get(j)).isConsumed()) {
                flushPendingDispatch(event);
                return;
            }
        }
        Coordinates coordinates = (Coordinates) this.primary;
        if (coordinates == null) {
            throw new IllegalStateException("layoutCoordinates not set");
        }
        PointerDispatcher.dispatch(event, coordinates.toRoot(0L), new DispatchLambda(5, this, filter), false);
        // secondary is read after the dispatch call, so it reflects whatever state that call left.
        if ((DispatchState) this.secondary == DispatchState.Dispatching) {
            if (z) {
                int count = ((Collection) changes).size();
                for (; i < count; i++) {
                    ((PointerChange) ((List) changes).get(i)).consume();
                }
            }
            Store tracker = event.tracker;
            if (tracker != null) {
                tracker.active = !filter.intercepting;
            }
        }
    }

    /**
     * The general constructor stores the role and all four slots as given, without checks.
     */
    public MultiRoleHolder(Object primary, Object secondary, Object tertiary, Object quaternary, int role) {
        this.role = role;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
    }

    /**
     * Role 9: the key must not be empty, and secondary is the empty Bundle returned when nothing
     * is stored.
     */
    public MultiRoleHolder(AppSettings settings, String key) {
        this.role = 9;
        this.quaternary = settings;
        Checks.requireNotEmpty(key);
        this.primary = key;
        this.secondary = new Bundle();
    }

    /**
     * Role 19: two functions are made from the same MemoContext, and the one in quaternary serves
     * createClassDescriptor.
     */
    public MultiRoleHolder(MemoContext storageManager, ModuleInfo module) {
        this.role = 19;
        this.primary = storageManager;
        this.secondary = module;
        this.tertiary = storageManager.createMemoFunction(new ModuleFunction(this, 1));
        this.quaternary = storageManager.createMemoFunction(new ModuleFunction(this, 0));
    }

    /**
     * Role 20: the streams are built over this holder after the socket and the counter are set.
     */
    public MultiRoleHolder(Socket socket) throws IOException {
        this.role = 20;
        this.primary = socket;
        this.secondary = new AtomicInteger();
        this.tertiary = new SocketReadStream(this);
        this.quaternary = new SocketWriteStream(this);
    }

    /**
     * Role 27: starts in the Unknown state with primary unset, so the dispatch methods throw until
     * coordinates are assigned.
     */
    public MultiRoleHolder(PointerFilter item) {
        this.role = 27;
        this.quaternary = item;
        this.secondary = DispatchState.Unknown;
    }

    /**
     * Fills the slots for role-based jobs: 15 for the single-bitmap subtitle parser, 17 for
     * resource tracking, 21 for dependency ordering, 22 for a set of sparse containers, 25 for
     * weighted picks and 26 for converter lists. Any other role, including 14, gets the
     * multi-object subtitle parser.
     */
    public MultiRoleHolder(int role) {
        this.role = role;
        switch (role) {
            case 15:
                this.primary = new ByteReader();
                this.secondary = new ByteReader();
                this.tertiary = new CueBuilder();
                break;
            case 17: {
                // Role 17 starts work on a single background thread as soon as it is built, and
                // keeps the executor in primary.
                Executor executor = Executors.newSingleThreadExecutor(new IndexedThreadFactory(0));
                this.secondary = new HashMap<>();
                this.tertiary = new ReferenceQueue<>();
                this.primary = executor;
                // The task is queued only after secondary, tertiary and primary are set.
                executor.execute(new DispatchRunnable(this, 20));
                break;
            }
            case 21:
                this.primary = new ObjectPool(10);
                this.secondary = new ArrayMap(0);
                this.tertiary = new ArrayList<>();
                this.quaternary = new HashSet<>();
                break;
            case 22:
                this.primary = new CompactSet(0);
                this.secondary = new SparseArray<>();
                this.tertiary = new SparseLongMap(null);
                this.quaternary = new CompactSet(0);
                break;
            case 25: {
                Random random = new Random();
                this.tertiary = new HashMap<>();
                this.quaternary = random;
                this.primary = new HashMap<>();
                this.secondary = new HashMap<>();
                break;
            }
            case 26:
                this.tertiary = new ArrayList<>();
                this.quaternary = new ArrayList<>();
                break;
            default:
                this.primary = new ByteReader();
                this.secondary = new ByteReader();
                this.tertiary = new RegionState(1);
                break;
        }
    }

    /**
     * Role 18: the char buffer gets two chars per entry, so each id can be written with
     * Character.toChars, which needs two chars for a code point outside the Basic Multilingual
     * Plane; 3 entries give char[6].
     */
    public MultiRoleHolder(Typeface typeface, MetadataList metadataList) {
        this.role = 18;
        this.quaternary = typeface;
        this.primary = metadataList;
        this.tertiary = new GlyphTree(1024);
        // length of the vector stored in field 6
        int listOffset = metadataList.fieldOffset(6);
        int charCount;
        if (listOffset != 0) {
            // The int stored at the field is a relative offset to the vector, and the vector's
            // first int is its length.
            int vectorPosition = listOffset + metadataList.position;
            int vectorStart = ((ByteBuffer) metadataList.buffer).getInt(vectorPosition) + vectorPosition;
            charCount = ((ByteBuffer) metadataList.buffer).getInt(vectorStart);
        } else {
            charCount = 0;
        }
        this.secondary = new char[charCount * 2];
        int entryOffset = metadataList.fieldOffset(6);
        int entryCount;
        if (entryOffset != 0) {
            int vectorPosition = entryOffset + metadataList.position;
            int vectorStart = ((ByteBuffer) metadataList.buffer).getInt(vectorPosition) + vectorPosition;
            entryCount = ((ByteBuffer) metadataList.buffer).getInt(vectorStart);
        } else {
            entryCount = 0;
        }
        for (int i = 0; i < entryCount; i++) {
            GlyphEntry entry = new GlyphEntry(this, i);
            MetadataItem idItem = entry.metadata();
            int idOffset = idItem.fieldOffset(4);
            // A missing id field writes code point 0.
            Character.toChars(idOffset != 0 ? ((ByteBuffer) idItem.buffer).getInt(idOffset + idItem.position) : 0, (char[]) this.secondary, i * 2);
            MetadataItem codepointItem = entry.metadata();
            int codepointOffset = codepointItem.fieldOffset(16);
            int codepointLength;
            if (codepointOffset != 0) {
                int vectorPosition = codepointOffset + codepointItem.position;
                int vectorStart = ((ByteBuffer) codepointItem.buffer).getInt(vectorPosition) + vectorPosition;
                codepointLength = ((ByteBuffer) codepointItem.buffer).getInt(vectorStart);
            } else {
                codepointLength = 0;
            }
            // Each entry must list at least one code point.
            Validate.check("invalid metadata codepoint length", codepointLength > 0);
            GlyphTree tree = (GlyphTree) this.tertiary;
            MetadataItem lengthItem = entry.metadata();
            int lengthOffset = lengthItem.fieldOffset(16);
            int length;
            if (lengthOffset != 0) {
                int vectorPosition = lengthOffset + lengthItem.position;
                int vectorStart = ((ByteBuffer) lengthItem.buffer).getInt(vectorPosition) + vectorPosition;
                length = ((ByteBuffer) lengthItem.buffer).getInt(vectorStart);
            } else {
                length = 0;
            }
            // The tree receives the entry with the range 0 to length − 1.
            tree.put(entry, 0, length - 1);
        }
    }

    /**
     * Role 16: secondary holds the client that buildClient uses.
     */
    public MultiRoleHolder(HttpClient builder) {
        this.role = 16;
        this.secondary = builder;
        this.primary = new android.support.v4.media.session.q(14);
    }

    /**
     * Role 12 stores the client, the call and the delegate.
     */
    public MultiRoleHolder(DataChannel client, DataRequest call, RequestDelegate delegate) {
        this.role = 12;
        this.primary = client;
        this.secondary = call;
        this.tertiary = delegate;
    }

    /**
     * Role 3: tertiary and quaternary hold the same collector, so finishArray, beginCollection and
     * openNestedVisitor all reach one map; secondary is the list gathered for this member.
     */
    public MultiRoleHolder(SignatureCollector holder, MemberSignature node) {
        this.role = 3;
        this.quaternary = holder;
        this.role = 3;
        this.tertiary = holder;
        this.primary = node;
        this.secondary = new ArrayList<>();
    }

    /**
     * Role 5: the elements start empty in primary, and addElement and finishArray use the loader,
     * the parameter name and the owning collector.
     */
    public MultiRoleHolder(Loader parent, SimpleName name, AnnotationCollector visitor) {
        this.role = 5;
        this.secondary = parent;
        this.tertiary = name;
        this.quaternary = visitor;
        this.primary = new ArrayList<>();
    }

    /**
     * Role 4: primary and secondary both hold the collector, the owner's element list receives the
     * result, and quaternary holds the list the collector fills.
     */
    public MultiRoleHolder(AnnotationCollector collector, MultiRoleHolder owner, ArrayList list) {
        this.role = 4;
        this.secondary = collector;
        this.tertiary = owner;
        this.quaternary = list;
        this.primary = collector;
    }

    /**
     * Role 23: the timeline starts empty and no period is set, so buildSink skips its period check
     * until both are changed.
     */
    public MultiRoleHolder(VideoSize videoSize) {
        this.role = 23;
        this.primary = videoSize;
        this.secondary = null;
        this.tertiary = MediaTimeline.EMPTY;
        this.quaternary = null;
    }

    public MultiRoleHolder(CueList cueList, android.support.v4.media.session.q refTableInfo, SignatureCollector holder, ServiceHub serviceHub) {
        this.role = 10;
        ImmutableSequence frames;
        // A null cue list is accepted and becomes the empty list.
        if (cueList != null) {
            frames = ImmutableSequence.copyOf(cueList);
        } else {
            SequenceIterator sharedIterator = ImmutableSequence.SHARED_ITERATOR;
            frames = CueList.EMPTY;
        }
        this.primary = frames;
        this.secondary = refTableInfo;
        this.tertiary = holder;
        this.quaternary = serviceHub;
    }

    /**
     * Role 24: the routing listener is registered on the track during construction, and its
     * callbacks are delivered through the handler kept in tertiary.
     */
    public MultiRoleHolder(AudioTrack audioTrack, RoutingTracker windowTracker) {
        this.role = 24;
        this.primary = audioTrack;
        this.secondary = windowTracker;
        Handler handler = MediaUtil.createHandler(null);
        this.tertiary = handler;
        RoutingListener listener = new RoutingListener(this);
        this.quaternary = listener;
        audioTrack.addOnRoutingChangedListener(listener, handler);
    }

    /**
     * Role 0: two new boolean arrays with one element per slot in the group sit beside the flags
     * passed in.
     */
    public MultiRoleHolder(SlotGroup group, boolean[] flags) {
        this.role = 0;
        this.primary = group;
        this.secondary = flags;
        int count = group.count;
        this.tertiary = new boolean[count];
        this.quaternary = new boolean[count];
    }
}
