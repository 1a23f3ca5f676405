package xk;

/** Adapter, not Kotlin itself: kotlin.random.AbstractPlatformRandom under R8's name, with getImpl() renamed a(). */
public abstract class a_2 extends kotlin.random.AbstractPlatformRandom {
    /** getImpl */
    public abstract java.util.Random a();

    @Override
    public java.util.Random getImpl() {
        return a();
    }
}
