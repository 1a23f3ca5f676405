package androidx.datastore.migrations;

/**
 * Click lambdas that R8 merged into one class; kind picks the body. Kind 29 (Compose foundation's text context
 * menu, androidx.datastore.core.j kind 14) hands the menu state to the item's onClick.
 */
public final class a_2 implements sk.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public a_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object a() {
        switch (kind) {
            default:
                ((o0.d_2) first).d.invoke(second);
                return kotlin.Unit.INSTANCE;
        }
    }
}
