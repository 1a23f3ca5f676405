package kn

/**
 * Adapter, not Kotlin itself: kotlin.text.Regex (final) under the name R8 gave it, for Java callers that
 * create it. [option] is the ordinal of a RegexOption, as R8 passed it; none when left out.
 */
class m_2 @JvmOverloads constructor(pattern: String, option: Int = -1) {
    private val regex = if (option < 0) Regex(pattern) else Regex(pattern, RegexOption.entries[option])

    fun containsMatchIn(input: CharSequence): Boolean = regex.containsMatchIn(input)

    /** find(input) */
    fun b(input: CharSequence): MatchResult? = regex.find(input)

    /** matches(input) */
    fun e(input: CharSequence): Boolean = regex.matches(input)

    /** replace(input, transform) */
    fun g(input: CharSequence, transform: (MatchResult) -> CharSequence): String = regex.replace(input, transform)
}
