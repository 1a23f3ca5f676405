package v2;

/**
 * Stand-in for Compose ui's MotionDurationScaleImpl (internal; R8's v2.v1_2): C is its scale-factor state,
 * C.h sets it. ActionSink's default kind writes the animator duration scale into it. No app code makes one.
 */
public final class v1_2 {
    public static final class Scale {
        public float value = 1f;

        public void h(float value) {
            this.value = value;
        }
    }

    public final Scale C = new Scale();
}
