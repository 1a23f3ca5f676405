package androidx.lifecycle;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.datastore.preferences.core.MutablePreferences;

import com.google.android.gms.internal.play_billing.r1_2;
import com.ixvivan.hills.R;
import com.ixvivan.player.models.Anime4K;
import com.ixvivan.player.models.DanmuTrackState;
import com.ixvivan.player.models.LocalDanmuTrack;
import com.ixvivan.player.models.Media;
import com.ixvivan.player.models.MediaTransportType;
import com.ixvivan.player.models.MpvTrack;
import com.ixvivan.player.models.OnlineSubtitleFileSelection;

import danmu2.DanmuHeatmapBuilder;

import dev.jdtech.mpv.MPVLib;

import app.player.BasePlayer;
import proto.LastDanmu;
import app.player.MediaUtils;
import app.player.PlaybackEngine;
import app.player.PlayerViewModel;
import app.player.SelectedItemList;
import app.player.SkipMarkers;
import app.player.VideoSurface;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import app.playback2.DanmuAnimeDetailsViewModel;
import files.FileExportDelegate;
import files.FileSaveUtils;
import kotlinx.coroutines.flow.MutableStateFlow;
import jobs.BlockingLoop;
import app.jobs2.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlin.Pair;
import storage.Storage;
import playback.MediaItemInfo;
import playback.PlayableStream;
import playback.StreamInfo;
import player.DiskCacheSession;
import player.MpvLibAccess;
import player.MpvPlayerSession;
import androidx.navigation.NavDestination;
import androidx.navigation.NavHostController;
import androidx.navigation.NavOptions;
import androidx.navigation.NavOptionsBuilderKt;
import app.dispatch.StringFormatUtils;
import tasks.SuspendBlock;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import collections.ListExtensions;
import text.TextCharsets;
import text.StringMatching;
import text.StringChecks;
import vd.ResultUtils;
import kotlin.io.TextStreamsKt;

/**
 * Several suspend lambdas merged into one class; {@code C} selects which body runs.
 */
public final class r extends SuspendLambda implements sk.n_2 {
    public final int C;
    public Object D;
    public final Object E;

    public r(Object obj, Continuation continuation, int i) {
        super(2, continuation);
        this.C = i;
        this.E = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.C) {
            case 0:
                r suspendTaskLambda = (r) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                suspendTaskLambda.invokeSuspend(unit2);
                return unit2;
            case 1:
                ((r) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                throw null;
            case 2:
                r suspendTaskLambda2 = (r) create((MutablePreferences) obj, (Continuation) obj2);
                Unit unit3 = Unit.INSTANCE;
                suspendTaskLambda2.invokeSuspend(unit3);
                return unit3;
            case 3:
                return ((r) create((String) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                r suspendTaskLambda3 = (r) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit4 = Unit.INSTANCE;
                suspendTaskLambda3.invokeSuspend(unit4);
                return unit4;
            case 5:
                r suspendTaskLambda4 = (r) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit5 = Unit.INSTANCE;
                suspendTaskLambda4.invokeSuspend(unit5);
                return unit5;
            case 6:
                r suspendTaskLambda5 = (r) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit6 = Unit.INSTANCE;
                suspendTaskLambda5.invokeSuspend(unit6);
                return unit6;
            case 7:
                return ((r) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((r) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 9:
                r suspendTaskLambda6 = (r) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit7 = Unit.INSTANCE;
                suspendTaskLambda6.invokeSuspend(unit7);
                return unit7;
            case 10:
                r suspendTaskLambda7 = (r) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit8 = Unit.INSTANCE;
                suspendTaskLambda7.invokeSuspend(unit8);
                return unit8;
            case 11:
                return ((r) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 12:
                r suspendTaskLambda8 = (r) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit9 = Unit.INSTANCE;
                suspendTaskLambda8.invokeSuspend(unit9);
                return unit9;
            case 13:
                return ((r) create((LastDanmu) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 14:
                return ((r) create((SelectedItemList) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 15:
                r suspendTaskLambda9 = (r) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit10 = Unit.INSTANCE;
                suspendTaskLambda9.invokeSuspend(unit10);
                return unit10;
            default:
                return ((r) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.C) {
            case 0:
                r suspendTaskLambda = new r((LifecycleCoroutineScopeImpl) this.E, continuation, 0);
                suspendTaskLambda.D = obj;
                return suspendTaskLambda;
            case 1:
                r suspendTaskLambda2 = new r(this.E, continuation, 1);
                suspendTaskLambda2.D = obj;
                return suspendTaskLambda2;
            case 2:
                r suspendTaskLambda3 = new r((Function1) this.E, continuation, 2);
                suspendTaskLambda3.D = obj;
                return suspendTaskLambda3;
            case 3:
                r suspendTaskLambda4 = new r((BasePlayer) this.E, continuation, 3);
                suspendTaskLambda4.D = obj;
                return suspendTaskLambda4;
            case 4:
                return new r((Function1) this.D, (MutableState) this.E, continuation, 4);
            case 5:
                return new r((PlayerViewModel) this.D, (MutableState) this.E, continuation, 5);
            case 6:
                return new r((NavHostController) this.D, (State) this.E, continuation, 6);
            case 7:
                return new r((player.PlayerViewModel) this.D, (List) this.E, continuation, 7);
            case 8:
                return new r((DiskCacheSession) this.D, (Media) this.E, continuation, 8);
            case 9:
                return new r((MpvPlayerSession) this.D, (String) this.E, continuation, 9);
            case 10:
                return new r((Anime4K) this.D, (MpvPlayerSession) this.E, continuation, 10);
            case 11:
                r suspendTaskLambda5 = new r((Function0) this.E, continuation, 11);
                suspendTaskLambda5.D = obj;
                return suspendTaskLambda5;
            case 12:
                return new r((Uri) this.D, (DanmuAnimeDetailsViewModel) this.E, continuation, 12);
            case 13:
                return new r((PlaybackEngine) this.D, (String) this.E, continuation, 13);
            case 14:
                r suspendTaskLambda6 = new r((SkipMarkers) this.E, continuation, 14);
                suspendTaskLambda6.D = obj;
                return suspendTaskLambda6;
            case 15:
                return new r((FileExportDelegate) this.D, (Uri) this.E, continuation, 15);
            default:
                r suspendTaskLambda7 = new r((u0.f_2) this.E, continuation, 16);
                suspendTaskLambda7.D = obj;
                return suspendTaskLambda7;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean z = false;
        switch (this.C) {
            case 0:
                ResultUtils.throwOnFailure(obj);
                CoroutineScope coroutineScope = (CoroutineScope) this.D;
                LifecycleCoroutineScopeImpl lifecycleScope = (LifecycleCoroutineScopeImpl) this.E;
                Lifecycle lifecycle = lifecycleScope.getLifecycle$lifecycle_common();
                if (lifecycle.getCurrentState().compareTo(Lifecycle.State.INITIALIZED) >= 0) {
                    lifecycle.addObserver(lifecycleScope);
                    break;
                } else {
                    CoroutineLauncher.cancel(coroutineScope.getCoroutineContext(), null);
                    break;
                }
            case 1:
                ResultUtils.throwOnFailure(obj);
                CoroutineScope coroutineScope2 = (CoroutineScope) this.D;
                throw null;
            case 2:
                ResultUtils.throwOnFailure(obj);
                ((Function1) this.E).invoke((MutablePreferences) this.D);
                break;
            case 3:
                String str = (String) this.D;
                ResultUtils.throwOnFailure(obj);
                return ((BasePlayer) this.E).getPlayableMedia().createRemotePlayback(str);
            case 4:
                ResultUtils.throwOnFailure(obj);
                Function1 function1 = (Function1) this.D;
                if (function1 != null) {
                    function1.invoke(Boolean.valueOf(((Boolean) ((MutableState) this.E).getValue()).booleanValue()));
                    break;
                }
                break;
            case 5:
                PlayerViewModel playerViewModel = (PlayerViewModel) this.D;
                ResultUtils.throwOnFailure(obj);
                MutableState mutableState = (MutableState) this.E;
                if (StringChecks.isBlank((String) mutableState.getValue()) || StringMatching.startsWith((String) mutableState.getValue(), "@SXDM", true) || StringMatching.startsWith((String) mutableState.getValue(), "@QLHC", true)) {
                    String parentId = ((MediaItemInfo) ((MutableStateFlow) playerViewModel.getPlaybackFlow()).getValue()).getParentId();
                    if (parentId == null) {
                        parentId = ((MediaItemInfo) ((MutableStateFlow) playerViewModel.getPlaybackFlow()).getValue()).getName();
                    }
                    mutableState.setValue(parentId);
                    break;
                }
                break;
            case 6:
                NavHostController routeHost = (NavHostController) this.D;
                ResultUtils.throwOnFailure(obj);
                State state = (State) this.E;
                if (((OnlineSubtitleFileSelection) state.getValue()) != null) {
                    NavDestination currentNode = routeHost.getCurrentDestination();
                    if (!Intrinsics.areEqual(currentNode != null ? currentNode.getRoute() : null, "subtitleFiles")) {
                        NavOptions navOptions = NavOptionsBuilderKt.navOptions(optionsBuilder -> {
                            optionsBuilder.setLaunchSingleTop(true);
                            return Unit.INSTANCE;
                        });
                        // The real navigate finds the destination in the graph and throws as this body did.
                        routeHost.navigate("subtitleFiles", navOptions);
                        return Unit.INSTANCE;
                    }
                }
                if (((OnlineSubtitleFileSelection) state.getValue()) == null) {
                    NavDestination currentNode2 = routeHost.getCurrentDestination();
                    if (Intrinsics.areEqual(currentNode2 != null ? currentNode2.getRoute() : null, "subtitleFiles")) {
                        routeHost.popBackStack();
                    }
                }
                break;
            case 7:
                ResultUtils.throwOnFailure(obj);
                player.PlayerViewModel mpvViewModel = (player.PlayerViewModel) this.D;
                if (mpvViewModel.getCurrentFilePath() != null) {
                    Iterator it = ((List) this.E).iterator();
                    Object matched;
                    while (true) {
                        if (!it.hasNext()) {
                            matched = null;
                            break;
                        }
                        matched = it.next();
                        MpvTrack mpvTrack = (MpvTrack) matched;
                        PlayableStream playableStream = mpvTrack.getPlayableStream();
                        String streamUrl;
                        if (playableStream != null && (streamUrl = ((StreamInfo) playableStream).url) != null
                                && Intrinsics.areEqual(Storage.INSTANCE.resolve(mpvViewModel.getApp(), streamUrl).getAbsolutePath(), mpvTrack.getExternalFilename())) {
                            break;
                        }
                    }
                    MpvTrack mpvTrack2 = (MpvTrack) matched;
                    if (mpvTrack2 != null) {
                        mpvViewModel.removeTrack(mpvTrack2);
                        mpvViewModel.setCurrentFilePath(null);
                        break;
                    }
                }
                break;
            case 8:
                ResultUtils.throwOnFailure(obj);
                DiskCacheSession diskCacheSession = (DiskCacheSession) this.D;
                String url = ((Media) this.E).getUrl();
                MediaTransportType transportType = ((Media) this.E).getTransportType();
                synchronized (diskCacheSession) {
                    File file;
                    synchronized (diskCacheSession) {
                        file = diskCacheSession.file;
                        if (!diskCacheSession.cacheEnabled || diskCacheSession.closed) {
                            file = null;
                        }
                    }
                    return r1_2.d(url, transportType, file);
                }
            case 9:
                String str4 = (String) this.E;
                ResultUtils.throwOnFailure(obj);
                MpvPlayerSession mpvPlayerSession = (MpvPlayerSession) this.D;
                Log.d(mpvPlayerSession.tag, str4);
                if (!str4.equals("on_load")) {
                    str4.equals("on_unload");
                    break;
                }
                break;
            case 10:
                ResultUtils.throwOnFailure(obj);
                if (((Anime4K) this.D) == Anime4K.Off) {
                    if (((MpvPlayerSession) this.E).getSessionOptions().gpuNext) {
                        VideoSurface videoSurface = ((MpvPlayerSession) this.E).getMpvView();
                        if (!Intrinsics.areEqual(videoSurface != null ? videoSurface.getVoInUse() : null, "gpu-next")) {
                            VideoSurface videoSurface2 = ((MpvPlayerSession) this.E).getMpvView();
                            if (videoSurface2 != null) {
                                videoSurface2.setVo("gpu-next");
                            }
                        }
                    }
                } else {
                    VideoSurface videoSurface3 = ((MpvPlayerSession) this.E).getMpvView();
                    if (Intrinsics.areEqual(videoSurface3 != null ? videoSurface3.getVoInUse() : null, "gpu-next")) {
                        VideoSurface videoSurface4 = ((MpvPlayerSession) this.E).getMpvView();
                        if (videoSurface4 != null) {
                            videoSurface4.setVo("gpu");
                        }
                    }
                }
                String[] clearCommand = {"change-list", "glsl-shaders", "clr", ""};
                MPVLib mpv = MpvLibAccess.lib;
                if (mpv == null || MpvLibAccess.disabled) {
                    mpv = null;
                }
                if (mpv != null) {
                    mpv.command(clearCommand);
                }
                Iterator<String> it2 = ((Anime4K) this.D).getShaders().iterator();
                while (it2.hasNext()) {
                    String[] appendCommand = {"change-list", "glsl-shaders", "append", StringFormatUtils.concat("~~/shaders/", it2.next())};
                    MPVLib shaderMpv = MpvLibAccess.lib;
                    if (shaderMpv == null || MpvLibAccess.disabled) {
                        shaderMpv = null;
                    }
                    if (shaderMpv != null) {
                        shaderMpv.command(appendCommand);
                    }
                }
                String[] showCommand = {"show-text", "Anime4K: " + ((Anime4K) this.D).getDisplayName()};
                MPVLib textMpv = MpvLibAccess.lib;
                if (textMpv != null && !MpvLibAccess.disabled) {
                    textMpv.command(showCommand);
                }
                ((MpvPlayerSession) this.E).state.setAnime4K((Anime4K) this.D);
                break;
            case 11:
                ResultUtils.throwOnFailure(obj);
                CoroutineContext coroutineContext = ((CoroutineScope) this.D).getCoroutineContext();
                Function0 function0 = (Function0) this.E;
                try {
                    // The blocking loop can throw InterruptedException without declaring it.
                    if (false) {
                        throw (InterruptedException) null;
                    }
                    BlockingLoop blockingLoop = new BlockingLoop();
                    blockingLoop.handle = CoroutineLauncher.createHandle(CoroutineLauncher.prepareContext(coroutineContext), true, blockingLoop);
                    AtomicIntegerFieldUpdater updater = BlockingLoop.STATE;
                    while (true) {
                        int loopState = updater.get(blockingLoop);
                        if (loopState != 0) {
                            if (loopState != 2 && loopState != 3) {
                                BlockingLoop.failInvalidState(loopState);
                                throw null;
                            }
                        } else if (!updater.compareAndSet(blockingLoop, loopState, 0)) {
                            continue;
                        }
                        try {
                            return function0.invoke();
                        } finally {
                            blockingLoop.release();
                        }
                    }
                } catch (InterruptedException e) {
                    CancellationException cancellationException = new CancellationException("Blocking call was interrupted due to parent cancellation");
                    cancellationException.initCause(e);
                    throw cancellationException;
                }
            case 12:
                Integer failureMessage = R.string.loadDanmuFailure;
                DanmuAnimeDetailsViewModel danmuAnimeDetailsViewModel = (DanmuAnimeDetailsViewModel) this.E;
                Function1 callback = danmuAnimeDetailsViewModel.onError;
                ResultUtils.throwOnFailure(obj);
                try {
                    danmuAnimeDetailsViewModel.setLocalTrack(new LocalDanmuTrack(null, null, DanmuTrackState.Loading, false, 0, null));
                    File copyUriToFile = MediaUtils.copyUriToFile((Uri) this.D, danmuAnimeDetailsViewModel.getContext(), danmuAnimeDetailsViewModel.getDanmuCacheDir());
                    if (copyUriToFile == null) {
                        danmuAnimeDetailsViewModel.setLocalTrack(null);
                        callback.invoke(danmuAnimeDetailsViewModel.getContext().getString(failureMessage, "file not found"));
                    } else {
                        String text;
                        try (InputStreamReader reader = new InputStreamReader(new FileInputStream(copyUriToFile), TextCharsets.DEFAULT)) {
                            text = TextStreamsKt.readText(reader);
                        }
                        LocalDanmuTrack localDanmuTrack = new LocalDanmuTrack(copyUriToFile.getName(), copyUriToFile.getAbsolutePath(), DanmuTrackState.Success, false, danmuAnimeDetailsViewModel.countDanmuEntries(text), DanmuHeatmapBuilder.fromXml(danmuAnimeDetailsViewModel.getDurationSeconds(danmuAnimeDetailsViewModel.getCurrentProgress(), danmuAnimeDetailsViewModel.getLastPlayableItem()), text));
                        danmuAnimeDetailsViewModel.setLocalTrack(localDanmuTrack);
                        danmuAnimeDetailsViewModel.setSearchKeyword(localDanmuTrack);
                    }
                    break;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    danmuAnimeDetailsViewModel.setLocalTrack(null);
                    callback.invoke(danmuAnimeDetailsViewModel.getContext().getString(failureMessage, MediaUtils.getErrorMessage(e2)));
                    break;
                }
            case 13:
                ResultUtils.throwOnFailure(obj);
                com.google.protobuf.p_2 configBuilder = LastDanmu.newBuilder();
                PlaybackEngine playbackEngine = (PlaybackEngine) this.D;
                configBuilder.c();
                LastDanmu.setEngine((LastDanmu) configBuilder.instance(), playbackEngine);
                String str6 = (String) this.E;
                if (str6 != null) {
                    com.google.protobuf.StringValue extraBytes = com.google.protobuf.StringValue.of(str6);
                    configBuilder.c();
                    LastDanmu.setExtra((LastDanmu) configBuilder.instance(), extraBytes);
                }
                return configBuilder.a();
            case 14:
                SelectedItemList selectedItemList = (SelectedItemList) this.D;
                ResultUtils.throwOnFailure(obj);
                Iterable iterableR = selectedItemList.getItems();
                SkipMarkers skipMarkers = (SkipMarkers) this.E;
                // Keeps only entries that do not duplicate the new one, then appends it after at most 99 of them.
                ArrayList arrayList = new ArrayList();
                for (Object item : iterableR) {
                    SkipMarkers skipMarkers2 = (SkipMarkers) item;
                    boolean sameSource = Intrinsics.areEqual(skipMarkers2.getSeriesId(), skipMarkers.getSeriesId())
                            && Intrinsics.areEqual(skipMarkers2.getSeasonId(), skipMarkers.getSeasonId());
                    boolean sameId;
                    String primaryId = skipMarkers2.getImdb();
                    if (primaryId != null && primaryId.length() != 0 && Intrinsics.areEqual(skipMarkers2.getImdb(), skipMarkers.getImdb())) {
                        sameId = true;
                    } else {
                        String secondaryId = skipMarkers2.getTmdb();
                        if (secondaryId != null && secondaryId.length() != 0 && Intrinsics.areEqual(skipMarkers2.getTmdb(), skipMarkers.getTmdb())) {
                            sameId = true;
                        } else {
                            String tertiaryId = skipMarkers2.getTvdb();
                            sameId = tertiaryId != null && tertiaryId.length() != 0 && Intrinsics.areEqual(skipMarkers2.getTvdb(), skipMarkers.getTvdb());
                        }
                    }
                    boolean sameEntry = sameId && skipMarkers2.getSeasonIndex() == skipMarkers.getSeasonIndex();
                    if (!sameSource && !sameEntry) {
                        arrayList.add(item);
                    }
                }
                ArrayList updatedItems = ListExtensions.plus(ListExtensions.take(99, arrayList), skipMarkers);
                com.google.protobuf.p_2 listBuilder = SelectedItemList.newBuilder();
                listBuilder.c();
                SelectedItemList.copyItemsTo((SelectedItemList) listBuilder.instance(), updatedItems);
                return listBuilder.a();
            case 15:
                FileExportDelegate fileExportDelegate = (FileExportDelegate) this.D;
                Context context = fileExportDelegate.context;
                ResultUtils.throwOnFailure(obj);
                try {
                    Uri uri2 = (Uri) this.E;
                    byte[] bArr = fileExportDelegate.bytes;
                    try (OutputStream outputStream = context.getContentResolver().openOutputStream(uri2)) {
                        if (outputStream != null && bArr != null) {
                            outputStream.write(bArr);
                        }
                    }
                    Uri savedUri = FileSaveUtils.resolveSavedUri(context, uri2, fileExportDelegate.fileName, fileExportDelegate.fileType);
                    new Handler(Looper.getMainLooper()).post(() -> fileExportDelegate.onSaved(savedUri.getPath()));
                } catch (IOException e3) {
                    Log.e("FilePickerDelegate", "Error while saving file", e3);
                    new Handler(Looper.getMainLooper()).post(() -> fileExportDelegate.onError("Error while saving file", e3.getMessage()));
                }
                break;
            default:
                ResultUtils.throwOnFailure(obj);
                AtomicReference atomicReference = ((u0.f_2) this.E).current;
                Job previousJob = (Job) atomicReference.getAndSet(null);
                Job launchedJob = CoroutineLauncher.launch((CoroutineScope) this.D, null, new SuspendBlock(previousJob, (u0.f_2) this.E, null, 5), 3);
                while (true) {
                    if (atomicReference.compareAndSet(null, launchedJob)) {
                        z = true;
                        break;
                    }
                    if (atomicReference.get() != null) {
                        break;
                    }
                }
                return Boolean.valueOf(z);
        }
        return Unit.INSTANCE;
    }

    public r(Object obj, Object obj2, Continuation continuation, int i) {
        super(2, continuation);
        this.C = i;
        this.D = obj;
        this.E = obj2;
    }
}
