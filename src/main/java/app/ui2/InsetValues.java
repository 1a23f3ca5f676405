/*
 * Immutable four-sided padding value with per-side equality and a hash built from all four sides.
 */
package app.ui2;

import j1.a1;
import j1.s_2;

import mi.a_2;

import s3.f_2;

public final class InsetValues {

    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public InsetValues(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    // unteren Abstand als Compose-Zustand bereitstellen
    public final a1 rememberPadding(s_2 composer) {
        composer.b0(285920272);
        // A new f_2 wrapping the current bottom is built on each call and passed with the composer
        // to j1.b_2.x, bracketed by b0 and p(false).
        a1 result = j1.b_2.x(new f_2(bottom), composer);
        composer.p(false);
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || InsetValues.class != obj.getClass()) {
            return false;
        }
        InsetValues other = (InsetValues) obj;

        if (!f_2.a(this.start, other.start)) return false;
        if (!f_2.a(this.top, other.top)) return false;
        if (!f_2.a(this.end, other.end)) return false;
        if (!f_2.a(this.bottom, other.bottom)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // The hash seeds from start times 31, folds top and end in through a_2.d with 31, and adds
        // bottom last, covering the same four sides that equals compares.
        int result = Float.hashCode(this.start) * 31;
        result = a_2.d(this.top, result, 31);
        result = a_2.d(this.end, result, 31);
        return Float.hashCode(this.bottom) + result;
    }
}
