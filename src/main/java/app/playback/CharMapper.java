package app.playback;

import app.ui.lazy.y_2;

import fk.Unit;

import h0.f0_2;

import q6.k_2;

import sk.Function1;

import t1.f_2;

public final class CharMapper implements Function1 {

    /** Selects the operation done by invoke. */
    public final int type;

    /** XOR key for the character cases, index offset for case 2. */
    public final int value;

    public CharMapper(int value, int type) {
        this.type = type;
        this.value = value;
    }

    public CharMapper(y_2 owner, int value) {
        this.type = 2;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                return String.valueOf((char) (((((Integer) obj).intValue() ^ this.value) >> 1) & 255));
            case 1:
                return String.valueOf((char) (((((Integer) obj).intValue() ^ this.value) >> 1) & 255));
            case 2:
                f0_2 request = (f0_2) obj;
                f_2 current = k_2.g();
                Function1 callback = current != null ? current.e() : null;
                k_2.m(current, k_2.i(current), callback);
                int count = request.a;
                if (count == -1) {
                    count = 2;
                }
                for (int i = 0; i < count; i++) {
                    request.a(this.value + i);
                }
                return Unit.a;
            case 3:
                return String.valueOf((char) (((((Integer) obj).intValue() ^ this.value) >> 1) & 255));
            default:
                return String.valueOf((char) (((((Integer) obj).intValue() ^ this.value) >> 1) & 255));
        }
    }
}
