package j1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;

/**
 * Wrapper adapter, not Compose itself: the Composer as the decompiled Java sees it (R8's ComposerImpl,
 * `j1.s_2`), holding the runtime's real {@link Composer} and handing each renamed member on to it.
 *
 * <p>How the two meet (every point where a Composer crosses between the runtime and the project):
 * <ul>
 * <li>Runtime to project: the project's composable lambdas reach the runtime only through
 *     {@code new r1.c_2(...)} and {@code r1.d_2.e(...)} (ComposableLambdaImpl around an {@link r1.c_2.Block}),
 *     and through restart scopes ({@code composer.t()} gives a {@link v1_2} whose {@code d} the runtime calls).
 *     Both turn the real Composer into this wrapper with {@link #of} before the project's code runs.</li>
 * <li>Project to runtime: the facades under R8 names ({@code j1.b_2}, {@code f1.*}, {@code d0.*} ...) take this
 *     wrapper and pass {@link #real} to the real composable; an {@code r1.c_2} called by the project with this
 *     wrapper calls its real lambda with {@link #real}. Content lambdas that a facade hands to a real
 *     composable go through {@link r1.c_2#content}.</li>
 * </ul>
 * R8 let the app read two private fields of ComposerImpl directly: {@code S} (inserting) and {@code T}
 * (compositeKeyHashCode). Here they mirror the real getters and are refreshed after every call through this
 * wrapper or a facade ({@link #sync}), and whenever a Composer is handed over, so a read after a call sees
 * what the field would hold. {@code p(false)} is the private end(false) behind endReplaceGroup /
 * endReplaceableGroup / endMovableGroup (all the same call); {@code p(true)} is endNode.
 */
public final class s_2 extends compose.Composer {
    private static final ThreadLocal<s_2> LAST = new ThreadLocal<>();

    /** The runtime's Composer. */
    public final Composer real;
    /** inserting */
    public boolean S;
    /** compositeKeyHashCode */
    public long T;

    private s_2(Composer real) {
        this.real = real;
        sync();
    }

    /** The wrapper of a runtime Composer (one per Composer and thread, reused), refreshed. */
    public static s_2 of(Object composer) {
        if (composer instanceof s_2) return ((s_2) composer).sync();
        Composer c = (Composer) composer;
        s_2 last = LAST.get();
        if (last != null && last.real == c) return last.sync();
        s_2 w = new s_2(c);
        LAST.set(w);
        return w;
    }

    /** The runtime Composer behind a wrapper (or the Composer itself). */
    public static Composer unwrap(Object composer) {
        return composer instanceof s_2 ? ((s_2) composer).real : (Composer) composer;
    }

    /** Refreshes the mirrored fields S and T. */
    public s_2 sync() {
        S = real.getInserting();
        T = real.getCompositeKeyHashCode();
        inserting = S;
        compoundKeyHash = T;
        return this;
    }

    /** rememberedValue; the runtime's Empty is given as the app's ({@link n_2#a}) */
    public Object O() {
        Object value = real.rememberedValue();
        return value == n_2.REAL ? n_2.a : value;
    }
    /** updateRememberedValue */
    public void l0(Object value) { real.updateRememberedValue(value); }
    /** end(isNode): endNode or endReplaceGroup */
    public void p(boolean isNode) {
        if (isNode) real.endNode(); else real.endReplaceGroup();
        sync();
    }
    /** startReplaceGroup */
    public void a0(int key) { real.startReplaceGroup(key); sync(); }
    /** startReplaceableGroup */
    @SuppressWarnings("deprecation")
    public void b0(int key) { real.startReplaceableGroup(key); sync(); }
    /** startRestartGroup */
    public s_2 c0(int key) { real.startRestartGroup(key); return sync(); }
    /** endRestartGroup; the scope's {@code d} is called on restart */
    public v1_2 t() {
        ScopeUpdateScope scope = real.endRestartGroup();
        sync();
        return scope == null ? null : new v1_2(scope);
    }
    /** consume */
    public Object j(Object local) {
        if (local instanceof c0_2) return ((c0_2) local).read(real.consume(((c0_2) local).real));
        return real.consume((CompositionLocal<?>) local);
    }
    /** changedInstance */
    public boolean h(Object value) { return real.changedInstance(value); }
    /** changed(Object) */
    public boolean f(Object value) { return real.changed(value); }
    /** changed(Int) */
    public boolean d(int value) { return real.changed(value); }
    /** changed(Boolean) */
    public boolean g(boolean value) { return real.changed(value); }
    /** changed(Long) */
    public boolean e(long value) { return real.changed(value); }
    /** changed(Float) */
    public boolean c(float value) { return real.changed(value); }
    /** nextSlot (ComposerImpl's, private): the slot's value, as rememberedValue reads it */
    public Object G() { return O(); }
    /** updateValue (ComposerImpl's, private): the slot's new value, as updateRememberedValue writes it */
    public void m0(Object value) { real.updateRememberedValue(value); }
    /** changed(Double) */
    public boolean changed(double value) { return real.changed(value); }
    /** startReusableNode */
    public void e0() { real.startReusableNode(); sync(); }
    /** createNode */
    public void k(kotlin.jvm.functions.Function0<?> factory) { real.createNode(factory instanceof u2.i_2 ? ((u2.i_2) factory).real : factory); sync(); }
    /** useNode */
    public void o0() { real.useNode(); sync(); }
    /** currentCompositionLocalMap */
    public p1_2 l() { return new p1_2(real.getCurrentCompositionLocalMap()); }
    /** currentCompositionLocalMap (second naming style) */
    public p1_2 y() { return l(); }
    /** skipToGroupEnd */
    public void U() { real.skipToGroupEnd(); sync(); }
    /** shouldExecute(parametersChanged, flags); R8 swapped the arguments */
    public boolean R(int flags, boolean parametersChanged) { return real.shouldExecute(parametersChanged, flags); }
    /** startDefaults */
    public void W() { real.startDefaults(); sync(); }
    /** defaultsInvalid */
    public boolean A() { return real.getDefaultsInvalid(); }
    /** endDefaults */
    public void q() { real.endDefaults(); sync(); }
    /** skipping */
    public boolean D() { return real.getSkipping(); }
    /** inserting (second naming style) */
    public boolean C() { return real.getInserting(); }
    /** endNode (second naming style) */
    public void r() { p(true); }
    /** endReplaceGroup (second naming style) */
    public void s() { p(false); }

    // The runtime's own member names, as the hand-named lambdas (DanmuEpisodeContent) call them.
    /** changed(Any?) */
    public boolean changed(Object value) { return f(value); }
    /** changed(Int) */
    public boolean changedInt(int value) { return d(value); }
    /** changedInstance */
    public boolean changedInstance(Object value) { return h(value); }
    /** shouldExecute(parametersChanged, flags), with R8's argument order */
    public boolean shouldExecute(int flags, boolean parametersChanged) { return R(flags, parametersChanged); }
    /** startReplaceGroup */
    public void startReplaceGroup(int key) { a0(key); }
    /** end(isNode): endNode or endReplaceGroup */
    public void endReplaceGroup(boolean isNode) { p(isNode); }
    /** consume */
    public Object consume(Object local) { return j(local); }
    /** rememberedValue (the runtime's Empty given as the app's) */
    public Object rememberedValue() { return O(); }
    /** updateRememberedValue */
    public void updateRememberedValue(Object value) { l0(value); }
    /** skipToGroupEnd */
    public void skipToGroupEnd() { U(); }

    /**
     * ComposerImpl internals that app.ui.lazy.DeferredAction kind 11 (library code; no app code makes it) swaps in
     * and out; the wrapper never holds them.
     */
    public k1.SnapshotStack snapshotStack;
    public GroupState groupState;
    public int[] groups;
    public androidx.compose.runtime.SlotTable slotTable;
}
