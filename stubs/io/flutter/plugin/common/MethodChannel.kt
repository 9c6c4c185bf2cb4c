// Stand-in for the Flutter engine's MethodChannel (no registry serves it): prints what would go to Dart.
package io.flutter.plugin.common

open class MethodChannel(private val name: String) {
	open fun invokeMethod(method: String, arguments: Any?) {
		// Prints here; Flutter's sends to Dart.
		println("$name $method $arguments")
	}

	interface Result {
		fun success(result: Any?)
	}
}
