/*
 * Defines the bind and unbind pair that Cache.use calls around a block.
 */
package app.glcore

interface Bindable {
	fun bind()

	fun unbind()
}
