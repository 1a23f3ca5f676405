/*
 * Implements a single-argument function whose behaviour is chosen by the tag given at
 * construction; invoke casts its argument to the type that tag expects, so a mismatched argument
 * throws ClassCastException. Ten tags share one body that calls b() on the receiver and then
 * e2.d_2.z with a value built from two c2.s_2 entries and a 16.0f size. Nine tags call b(1.0f) and
 * then f(1) on a c2.j0_2. The rest create or empty a PlayerSubtitleLayout, release a view, or map
 * the argument to a key, iterator or flag. Most tags return Unit; the mapping and factory tags
 * return their result.
 */
package app.player.ui2;

import android.content.Context;
import android.view.View;

import androidx.media3.ui.SubtitleView;

import app.player4.PlayerSubtitleLayout;

import com.ixvivan.player.exo.ExoPlayerView;
import com.ixvivan.player.models.OnlineSubtitleFile;
import com.ixvivan.player.models.Panels;

import danmu.DanmuApi;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


public final class SubtitleLambda implements sk.k_2 {
    /**
     * Fixed per instance; tags 0 to 28 select their own case, and every other value, negatives
     * included, falls to the null test at the end.
     */
    public final int tag;

    public SubtitleLambda(int i) {
        this.tag = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.tag) {
            case 0:
                // u2.j0_2.of adapts the raw argument first; the name check that follows then
                // throws if that result is null.
                u2.j0_2 drawWithContent = u2.j0_2.of(obj);
                Intrinsics.checkNotNullParameter(drawWithContent, "$this$drawWithContent");
                // b() is called before e2.d_2.z, and every case with this body keeps that order.
                drawWithContent.b();
                // The list keeps c2.s_2.f before c2.s_2.b and goes to nd.l_2.d with a0(16.0f) and
                // 10. a0(16.0f) is evaluated a second time as the second argument of b2.e_2.a,
                // next to C.e(). The trailing 0L, 0.0f, null and 58 are passed as they are.
                e2.d_2.z(drawWithContent, nd.l_2.d(CollectionsKt.listOf(new c2.s_2(c2.s_2.f), new c2.s_2(c2.s_2.b)), drawWithContent.a0(16.0f), 10), 0L, b2.e_2.a(drawWithContent.C.e(), drawWithContent.a0(16.0f)), 0.0f, null, 58);
                return Unit.INSTANCE;
            case 1:
                c2.j0_2 graphicsLayer = (c2.j0_2) obj;
                Intrinsics.checkNotNullParameter(graphicsLayer, "$this$graphicsLayer");
                // The same pair of calls, b(1.0f) then f(1), appears in cases 3, 5, 8, 11, 18, 20,
                // 22 and 25.
                graphicsLayer.b(1.0f);
                graphicsLayer.f(1);
                return Unit.INSTANCE;
            case 2:
                u2.j0_2 drawWithContent2 = u2.j0_2.of(obj);
                Intrinsics.checkNotNullParameter(drawWithContent2, "$this$drawWithContent");
                drawWithContent2.b();
                // Same body as case 0; cases 4, 6, 9, 12, 19, 21, 23 and 26 repeat it as well, and
                // they share no code, so editing one leaves the other nine unchanged.
                e2.d_2.z(drawWithContent2, nd.l_2.d(CollectionsKt.listOf(new c2.s_2(c2.s_2.f), new c2.s_2(c2.s_2.b)), drawWithContent2.a0(16.0f), 10), 0L, b2.e_2.a(drawWithContent2.C.e(), drawWithContent2.a0(16.0f)), 0.0f, null, 58);
                return Unit.INSTANCE;
            case 3:
                c2.j0_2 graphicsLayer2 = (c2.j0_2) obj;
                Intrinsics.checkNotNullParameter(graphicsLayer2, "$this$graphicsLayer");
                graphicsLayer2.b(1.0f);
                graphicsLayer2.f(1);
                return Unit.INSTANCE;
            case 4:
                u2.j0_2 drawWithContent3 = u2.j0_2.of(obj);
                Intrinsics.checkNotNullParameter(drawWithContent3, "$this$drawWithContent");
                drawWithContent3.b();
                e2.d_2.z(drawWithContent3, nd.l_2.d(CollectionsKt.listOf(new c2.s_2(c2.s_2.f), new c2.s_2(c2.s_2.b)), drawWithContent3.a0(16.0f), 10), 0L, b2.e_2.a(drawWithContent3.C.e(), drawWithContent3.a0(16.0f)), 0.0f, null, 58);
                return Unit.INSTANCE;
            case 5:
                c2.j0_2 graphicsLayer3 = (c2.j0_2) obj;
                Intrinsics.checkNotNullParameter(graphicsLayer3, "$this$graphicsLayer");
                graphicsLayer3.b(1.0f);
                graphicsLayer3.f(1);
                return Unit.INSTANCE;
            case 6:
                u2.j0_2 drawWithContent4 = u2.j0_2.of(obj);
                Intrinsics.checkNotNullParameter(drawWithContent4, "$this$drawWithContent");
                drawWithContent4.b();
                e2.d_2.z(drawWithContent4, nd.l_2.d(CollectionsKt.listOf(new c2.s_2(c2.s_2.f), new c2.s_2(c2.s_2.b)), drawWithContent4.a0(16.0f), 10), 0L, b2.e_2.a(drawWithContent4.C.e(), drawWithContent4.a0(16.0f)), 0.0f, null, 58);
                return Unit.INSTANCE;
            case 7:
                // The same argument is cast both to DanmuApi and to engine.VideoPlayer, so it must
                // implement both or a ClassCastException is thrown. Its parse listener is set to
                // null first, and release() is called after.
                View it = (View) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                ((DanmuApi) it).setParseListener(null);
                ((engine.VideoPlayer) it).release();
                return Unit.INSTANCE;
            case 8:
                c2.j0_2 graphicsLayer4 = (c2.j0_2) obj;
                Intrinsics.checkNotNullParameter(graphicsLayer4, "$this$graphicsLayer");
                graphicsLayer4.b(1.0f);
                graphicsLayer4.f(1);
                return Unit.INSTANCE;
            case 9:
                u2.j0_2 drawWithContent5 = u2.j0_2.of(obj);
                Intrinsics.checkNotNullParameter(drawWithContent5, "$this$drawWithContent");
                drawWithContent5.b();
                e2.d_2.z(drawWithContent5, nd.l_2.d(CollectionsKt.listOf(new c2.s_2(c2.s_2.f), new c2.s_2(c2.s_2.b)), drawWithContent5.a0(16.0f), 10), 0L, b2.e_2.a(drawWithContent5.C.e(), drawWithContent5.a0(16.0f)), 0.0f, null, 58);
                return Unit.INSTANCE;
            case 10:
                c2.j0_2 graphicsLayer5 = (c2.j0_2) obj;
                Intrinsics.checkNotNullParameter(graphicsLayer5, "$this$graphicsLayer");
                // Unlike the surrounding graphicsLayer cases, this one calls only j(90.0f) and not
                // the b/f pair.
                graphicsLayer5.j(90.0f);
                return Unit.INSTANCE;
            case 11:
                c2.j0_2 graphicsLayer6 = (c2.j0_2) obj;
                Intrinsics.checkNotNullParameter(graphicsLayer6, "$this$graphicsLayer");
                graphicsLayer6.b(1.0f);
                graphicsLayer6.f(1);
                return Unit.INSTANCE;
            case 12:
                u2.j0_2 drawWithContent6 = u2.j0_2.of(obj);
                Intrinsics.checkNotNullParameter(drawWithContent6, "$this$drawWithContent");
                drawWithContent6.b();
                e2.d_2.z(drawWithContent6, nd.l_2.d(CollectionsKt.listOf(new c2.s_2(c2.s_2.f), new c2.s_2(c2.s_2.b)), drawWithContent6.a0(16.0f), 10), 0L, b2.e_2.a(drawWithContent6.C.e(), drawWithContent6.a0(16.0f)), 0.0f, null, 58);
                return Unit.INSTANCE;
            case 13:
                Context it2 = (Context) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                // The layout is built with a null attribute set and style 0. It is then made
                // unclickable and unfocusable, children may draw outside its bounds, and it is
                // marked IMPORTANT_FOR_ACCESSIBILITY_NO (2).
                PlayerSubtitleLayout view = new PlayerSubtitleLayout(it2, null, 0);
                view.setClickable(false);
                view.setFocusable(false);
                view.setFocusableInTouchMode(false);
                view.setClipChildren(false);
                view.setImportantForAccessibility(2);
                return view;
            case 14:
                PlayerSubtitleLayout view2 = (PlayerSubtitleLayout) obj;
                Intrinsics.checkNotNullParameter(view2, "it");
                ExoPlayerView playerView = view2.playerView;
                // attachToPlayerView and syncSubtitleImage run only when the layout still holds a
                // player view that has a subtitle view. The reference is cleared and the children
                // are removed in every case, so a second call finds playerView null and only
                // empties the layout.
                if (playerView != null) {
                    SubtitleView subtitles = playerView.getSubtitleView();
                    if (subtitles != null) {
                        playerView.attachToPlayerView(subtitles, playerView);
                        playerView.syncSubtitleImage();
                    }
                }
                view2.playerView = null;
                view2.removeAllViews();
                return Unit.INSTANCE;
            case 15:
                ((Float) obj).floatValue();
                // The unboxing above throws on a null or non-Float argument; otherwise Unit is
                // returned.
                return Unit.INSTANCE;
            case 16:
                Panels it3 = (Panels) obj;
                Intrinsics.checkNotNullParameter(it3, "it");
                // Returns the enum constant's name, e.g. Panels.Subtitle gives "Subtitle".
                return it3.name();
            case 17:
                // A plain cast: an Integer comes back as is, null passes through, and anything
                // else throws ClassCastException.
                return (Integer) obj;
            case 18:
                c2.j0_2 graphicsLayer7 = (c2.j0_2) obj;
                Intrinsics.checkNotNullParameter(graphicsLayer7, "$this$graphicsLayer");
                graphicsLayer7.b(1.0f);
                graphicsLayer7.f(1);
                return Unit.INSTANCE;
            case 19:
                u2.j0_2 drawWithContent7 = u2.j0_2.of(obj);
                Intrinsics.checkNotNullParameter(drawWithContent7, "$this$drawWithContent");
                drawWithContent7.b();
                e2.d_2.z(drawWithContent7, nd.l_2.d(CollectionsKt.listOf(new c2.s_2(c2.s_2.f), new c2.s_2(c2.s_2.b)), drawWithContent7.a0(16.0f), 10), 0L, b2.e_2.a(drawWithContent7.C.e(), drawWithContent7.a0(16.0f)), 0.0f, null, 58);
                return Unit.INSTANCE;
            case 20:
                c2.j0_2 graphicsLayer8 = (c2.j0_2) obj;
                Intrinsics.checkNotNullParameter(graphicsLayer8, "$this$graphicsLayer");
                graphicsLayer8.b(1.0f);
                graphicsLayer8.f(1);
                return Unit.INSTANCE;
            case 21:
                u2.j0_2 drawWithContent8 = u2.j0_2.of(obj);
                Intrinsics.checkNotNullParameter(drawWithContent8, "$this$drawWithContent");
                drawWithContent8.b();
                e2.d_2.z(drawWithContent8, nd.l_2.d(CollectionsKt.listOf(new c2.s_2(c2.s_2.f), new c2.s_2(c2.s_2.b)), drawWithContent8.a0(16.0f), 10), 0L, b2.e_2.a(drawWithContent8.C.e(), drawWithContent8.a0(16.0f)), 0.0f, null, 58);
                return Unit.INSTANCE;
            case 22:
                c2.j0_2 graphicsLayer9 = (c2.j0_2) obj;
                Intrinsics.checkNotNullParameter(graphicsLayer9, "$this$graphicsLayer");
                graphicsLayer9.b(1.0f);
                graphicsLayer9.f(1);
                return Unit.INSTANCE;
            case 23:
                u2.j0_2 drawWithContent9 = u2.j0_2.of(obj);
                Intrinsics.checkNotNullParameter(drawWithContent9, "$this$drawWithContent");
                drawWithContent9.b();
                e2.d_2.z(drawWithContent9, nd.l_2.d(CollectionsKt.listOf(new c2.s_2(c2.s_2.f), new c2.s_2(c2.s_2.b)), drawWithContent9.a0(16.0f), 10), 0L, b2.e_2.a(drawWithContent9.C.e(), drawWithContent9.a0(16.0f)), 0.0f, null, 58);
                return Unit.INSTANCE;
            case 24:
                OnlineSubtitleFile it4 = (OnlineSubtitleFile) obj;
                Intrinsics.checkNotNullParameter(it4, "it");
                // Maps a subtitle file to its getId() value.
                return it4.getId();
            case 25:
                c2.j0_2 graphicsLayer10 = (c2.j0_2) obj;
                Intrinsics.checkNotNullParameter(graphicsLayer10, "$this$graphicsLayer");
                graphicsLayer10.b(1.0f);
                graphicsLayer10.f(1);
                return Unit.INSTANCE;
            case 26:
                u2.j0_2 drawWithContent10 = u2.j0_2.of(obj);
                Intrinsics.checkNotNullParameter(drawWithContent10, "$this$drawWithContent");
                drawWithContent10.b();
                e2.d_2.z(drawWithContent10, nd.l_2.d(CollectionsKt.listOf(new c2.s_2(c2.s_2.f), new c2.s_2(c2.s_2.b)), drawWithContent10.a0(16.0f), 10), 0L, b2.e_2.a(drawWithContent10.C.e(), drawWithContent10.a0(16.0f)), 0.0f, null, 58);
                return Unit.INSTANCE;
            case 27:
                String it5 = (String) obj;
                Intrinsics.checkNotNullParameter(it5, "it");
                // Every non-null string maps to the same "?"; a null one throws at the check.
                return "?";
            case 28:
                kotlin.sequences.Sequence it6 = (kotlin.sequences.Sequence) obj;
                Intrinsics.checkNotNullParameter(it6, "it");
                // Each call returns a new iterator taken from the given sequence.
                return it6.iterator();
            default:
                // Reached for every tag above 28 or below 0; returns TRUE only for a null
                // argument.
                return Boolean.valueOf(obj == null);
        }
    }
}
