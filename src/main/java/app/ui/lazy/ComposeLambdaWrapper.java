/*
 * Replays one composable call when the runtime invokes it with a composer and a changed value, and
 * the variant chooses which call. Each constructor stores a target, a payload and an int arg.
 * invoke casts these back to the types its chosen call expects, so the variant and the stored
 * objects must match or a ClassCastException follows. LazyItemProviderImpl.renderItem installs a
 * variant-0 instance as the restart block of its group, so recomposition re-renders the same index
 * and key. Every case returns Unit.
 */
package app.ui.lazy;

import com.ixvivan.player.models.OnlineSubtitleSearchResult;

import app.player.ui.TextStyleProvider;

import f3.TextStyleValue;

import app.player.PlayerViewModel;

import kotlin.Unit;

import app.player2.GridItemProvider;

import app.ui.MenuComposables;

import h0.LazyItemProvider;

import app.player.ui2.SubtitleUiKt;

import j1.ComposeRuntime;
import j1.Composer;
import j1.ProvidedValue;

import l0.ContentRenderer;

import r1.ComposableContent;

import sk.Function0;
import sk.Function1;
import sk.Function2;

import u4.EmbeddedContent;

import v.ComposableSlot;

import v1.Modifier;

import w0.ContentState;

public final class ComposeLambdaWrapper implements Function2 {
    /**
     * Selects the case in invoke: 0 to 10 each pick a specific call, and any other value falls to
     * the default case.
     */
    public final int variant;
    public final Object target;
    /**
     * Holds the item index for cases 0 and 2; in every other case it holds the flags for the call,
     * which most cases pass as arg | 1 through updateChangedFlags.
     */
    public final int arg;
    public final Object payload;

    // Dispatches to the composable call selected by variant.
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // In each case the incoming changed value is only cast or unboxed, which throws if it is
        // not an Integer. The flags given to the call come from arg or from a constant instead.
        switch (this.variant) {
            case 0:
                LazyItemProviderImpl itemProvider = (LazyItemProviderImpl) this.target;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The item cases build their flags from updateChangedFlags(1), because arg holds
                // the item index here rather than flags.
                int changed = ComposeRuntime.updateChangedFlags(1);
                itemProvider.renderItem(this.arg, this.payload, composer, changed);
                break;
            case 1:
                TextStyleValue textStyle = (TextStyleValue) this.target;
                ComposableContent content = (ComposableContent) this.payload;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                TextStyleProvider.provideTextStyle(textStyle, content, composer2, ComposeRuntime.updateChangedFlags(this.arg | 1));
                break;
            case 2:
                GridItemProvider gridItemProvider = (GridItemProvider) this.target;
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed3 = ComposeRuntime.updateChangedFlags(1);
                gridItemProvider.renderItem(this.arg, this.payload, composer3, changed3);
                break;
            case 3:
                String title = (String) this.target;
                Function0 onClick = (Function0) this.payload;
                Composer composer4 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The changed flags are fixed at 1 here, and arg goes in as the extra last
                // argument. The menu-item constructor fills arg with the flags value it was given.
                MenuComposables.menuItem(title, onClick, composer4, ComposeRuntime.updateChangedFlags(1), this.arg);
                break;
            case 4:
                OnlineSubtitleSearchResult result = (OnlineSubtitleSearchResult) this.target;
                Function0 onDownload = (Function0) this.payload;
                Composer composer5 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                SubtitleUiKt.subtitleResultItem(result, onDownload, composer5, ComposeRuntime.updateChangedFlags(this.arg | 1));
                break;
            case 5:
                PlayerViewModel playerViewModel = (PlayerViewModel) this.target;
                Function0 onSearch = (Function0) this.payload;
                Composer composer6 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                SubtitleUiKt.subtitleSearchPanel(playerViewModel, onSearch, composer6, ComposeRuntime.updateChangedFlags(this.arg | 1));
                break;
            case 6:
                ProvidedValue value = (ProvidedValue) this.target;
                Function2 content2 = (Function2) this.payload;
                Composer composer7 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ComposeRuntime.provideValue(value, content2, composer7, ComposeRuntime.updateChangedFlags(this.arg | 1));
                break;
            case 7:
                ProvidedValue[] values = (ProvidedValue[]) this.target;
                Function2 content3 = (Function2) this.payload;
                Composer composer8 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ComposeRuntime.provideValues(values, content3, composer8, ComposeRuntime.updateChangedFlags(this.arg | 1));
                break;
            case 8:
                ContentState contentState = (ContentState) this.target;
                ComposableContent content4 = (ComposableContent) this.payload;
                Composer composer9 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ContentRenderer.render(contentState, content4, composer9, ComposeRuntime.updateChangedFlags(this.arg | 1));
                break;
            case 9:
                ComposableContent content5 = (ComposableContent) this.target;
                Composer composer10 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Unlike the other cases, the 1 is ORed in after updateChangedFlags instead of
                // into its argument.
                int changed10 = ComposeRuntime.updateChangedFlags(this.arg) | 1;
                // The stored content is called directly, with payload as its first argument.
                content5.invoke(this.payload, composer10, changed10);
                break;
            case 10:
                ComposableSlot slot = (ComposableSlot) this.target;
                Composer composer11 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changed11 = ComposeRuntime.updateChangedFlags(this.arg | 1);
                slot.compose(this.payload, composer11, changed11);
                break;
            // Handles variant 11 and any value not matched above, embedding the payload function
            // under the stored Modifier.
            default:
                Modifier modifier = (Modifier) this.target;
                Function1 function1 = (Function1) this.payload;
                Composer composer12 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                EmbeddedContent.embed(modifier, function1, composer12, ComposeRuntime.updateChangedFlags(this.arg | 1));
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * The argument order is target, arg, variant, payload, which differs from the field order.
     */
    public ComposeLambdaWrapper(Object target, int arg, int variant, Object payload) {
        this.variant = variant;
        this.target = target;
        this.payload = payload;
        this.arg = arg;
    }

    /**
     * Item-provider form used by renderItem: index becomes arg and key becomes payload. The
     * changed argument is not stored, since the item cases rebuild their flags from 1.
     */
    public ComposeLambdaWrapper(LazyItemProvider provider, int index, Object key, int changed, int variant) {
        this.variant = variant;
        this.target = provider;
        this.arg = index;
        this.payload = key;
    }

    /**
     * Menu-item form: variant is fixed at 3, and flags, not changed, is kept in arg.
     */
    public ComposeLambdaWrapper(String title, Function0 onClick, int changed, int flags) {
        this.variant = 3;
        this.target = title;
        this.payload = onClick;
        this.arg = flags;
    }
}
