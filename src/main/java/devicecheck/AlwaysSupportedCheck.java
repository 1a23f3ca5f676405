package devicecheck;

/**
 * SupportCheck implementation whose isSupported returns true unconditionally.
 */
public final class AlwaysSupportedCheck implements SupportCheck {
    @Override
    public final boolean isSupported() {
        return true;
    }
}
