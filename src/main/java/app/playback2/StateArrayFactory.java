/*
 * Each a() call returns a new array of nulls, one slot per source flow: three sources give three
 * nulls.
 */
package app.playback2;

public final class StateArrayFactory implements sk.a_2 {
    public final kotlinx.coroutines.flow.Flow[] sources;

    public StateArrayFactory(kotlinx.coroutines.flow.Flow[] sources) {
        this.sources = sources;
    }

    @Override
    public final Object a() {
        return new Object[this.sources.length];
    }
}
