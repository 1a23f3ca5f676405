package v2;

/** Stand-in for Compose ui's clipboard as R8 named it (v2.h_2): a sets its content. Read by StateEmitter mode 1. */
public interface h_2 {
    void a(Object entry);
}
