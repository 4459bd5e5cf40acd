// Stands for the Flutter engine: w its own id (0 for none), c its key.
package t3

class c_2(@JvmField val w: Long, @JvmField val c: k.j)
