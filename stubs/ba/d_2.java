package ba;

import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;

/**
 * Stand-in for a lambda class that R8 merged under `ba.d_2`; the kind made in the build's sources (5, in
 * androidx.lifecycle.j0_2 kind 13) creates the text-classification session of a {@link w0.o_2} for its context
 * and widget type, keeps it in {@code f} and returns it.
 */
public final class d_2 implements sk.n_2 {
    private final w0.o_2 owner;

    public d_2(w0.o_2 owner, kotlin.coroutines.Continuation completion, int kind) {
        this.owner = owner;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        TextClassificationManager manager = owner.b.getSystemService(TextClassificationManager.class);
        String widgetType = owner.c == w0.q.EditText ? TextClassifier.WIDGET_TYPE_EDITTEXT : TextClassifier.WIDGET_TYPE_TEXTVIEW;
        TextClassifier session = manager.createTextClassificationSession(
                new TextClassificationContext.Builder(owner.b.getPackageName(), widgetType).build());
        owner.f = session;
        return session;
    }
}
