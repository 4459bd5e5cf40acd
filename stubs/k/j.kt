// Stands for the Flutter engine's key.
package k

class j
