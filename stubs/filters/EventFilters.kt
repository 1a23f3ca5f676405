package filters

import lists.CueList

/** Stand-in for the analytics connector's filters of origins, events and parameters it will not log; empty here. */
object EventFilters {
    @JvmField val BLOCKED_ORIGINS: Set<String> = emptySet()
    @JvmField val BLOCKED_EVENTS: Set<String> = emptySet()
    @JvmField val BLOCKED_PARAMS: CueList = CueList(emptyList())
}
