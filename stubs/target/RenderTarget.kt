package target

/** Stand-in for the target a throttled renderer draws to (called members only: none). */
interface RenderTarget
