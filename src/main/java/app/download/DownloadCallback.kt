/*
 * Reports a download's progress to the Flutter side and answers the pending method-channel call
 * once the download ends. Progress goes out as "updateProgress" calls tagged with unique. On
 * finish, a result built from the downloader's options is returned as a string, and the file is
 * then deleted if asked. Errors and cancellation answer with null.
 */
package app.download

import android.content.Context
import app.progress.ProgressListener
import io.flutter.plugin.common.MethodChannel
import java.io.File

class DownloadCallback(
	private val unique:String,
	private val channel: MethodChannel,
	private val downloader: Downloader,
	private val context: Context,
	private val fileName:String,
	private val result: MethodChannel.Result,
	private val deleteFile: Boolean,
	private val filePath: String,
) : ProgressListener {
	override fun onFinished(code: Int) {
		channel.invokeMethod(
			"updateProgress",
			mapOf("progress" to 100, "unique" to unique),
		)

		val data = ResultBuilder(downloader.resultOptions()).build(context, fileName)
		data.put("isCancel", false)

		result.success(data.toString())

		if (deleteFile)
			File(filePath).delete()
	}

	override fun onProgress(progress: Double) {
		// Progress arrives as a fraction, so 0.42 is sent as 42.0.
		channel.invokeMethod(
			"updateProgress",
			mapOf(
				"progress" to (progress * 100),
				"unique" to unique,
			),
		)
	}

	override fun onError(exception: Throwable) {
		result.success(null)
	}

	override fun onCancel() {
		result.success(null)
	}
}
