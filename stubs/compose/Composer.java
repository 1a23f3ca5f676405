package compose;

/**
 * Adapter, not Compose itself: the app's Composer wrapper ({@link j1.s_2}, which extends this class) under the
 * invented name {@code compose.Composer} and the runtime's own member names, as the app/app/ui lambdas use it.
 * {@code inserting} and {@code compoundKeyHash} mirror the real getters like {@code S} and {@code T} of j1.s_2.
 */
public abstract class Composer {
    /** inserting */
    public boolean inserting;
    /** compositeKeyHashCode */
    public long compoundKeyHash;

    private j1.s_2 self() {
        return (j1.s_2) this;
    }

    /** shouldExecute(parametersChanged, flags); R8 swapped the arguments */
    public boolean shouldExecute(int flags, boolean parametersChanged) {
        return self().R(flags, parametersChanged);
    }

    /** skipToGroupEnd */
    public void skipToGroupEnd() {
        self().U();
    }

    /** consume(local) */
    public Object consume(Object local) {
        return self().j(local);
    }

    /** rememberedValue */
    public Object rememberedValue() {
        return self().O();
    }

    /** updateRememberedValue(value) */
    public void updateRememberedValue(Object value) {
        self().l0(value);
    }

    /** changed(value) */
    public boolean changed(Object value) {
        return self().f(value);
    }

    /** changedInstance(value) */
    public boolean changedInstance(Object value) {
        return self().h(value);
    }

    /** startReusableNode */
    public void startReusableNode() {
        self().e0();
    }

    /** createNode(factory) */
    public void createNode(kotlin.jvm.functions.Function0<?> factory) {
        self().k(factory);
    }

    /** useNode */
    public void useNode() {
        self().o0();
    }

    /** currentCompositionLocalMap, as the app's p1_2 */
    public j1.p1_2 currentLocalMap() {
        return self().l();
    }

    /** end(isNode): endNode, or endReplaceGroup */
    public void endGroup(boolean isNode) {
        self().p(isNode);
    }
}
