package bm;

/** Adapter, not kotlin-reflect itself: MemberSignature's factory, for the Kotlin function `bm.p_2`. */
public final class Signatures {
    private Signatures() {}

    /** MemberSignature.fromMethodNameAndDesc(signature, ""): the signature as it is */
    public static kotlin.reflect.jvm.internal.impl.load.kotlin.MemberSignature of(String signature) {
        return kotlin.reflect.jvm.internal.impl.load.kotlin.MemberSignature.Companion.fromMethodNameAndDesc(signature, "");
    }
}
