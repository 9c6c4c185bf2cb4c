/*
 * Receives a task's progress fraction and how it ended: finished with a code, failed or cancelled.
 */
package app.progress

interface ProgressListener {
	fun onProgress(progress: Double)

	fun onFinished(code: Int)

	fun onError(exception: Throwable)

	fun onCancel()
}
