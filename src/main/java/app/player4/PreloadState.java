package app.player4;

/**
 * State of the Exo preload of the next item (PreloadController): Idle until a preload starts, then
 * Preloading, and Complete or Error as the preload manager reports.
 */
public enum PreloadState {
    Idle,
    Preloading,
    Complete,
    Error
}
