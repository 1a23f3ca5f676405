package o0;

/** Plain stand-in for Compose foundation's text-classification menu entry (internal there) under R8's `o0.h_2`: the classification b and the action index c (negative: the classification itself). Nothing in the build makes the androidx.datastore.core.j kinds that use it. */
public class h_2 extends b_2 {
    public android.view.textclassifier.TextClassification b;
    public int c = -1;
}
