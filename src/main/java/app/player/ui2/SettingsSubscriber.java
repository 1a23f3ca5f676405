/*
 * Semantics callback for a modifier's semantics block. Given a SemanticsPropertyReceiver, it sets
 * the stateDescription semantics property to the stored string, so accessibility services read
 * that text as the node's state.
 */
package app.player.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.semantics.SemanticsProperties;

/**
 * Semantics block that stores the captured value as the stateDescription. Both kinds do the
 * same thing.
 */
public final class SettingsSubscriber extends Lambda implements Function1 {
  public final int kind;
  public final String value;

  /**
   * super(1) declares an arity of one, for the receiver argument.
   */
  public SettingsSubscriber(String value, int kind) {
    super(1);
    this.kind = kind;
    this.value = value;
  }

  @Override
  public Object invoke(Object receiverArg) {
    switch (kind) {
      case 0: {
        final SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) receiverArg;
        // The key is fetched from SemanticsProperties, and a property reference to
        // stateDescription is created on every call to match the delegated property form that
        // SemanticsPropertyKey.setValue takes.
        SemanticsPropertyKey key = SemanticsProperties.INSTANCE.getStateDescription();
        KProperty property = kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(androidx.compose.ui.semantics.SemanticsPropertiesKt.class, "stateDescription", "getStateDescription(Landroidx/compose/ui/semantics/SemanticsPropertyReceiver;)Ljava/lang/String;", 1));
        // A later call on the same receiver replaces the stored description rather than adding to
        // it.
        key.setValue(receiver, property, value);
        return Unit.INSTANCE;
      }
      default: {
        final SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) receiverArg;
        SemanticsPropertyKey key = SemanticsProperties.INSTANCE.getStateDescription();
        KProperty property = kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(androidx.compose.ui.semantics.SemanticsPropertiesKt.class, "stateDescription", "getStateDescription(Landroidx/compose/ui/semantics/SemanticsPropertyReceiver;)Ljava/lang/String;", 1));
        key.setValue(receiver, property, value);
        return Unit.INSTANCE;
      }
    }
  }
}
