/*
 * Holds many small two-argument functions behind one class, choosing the body by kind on every
 * invoke. Kinds 0 to 7 emit fixed composable content, 8 marks a layout node, and 9, 10, 13 to 15,
 * 17 and 20 to 22 take an accumulator and a coroutine context Element. Kinds 11, 18, 19, 23 and
 * the default take a SaverScope and a state object and return what is saved, 12 compares two
 * tracks, and 16 tests equality. An instance keeps its kind for life, so callers must pass the
 * argument types that kind expects, or a ClassCastException follows.
 */
package app.player.ui2;

import android.os.Bundle;

import com.ixvivan.hills.R;
import com.ixvivan.player.models.ExoTrack;

import app.coroutines.CombinedContext;
import app.coroutines.ContinuationInterceptor;
import app.coroutines.CoroutineContext;
import app.coroutines.Element;
import app.coroutines.EmptyCoroutineContext;
import app.coroutines.InterceptorKey;
import app.jobs2.ThreadContextElement;
import app.player.ui.IconKt;
import app.player.ui.TextKt;
import app.ui.LocaleUtils;
import bundles.JsonEncoder;
import collections.ArrayDeque;
import collections.CollectionsKt;
import collections.MapsKt;
import controller.NavControllerImpl;
import core.KeyValuePair;
import kotlin.Unit;
import entries.EntryStateHolder;
import foundation.ScrollState;
import functions.Function2;
import gestures.Orientation;
import glyphs.Glyphs;
import icons.BackIcons;
import internal.ThreadState;
import jvm.Intrinsics;
import navigation.NavBackStackEntry;
import navigation.NavBackStackEntryState;
import navigation.NavControllerState;
import navigation.Navigator;
import node.LayoutNode;
import pager.ScrollableListState;
import results.ResultUtils;
import runtime.Composer;
import runtime.ComposerKt;
import saveable.RegistryHolder;
import saveable.SaveableStateHolder;
import saveable.SaverScope;
import savedstate.SavedStateRegistryController;
import scatter.MutableScatterMap;
import state.StateRecord;
import text.StringsKt;
import util.MathUtils;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class PreloadCallback implements Function2 {
    /**
     * Selects the body run by invoke; any value with no case of its own, such as 24 or a negative,
     * runs the scroll-value save at the end.
     */
    public final int kind;

    public PreloadCallback(int kind, byte marker) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // shouldExecute gets the low bit of changed and whether the two low bits differ
                // from 2; when it returns false, skipToGroupEnd is called and nothing is emitted.
                // Kinds 1 to 6 follow the same pattern.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Kinds 0 and 2 differ only in the string resource; every other Text parameter
                    // is passed as 0, null or false.
                    TextKt.Text(LocaleUtils.getFormattedString(R.string.assrt, new Object[0], composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Kinds 3 and 6 draw the same close icon with the same description, while
                    // kinds 4 and 5 pass a null description.
                    IconKt.Icon(BackIcons.arrowBack(), "back", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextKt.Text(LocaleUtils.getFormattedString(R.string.primarySub, new Object[0], composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    IconKt.Icon(MathUtils.closeIcon(), "close", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    IconKt.Icon(Glyphs.glyph(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    IconKt.Icon(ResultUtils.icon(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    IconKt.Icon(MathUtils.closeIcon(), "close", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kind 7 ignores the incoming changed value and renders with flags computed from
                // 1.
                SourceInfo.render(ComposerKt.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 8:
                ((LayoutNode) obj).needsUpdate = true;
                return Unit.INSTANCE;
            case 9: {
                String str = (String) obj;
                Element element = (Element) obj2;
                Intrinsics.checkNotNullParameter(str, "acc");
                Intrinsics.checkNotNullParameter(element, "element");
                // Joins element strings with a comma and a space; an empty accumulator takes the
                // element text alone, so folding A then B from an empty string gives "A, B".
                return str.length() == 0 ? element.toString() : str + ", " + element;
            }
            case 10: {
                CoroutineContext acc = (CoroutineContext) obj;
                Element element = (Element) obj2;
                Intrinsics.checkNotNullParameter(acc, "acc");
                Intrinsics.checkNotNullParameter(element, "element");
                // Any element in acc with the same key is dropped first, so adding an element
                // replaces an existing one with that key instead of keeping both.
                CoroutineContext minusKey = acc.minusKey(element.getKey());
                EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
                // If nothing else remains, the element alone is the result and no CombinedContext
                // is built.
                if (minusKey == empty) {
                    return element;
                }
                InterceptorKey interceptorKey = InterceptorKey.INSTANCE;
                ContinuationInterceptor interceptor = (ContinuationInterceptor) minusKey.get(interceptorKey);
                if (interceptor == null) {
                    return new CombinedContext(element, minusKey);
                }
                // When an interceptor is present it is taken out of the rest and passed as the
                // first argument of the outermost CombinedContext, so it stays apart from the
                // other elements however many are added.
                CoroutineContext withoutInterceptor = minusKey.minusKey(interceptorKey);
                return withoutInterceptor == empty ? new CombinedContext(interceptor, element) : new CombinedContext(interceptor, new CombinedContext(element, withoutInterceptor));
            }
            case 11: {
                SaverScope scope = (SaverScope) obj;
                ScrollableListState listState = (ScrollableListState) obj2;
                // Saves a two-item list of the page index and a flag that is true only for
                // vertical orientation.
                return CollectionsKt.listOf(listState.pageState.getIntValue(), (Orientation) listState.orientationState.getValue() == Orientation.Vertical);
            }
            case 12: {
                ExoTrack exoTrack = (ExoTrack) obj;
                ExoTrack exoTrack2 = (ExoTrack) obj2;
                // A null id on either track makes the two compare as equal, giving 0.
                String id = exoTrack.getId();
                int result = 0;
                if (id != null) {
                    String otherId = exoTrack2.getId();
                    if (otherId != null) {
                        // ids are either "first:second" pairs or plain numbers
                        if (StringsKt.contains(id, ":", false) && StringsKt.contains(otherId, ":", false)) {
                            // Each id is split on colons and every part is parsed as an int; a
                            // non-numeric part throws NumberFormatException, and only the first
                            // two parts are used.
                            Iterable parts = StringsKt.split(id, new String[]{":"});
                            ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
                            for (String part : (Iterable<String>) parts) {
                                arrayList.add(Integer.valueOf(Integer.parseInt(part)));
                            }
                            int first = ((Number) arrayList.get(0)).intValue();
                            int second = ((Number) arrayList.get(1)).intValue();
                            Iterable otherParts = StringsKt.split(otherId, new String[]{":"});
                            ArrayList arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(otherParts, 10));
                            for (String part : (Iterable<String>) otherParts) {
                                arrayList2.add(Integer.valueOf(Integer.parseInt(part)));
                            }
                            int otherFirst = ((Number) arrayList2.get(0)).intValue();
                            int otherSecond = ((Number) arrayList2.get(1)).intValue();
                            // The d_2.i result on the first parts decides unless it is zero; a
                            // zero is turned into null so the second parts are compared instead,
                            // as with "2:1" against "2:4".
                            int compared = com.bumptech.glide.d_2.i(first, otherFirst);
                            Integer firstResult = compared;
                            if (compared == 0) {
                                firstResult = null;
                            }
                            result = firstResult != null ? firstResult.intValue()
                                    : com.bumptech.glide.d_2.i(Integer.valueOf(second), Integer.valueOf(otherSecond));
                        } else {
                            // Plain ids compare by difference, so "3" against "10" gives -7; if
                            // only one id has a colon, that id reaches parseInt whole and throws
                            // NumberFormatException.
                            result = Integer.parseInt(id) - Integer.parseInt(otherId);
                        }
                    }
                }
                return result;
            }
            case 13: {
                Boolean accumulated = (Boolean) obj;
                // Kind 13 returns the Boolean accumulator unchanged whatever the element; unboxing
                // a null accumulator throws.
                accumulated.booleanValue();
                Element element = (Element) obj2;
                return accumulated;
            }
            case 14:
                return ((CoroutineContext) obj).plus((Element) obj2);
            case 15:
                return ((CoroutineContext) obj).plus((Element) obj2);
            case 16:
                // Kind 16 compares through Intrinsics.areEqual, which treats two nulls as equal.
                return Intrinsics.areEqual(obj, obj2);
            case 17: {
                int count = (Integer) obj;
                Element element = (Element) obj2;
                // Each call adds one whatever the element, so folding three elements from 0 yields
                // 3.
                return count + 1;
            }
            case 18: {
                SaverScope scope = (SaverScope) obj;
                SaveableStateHolder holder = (SaveableStateHolder) obj2;
                Map map = holder.savedStates;
                MutableScatterMap registries = holder.registries;
                // keys, values and metadata are the map's parallel backing arrays; a slot index
                // found in the metadata scan indexes keys and values directly.
                Object[] keys = registries.keys;
                Object[] values = registries.values;
                long[] metadata = registries.metadata;
                // The scan ends at metadata.length - 2, so an array of fewer than two words skips
                // the loop and only the existing saved states are returned.
                int lastGroup = metadata.length - 2;
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long word = metadata[group];
                        // skip groups of eight control bytes that hold no full slot
                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                            // Earlier groups scan 8 slots; for the last group, group - lastGroup
                            // is 0, ~0 >>> 31 is 1, and so only 7 slots are scanned, after which
                            // the loop ends.
                            int slotCount = 8 - (~(group - lastGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                // a control byte below 0x80 marks a full slot
                                if ((0xffL & word) < 128L) {
                                    // The slot index is group * 8 + slot; for example slot 3 of
                                    // group 2 is index 19.
                                    int index = (group << 3) + slot;
                                    Object key = keys[index];
                                    Map saved = ((RegistryHolder) values[index]).performSave();
                                    // A registry that saves nothing has its earlier entry removed,
                                    // so older state for that key is not kept.
                                    if (saved.isEmpty()) {
                                        map.remove(key);
                                    } else {
                                        map.put(key, saved);
                                    }
                                }
                                word >>= 8;
                            }
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == lastGroup) {
                            break;
                        }
                        group++;
                    }
                }
                // Returning null when nothing is saved means the holder contributes no state at
                // all.
                return map.isEmpty() ? null : map;
            }
            case 19: {
                SaverScope scope = (SaverScope) obj;
                // Kind 19 returns its second argument unchanged as the saved value.
                return obj2;
            }
            case 20: {
                Element element = (Element) obj2;
                Object result = obj;
                if (element instanceof ThreadContextElement) {
                    Integer count;
                    // A non-Integer accumulator, such as an element kept earlier, counts as 1; an
                    // accumulator of 0 is replaced by the element itself, and any other count n
                    // becomes n + 1. So from 0, a first thread element yields that element, and a
                    // second yields 2.
                    if (obj instanceof Integer) {
                        count = (Integer) obj;
                    } else {
                        count = null;
                    }
                    int countValue;
                    if (count != null) {
                        countValue = count;
                    } else {
                        countValue = 1;
                    }
                    result = countValue == 0 ? element : Integer.valueOf(countValue + 1);
                }
                return result;
            }
            case 21: {
                ThreadContextElement found = (ThreadContextElement) obj;
                Element element = (Element) obj2;
                // Keeps the first ThreadContextElement met and ignores later ones; other elements
                // leave a null accumulator null.
                return found == null ? element instanceof ThreadContextElement ? (ThreadContextElement) element : null : found;
            }
            case 22: {
                ThreadState threadState = (ThreadState) obj;
                Element element = (Element) obj2;
                // Kind 22 passes the thread state through unchanged for every element.
                return threadState;
            }
            case 23: {
                SaverScope scope = (SaverScope) obj;
                NavControllerState controllerState = (NavControllerState) obj2;
                NavControllerImpl impl = controllerState.impl;
                LinkedHashMap backStackStates = impl.backStackStates;
                ArrayDeque backQueue = impl.backQueue;
                LinkedHashMap backStackMap = impl.backStackMap;
                ArrayList navigatorNames = new ArrayList<>();
                // Each section below creates the bundle only when it has data, so a controller
                // with nothing to save returns null.
                Bundle navigatorState = JsonEncoder.bundleOf(new KeyValuePair[0]);
                for (Map.Entry entry : (Set<Map.Entry>) MapsKt.toMap(impl.navigatorProvider.navigators).entrySet()) {
                    String name = (String) entry.getKey();
                    ((Navigator) entry.getValue()).getClass();
                }
                Bundle bundle;
                if (!navigatorNames.isEmpty()) {
                    bundle = JsonEncoder.bundleOf(new KeyValuePair[0]);
                    com.bumptech.glide.c_2.d0(navigatorState, "android-support-nav:controller:navigatorState:names", navigatorNames);
                    com.bumptech.glide.c_2.b0(bundle, "android-support-nav:controller:navigatorState", navigatorState);
                } else {
                    bundle = null;
                }
                if (!backQueue.isEmpty()) {
                    if (bundle == null) {
                        bundle = JsonEncoder.bundleOf(new KeyValuePair[0]);
                    }
                    ArrayList backStack = new ArrayList<>();
                    for (NavBackStackEntry backStackEntry : (Iterable<NavBackStackEntry>) backQueue) {
                        Intrinsics.checkNotNullParameter(backStackEntry, "entry");
                        // Each back queue entry records its id, its destination id, its arguments
                        // and its saved registry state, with null arguments replaced by an empty
                        // bundle.
                        int destinationId = backStackEntry.impl.destination.id;
                        String entryId = backStackEntry.id;
                        EntryStateHolder stateHolder = backStackEntry.stateHolder;
                        Bundle args = stateHolder.arguments();
                        Bundle savedState = JsonEncoder.bundleOf(new KeyValuePair[0]);
                        ((SavedStateRegistryController) stateHolder.registryController).performSave(savedState);
                        Bundle entryBundle = JsonEncoder.bundleOf(new KeyValuePair[0]);
                        com.bumptech.glide.c_2.c0(entryBundle, "nav-entry-state:id", entryId);
                        entryBundle.putInt("nav-entry-state:destination-id", destinationId);
                        if (args == null) {
                            args = JsonEncoder.bundleOf(new KeyValuePair[0]);
                        }
                        com.bumptech.glide.c_2.b0(entryBundle, "nav-entry-state:args", args);
                        com.bumptech.glide.c_2.b0(entryBundle, "nav-entry-state:saved-state", savedState);
                        backStack.add(entryBundle);
                    }
                    bundle.putParcelableArrayList("android-support-nav:controller:backStack", backStack);
                }
                if (!backStackMap.isEmpty()) {
                    if (bundle == null) {
                        bundle = JsonEncoder.bundleOf(new KeyValuePair[0]);
                    }
                    // Destination ids and state ids are built as two parallel sequences in map
                    // iteration order, so index i of one matches index i of the other; a null
                    // state id is stored as an empty string.
                    int[] destIds = new int[backStackMap.size()];
                    ArrayList stateIds = new ArrayList<>();
                    int position = 0;
                    for (Map.Entry entry : (Set<Map.Entry>) backStackMap.entrySet()) {
                        int destId = ((Number) entry.getKey()).intValue();
                        String stateId = (String) entry.getValue();
                        int next = position + 1;
                        destIds[position] = destId;
                        if (stateId == null) {
                            stateId = "";
                        }
                        stateIds.add(stateId);
                        position = next;
                    }
                    bundle.putIntArray("android-support-nav:controller:backStackDestIds", destIds);
                    com.bumptech.glide.c_2.d0(bundle, "android-support-nav:controller:backStackIds", stateIds);
                }
                if (!backStackStates.isEmpty()) {
                    if (bundle == null) {
                        bundle = JsonEncoder.bundleOf(new KeyValuePair[0]);
                    }
                    ArrayList stateKeys = new ArrayList<>();
                    // Each saved stack goes in under the backStackStates prefix followed by its
                    // key, and the keys themselves are also written as one list.
                    for (Map.Entry entry : (Set<Map.Entry>) backStackStates.entrySet()) {
                        String key = (String) entry.getKey();
                        AbstractList states = (ArrayDeque) entry.getValue();
                        stateKeys.add(key);
                        ArrayList stateBundles = new ArrayList<>();
                        for (NavBackStackEntryState entryState : (AbstractList<NavBackStackEntryState>) states) {
                            StateRecord record = entryState.record;
                            record.getClass();
                            Bundle entryBundle = JsonEncoder.bundleOf(new KeyValuePair[0]);
                            com.bumptech.glide.c_2.c0(entryBundle, "nav-entry-state:id", (String) record.id);
                            entryBundle.putInt("nav-entry-state:destination-id", record.destinationId);
                            Bundle args = (Bundle) record.args;
                            if (args == null) {
                                args = JsonEncoder.bundleOf(new KeyValuePair[0]);
                            }
                            com.bumptech.glide.c_2.b0(entryBundle, "nav-entry-state:args", args);
                            com.bumptech.glide.c_2.b0(entryBundle, "nav-entry-state:saved-state", (Bundle) record.savedState);
                            stateBundles.add(entryBundle);
                        }
                        String stateKey = "android-support-nav:controller:backStackStates:" + key;
                        Intrinsics.checkNotNullParameter(stateKey, "key");
                        bundle.putParcelableArrayList(stateKey, stateBundles);
                    }
                    com.bumptech.glide.c_2.d0(bundle, "android-support-nav:controller:backStackStates", stateKeys);
                }
                // deepLinkHandled is written only when true, so a false value adds nothing and can
                // leave the bundle null.
                if (controllerState.deepLinkHandled) {
                    if (bundle == null) {
                        bundle = JsonEncoder.bundleOf(new KeyValuePair[0]);
                    }
                    bundle.putBoolean("android-support-nav:controller:deepLinkHandled", controllerState.deepLinkHandled);
                }
                return bundle;
            }
            default: {
                SaverScope scope = (SaverScope) obj;
                // Any other kind saves the scroll position as its int value.
                return ((ScrollState) obj2).valueState.getIntValue();
            }
        }
    }

    // the argument is ignored; this constructor always builds variant 7
    public PreloadCallback(int ignored) {
        this.kind = 7;
    }
}
