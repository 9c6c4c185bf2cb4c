/*
 * Throws a RuntimeException tagged with op if a GL error is pending.
 */
package app.glcore

import android.opengl.GLES20

object GlUtils {
	fun checkGlError(op: String) {
		val error = GLES20.glGetError()
		if (error != GLES20.GL_NO_ERROR)
			throw RuntimeException("$op: glError $error")
	}
}
