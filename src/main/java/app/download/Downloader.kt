/*
 * Streams the URL's body into the file in 8 KB chunks, polling the volatile cancelled flag before
 * each read. Progress goes to the listener, followed by exactly one of onCancel, onError or
 * onFinished(0). cancel() may be called from another thread to stop the loop at its next check.
 */
package app.download

import app.progress.ProgressListener
import java.io.File
import java.net.URL

class Downloader(
	private val url: String,
	private val file: File,
) {
	@Volatile
	private var cancelled = false

	fun cancel() {
		cancelled = true
	}

	fun resultOptions(): Map<String, Any?> = mapOf("url" to url)

	fun download(listener: ProgressListener) {
		try {
			val connection = URL(url).openConnection()
			val length = connection.contentLengthLong.toDouble()
			connection.getInputStream().use { input ->
				file.outputStream().use { output ->
					val buffer = ByteArray(8192)
					var done = 0L
					while (true) {
						if (cancelled)
							return listener.onCancel()
						val read = input.read(buffer)
						if (read < 0)
							break
						output.write(buffer, 0, read)
						done += read
						// Progress is a fraction of the reported length, so the first 8192 of
						// 10000 bytes gives 0.8192.
						listener.onProgress(done / length)
					}
				}
			}
		} catch (exception: Exception) {
			return listener.onError(exception)
		}
		listener.onFinished(0)
	}
}
