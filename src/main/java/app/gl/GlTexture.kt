/*
 * Wraps an OpenGL ES 2 texture that either adopts a given id or generates a new name. Only a newly
 * generated one is set up, inside Cache.use with this texture: storage if full size and format are
 * known, then filter and wrap parameters. bind activates the texture's unit before binding it.
 * unbind binds 0 and then restores the default unit.
 */
package app.gl

import android.opengl.GLES20
import app.glconstants.GlConstants
import app.glcore.Bindable
import app.glcore.Cache
import app.glcore.GlUtils

class GlTexture private constructor(
	private val unit: Int,
	val target:Int,
	id:Int?,
	val width: Int?,
	val height: Int?,
	val format: Int?,
	internalFormat: Int?,
	val type: Int?,
):Bindable
{
	// Passes null for size, format and type, so textures made this way get parameters but no
	// glTexImage2D storage.
	constructor(
		unit: Int = GlConstants.defaultTextureUnit(),
		target: Int = GlConstants.defaultTextureTarget(),
		id: Int? = null,
	) : this(unit, target, id, null, null, null, null, null)

	// Runs before the init block, since Kotlin runs property initializers and init blocks in
	// declaration order.
	val id = id ?: UIntArray(1).let { ids ->
		// glGenTextures fills a plain IntArray, which is copied back into the unsigned one
		val names = IntArray(ids.size) { ids[it].toInt() }
		GLES20.glGenTextures(
			1,
			names,
			0
		)
		ids[0] = names[0].toUInt()

		GlUtils.checkGlError("glGenTextures")

		ids[0].toInt()
	}

	override fun unbind() {
		// Clears the binding on whichever unit is active at the time of the call.
		GLES20.glBindTexture(target,0)

		GLES20.glActiveTexture(GlConstants.defaultTextureUnit())

		GlUtils.checkGlError("unbind")
	}

	override fun bind() {
		GLES20.glActiveTexture(unit)

		GLES20.glBindTexture(target,id)

		GlUtils.checkGlError("bind")
	}

	init {
		// Tests the constructor parameter rather than the property, so adopted ids are left
		// unconfigured.
		if(id == null)
			Cache.use(this){
				// The null pixel pointer allocates storage with undefined contents.
				if(
					width != null &&
					height != null &&
					format != null &&
					internalFormat != null &&
					type != null
				)
					GLES20.glTexImage2D(
						target,
						0,
						internalFormat,
						width,
						height,
						0,
						format,
						type,
						null,
					)

				GLES20.glTexParameterf(target, GlConstants.textureMinFilter(), GlConstants.minFilterMode())
				GLES20.glTexParameterf(target, GlConstants.textureMagFilter(), GlConstants.magFilterMode())
				GLES20.glTexParameteri(target, GlConstants.textureWrapS(), GlConstants.wrapMode())
				GLES20.glTexParameteri(target, GlConstants.textureWrapT(), GlConstants.wrapMode())

				GlUtils.checkGlError("glTexParameter")
			}
	}

	// Releases the single texture name held in id.
	fun delete()
	{
		val names = intArrayOf(id)
		GLES20.glDeleteTextures(
			1,
			names,
			0
		)
	}
}
