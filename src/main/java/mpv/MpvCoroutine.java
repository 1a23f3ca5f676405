/*
 * Packs eleven small coroutine bodies into one SuspendLambda and picks one by classId: values 0 to
 * 9 each have a branch, and any other value runs the default branch. create copies the three
 * captured values into a fresh instance bound to the given continuation, invoke calls create and
 * then invokeSuspend, and invokeSuspend runs the chosen branch straight through without
 * suspending. The branches copy a file to a content URI, adjust or pause danmu, react to
 * fullscreen and network state, launch two child jobs, apply mpv property changes, refresh a
 * disk-cache access time, send a method-channel call, decode images and pass list entries to c.
 * Any throwable escapes invokeSuspend unchanged through sneakyThrow.
 */
package mpv;

import ab.c_2;
import ab.j;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.util.Base64;
import android.util.Log;

import danmu.DanmuApi;

import focus.SessionListener;

import io.flutter.plugin.common.MethodChannel;

import j1.a1;
import j1.e1_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kn.o_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import l0.s0_2;

import network.NetworkState;

import nn.w_2;

import oa.l_2;

import app.player.BasePlayer;
import app.player.MediaUtils;
import app.player.PlayerBase;
import app.player.PlayerViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import s8.d_2;

import player.DiskCacheSession;
import player.MpvDiskCache;
import player.MpvPlayerSession;

import t1.q;

import t8.m_2;

import vd.e_2;

/** Several suspend lambdas in one class; {@link #classId} selects which body runs. */
public final class MpvCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The casts in create and invokeSuspend depend on this value, so the three captured objects
     * must have the types that its branch expects.
     */
    public final int classId;
    // Captured values; what each one holds depends on classId.
    public Object first;
    public final Object second;
    public final Object third;

    /**
     * Used where all three captured values are known when the lambda is built.
     */
    public MpvCoroutine(Object first, Object second, Object third, Continuation continuation, int classId) {
        super(2, continuation);
        this.classId = classId;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Leaves first null; classIds 5 and 8 use it, and create then stores the receiver passed to
     * invoke (the CoroutineScope) in first.
     */
    public MpvCoroutine(Object second, Object third, Continuation continuation, int classId) {
        super(2, continuation);
        this.classId = classId;
        this.second = second;
        this.third = third;
    }

    /**
     * Builds a new instance on each call, so one lambda object can be started more than once
     * without the runs sharing state; a value of the wrong type fails here with a
     * ClassCastException.
     */
    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.classId) {
            case 0:
                return new MpvCoroutine((ActivityResultHandler) this.first, (File) this.second, (Uri) this.third, continuation, 0);
            case 1:
                return new MpvCoroutine((Typeface) this.first, (a1) this.second, (a1) this.third, continuation, 1);
            case 2:
                return new MpvCoroutine((a1) this.first, (a1) this.second, (a1) this.third, continuation, 2);
            case 3:
                return new MpvCoroutine((PlayerViewModel) this.first, (a1) this.second, (e1_2) this.third, continuation, 3);
            case 4:
                return new MpvCoroutine((NetworkState) this.first, (SessionListener) this.second, (a1) this.third, continuation, 4);
            case 5:
                // obj is the scope that invoke passes in, and body 5 launches its child jobs in
                // it.
                MpvCoroutine mpvCoroutine = new MpvCoroutine((o2.y_2) this.second, (s0_2) this.third, continuation, 5);
                mpvCoroutine.first = obj;
                return mpvCoroutine;
            case 6:
                return new MpvCoroutine((String) this.first, (MpvPlayerSession) this.second, (String) this.third, continuation, 6);
            case 7:
                return new MpvCoroutine((DiskCacheSession) this.first, (File) this.second, (MpvPlayerSession) this.third, continuation, 7);
            case 8:
                MpvCoroutine mpvCoroutine2 = new MpvCoroutine((String) this.second, (Serializable) this.third, continuation, 8);
                mpvCoroutine2.first = obj;
                return mpvCoroutine2;
            case 9:
                return new MpvCoroutine((oa.a_2) this.first, (Context) this.second, (String) this.third, continuation, 9);
            // Any classId outside 0 to 9 is rebuilt as 10, which also reaches this default branch
            // in invokeSuspend.
            default:
                return new MpvCoroutine((a1) this.first, (m_2) this.second, (q) this.third, continuation, 10);
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // For every classId except 0 and 5 the body's return value is dropped and Unit.INSTANCE is
        // returned.
        switch (this.classId) {
            case 0:
                break;
            case 1:
                MpvCoroutine mpvCoroutine = (MpvCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                mpvCoroutine.invokeSuspend(unit);
                return unit;
            case 2:
                MpvCoroutine mpvCoroutine2 = (MpvCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                mpvCoroutine2.invokeSuspend(unit2);
                return unit2;
            case 3:
                MpvCoroutine mpvCoroutine3 = (MpvCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit3 = Unit.INSTANCE;
                mpvCoroutine3.invokeSuspend(unit3);
                return unit3;
            case 4:
                MpvCoroutine mpvCoroutine4 = (MpvCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit4 = Unit.INSTANCE;
                mpvCoroutine4.invokeSuspend(unit4);
                return unit4;
            case 5:
                break;
            case 6:
                MpvCoroutine mpvCoroutine5 = (MpvCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit5 = Unit.INSTANCE;
                mpvCoroutine5.invokeSuspend(unit5);
                return unit5;
            case 7:
                MpvCoroutine mpvCoroutine6 = (MpvCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit6 = Unit.INSTANCE;
                mpvCoroutine6.invokeSuspend(unit6);
                return unit6;
            case 8:
                MpvCoroutine mpvCoroutine7 = (MpvCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit7 = Unit.INSTANCE;
                mpvCoroutine7.invokeSuspend(unit7);
                return unit7;
            case 9:
                MpvCoroutine mpvCoroutine8 = (MpvCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit8 = Unit.INSTANCE;
                mpvCoroutine8.invokeSuspend(unit8);
                return unit8;
            default:
                MpvCoroutine mpvCoroutine9 = (MpvCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit9 = Unit.INSTANCE;
                mpvCoroutine9.invokeSuspend(unit9);
                return unit9;
        }
        // Cases 0 and 5 return the result of their body.
        MpvCoroutine mpvCoroutine10 = (MpvCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        return mpvCoroutine10.invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Each branch passes obj to e_2.c0 before its body, reads its captured values by casting, and
     * returns its result directly.
     */
    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        try {
            boolean touchAccessFile;
            switch (this.classId) {
                case 0:
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    e_2.c0(obj);
                    ActivityResultHandler activityResultHandler = (ActivityResultHandler) this.first;
                    File file = (File) this.second;
                    Uri uri = (Uri) this.third;
                    // The input stream is opened first, so a failure while opening the output
                    // still reaches the outer catch, which hands the input stream to td.a_2.l
                    // before rethrowing.
                    FileInputStream fileInputStream = new FileInputStream(file);
                    try {
                        OutputStream openOutputStream = activityResultHandler.activity.getContentResolver().openOutputStream(uri);
                        try {
                            // A null stream from openOutputStream becomes an exception here, which
                            // then goes through the inner and outer catch blocks.
                            Intrinsics.checkNotNull(openOutputStream);
                            // qp.a_2.p receives the file stream and the destination stream; on
                            // success both are closed in reverse order of opening.
                            qp.a_2.p(fileInputStream, openOutputStream);
                        } catch (Throwable th) {
                            td.a_2.l(openOutputStream, th);
                            throw th;
                        }
                        openOutputStream.close();
                    } catch (Throwable th) {
                        td.a_2.l(fileInputStream, th);
                        throw th;
                    }
                    fileInputStream.close();
                    // The destination URI's path is the result that invoke returns for classId 0;
                    // a URI without a path throws instead.
                    String path = uri.getPath();
                    Intrinsics.checkNotNull(path);
                    return path;
                case 1:
                    CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    e_2.c0(obj);
                    DanmuApi danmuApi2 = (DanmuApi) ((a1) this.second).getValue();
                    // Nothing happens when no DanmuApi is present yet.
                    if (danmuApi2 != null) {
                        Typeface typeface = (Typeface) this.first;
                        // With no captured typeface the default font is used, bold when the third
                        // flag is true; otherwise the given typeface is restyled with 1
                        // (Typeface.BOLD) or 0 (Typeface.NORMAL).
                        if (typeface == null) {
                            if (((Boolean) ((a1) this.third).getValue()).booleanValue()) {
                                typeface = Typeface.DEFAULT_BOLD;
                            } else {
                                typeface = Typeface.DEFAULT;
                            }
                        } else {
                            typeface = Typeface.create(typeface, ((Boolean) ((a1) this.third).getValue()).booleanValue() ? 1 : 0);
                        }
                        Intrinsics.checkNotNull(typeface);
                        danmuApi2.setTextTypeFace(typeface);
                    }
                    return Unit.INSTANCE;
                case 2:
                    CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    e_2.c0(obj);
                    // Danmu resumes only when both flags are false; if either is true it pauses,
                    // for example first false and second true pauses.
                    if (!((Boolean) ((a1) this.first).getValue()).booleanValue() && !((Boolean) ((a1) this.second).getValue()).booleanValue()) {
                        DanmuApi danmuApi3 = (DanmuApi) ((a1) this.third).getValue();
                        if (danmuApi3 != null) {
                            danmuApi3.resumeDanmu();
                        }
                    } else {
                        DanmuApi danmuApi4 = (DanmuApi) ((a1) this.third).getValue();
                        if (danmuApi4 != null) {
                            danmuApi4.pauseDanmu();
                        }
                    }
                    return Unit.INSTANCE;
                case 3:
                    CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    e_2.c0(obj);
                    // Only in fullscreen is the second value, read as a double, passed to g;
                    // outside fullscreen nothing happens.
                    if (((Boolean) ((PlayerViewModel) this.first).fullscreen.getValue()).booleanValue()) {
                        ((e1_2) this.third).g(((Number) ((a1) this.second).getValue()).doubleValue());
                    }
                    return Unit.INSTANCE;
                case 4:
                    CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    e_2.c0(obj);
                    // SessionListener.trigger runs only when the status is exactly 2 and the third
                    // flag is true.
                    if (((NetworkState) this.first).getStatus() == 2 && ((Boolean) ((a1) this.third).getValue()).booleanValue()) {
                        SessionListener.trigger((SessionListener) this.second);
                    }
                    return Unit.INSTANCE;
                case 5:
                    CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    e_2.c0(obj);
                    CoroutineScope coroutineScope = (CoroutineScope) this.first;
                    o2.y_2 controller = (o2.y_2) this.second;
                    s0_2 state = (s0_2) this.third;
                    // Starts two child coroutines in the given scope with the same controller and
                    // state, selected by 1 and 2; only the second launch's result is returned, and
                    // invoke passes it on.
                    w_2.u(coroutineScope, null, new l0.v_2(controller, state, null, 1), 1);
                    return w_2.u(coroutineScope, null, new l0.v_2(controller, state, null, 2), 1);
                case 6:
                    CoroutineSingletons coroutineSingletons7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    e_2.c0(obj);
                    String key = (String) this.first;
                    // The property name comes from o_2.T0 applied to the key with "/" and the key
                    // itself; names that no case matches do nothing.
                    String property = o_2.T0(key, "/", key);
                    String str = (String) this.third;
                    PlayerBase playerBase = (MpvPlayerSession) this.second;
                    BasePlayer basePlayer = playerBase.state;
                    switch (property) {
                        case "sub-ass-override":
                            playerBase.applySubAssOverride(str);
                            break;
                        case "hwdec-current":
                            // Both hwdec-current and hwdec lead to the same onReady call.
                            basePlayer.onReady();
                            break;
                        case "vo":
                            // gpu-next mode is on only when the value equals "gpu-next" exactly;
                            // any other output name turns it off.
                            basePlayer.setGpuNext(str.equals("gpu-next"));
                            break;
                        case "hwdec":
                            basePlayer.onReady();
                            break;
                        case "secondary-sub-ass-override":
                            // The delegate yields the flow that holds the secondary subtitle ASS
                            // override.
                            StateFlow flow = (StateFlow) basePlayer.secondarySubAssOverride.getValue();
                            MutableStateFlow mutableStateFlow;
                            Object value;
                            // Rereads the value on each pass and stops only once compareAndSet returns true
                            // for that value and str.
                            do {
                                mutableStateFlow = (MutableStateFlow) flow;
                                value = mutableStateFlow.getValue();
                            } while (!mutableStateFlow.compareAndSet(value, str));
                            break;
                        case "sub-font":
                            playerBase.applySubFont(str);
                            break;
                    }
                    return Unit.INSTANCE;
                case 7:
                    CoroutineSingletons coroutineSingletons8 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    e_2.c0(obj);
                    DiskCacheSession diskCacheSession = (DiskCacheSession) this.first;
                    File file2 = (File) this.second;
                    // Locking on the session ties the closed check and the touch together for any
                    // other code that synchronizes on the same session; a closed session counts as
                    // success, so no warning is logged for it.
                    synchronized (diskCacheSession) {
                        Intrinsics.checkNotNullParameter(file2, "directory");
                        if (diskCacheSession.closed) {
                            touchAccessFile = true;
                        } else {
                            touchAccessFile = MpvDiskCache.touchAccessFile(file2);
                        }
                    }
                    // The warning uses the player session's tag and names the directory that could
                    // not be touched.
                    if (!touchAccessFile) {
                        Log.w(((MpvPlayerSession) this.third).tag, "Failed to update mpv disk cache access time: " + ((File) this.second));
                    }
                    return Unit.INSTANCE;
                case 8:
                    CoroutineScope coroutineScope2 = (CoroutineScope) this.first;
                    CoroutineSingletons coroutineSingletons9 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    e_2.c0(obj);
                    String str2 = (String) this.second;
                    Serializable serializable = (Serializable) this.third;
                    try {
                        // The call is made only when a channel exists; any throwable, including
                        // one from invokeMethod, goes to e_2.w and does not leave this coroutine.
                        MethodChannel methodChannel = (MethodChannel) MediaUtils.lazyDelegate.getValue();
                        if (methodChannel != null) {
                            methodChannel.invokeMethod(str2, serializable);
                        }
                    } catch (Throwable th) {
                        e_2.w(th);
                    }
                    return Unit.INSTANCE;
                case 9:
                    CoroutineSingletons coroutineSingletons10 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    e_2.c0(obj);
                    // Each value in the map from c() is processed in turn, and a bitmap found for
                    // one entry is stored in its f field.
                    Collection<l_2> values = (Collection<l_2>) ((HashMap) ((oa.a_2) this.first).c()).values();
                    Context context = (Context) this.second;
                    String str3 = (String) this.third;
                    for (l_2 imageEntry : values) {
                        Intrinsics.checkNotNull(imageEntry);
                        String str4 = imageEntry.d;
                        // Only entries without a bitmap whose d starts with "data:" and contains
                        // "base64," after index 0 are decoded; for "data:image/png;base64,QUJD"
                        // the text after the first comma, "QUJD", is decoded.
                        if (imageEntry.f == null && kn.v_2.k0(str4, "data:", false) && o_2.x0(str4, "base64,", 0, false, 6) > 0) {
                            try {
                                String substring = str4.substring(o_2.w0(str4, ',', 0, 6) + 1);
                                Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                                // Flag 0 is Base64.DEFAULT; malformed input throws
                                // IllegalArgumentException, which is logged, and f stays null so
                                // the asset fallback can still run.
                                byte[] decode = Base64.decode(substring, 0);
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inScaled = true;
                                // With inScaled set, a density of 160 (the platform's baseline
                                // DPI) lets the decoder scale the bitmap to the target density.
                                options.inDensity = 160;
                                imageEntry.f = BitmapFactory.decodeByteArray(decode, 0, decode.length, options);
                            } catch (IllegalArgumentException e) {
                                c_2.b("data URL did not have correct base64 format.", e);
                            }
                        }
                        // This fallback runs only when no bitmap was decoded and an asset prefix
                        // is given; the path is the prefix and d joined with nothing between, so
                        // "img/" and "a.png" open "img/a.png".
                        if (imageEntry.f == null && str3 != null) {
                            InputStream inputStream;
                            try {
                                inputStream = context.getAssets().open(str3 + str4);
                            } catch (IOException e2) {
                                c_2.b("Unable to open asset.", e2);
                                inputStream = null;
                            }
                            if (inputStream != null) {
                                Bitmap bitmap;
                                try {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inScaled = true;
                                    options.inDensity = 160;
                                    bitmap = BitmapFactory.decodeStream(inputStream, null, options);
                                } catch (IllegalArgumentException e3) {
                                    c_2.b("Unable to decode image.", e3);
                                    bitmap = null;
                                } finally {
                                    try {
                                        inputStream.close();
                                    } catch (IOException ignored) {
                                    }
                                }
                                if (bitmap != null) {
                                    // A null result from decodeStream leaves f null; otherwise f
                                    // becomes the result of j.d for the bitmap with the entry's a
                                    // and b.
                                    imageEntry.f = j.d(bitmap, imageEntry.a, imageEntry.b);
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                default:
                    CoroutineSingletons coroutineSingletons11 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    e_2.c0(obj);
                    // An entry is passed to c only when it is in neither the list from e.C nor the
                    // third collection, so entries already in either one are left alone.
                    Iterator it = ((Iterable) ((a1) this.first).getValue()).iterator();
                    while (it.hasNext()) {
                        d_2 entry = (d_2) it.next();
                        if (!((List) ((m_2) this.second).b().e.C.getValue()).contains(entry) && !((q) this.third).contains(entry)) {
                            ((m_2) this.second).b().c(entry);
                        }
                    }
                    return Unit.INSTANCE;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast is not checked at run time and the original throwable is
        // thrown as is; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
