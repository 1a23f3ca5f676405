/*
 * Bundles unrelated helpers behind one final class: the integer kind, fixed by the constructor,
 * decides what the three public Object slots hold and so which methods may be called, and a method
 * used on the wrong kind fails with a ClassCastException or a NullPointerException. The roles
 * include timed WebVTT cue lookup, assembling a platform Notification.Builder from builder
 * arguments, counting allocations per player over a shared allocator, emoji trie matching with a
 * font glyph check, Glide header sniffing and bitmap decoding from a buffer, stream or file
 * descriptor, styled-attribute resource lookups, a cached Compose locale list, and writing
 * transport-stream samples to a track. Some methods keep state across calls by rewriting slots:
 * getLocaleList and consume replace cached values, and loadFont fills tertiary lazily. Order
 * matters where one method prepares what another reads, such as initExtractor before consume, and
 * recycleArray after the last attribute lookup.
 */
package app.compat;

import a6.ComputeSkipRangesContinuation;
import androidx.media3.common.GlTextureInfo;


import androidx.media3.exoplayer.upstream.Allocator;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.RemoteInput;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.LocaleList;
import android.os.ParcelFileDescriptor;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.graphics.drawable.IconCompat;

import com.bumptech.glide.load.ImageHeaderParser;
import com.google.android.gms.internal.measurement.ah_2;
import com.google.android.gms.internal.play_billing.r1_2;

import androidx.media3.common.util.HandlerWrapper;
import androidx.media3.common.util.ParsableByteArray;
import d6.ThemeState;
import androidx.media3.common.util.TimestampAdjuster;

import androidx.compose.runtime.State;

import j6.LayoutLambda;
import j6.MediaInfo;
import j6.PlaybackController;
import j6.PlayerState;
import j6.TaskExecutor;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

import androidx.media3.common.audio.AudioProcessor;

import androidx.core.content.res.ResourcesCompat;

import androidx.media3.extractor.ts.TsPayloadReader;
import o8.RenderersConfig;

/** Multi-purpose holder; what the three object fields hold depends on {@link #kind}. */
public final class MultiHolder implements PlaybackController, PlayerState, f7.CacheBackend, e8.SessionLogger, RenderersConfig {
    /**
     * Final tag set by each constructor; every kind-dependent method casts primary, secondary and
     * tertiary according to the layout that constructor chose, and decodeBitmap, getImageType and
     * toString switch on it directly.
     */
    public final int kind;
    /**
     * The slots are public and mutable, and several methods overwrite them: initExtractor sets
     * secondary and tertiary, consume replaces primary, loadFont fills tertiary, and getLocaleList
     * replaces primary and secondary.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;

    /**
     * Sets only the kind and leaves all three slots null; the boolean is not read.
     */
    public MultiHolder(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Kind 6 layout: primary is the media info, secondary a SessionListener built around the next
     * media info, and tertiary the executor that onInputProcessed and onCurrentStreamEnded submit
     * to. The check compares references, so passing the same MediaInfo object twice throws, while
     * two distinct but equal objects pass.
     */
    public MultiHolder(android.support.v4.media.session.q session, MediaInfo mediaInfo, MediaInfo nextMediaInfo, TaskExecutor executor) {
        this.kind = 6;
        n9.Checks.checkArgument(mediaInfo != nextMediaInfo, "Creating a self loop in the chain: %s", mediaInfo);
        this.primary = mediaInfo;
        this.secondary = new app.stream.reader.SessionListener(session, nextMediaInfo, executor);
        this.tertiary = executor;
    }

    /**
     * Kind 20 layout: primary is an unmodifiable copy of the cues, secondary holds each cue's
     * start and end at indexes 2i and 2i+1, and tertiary holds the same times sorted. For cues [0,
     * 2000] and [1000, 3000], secondary is {0, 2000, 1000, 3000} and tertiary is {0, 1000, 2000,
     * 3000}.
     */
    public MultiHolder(ArrayList cues) {
        this.kind = 20;
        this.primary = Collections.unmodifiableList(new ArrayList(cues));
        this.secondary = new long[cues.size() * 2];
        for (int i = 0; i < cues.size(); i++) {
            androidx.media3.extractor.text.webvtt.WebvttCueInfo timedCue = (androidx.media3.extractor.text.webvtt.WebvttCueInfo) cues.get(i);
            long[] times = (long[]) this.secondary;
            int index = i * 2;
            times[index] = timedCue.startTimeUs;
            times[index + 1] = timedCue.endTimeUs;
        }
        long[] times = (long[]) this.secondary;
        // Sorting a copy keeps secondary in cue order, because getCues pairs times[2i] and
        // times[2i+1] with cue i, while the event-time methods need the sorted array.
        long[] sortedTimes = Arrays.copyOf(times, times.length);
        this.tertiary = sortedTimes;
        Arrays.sort(sortedTimes);
    }

    /**
     * Kind 19 layout: primary is the platform Notification.Builder assembled here, secondary the
     * builder arguments, and tertiary a Bundle that collects the arguments' extras and a copy of
     * the car extensions.
     */
    public MultiHolder(n4.BuilderArgs builderArgs) {
        this.kind = 19;
        this.tertiary = new Bundle();
        this.secondary = builderArgs;
        Context context = builderArgs.context;
        ArrayList people = builderArgs.people;
        ArrayList persons = builderArgs.personList;
        ArrayList invisibleActions = builderArgs.invisibleActions;
        int sdk = Build.VERSION.SDK_INT;
        // From API 26 the builder is created through the channel-aware helper with the channel id;
        // older releases use the plain context constructor.
        if (sdk >= 26) {
            this.primary = n4.NotificationImpl26.createBuilder(context, builderArgs.channelId);
        } else {
            this.primary = new Notification.Builder(context);
        }
        Notification notification = builderArgs.notification;
        ((Notification.Builder) this.primary).setWhen(notification.when).setSmallIcon(notification.icon, notification.iconLevel).setContent(notification.contentView).setTicker(notification.tickerText, null).setVibrate(notification.vibrate).setLights(notification.ledARGB, notification.ledOnMS, notification.ledOffMS).setOngoing((notification.flags & 2) != 0).setOnlyAlertOnce((notification.flags & 8) != 0).setAutoCancel((notification.flags & 16) != 0).setDefaults(notification.defaults).setContentTitle(builderArgs.contentTitle).setContentText(builderArgs.contentText).setContentInfo(null).setContentIntent(builderArgs.contentIntent).setDeleteIntent(notification.deleteIntent).setFullScreenIntent(null, (notification.flags & 128) != 0).setNumber(0).setProgress(0, 0, false);
        Notification.Builder builder = (Notification.Builder) this.primary;
        IconCompat largeIcon = builderArgs.largeIcon;
        builder.setLargeIcon(largeIcon == null ? null : largeIcon.toIcon(context)).setSubText(null).setUsesChronometer(false).setPriority(builderArgs.priority);
        Iterator actionIterator = ((ArrayList) builderArgs.actions).iterator();
        while (actionIterator.hasNext()) {
            n4.ActionEntry actionEntry = (n4.ActionEntry) actionIterator.next();
            // An action that has only a resource id gets an IconCompat created once and stored
            // back on the entry, so the action entry itself is changed by building.
            if (actionEntry.icon == null && actionEntry.iconRes != 0) {
                actionEntry.icon = IconCompat.createWithResource(null, "", actionEntry.iconRes);
            }
            IconCompat actionIcon = actionEntry.icon;
            boolean allowGeneratedReplies = actionEntry.allowGeneratedReplies;
            Bundle actionExtras = actionEntry.extras;
            // The icon is converted with a null context, so it relies on the IconCompat carrying
            // everything toIcon needs without one.
            Icon icon = actionIcon != null ? actionIcon.toIcon(null) : null;
            CharSequence title = actionEntry.title;
            PendingIntent pendingIntent = actionEntry.actionIntent;
            Notification.Action.Builder actionBuilder = new Notification.Action.Builder(icon, title, pendingIntent);
            n4.RemoteInputEntry[] remoteInputEntries = actionEntry.remoteInputs;
            if (remoteInputEntries != null) {
                RemoteInput[] remoteInputs = new RemoteInput[remoteInputEntries.length];
                if (remoteInputEntries.length > 0) {
                    n4.RemoteInputEntry remoteInputEntry = remoteInputEntries[0];
                    throw null;
                }
                for (int index = 0; index < remoteInputs.length; index++) {
                    actionBuilder.addRemoteInput(remoteInputs[index]);
                }
            }
            // Copies the action's extras so that adding the compat keys below leaves the entry's
            // own bundle unchanged; a null extras bundle starts empty.
            Bundle bundle = actionExtras != null ? new Bundle(actionExtras) : new Bundle();
            bundle.putBoolean("android.support.allowGeneratedReplies", allowGeneratedReplies);
            actionBuilder.setAllowGeneratedReplies(allowGeneratedReplies);
            bundle.putInt("android.support.action.semanticAction", 0);
            // The semantic action, contextual and authentication setters exist only from API 28,
            // 29 and 31 respectively, so each is gated on the running SDK.
            if (sdk >= 28) {
                d5.Api28.setSemanticAction(actionBuilder);
            }
            if (sdk >= 29) {
                n4.NotificationImpl29.setContextual(actionBuilder);
            }
            if (sdk >= 31) {
                n4.NotificationImpl31.setAuthenticationRequired(actionBuilder);
            }
            bundle.putBoolean("android.support.action.showsUserInterface", actionEntry.showsUserInterface);
            actionBuilder.addExtras(bundle);
            ((Notification.Builder) this.primary).addAction(actionBuilder.build());
        }
        // The extras are merged into tertiary only; builderArgs.extras itself is what setExtras
        // later hands to the platform builder.
        Bundle extras = builderArgs.extras;
        if (extras != null) {
            ((Bundle) this.tertiary).putAll(extras);
        }
        ((Notification.Builder) this.primary).setShowWhen(builderArgs.showWhen);
        ((Notification.Builder) this.primary).setLocalOnly(builderArgs.localOnly).setGroup(null).setSortKey(null).setGroupSummary(false).setCategory(null).setColor(builderArgs.color).setVisibility(builderArgs.visibility).setPublicVersion(null).setSound(notification.sound, notification.audioAttributes);
        // Before API 28, person entries become URI strings that are merged with the plain people
        // list; the ArraySet drops duplicates, so a person present in both lists is added only
        // once.
        if (sdk < 28) {
            ArrayList personUris;
            if (persons == null) {
                personUris = null;
            } else {
                personUris = new ArrayList(persons.size());
                Iterator personIterator = persons.iterator();
                if (personIterator.hasNext()) {
                    throw mi.StringBuilderUtils.castError(personIterator);
                }
            }
            if (personUris != null) {
                if (people == null) {
                    people = personUris;
                } else {
                    androidx.collection.ArraySet merged = new androidx.collection.ArraySet(personUris.size() + people.size());
                    merged.addAll(personUris);
                    merged.addAll(people);
                    people = new ArrayList(merged);
                }
            }
        }
        // Each people entry is cast to String and passed to addPerson; a null or empty list adds
        // nothing.
        if (people != null && !people.isEmpty()) {
            Iterator peopleIterator = ((ArrayList) people).iterator();
            while (peopleIterator.hasNext()) {
                ((Notification.Builder) this.primary).addPerson((String) peopleIterator.next());
            }
        }
        // Invisible actions are written into the android.car.EXTENSIONS bundle under
        // invisible_actions, one sub-bundle per action keyed by its position as a string, so the
        // third action is stored under "2".
        if (invisibleActions.size() > 0) {
            if (builderArgs.extras == null) {
                builderArgs.extras = new Bundle();
            }
            Bundle carExtensions = builderArgs.extras.getBundle("android.car.EXTENSIONS");
            if (carExtensions == null) {
                carExtensions = new Bundle();
            }
            // The copy is taken before invisible_actions is added, so tertiary receives its own
            // car extensions bundle; both bundles still share the same actionsBundle instance.
            Bundle carExtensionsCopy = new Bundle(carExtensions);
            Bundle actionsBundle = new Bundle();
            for (int index = 0; index < invisibleActions.size(); index++) {
                String key = Integer.toString(index);
                n4.ActionEntry invisibleAction = (n4.ActionEntry) invisibleActions.get(index);
                Bundle actionBundle = new Bundle();
                if (invisibleAction.icon == null && invisibleAction.iconRes != 0) {
                    invisibleAction.icon = IconCompat.createWithResource(null, "", invisibleAction.iconRes);
                }
                IconCompat invisibleIcon = invisibleAction.icon;
                Bundle invisibleExtras = invisibleAction.extras;
                // Stores the icon's resource id, or 0 when the action has no icon.
                actionBundle.putInt("icon", invisibleIcon != null ? invisibleIcon.getResId() : 0);
                actionBundle.putCharSequence("title", invisibleAction.title);
                actionBundle.putParcelable("actionIntent", invisibleAction.actionIntent);
                Bundle extrasCopy = invisibleExtras != null ? new Bundle(invisibleExtras) : new Bundle();
                extrasCopy.putBoolean("android.support.allowGeneratedReplies", invisibleAction.allowGeneratedReplies);
                actionBundle.putBundle("extras", extrasCopy);
                n4.RemoteInputEntry[] invisibleInputs = invisibleAction.remoteInputs;
                Bundle[] inputBundles;
                if (invisibleInputs == null) {
                    inputBundles = null;
                } else {
                    inputBundles = new Bundle[invisibleInputs.length];
                    if (invisibleInputs.length > 0) {
                        n4.RemoteInputEntry firstInput = invisibleInputs[0];
                        new Bundle();
                        throw null;
                    }
                }
                actionBundle.putParcelableArray("remoteInputs", inputBundles);
                actionBundle.putBoolean("showsUserInterface", invisibleAction.showsUserInterface);
                actionBundle.putInt("semanticAction", 0);
                actionsBundle.putBundle(key, actionBundle);
            }
            carExtensions.putBundle("invisible_actions", actionsBundle);
            carExtensionsCopy.putBundle("invisible_actions", actionsBundle);
            if (builderArgs.extras == null) {
                builderArgs.extras = new Bundle();
            }
            // Writes the updated car extensions back into builderArgs.extras, which is the bundle
            // later passed to setExtras.
            builderArgs.extras.putBundle("android.car.EXTENSIONS", carExtensions);
            ((Bundle) this.tertiary).putBundle("android.car.EXTENSIONS", carExtensionsCopy);
        }
        ((Notification.Builder) this.primary).setExtras(builderArgs.extras).setRemoteInputHistory((CharSequence[]) null);
        // The API 26 helpers are applied, and when a channel id is set the per-notification sound,
        // defaults, lights and vibration are cleared, leaving these to the channel.
        if (sdk >= 26) {
            n4.NotificationImpl26.setBadgeIconType((Notification.Builder) this.primary);
            n4.NotificationImpl26.setSettingsText((Notification.Builder) this.primary);
            n4.NotificationImpl26.setShortcutId((Notification.Builder) this.primary);
            n4.NotificationImpl26.setTimeoutAfter((Notification.Builder) this.primary);
            n4.NotificationImpl26.setGroupAlertBehavior((Notification.Builder) this.primary);
            if (!TextUtils.isEmpty(builderArgs.channelId)) {
                ((Notification.Builder) this.primary).setSound(null).setDefaults(0).setLights(0, 0, 0).setVibrate(null);
            }
        }
        if (sdk >= 28) {
            Iterator personIterator = persons.iterator();
            if (personIterator.hasNext()) {
                throw mi.StringBuilderUtils.castError(personIterator);
            }
        }
        // Passes the allow-system-actions choice and bubble metadata, which the platform builder
        // accepts from API 29.
        if (sdk >= 29) {
            n4.NotificationImpl29.setAllowSystemGeneratedContextualActions((Notification.Builder) this.primary, builderArgs.allowSystemActions);
            n4.NotificationImpl29.setBubbleMetadata((Notification.Builder) this.primary);
        }
        if (sdk >= 36) {
            a5.Api36.configure((Notification.Builder) this.primary);
        }
    }

    /**
     * Kind 3 stores the arguments in reverse slot order: tertiary gets the source, secondary the
     * options, and primary the key.
     */
    public MultiHolder(ib.LoadSource loadSource, yb.LoadOptions loadOptions, ib.LoadKey loadKey) {
        this.kind = 3;
        this.tertiary = loadSource;
        this.secondary = loadOptions;
        this.primary = loadKey;
    }

    /**
     * Kind 7 layout used by scheduleProcessing: tertiary holds the playback request, primary the
     * executor, and secondary the layout lambda; the dispatcher argument is not stored.
     */
    public MultiHolder(j6.PlaybackRequest playbackRequest, Object multiDispatcher, TaskExecutor executor, LayoutLambda layoutLambda) {
        this.kind = 7;
        this.tertiary = playbackRequest;
        this.primary = executor;
        this.secondary = layoutLambda;
    }

    /**
     * Kind 10 layout: primary maps each allocation handed out to its owning player id, secondary
     * is this holder's player id, and tertiary is the ProxyHolder whose backend allocator and
     * usageMap of per-player records the allocation methods work on.
     */
    public MultiHolder(k6.ProxyHolder proxyHolder, androidx.media3.exoplayer.analytics.PlayerId dispatchKey) {
        this.kind = 10;
        this.tertiary = proxyHolder;
        this.primary = new HashMap();
        this.secondary = dispatchKey;
    }

    /**
     * Kind 11 keeps the context only weakly in primary, stores the listener bridge in secondary,
     * and registers that bridge for device id changes through an executor wrapping a handler on
     * the player's looper.
     */
    public MultiHolder(k6.ExoPlayerImpl exoPlayerImpl, Context context) {
        this.kind = 11;
        this.tertiary = exoPlayerImpl;
        this.primary = new WeakReference(context);
        k6.ListenerBridge listenerBridge = new k6.ListenerBridge(this);
        this.secondary = listenerBridge;
        HandlerWrapper handler = exoPlayerImpl.clock.createHandler(exoPlayerImpl.looper, null);
        context.registerDeviceIdChangeListener(new androidx.media3.exoplayer.video.s_2(handler, 2), listenerBridge);
    }

    /**
     * Kind 14 stores the handler in primary and the stream callback in secondary, then registers
     * the callback on the host's track with an executor wrapping that handler.
     */
    public MultiHolder(m6.StreamHost streamHost) {
        this.kind = 14;
        this.tertiary = streamHost;
        Handler handler = (Handler) (this.primary = ThemeState.createHandler(null));
        m6.StreamCallback streamCallback = new m6.StreamCallback(this);
        this.secondary = streamCallback;
        streamHost.track.registerStreamEventCallback(new androidx.media3.exoplayer.video.s_2(handler, 3), streamCallback);
    }

    /**
     * Kind 28 layout: primary wraps the stream in an InputStreamRewinder backed by the array pool,
     * secondary is the pool and tertiary the parser list; a null pool or parser list throws before
     * anything else is set.
     */
    public MultiHolder(java.io.InputStream streamProvider, ArrayList parsers, com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool arrayPool) {
        this.kind = 28;
        com.bumptech.glide.util.Preconditions.checkNotNull(arrayPool, "Argument must not be null");
        this.secondary = arrayPool;
        com.bumptech.glide.util.Preconditions.checkNotNull(parsers, "Argument must not be null");
        this.tertiary = parsers;
        this.primary = new com.bumptech.glide.load.data.InputStreamRewinder(streamProvider, arrayPool);
    }

    /**
     * Kind 29 uses a different layout from kind 28: primary is the pool, secondary the parsers and
     * tertiary the file descriptor rewinder, and getImageType's default branch casts accordingly.
     */
    public MultiHolder(ParcelFileDescriptor parcelFileDescriptor, ArrayList parsers, com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool arrayPool) {
        this.kind = 29;
        com.bumptech.glide.util.Preconditions.checkNotNull(arrayPool, "Argument must not be null");
        this.primary = arrayPool;
        com.bumptech.glide.util.Preconditions.checkNotNull(parsers, "Argument must not be null");
        this.secondary = parsers;
        this.tertiary = new com.bumptech.glide.load.data.ParcelFileDescriptorRewinder(parcelFileDescriptor);
    }

    /**
     * Kind 16 pairs a context with a TypedArray; loadFont later fills tertiary with a reusable
     * TypedValue, and recycleArray releases the array.
     */
    public MultiHolder(Context context, TypedArray typedArray) {
        this.kind = 16;
        this.primary = context;
        this.secondary = typedArray;
    }

    /**
     * Kind 26 layout: primary the registry, secondary the tagged holder, and tertiary an empty
     * ConcurrentHashMap.
     */
    public MultiHolder(bm.Registry registry, app.core2.TaggedHolder taggedHolder) {
        this.kind = 26;
        this.primary = registry;
        this.secondary = taggedHolder;
        this.tertiary = new ConcurrentHashMap();
    }

    /**
     * Stores caller-chosen slots and kind; this is the route for layouts no other constructor
     * builds, such as kind 27, which decodeBitmap and getImageType read as a ByteBuffer in primary
     * and a parser list in secondary.
     */
    public MultiHolder(Object primary, Object secondary, Object tertiary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Kind 24 builds a Format whose container MIME type is video/mp2t and whose sample MIME type
     * is the normalized value. Every other kind stores the value as the name in primary and sets
     * secondary and tertiary to one shared empty node, the node whose E link toString follows.
     */
    public MultiHolder(String value, int kind) {
        this.kind = kind;
        switch (kind) {
            case 24: {
                androidx.media3.common.Format.Builder sizeBuilder = new androidx.media3.common.Format.Builder();
                sizeBuilder.setContainerMimeType(ComputeSkipRangesContinuation.normalize("video/mp2t"));
                sizeBuilder.setSampleMimeType(ComputeSkipRangesContinuation.normalize(value));
                this.primary = sizeBuilder.build();
                return;
            }
            default:
                this.tertiary = this.secondary = new android.support.v4.media.session.q(16, false);
                this.primary = value;
                return;
        }
    }

    /**
     * Kind 9 layout: primary the view, secondary a lazily created value built by a SupplierTask
     * over this holder, and tertiary a SoftwareKeyboardControllerCompat for the same view.
     */
    public MultiHolder(View view) {
        this.kind = 9;
        this.primary = view;
        this.secondary = td.Lazies.create(fk.LazyMode.NONE, new app.focus.SupplierTask(this, 12));
        this.tertiary = new androidx.core.view.SoftwareKeyboardControllerCompat(view);
    }

    /**
     * Kind 8 holds the classifier descriptor, its type arguments, and the holder for the outer
     * type; a null descriptor or argument list fails the parameter checks.
     */
    public MultiHolder(kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor classifierDescriptor, List arguments, MultiHolder outerType) {
        this.kind = 8;
        tk.NullChecks.checkParameter(classifierDescriptor, "classifierDescriptor");
        tk.NullChecks.checkParameter(arguments, "arguments");
        this.primary = classifierDescriptor;
        this.secondary = arguments;
        this.tertiary = outerType;
    }

    /**
     * Kind 17 snapshots the state's current value into tertiary; hasChanged compares later values
     * with this snapshot by reference.
     */
    public MultiHolder(State observedState, MultiHolder parent) {
        this.kind = 17;
        this.primary = observedState;
        this.secondary = parent;
        this.tertiary = observedState.getValue();
    }

    /**
     * Kind 5 layout: primary the processor config, secondary the metadata holder that process
     * reads the trie root from, and tertiary the glyph checker. Both are assigned before the loop
     * because process and hasGlyph read them. Each set entry is an int[] of code points, turned
     * into a String and run through process with one match allowed and replaceAll true, collecting
     * into a fresh MatchCollector whose result is not kept.
     */
    public MultiHolder(Object multiRoleHolder, app.dispatch3.ProcessorConfig processorConfig, j5.GlyphChecker glyphChecker, Set set) {
        this.kind = 5;
        this.primary = processorConfig;
        this.secondary = multiRoleHolder;
        this.tertiary = glyphChecker;
        if (!set.isEmpty()) {
            for (int[] codePoints : (Set<int[]>) set) {
                String text = new String(codePoints, 0, codePoints.length);
                db.MatchCollector collector = new db.MatchCollector(text, 2);
                process(text, 0, text.length(), 1, true, collector);
            }
        }
    }

    /**
     * Kind 15 builds the processor chain as the given layers followed by a silence skipper and
     * then the Sonic processor. With two layers, primary is [layer0, layer1, silence, sonic],
     * while secondary and tertiary keep direct references to the last two.
     */
    public MultiHolder(AudioProcessor[] layers) {
        this.kind = 15;
        androidx.media3.exoplayer.audio.SilenceSkippingAudioProcessor entryProcessor = new androidx.media3.exoplayer.audio.SilenceSkippingAudioProcessor();
        // Sonic starts at speed and pitch 1, with its formats unset and empty buffers.
        androidx.media3.common.audio.SonicAudioProcessor styleBuilder = new androidx.media3.common.audio.SonicAudioProcessor();
        // Two extra slots are reserved at the end for the processors appended below.
        AudioProcessor[] allLayers = new AudioProcessor[layers.length + 2];
        this.primary = allLayers;
        System.arraycopy(layers, 0, allLayers, 0, layers.length);
        this.secondary = entryProcessor;
        this.tertiary = styleBuilder;
        allLayers[layers.length] = entryProcessor;
        allLayers[layers.length + 1] = styleBuilder;
    }

    /**
     * Kind 18 creates three WeakHashMaps and kind 22 an ArrayDeque in primary. Any other kind puts
     * a SyncLock in tertiary and leaves primary and secondary null, which is the layout
     * getLocaleList needs, since it synchronizes on that lock.
     */
    public MultiHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 18:
                this.primary = new WeakHashMap();
                this.secondary = new WeakHashMap();
                this.tertiary = new WeakHashMap();
                return;
            case 22:
                this.primary = new kotlin.collections.ArrayDeque();
                return;
            default:
                this.tertiary = new app.dispatch3.SyncLock(28);
                return;
        }
    }

    private final void idle() {
    }

    private final void idleAlt() {
    }

    /**
     * Deletes a whole emoji span in one key press, but only with no modifier keys and a collapsed
     * cursor. The first span hit wins when forward delete sits at its start, backspace sits at its
     * end, or the cursor is strictly inside it. With a span over 4..6 and the cursor at 6,
     * backspace removes chars 4 and 5 and returns true; a selected range, no matching span or a
     * modifier key returns false.
     */
    public static boolean handleDeleteKey(Editable editable, KeyEvent keyEvent, boolean forwardDelete) {
        int selectionStart;
        int selectionEnd;
        if (KeyEvent.metaStateHasNoModifiers(keyEvent.getMetaState()) && (selectionStart = Selection.getSelectionStart(editable)) != -1 && (selectionEnd = Selection.getSelectionEnd(editable)) != -1 && selectionStart == selectionEnd) {
            androidx.emoji2.text.EmojiSpan[] spans = editable.getSpans(selectionStart, selectionEnd, androidx.emoji2.text.EmojiSpan.class);
            if (spans != null && spans.length > 0) {
                for (androidx.emoji2.text.EmojiSpan emojiSpan : spans) {
                    int spanStart = editable.getSpanStart(emojiSpan);
                    int spanEnd = editable.getSpanEnd(emojiSpan);
                    if ((forwardDelete && spanStart == selectionStart) || ((!forwardDelete && spanEnd == selectionStart) || (selectionStart > spanStart && selectionStart < spanEnd))) {
                        editable.delete(spanStart, spanEnd);
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Kind 6: rather than acting here, a listener request for the texture is queued on the
     * executor held in tertiary.
     */
    @Override
    public void onInputProcessed(GlTextureInfo localPlayableItem) {
        ((TaskExecutor) this.tertiary).submit(new j6.ListenerRequest(0, this, localPlayableItem), true);
    }

    /**
     * Kind 6 methods synchronize on this holder, so calls into the shared SessionListener are
     * serialized.
     */
    @Override
    public synchronized void onOutputAvailable(GlTextureInfo localPlayableItem, long timestamp) {
        ((app.stream.reader.SessionListener) this.secondary).onOutputFrame(localPlayableItem, timestamp);
    }

    /**
     * Counts the sorted times, two per cue, duplicates included; three cues always give 6.
     */
    @Override
    public int getEventTimeCount() {
        return ((long[]) this.tertiary).length;
    }

    /**
     * Reads the sorted times in tertiary; an index outside 0 to length-1 fails the argument
     * checks.
     */
    @Override
    public long getTimeUs(int index) {
        long[] times = (long[]) this.tertiary;
        n9.Checks.checkArgument(index >= 0);
        n9.Checks.checkArgument(index < times.length);
        return times[index];
    }

    /**
     * Searches the sorted times and returns -1 when the result runs past the last entry, meaning
     * no later event time.
     */
    @Override
    public int getNextEventTimeIndex(long timeUs) {
        long[] times = (long[]) this.tertiary;
        int index = ThemeState.binarySearch(times, timeUs, false);
        if (index < times.length) {
            return index;
        }
        return -1;
    }

    /**
     * Expects primary to hold literal pieces, secondary the part types and tertiary format
     * strings, with one more literal than types. Type 1 inserts value as is, types 2, 3 and 4
     * format number, intValue or time with Locale.US, and other types add only the literal. With
     * literals ["a/", "-", ".m4s"], types [1, 2], formats [null, "%05d"], value "v1" and number 7,
     * the result is "a/v1-00007.m4s".
     */
    public String formatTemplate(String value, long number, int intValue, long time) {
        ArrayList literals = (ArrayList) this.primary;
        ArrayList formats = (ArrayList) this.tertiary;
        ArrayList types = (ArrayList) this.secondary;
        StringBuilder sb = new StringBuilder();
        for (int index = 0; index < types.size(); index++) {
            sb.append((String) literals.get(index));
            if (((Integer) types.get(index)).intValue() == 1) {
                sb.append(value);
            } else if (((Integer) types.get(index)).intValue() == 2) {
                sb.append(String.format(Locale.US, (String) formats.get(index), Long.valueOf(number)));
            } else if (((Integer) types.get(index)).intValue() == 3) {
                sb.append(String.format(Locale.US, (String) formats.get(index), Integer.valueOf(intValue)));
            } else if (((Integer) types.get(index)).intValue() == 4) {
                sb.append(String.format(Locale.US, (String) formats.get(index), Long.valueOf(time)));
            }
        }
        // The trailing literal after the last part is always appended, so an empty types list
        // yields just literals[0].
        sb.append((String) literals.get(types.size()));
        return sb.toString();
    }

    @Override
    public synchronized void onReadyToAcceptInput() {
        ((app.stream.reader.SessionListener) this.secondary).onReadyForInput();
    }

    /**
     * After the listener is told the stream ended, a release request for this holder's media info
     * is queued; a null primary throws before anything is submitted.
     */
    @Override
    public synchronized void onCurrentStreamEnded() {
        ((app.stream.reader.SessionListener) this.secondary).onCurrentStreamEnded();
        TaskExecutor executor = (TaskExecutor) this.tertiary;
        MediaInfo mediaInfo = (MediaInfo) this.primary;
        Objects.requireNonNull(mediaInfo);
        executor.submit(new j6.ReleaseRequest(mediaInfo, 0), true);
    }

    @Override
    public synchronized void onFlush() {
        ((app.stream.reader.SessionListener) this.secondary).onFlush();
    }

    /**
     * Kind 7: queues a RequestTask for the stored playback request on the executor in primary.
     */
    public void scheduleProcessing() {
        j6.PlaybackRequest playbackRequest = (j6.PlaybackRequest) this.tertiary;
        ((TaskExecutor) this.primary).submit(new j6.RequestTask(playbackRequest, 3), true);
    }

    /**
     * Takes the allocation from the shared backend, records this holder's player id as its owner
     * so release can find it, and bumps that player's usage count under the record's own lock,
     * since other holders may reach the same record; a player with no record is not counted.
     */
    @Override
    public synchronized androidx.media3.exoplayer.upstream.Allocation allocate() {
        androidx.media3.exoplayer.upstream.Allocation entry = ((k6.ProxyHolder) this.tertiary).backend.allocate();
        ((HashMap) this.primary).put(entry, (androidx.media3.exoplayer.analytics.PlayerId) this.secondary);
        k6.PlaybackRecord record = (k6.PlaybackRecord) ((k6.ProxyHolder) this.tertiary).usageMap.get((androidx.media3.exoplayer.analytics.PlayerId) this.secondary);
        if (record != null) {
            synchronized (record) {
                record.count++;
            }
        }
        return entry;
    }

    /**
     * The per-allocation size comes straight from the shared backend allocator, not from this
     * holder.
     */
    @Override
    public synchronized int getEntryLength() {
        return ((k6.ProxyHolder) this.tertiary).backend.getIndividualAllocationLength();
    }

    /** Kind 10: the bytes of the allocations that this holder's player holds. */
    @Override
    public synchronized int getTotalBytesAllocated() {
        // Multiplies the player's live allocation count by the backend's allocation size, so 3
        // allocations of 1000 bytes give 3000; a player with no record reports 0.
        k6.PlaybackRecord record = (k6.PlaybackRecord) ((k6.ProxyHolder) this.tertiary).usageMap.get((androidx.media3.exoplayer.analytics.PlayerId) this.secondary);
        return record == null ? 0 : record.count * getEntryLength();
    }

    /**
     * Trimming acts on the shared backend, so it affects every holder that shares the same
     * ProxyHolder.
     */
    @Override
    public synchronized void trim() {
        ((k6.ProxyHolder) this.tertiary).backend.trim();
    }

    /**
     * Hands the whole node chain to the backend first, then walks it to drop each allocation's
     * owner entry and count. The walk stops at the first next node that is null or carries a null
     * allocation, and a null allocation on the current node throws.
     */
    @Override
    public synchronized void release(Allocator.AllocationNode node) {
        ((k6.ProxyHolder) this.tertiary).backend.release(node);
        while (node != null) {
            androidx.media3.exoplayer.upstream.Allocation entry = node.getAllocation();
            entry.getClass();
            releaseCachedEntry(entry);
            node = node.next();
            if (node != null && node.getAllocation() != null) {
                continue;
            }
            node = null;
        }
    }

    /**
     * Releases one allocation in the backend, then undoes its bookkeeping through
     * releaseCachedEntry.
     */
    @Override
    public synchronized void release(androidx.media3.exoplayer.upstream.Allocation cacheEntry) {
        ((k6.ProxyHolder) this.tertiary).backend.release(cacheEntry);
        releaseCachedEntry(cacheEntry);
    }

    /**
     * Removes the owner recorded by allocate and decrements that player's count under the record's
     * lock. An allocation never handed out by this holder has no map entry and throws on the
     * getClass check; a missing record leaves counts as they are but still drops the map entry.
     */
    public void releaseCachedEntry(androidx.media3.exoplayer.upstream.Allocation cacheEntry) {
        androidx.media3.exoplayer.analytics.PlayerId dispatchKey = (androidx.media3.exoplayer.analytics.PlayerId) ((HashMap) this.primary).remove(cacheEntry);
        dispatchKey.getClass();
        k6.PlaybackRecord record = (k6.PlaybackRecord) ((k6.ProxyHolder) this.tertiary).usageMap.get(dispatchKey);
        if (record != null) {
            synchronized (record) {
                record.count--;
            }
            return;
        }
    }

    /**
     * Returns the cues active at timeUs, with start inclusive and end exclusive, reading the
     * unsorted secondary pairs. Cues with a set line come first in cue order; cues whose line
     * holds -Float.MAX_VALUE, Cue's unset marker, are sorted and appended with lines -1, -2, and
     * so on. At timeUs 1500 with cues [0, 2000] and [1000, 3000] both are active, and at 2000 only
     * the second is.
     */
    @Override
    public List getCues(long timeUs) {
        List cues = (List) this.primary;
        ArrayList result = new ArrayList();
        ArrayList unpositioned = new ArrayList();
        int index = 0;
        for (int i = 0; i < cues.size(); i++) {
            long[] times = (long[]) this.secondary;
            int timeIndex = i * 2;
            if (times[timeIndex] <= timeUs && timeUs < times[timeIndex + 1]) {
                androidx.media3.extractor.text.webvtt.WebvttCueInfo timedCue = (androidx.media3.extractor.text.webvtt.WebvttCueInfo) cues.get(i);
                androidx.media3.common.text.Cue cue = timedCue.cue;
                if (cue.line == -3.4028235E38f) {
                    unpositioned.add(timedCue);
                } else {
                    result.add(cue);
                }
            }
        }
        Collections.sort(unpositioned, new e7.KeyComparator(20));
        for (; index < unpositioned.size(); index++) {
            androidx.media3.common.text.Cue.Builder cueBuilder = ((androidx.media3.extractor.text.webvtt.WebvttCueInfo) unpositioned.get(index)).cue.buildUpon();
            // Each unpositioned cue gets its own line number from its position after sorting, so
            // the first gets -1 and the next -2, and stacked cues do not share a line.
            cueBuilder.setLine(-1 - index, 1);
            result.add(cueBuilder.build());
        }
        return result;
    }

    /**
     * Returns true when the state's value is no longer the same object as the snapshot, or when
     * any ancestor in the parent chain reports a change; it returns false only when this holder
     * and every ancestor still match. The snapshot is never updated here, so once true it stays
     * true until the state returns the original object.
     */
    public boolean hasChanged() {
        if (((State) this.primary).getValue() == this.tertiary) {
            MultiHolder parent = (MultiHolder) this.secondary;
            if (parent == null || !parent.hasChanged()) {
                return false;
            }
        }
        return true;
    }

    /** The emoji trie's root, which kind 5's metadata holder (app.core.MultiRoleHolder, left out of the build) keeps in its tertiary field. */
    private static Object tertiaryOf(Object holder) {
        // Reads the public field named tertiary reflectively, so any holder class exposing such a
        // field works; reflection failures are rethrown as IllegalStateException.
        try {
            return holder.getClass().getField("tertiary").get(holder);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Walks the emoji trie over the text and hands each match to the callback. */
    public Object process(CharSequence sequence, int start, int end, int maxMatches, boolean replaceAll, j5.SpanCallback callback) {
        // The trie root is read from secondary on each call, so secondary must be set before
        // process runs, as the kind 5 constructor ensures.
        ah_2 state = new ah_2((j5.EmojiNode) tertiaryOf(this.secondary));
        // The first code point is read before any range check, so start must index a character of
        // the sequence; an empty sequence throws here.
        int codePoint = Character.codePointAt(sequence, start);
        int matches = 0;
        boolean keepGoing = true;
        outer:
        while (true) {
            // Each outer pass starts a new candidate at the current position; matchStart marks
            // where a reported match begins.
            int matchStart = start;
            while (start < end && matches < maxMatches && keepGoing) {
                SparseArray children = ((j5.EmojiNode) state.f).children;
                j5.EmojiNode child;
                if (children == null) {
                    child = null;
                } else {
                    child = (j5.EmojiNode) children.get(codePoint);
                }
                int action;
                if (state.b != 2) {
                    if (child == null) {
                        state.c();
                        action = 1;
                    } else {
                        state.b = 2;
                        state.f = child;
                        state.d = 1;
                        action = 2;
                    }
                } else if (child != null) {
                    state.f = child;
                    state.d++;
                    action = 2;
                } else if (codePoint == 65038) {
                    state.c();
                    action = 1;
                } else if (codePoint != 65039) {
                    j5.EmojiNode node = (j5.EmojiNode) state.f;
                    if (node.metadata != null) {
                        if (state.d == 1) {
                            if (!state.d()) {
                                state.c();
                                action = 1;
                            } else {
                                state.g = (j5.EmojiNode) state.f;
                                state.c();
                                action = 3;
                            }
                        } else {
                            state.g = node;
                            state.c();
                            action = 3;
                        }
                    } else {
                        state.c();
                        action = 1;
                    }
                } else {
                    action = 2;
                }
                state.c = codePoint;
                // Action 1 restarts one code point after matchStart, action 2 advances over the
                // current code point and stays in the same candidate, and action 3 reports the
                // match ending before the current code point, which is then examined again as the
                // next candidate's start.
                if (action != 1) {
                    if (action != 2) {
                        if (action != 3) {
                            continue;
                        }
                        // Without replaceAll, a match the font can already draw is skipped without
                        // counting, so only missing emoji reach the callback.
                        if (!replaceAll && hasGlyph(sequence, matchStart, start, ((j5.EmojiNode) state.g).metadata)) {
                            continue outer;
                        }
                        // The callback's answer decides whether scanning continues, and each
                        // reported match counts against maxMatches.
                        keepGoing = callback.handleMatch(sequence, matchStart, start, ((j5.EmojiNode) state.g).metadata);
                        matches++;
                        continue outer;
                    }
                    start = Character.charCount(codePoint) + start;
                    if (start < end) {
                        codePoint = Character.codePointAt(sequence, start);
                    }
                    continue;
                }
                // Character.charCount steps over a full surrogate pair, so a restart after a
                // two-char emoji such as U+1F600 lands on the next code point rather than inside
                // the pair.
                start = Character.charCount(Character.codePointAt(sequence, matchStart)) + matchStart;
                if (start < end) {
                    codePoint = Character.codePointAt(sequence, start);
                }
                continue outer;
            }
            // A candidate still open when the text ends is reported under the same depth, count
            // and glyph checks, but the callback's return value is not used here.
            if (state.b == 2 && ((j5.EmojiNode) state.f).metadata != null && (state.d > 1 || state.d()) && matches < maxMatches && keepGoing
                    && (replaceAll || !hasGlyph(sequence, matchStart, start, ((j5.EmojiNode) state.f).metadata))) {
                callback.handleMatch(sequence, matchStart, start, ((j5.EmojiNode) state.f).metadata);
            }
            return callback.getResult();
        }
    }

    /**
     * The TypedArray cannot be used after recycling, so this must follow the last
     * getColorStateList, getDrawable or loadFont call.
     */
    public void recycleArray() {
        ((TypedArray) this.secondary).recycle();
    }

    /**
     * Every branch rewinds its source before decoding, so the bitmap is read from the beginning
     * even after getImageType has consumed the header. Kind 27 decodes the buffer in primary, kind
     * 28 the rewound and reset stream, and any other kind the file descriptor in tertiary.
     */
    public Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException {
        switch (this.kind) {
            case 27: {
                ByteBuffer buffer = com.bumptech.glide.util.ByteBufferUtil.rewind((ByteBuffer) this.primary);
                return BitmapFactory.decodeStream(com.bumptech.glide.util.ByteBufferUtil.toStream(buffer), null, options);
            }
            case 28: {
                com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream stream = (com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream) ((com.bumptech.glide.load.data.InputStreamRewinder) this.primary).rewindAndGet();
                stream.reset();
                return BitmapFactory.decodeStream(stream, null, options);
            }
            default:
                return BitmapFactory.decodeFileDescriptor(((com.bumptech.glide.load.data.ParcelFileDescriptorRewinder) this.tertiary).rewindAndGet().getFileDescriptor(),
                        null, options);
        }
    }

    /**
     * Expects primary to map classes to object encoders, with secondary and tertiary passed into
     * the encoder context. Only the encoder registered for zc.Message is used; without one an
     * EncodingException names the missing class.
     */
    public void encode(zc.Message message, ByteArrayOutputStream stream) throws IOException {
        HashMap encoders;
        ih.EncoderContext encoderContext = new ih.EncoderContext(stream, encoders = (HashMap) this.primary, (HashMap) this.secondary, (fh.ObjectEncoder) this.tertiary);
        fh.Encoder encoder = (fh.ObjectEncoder) encoders.get(zc.Message.class);
        if (encoder == null) {
            throw new fh.EncodingException(app.dispatch.StringUtils.prefixClass(zc.Message.class, "No encoder for "));
        }
        encoder.encode(message, encoderContext);
    }

    /**
     * Prefers resolving the attribute's resource id through ColorResources with the stored context
     * and falls back to the TypedArray's own value when there is no resource id or the lookup
     * returns null.
     */
    public ColorStateList getColorStateList(int index) {
        TypedArray typedArray = (TypedArray) this.secondary;
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList colors = dp.ColorResources.getColorStateList((Context) this.primary, resourceId);
                if (colors != null) {
                    return colors;
                }
            }
        }
        return typedArray.getColorStateList(index);
    }

    /**
     * Unlike getColorStateList, a non-zero resource id returns the resource lookup's result with
     * no fallback to the TypedArray.
     */
    public Drawable getDrawable(int index) {
        TypedArray typedArray = (TypedArray) this.secondary;
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                return qp.DrawableResources.getDrawable((Context) this.primary, resourceId);
            }
        }
        return typedArray.getDrawable(index);
    }

    /**
     * Returns null when the attribute has no font resource or the context is restricted. Otherwise
     * the font loader gets a TypedValue that is created on first use and reused by later calls.
     */
    public Typeface loadFont(int index, int style, ResourcesCompat.FontCallback preloadController) {
        int resourceId = ((TypedArray) this.secondary).getResourceId(index, 0);
        if (resourceId == 0) {
            return null;
        }
        if (((TypedValue) this.tertiary) == null) {
            this.tertiary = new TypedValue();
        }
        Context context = (Context) this.primary;
        TypedValue typedValue = (TypedValue) this.tertiary;
        ThreadLocal threadLocal = p4.FontLoader.CACHE;
        if (context.isRestricted()) {
            return null;
        }
        return p4.FontLoader.loadFont(context, resourceId, typedValue, style, preloadController, true, false);
    }

    /**
     * Caches the Compose conversion keyed on the identity of the platform default LocaleList and
     * rebuilds it only when a different instance is returned. Both reads and updates happen under
     * the SyncLock in tertiary, so the holder must come from the int constructor's default branch,
     * or synchronizing on a null tertiary throws.
     */
    public androidx.compose.ui.text.intl.LocaleList getLocaleList() {
        LocaleList locales = LocaleList.getDefault();
        androidx.compose.ui.text.intl.LocaleList localeItems;
        synchronized ((app.dispatch3.SyncLock) this.tertiary) {
            localeItems = (androidx.compose.ui.text.intl.LocaleList) this.secondary;
            if (localeItems == null || locales != (LocaleList) this.primary) {
                int size = locales.size();
                ArrayList items = new ArrayList(size);
                for (int index = 0; index < size; index++) {
                    items.add(new androidx.compose.ui.text.intl.Locale(locales.get(index)));
                }
                androidx.compose.ui.text.intl.LocaleList newItems = new androidx.compose.ui.text.intl.LocaleList(items);
                this.primary = locales;
                this.secondary = newItems;
                return newItems;
            }
        }
        return localeItems;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            // Kind 0 prints the name followed by the linked values in braces, starting from the
            // node after secondary. An array value goes through deepToString with the outer
            // brackets trimmed, so int[]{1, 2} prints as "[1, 2]" rather than an identity string;
            // null prints as "null".
            case 0: {
                StringBuilder builder = new StringBuilder(32);
                builder.append((String) this.primary);
                builder.append('{');
                android.support.v4.media.session.q entry = (android.support.v4.media.session.q) ((android.support.v4.media.session.q) this.secondary).E;
                String separator = "";
                while (entry != null) {
                    Object value = entry.D;
                    builder.append(separator);
                    if (value != null && value.getClass().isArray()) {
                        String text = Arrays.deepToString(new Object[]{value});
                        builder.append(text, 1, text.length() - 1);
                    } else {
                        builder.append(value);
                    }
                    entry = (android.support.v4.media.session.q) entry.E;
                    separator = ", ";
                }
                return builder.append('}').toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * Kind 27 sniffs the rewound buffer and kind 28 the reset stream, using the shared parser
     * utilities. Any other kind tries each parser in order on a fresh buffered stream over the
     * descriptor and returns the first non-UNKNOWN type, or UNKNOWN for an empty list.
     */
    public ImageHeaderParser.ImageType getImageType() throws IOException {
        switch (this.kind) {
            case 27:
                return com.bumptech.glide.load.ImageHeaderParserUtils.getType((List) this.secondary, com.bumptech.glide.util.ByteBufferUtil.rewind((ByteBuffer) this.primary));
            case 28: {
                List parsers = (List) this.tertiary;
                com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream stream = (com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream) ((com.bumptech.glide.load.data.InputStreamRewinder) this.primary).rewindAndGet();
                stream.reset();
                return com.bumptech.glide.load.ImageHeaderParserUtils.getType(parsers, stream, (com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool) this.secondary);
            }
            default: {
                List parsers = (List) this.secondary;
                com.bumptech.glide.load.data.ParcelFileDescriptorRewinder rewinder = (com.bumptech.glide.load.data.ParcelFileDescriptorRewinder) this.tertiary;
                com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool arrayPool = (com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool) this.primary;
                int size = parsers.size();
                int index = 0;
                while (true) {
                    ImageHeaderParser.ImageType type;
                    if (index >= size) {
                        type = ImageHeaderParser.ImageType.UNKNOWN;
                        return type;
                    }
                    ImageHeaderParser imageParser = (ImageHeaderParser) parsers.get(index);
                    com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream stream = null;
                    try {
                        // After each parser the stream's pooled buffer is released and the
                        // descriptor rewound, on success and on failure alike, so the next parser
                        // and a later decodeBitmap start from the beginning; exceptions are
                        // rethrown after this cleanup.
                        stream = new com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), arrayPool);
                        type = imageParser.getType(stream);
                    } catch (Throwable e) {
                        if (stream != null) {
                            stream.release();
                        }
                        rewinder.rewindAndGet();
                        throw e;
                    }
                    stream.release();
                    rewinder.rewindAndGet();
                    if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                        return type;
                    }
                    index++;
                }
            }
        }
    }

    /**
     * Kind 24: stores the timestamp adjuster, opens a track with a newly generated id, and writes
     * the stored format to it. This must run before consume, which casts both slots set here.
     */
    @Override
    public void initExtractor(TimestampAdjuster timeSource, androidx.media3.extractor.ExtractorOutput output, TsPayloadReader.TrackIdGenerator extractorContext) {
        this.secondary = timeSource;
        extractorContext.generateNewId();
        androidx.media3.extractor.TrackOutput trackOutput = output.track(extractorContext.getTrackId(), 5);
        this.tertiary = trackOutput;
        trackOutput.format((androidx.media3.common.Format) this.primary);
    }

    /**
     * Each payload is written as one sample of all remaining bytes at the adjuster's last adjusted
     * time. Nothing is written while either that time or the offset equals C.TIME_UNSET
     * (Long.MIN_VALUE + 1), so the data is dropped for that call.
     */
    @Override
    public void consume(ParsableByteArray data) {
        ((TimestampAdjuster) this.secondary).getClass();
        String label = ThemeState.label;
        TimestampAdjuster timeSource = (TimestampAdjuster) this.secondary;
        long timestamp;
        synchronized (timeSource) {
            // The last adjusted time (the last unadjusted one plus the offset), or the first one.
            timestamp = timeSource.getLastAdjustedTimestampUs();
        }
        TimestampAdjuster lockSource;
        TimestampAdjuster offsetSource = lockSource = (TimestampAdjuster) this.secondary;
        long offset;
        // The offset is read under the adjuster's own lock, matching how the timestamp was read
        // above.
        synchronized (lockSource) {
            offset = offsetSource.getTimestampOffsetUs();
        }
        if (timestamp != -9223372036854775807L && offset != -9223372036854775807L) {
            androidx.media3.common.Format videoSize = (androidx.media3.common.Format) this.primary;
            // When the adjuster's offset differs from the format's subsample offset, the updated
            // format is both kept in primary and re-sent to the track before the sample, so the
            // track sees each offset change once.
            if (offset != videoSize.subsampleOffsetUs) {
                androidx.media3.common.Format.Builder sizeBuilder = videoSize.buildUpon();
                sizeBuilder.setSubsampleOffsetUs(offset);
                androidx.media3.common.Format updated = sizeBuilder.build();
                this.primary = updated;
                ((androidx.media3.extractor.TrackOutput) this.tertiary).format(updated);
            }
            int size = data.bytesLeft();
            ((androidx.media3.extractor.TrackOutput) this.tertiary).sampleData(data, size);
            ((androidx.media3.extractor.TrackOutput) this.tertiary).sampleMetadata(timestamp, 1, size, 0, null);
        }
    }

    /** Checks whether the font can draw the sequence and caches the answer in the metadata flags. */
    public boolean hasGlyph(CharSequence sequence, int start, int end, j5.EmojiMetadata metadata) {
        // The two low flag bits cache the answer: 0 means not yet checked, 2 means the font draws
        // the sequence and 1 means it does not. Bit 4 is kept and every other bit is cleared when
        // storing, so flags 4 with no glyph become 5 and the method returns false.
        if ((metadata.flags & 3) == 0) {
            j5.GlyphProvider glyphProvider = (j5.GlyphProvider) this.tertiary;
            hk.ByteTable table = metadata.getTable();
            int offset = table.offset(8);
            if (offset != 0) {
                ((ByteBuffer) table.buffer).getShort(offset + table.position);
            }
            j5.GlyphChecker glyphChecker = (j5.GlyphChecker) glyphProvider;
            glyphChecker.getClass();
            ThreadLocal threadLocal = j5.GlyphChecker.BUILDER;
            if (threadLocal.get() == null) {
                threadLocal.set(new StringBuilder());
            }
            // A per-thread StringBuilder is reset and filled with the chars from start to end-1,
            // so concurrent callers on different threads do not share a buffer.
            StringBuilder sb = (StringBuilder) threadLocal.get();
            sb.setLength(0);
            for (; start < end; start++) {
                sb.append(sequence.charAt(start));
            }
            boolean hasGlyph = glyphChecker.paint.hasGlyph(sb.toString());
            int keptFlags = metadata.flags & 4;
            metadata.flags = hasGlyph ? keptFlags | 2 : keptFlags | 1;
        }
        return (metadata.flags & 3) == 2;
    }

    /**
     * The styled attributes use 0 as the default style resource; the returned holder owns the
     * TypedArray, so recycleArray must be called when done.
     */
    public static MultiHolder fromStyledAttributes(Context context, AttributeSet attrs, int[] attrsXml, int defStyle) {
        return new MultiHolder(context, context.obtainStyledAttributes(attrs, attrsXml, defStyle, 0));
    }
}
