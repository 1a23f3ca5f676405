/*
 * Draws one item of a lazy list from an index and change flags, with the layout chosen by type.
 * Type 0 draws a person card: an image whose URL is built from the server data of an
 * EmbyPlayableItem, then the name and, when present, a localized role. Any other type draws a
 * subtitle file row whose checkbox shows whether the file's id is in a Set held by a mutable
 * state. The row's click action and the checkbox callback are rebuilt only when their inputs
 * change and are otherwise reused.
 */
package app.player.ui2;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.player.ImageUrls;
import app.ui.LocaleUtils;

import com.ixvivan.player.models.OnlineSubtitleFile;
import com.ixvivan.player.models.People;

import f1.m5_2;
import f1.q5_2;
import f1.r5_2;

import playback.EmbyPlayableItem;

import java.util.List;
import java.util.Set;

public final class ItemContent implements sk.p_2 {
    /**
     * 0 selects the person card and every other value selects the subtitle row. The type also
     * decides how items and source are cast.
     */
    public final int type;
    /**
     * Read by index, so the index given to d must be within the list's size. Elements are People
     * for type 0 and OnlineSubtitleFile otherwise.
     */
    public final List items;
    /**
     * Means different things per type: in the card it widens each item from 96 to 104, and in the
     * subtitle row it disables the row click and the checkbox.
     */
    public final boolean compact;
    /**
     * An EmbyPlayableItem for type 0. For other types it is a mutable state whose value is a Set
     * of selected subtitle ids.
     */
    public final Object source;

    public ItemContent(List items, boolean compact, Object source, int type) {
        this.type = type;
        this.items = items;
        this.compact = compact;
        this.source = source;
    }

    @Override
    public final Object d(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        v1.o_2 modifierCompanion = v1.o_2.C;
        kotlin.Unit unit = fk.c0_2.a;
        String imageUrl = null;
        boolean isCompact = this.compact;
        int itemType = this.type;
        Object sourceObject = this.source;
        List list = this.items;
        switch (itemType) {
            case 0:
                // Person card with image, name and role
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
                int itemIndex = ((Number) indexArg).intValue();
                j1.s_2 composer = (j1.s_2) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                int dirty;
                // When the caller's flags have the bits worth 6 clear, 4 or 2 is ORed in from the
                // check on the scope. The bits worth 48 are handled the same way for the index,
                // using 32 or 16.
                if ((changedFlags & 6) == 0) {
                    dirty = (composer.f(lazyItemScope) ? 4 : 2) | changedFlags;
                } else {
                    dirty = changedFlags;
                }
                if ((changedFlags & 48) == 0) {
                    dirty |= composer.d(itemIndex) ? 32 : 16;
                }
                // The body runs only when R returns true for bit 1 of dirty and for (dirty & 147)
                // != 146. For example, dirty = 2|16 = 18 gives 18 & 147 = 18, so the second value
                // is true, while 2|16|128 = 146 makes it false.
                if (composer.R(dirty & 1, (dirty & 147) != 146)) {
                    People people = (People) list.get(itemIndex);
                    composer.a0(-1200257188);
                    // The width also sets the image box: its height is 3 * width / 2, so 96 gives
                    // 144 and 104 gives 156.
                    float itemWidth = isCompact ? 104 : 96;
                    v1.h_2 alignment = v1.c_2.P;
                    v1.r widthModifier = androidx.compose.foundation.layout.d_2.p(modifierCompanion, itemWidth);
                    d0.y_2 measurePolicy = d0.x_2.a(d0.j.c, alignment, composer, 48);
                    int hashCode = Long.hashCode(composer.T);
                    j1.p1_2 localMap = composer.l();
                    v1.r materialized = v1.a_2.c(composer, widthModifier);
                    u2.k_2.B.getClass();
                    u2.i_2 constructor = u2.j.b;
                    composer.e0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.o0();
                    }
                    j1.b_2.y(composer, measurePolicy, u2.j.f);
                    j1.b_2.y(composer, localMap, u2.j.e);
                    u2.h_2 setBlock = u2.j.g;
                    if (composer.S || !tk.k_2.b(composer.O(), Integer.valueOf(hashCode))) {
                        mi.a_2.t(hashCode, composer, hashCode, setBlock);
                    }
                    j1.b_2.y(composer, materialized, u2.j.d);
                    EmbyPlayableItem playerViewable = (EmbyPlayableItem) sourceObject;
                    // The item width is converted through the value read from the composer and
                    // truncated to int. That count is the size passed to buildImageUrl.
                    int sizePx = (int) ((s3.c_2) composer.j(v2.j1_2.h)).a0(itemWidth);
                    playerViewable.getClass();
                    tk.k_2.f(people, "people");
                    kn.m_2 instance = ImageUrls.schemePattern;
                    String serverUrl = playerViewable.serverUrl;
                    boolean jellyfin = playerViewable.jellyfin;
                    String accessToken = playerViewable.accessToken;
                    tk.k_2.f(serverUrl, "serverUrl");
                    tk.k_2.f(accessToken, "accessToken");
                    String primaryImageTag = people.getPrimaryImageTag();
                    // With a null or zero-length primary tag no URL is built and z9.q.d receives
                    // null. Both AvatarPlaceholderLambda contents are built with the same width.
                    if (primaryImageTag != null && primaryImageTag.length() != 0) {
                        imageUrl = ImageUrls.buildImageUrl(serverUrl, jellyfin, accessToken, "Primary", people.getId(), people.getPrimaryImageTag(), Integer.valueOf(sizePx), null);
                    }
                    z9.q.d(imageUrl, null, u3.a_2.b(androidx.compose.foundation.layout.d_2.m(modifierCompanion, itemWidth, (3 * itemWidth) / 2), ((f1.n3_2) composer.j(f1.o3.a)).b), r1.d_2.e(-689340298, new AvatarPlaceholderLambda(itemWidth, 0), composer), r1.d_2.e(1823493120, new AvatarPlaceholderLambda(itemWidth, 1), composer), composer, 1597488, 0, 130984);
                    d0.d_2.d(composer, androidx.compose.foundation.layout.d_2.e(modifierCompanion, 4));
                    String name = people.getName();
                    j1.x2 typographyLocal = r5_2.a;
                    m5_2.b(name, null, 0L, 0L, 0L, null, 0L, 2, false, 1, 0, null, ((q5_2) composer.j(typographyLocal)).n, composer, 0, 24960, 110590);
                    Context context = (Context) composer.j(LocaleUtils.LocalContext);
                    // LocaleUtils.LocalContext may hold null, in which case the platform
                    // LocalContext is read instead for getRoleDisplayName.
                    if (context == null) {
                        composer.a0(1280991620);
                        context = (Context) composer.j(AndroidCompositionLocals_androidKt.getLocalContext());
                    } else {
                        composer.a0(1280990194);
                    }
                    composer.p(false);
                    String roleDisplayName = people.getRoleDisplayName(context);
                    // A null role adds nothing under the name. Otherwise the role is drawn with a
                    // copy of a text style whose color is replaced from the theme.
                    if (roleDisplayName == null) {
                        composer.a0(1056058737);
                    } else {
                        composer.a0(1056058738);
                        m5_2.b(roleDisplayName, null, 0L, 0L, 0L, null, 0L, 2, false, 1, 0, null, f3.p0_2.a(((q5_2) composer.j(typographyLocal)).o, ((f1.s0_2) composer.j(f1.t0_2.a)).s, 0L, null, null, 0L, null, 0L, null, null, 16777214), composer, 0, 24960, 110590);
                    }
                    composer.p(false);
                    composer.p(true);
                    composer.p(false);
                } else {
                    composer.U();
                }
                return unit;
            default:
                // Subtitle file row with a checkbox
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope2 = (androidx.compose.foundation.lazy.LazyItemScope) scope;
                int itemIndex2 = ((Number) indexArg).intValue();
                j1.s_2 composer2 = (j1.s_2) composerArg;
                int changedFlags2 = ((Number) changedArg).intValue();
                j1.a1 mutableState = (j1.a1) sourceObject;
                int dirty2 = (changedFlags2 & 6) == 0 ? changedFlags2 | (composer2.f(lazyItemScope2) ? 4 : 2) : changedFlags2;
                if ((changedFlags2 & 48) == 0) {
                    dirty2 |= composer2.d(itemIndex2) ? 32 : 16;
                }
                if (composer2.R(dirty2 & 1, (dirty2 & 147) != 146)) {
                    OnlineSubtitleFile onlineSubtitleFile = (OnlineSubtitleFile) list.get(itemIndex2);
                    composer2.a0(-1790915411);
                    // The row shows as checked when the state's Set holds this file's id, so two
                    // files sharing an id show the same check state.
                    boolean contains = ((Set) mutableState.getValue()).contains(onlineSubtitleFile.getId());
                    v1.i_2 verticalAlignment = v1.c_2.M;
                    v1.r fillMaxWidth = androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0F);
                    // Here compact means read-only: both the row click and the checkbox get
                    // enabled = false.
                    boolean enabled = !isCompact;
                    // The click action is rebuilt when the state, the checked flag or the file
                    // changes, or when the value read is j1.n_2.a. Otherwise the stored action is
                    // reused.
                    boolean changed = composer2.f(mutableState) | composer2.g(contains) | composer2.f(onlineSubtitleFile);
                    Object nextSlot = composer2.O();
                    j1.v0_2 empty = j1.n_2.a;
                    if (changed || nextSlot == empty) {
                        nextSlot = new SubtitleSelectionAction(contains, onlineSubtitleFile, mutableState);
                        composer2.l0(nextSlot);
                    }
                    v1.r paddedModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.d(fillMaxWidth, enabled, null, (sk.a_2) nextSlot, 14), 16, 6);
                    d0.m1_2 rowMeasurePolicy = d0.k1_2.a(d0.j.a, verticalAlignment, composer2, 48);
                    int hashCode2 = Long.hashCode(composer2.T);
                    j1.p1_2 localMap2 = composer2.l();
                    v1.r materialized2 = v1.a_2.c(composer2, paddedModifier);
                    u2.k_2.B.getClass();
                    u2.i_2 constructor2 = u2.j.b;
                    composer2.e0();
                    if (composer2.S) {
                        composer2.k(constructor2);
                    } else {
                        composer2.o0();
                    }
                    j1.b_2.y(composer2, rowMeasurePolicy, u2.j.f);
                    j1.b_2.y(composer2, localMap2, u2.j.e);
                    u2.h_2 setBlock2 = u2.j.g;
                    if (composer2.S || !tk.k_2.b(composer2.O(), Integer.valueOf(hashCode2))) {
                        mi.a_2.t(hashCode2, composer2, hashCode2, setBlock2);
                    }
                    j1.b_2.y(composer2, materialized2, u2.j.d);
                    // The checkbox callback depends only on the state and the file, not on
                    // contains, so a change in the checked flag alone reuses the old callback.
                    boolean changed2 = composer2.f(mutableState) | composer2.f(onlineSubtitleFile);
                    Object nextSlot2 = composer2.O();
                    if (changed2 || nextSlot2 == empty) {
                        nextSlot2 = new f1.q1_2(1, onlineSubtitleFile, mutableState);
                        composer2.l0(nextSlot2);
                    }
                    f1.j0_2.a(contains, (sk.k_2) nextSlot2, null, enabled, null, composer2, 0);
                    String fileName = onlineSubtitleFile.getFileName();
                    f3.p0_2 textStyle = ((q5_2) composer2.j(r5_2.a)).k;
                    if (1.0f <= 0.0d) {
                        e0.a_2.a("invalid weight; must be greater than zero");
                    }
                    // Weight 1 with fill lets the file name take all the width left in the row
                    // after the checkbox.
                    m5_2.b(fileName, new LayoutWeightElement(1.0F, true), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer2, 0, 0, 131068);
                    composer2.p(true);
                    composer2.p(false);
                } else {
                    composer2.U();
                }
                return unit;
        }
    }
}
