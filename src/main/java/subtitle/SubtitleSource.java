package subtitle;

/**
 * The files that a chosen online search result offers: one file to take directly
 * ({@link DirectFileSelection}) or several to choose from ({@link SelectedFiles}).
 */
public interface SubtitleSource {
}
