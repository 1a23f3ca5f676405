package app.player.ui2;

import kotlin.Unit;
import functions.Function1;
import jvminternal.Lambda;
import reflection.KProperty;
import semantics.SemanticsKey;
import semantics.SemanticsReceiver;
import semanticvalues.SemanticProperties;
import semanticvalues.SemanticValue;

/**
 * Semantics block that stores the captured value under SemanticProperties.KEY. Both kinds do the
 * same thing.
 */
public final class SettingsSubscriber extends Lambda implements Function1 {
  public final int kind;
  public final SemanticValue value;

  public SettingsSubscriber(SemanticValue value, int kind) {
    super(1);
    this.kind = kind;
    this.value = value;
  }

  @Override
  public Object invoke(Object receiverArg) {
    switch (kind) {
      case 0: {
        // The argument must be a SemanticsReceiver, or the cast fails.
        final SemanticsReceiver receiver = (SemanticsReceiver) receiverArg;
        SemanticsKey key = SemanticProperties.KEY;
        KProperty property = SemanticProperties.PROPERTIES[0];
        key.set(receiver, value);
        return Unit.INSTANCE;
      }
      default: {
        final SemanticsReceiver receiver = (SemanticsReceiver) receiverArg;
        SemanticsKey key = SemanticProperties.KEY;
        KProperty property = SemanticProperties.PROPERTIES[0];
        key.set(receiver, value);
        return Unit.INSTANCE;
      }
    }
  }
}
