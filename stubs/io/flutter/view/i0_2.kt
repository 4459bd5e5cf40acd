// Stands for the Flutter engine's holder of the tag-27 payload.
package io.flutter.view

class i0_2(@JvmField val a: Any?)
