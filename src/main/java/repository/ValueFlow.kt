package repository

import kotlinx.coroutines.flow.Flow

/** The values of a preference as a flow (androidx.lifecycle.j0_2 kind 7 takes the first). */
class ValueFlow(private val upstream: Flow<String?>) : Flow<String?> by upstream
