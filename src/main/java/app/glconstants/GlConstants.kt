/*
 * Gives fixed GLES20 values for texture setup: unit 0, a 2D target, linear min and mag filtering,
 * and clamp-to-edge wrapping on both axes.
 */
package app.glconstants

import android.opengl.GLES20

object GlConstants {
	fun defaultTextureUnit(): Int = GLES20.GL_TEXTURE0
	fun defaultTextureTarget(): Int = GLES20.GL_TEXTURE_2D
	fun textureMinFilter(): Int = GLES20.GL_TEXTURE_MIN_FILTER
	fun textureMagFilter(): Int = GLES20.GL_TEXTURE_MAG_FILTER
	/**
	 * The value is returned as a Float, matching the float parameter of GLES20.glTexParameterf.
	 */
	fun minFilterMode(): Float = GLES20.GL_LINEAR.toFloat()
	fun magFilterMode(): Float = GLES20.GL_LINEAR.toFloat()
	fun textureWrapS(): Int = GLES20.GL_TEXTURE_WRAP_S
	fun textureWrapT(): Int = GLES20.GL_TEXTURE_WRAP_T
	fun wrapMode(): Int = GLES20.GL_CLAMP_TO_EDGE
}
