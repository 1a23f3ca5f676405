package y3;

import androidx.constraintlayout.compose.Dimension;
import androidx.constraintlayout.compose.DimensionDescription;

/**
 * Adapter, not constraintlayout-compose itself: a Dimension given by its description string
 * ("spread", "50.0%" ...), made into the library's DimensionDescription where it is handed over.
 */
public final class j {
    private final String description;

    public j(String description) {
        this.description = description;
    }

    /** The library's Dimension. */
    public Dimension real() {
        return new DimensionDescription(description);
    }
}
