/*
 * Returns the options map as JSON with the path and byte size of the named file in the app's files
 * directory added.
 */
package app.download

import android.content.Context
import org.json.JSONObject
import java.io.File

class ResultBuilder(
	private val options: Map<String, Any?>,
) {
	fun build(context: Context, fileName: String): JSONObject {
		val file = File(context.filesDir, fileName)
		return JSONObject(options)
			.put("path", file.path)
			.put("size", file.length())
	}
}
