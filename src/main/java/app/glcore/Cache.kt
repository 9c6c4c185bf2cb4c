/*
 * Runs a block between bind and unbind, but a block that throws leaves the object bound.
 */
package app.glcore

object Cache {
	fun use(bindable: Bindable, block: () -> Unit) {
		bindable.bind()
		block()
		bindable.unbind()
	}
}
