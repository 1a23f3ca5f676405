package j1;

/** Adapter: the CompositionLocal type as the decompiled Java declares it (`j1.x2`); the app's locals are {@link c0_2}. */
public abstract class x2 {
}
