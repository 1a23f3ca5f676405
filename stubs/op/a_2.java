package op;

import com.squareup.moshi.Moshi;

import retrofit2.converter.moshi.MoshiConverterFactory;

/** Adapter, not Retrofit itself: MoshiConverterFactory's static functions under R8's name `op.a_2`. */
public final class a_2 {
    private a_2() {}

    /** MoshiConverterFactory.create(moshi) */
    public static MoshiConverterFactory c(Moshi moshi) {
        return MoshiConverterFactory.create(moshi);
    }
}
