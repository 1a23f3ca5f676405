package tasks

/** Stand-in for Play services' TaskCompletionSource: the result, set once. */
class TaskSource {
    var result: Any? = null
        private set
    var isComplete: Boolean = false
        private set

    fun setResult(value: Any?) {
        result = value
        isComplete = true
    }
}
