package d;

/**
 * Stand-in for a merged lambda class (R8's `d.b_2`) as ActionLambda's mouse-wheel step calls it: invoke(offset)
 * says whether the scroll animation should stop. No file in the build makes one.
 */
public class b_2 implements kotlin.jvm.functions.Function1<Object, Object> {
    public kotlin.jvm.functions.Function1<Object, Object> block = offset -> Boolean.FALSE;

    @Override
    public Object invoke(Object offset) {
        return block.invoke(offset);
    }
}
