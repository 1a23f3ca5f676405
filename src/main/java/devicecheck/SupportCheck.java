package devicecheck;

/**
 * Single yes-or-no query for whether something is supported; each implementation decides how.
 */
public interface SupportCheck {
    boolean isSupported();
}
