package o0;

/**
 * Stand-in: Compose foundation's text context-menu item (key a, label b, icon attribute c, onClick d), as
 * androidx/datastore/core/j.java builds it; ActionDispatcher's last kind (a library kind nothing in the build
 * makes) calls its onClick with the menu session.
 */
public final class d_2 extends b_2 {
    public final Object a;
    public final String b;
    public final int c;
    public final kotlin.jvm.functions.Function1<Object, Object> d;

    public d_2(Object key, String label, int icon, kotlin.jvm.functions.Function1<Object, Object> onClick) {
        this.a = key;
        this.b = label;
        this.c = icon;
        this.d = onClick;
    }
}
