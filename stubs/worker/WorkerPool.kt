package worker

/** Stand-in for sqflite's database worker pool (the sqflite plugin is not served). */
interface WorkerPool {
    fun start()

    fun quit()

    fun post(task: WorkerTask)
}

/** Stand-in for a task posted to a worker pool: the runnable it runs. */
class WorkerTask(@JvmField val runnable: Runnable)
