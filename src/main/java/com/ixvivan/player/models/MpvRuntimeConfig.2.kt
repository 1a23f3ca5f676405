package com.ixvivan.player.models

private val interleaveStrategies = arrayOf("legacy", "bounded", "physical").toSet()

/**
 * A null receiver takes defaultValue, so null gives "no" unless the caller passes true.
 */
private fun Boolean?.mpvFlag(defaultValue: Boolean = false): String {
    return if (this ?: defaultValue) "yes" else "no"
}
