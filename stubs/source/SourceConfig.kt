package source

/** Stand-in for the configuration a pooled source is built from (called members only: none). */
interface SourceConfig
