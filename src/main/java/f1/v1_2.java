/*
 * Immutable value of four floats a to d. equals compares each pair with s3.f_2.a and stops at the
 * first mismatch. hashCode folds a, b and c with multiplier 31 through mi.a_2.d before adding d's
 * hash.
 */
package f1;

public final class v1_2 {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public v1_2(float a, float b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && o instanceof v1_2) {
            v1_2 other = (v1_2) o;
            float otherA = other.a;
            if (s3.f_2.a(this.a, otherA) && s3.f_2.a(b, other.b) && s3.f_2.a(c, other.c)) {
                return s3.f_2.a(d, other.d);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(a) * 31;
        int withB = mi.a_2.d(b, result, 31);
        int withC = mi.a_2.d(c, withB, 31);
        return Float.hashCode(this.d) + withC;
    }
}
