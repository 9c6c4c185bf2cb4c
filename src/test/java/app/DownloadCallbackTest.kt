/*
 * Robolectric tests that run Downloader on a 10000-byte temp file URL through DownloadCallback. A
 * recording channel and a recording result append everything they receive, in order, to sent.
 */
package app

import app.download.DownloadCallback
import app.download.Downloader
import io.flutter.plugin.common.MethodChannel
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DownloadCallbackTest {
	private val sent = mutableListOf<Any?>()
	private val context = RuntimeEnvironment.getApplication()
	private val target = File(context.filesDir, "out.bin")
	private val url = File.createTempFile("source", ".bin").apply { writeBytes(ByteArray(10000)) }.toURI().toString()

	private fun download(from: String, cancel: Boolean = false) {
		val channel = object : MethodChannel("downloads") {
			override fun invokeMethod(method: String, arguments: Any?) {
				// Only the "progress" entry of each call's argument map is recorded.
				sent.add((arguments as Map<*, *>)["progress"])
			}
		}
		val result = object : MethodChannel.Result {
			override fun success(result: Any?) {
				sent.add(result)
			}
		}
		// Cancelling before download() makes the loop stop at its first check, before any read.
		val downloader = Downloader(from, target).apply { if (cancel) cancel() }
		downloader.download(DownloadCallback("u", channel, downloader, context, target.name, result, true, target.path))
	}

	@Test
	fun downloadReportsProgressThenJsonAndDeletesTheFile() {
		download(url)
		// The first read takes 8192 of the 10000 bytes, giving 81.92, and the remaining 1808 bytes
		// give 100.0; the integer 100 is expected after these.
		assertEquals(listOf(81.92, 100.0, 100), sent.take(3))
		val json = JSONObject(sent[3] as String)
		assertEquals(10000, json.getInt("size"))
		assertEquals(url, json.getString("url"))
		assertFalse(json.getBoolean("isCancel"))
		assertFalse(target.exists())
	}

	@Test
	fun cancelledOrFailedDownloadAnswersNull() {
		download(url, cancel = true)
		// The missing file makes opening the stream throw, so the download goes through onError.
		download(url + ".missing")
		assertEquals(listOf(null, null), sent)
	}
}
