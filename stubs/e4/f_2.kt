// Stands for the Flutter engine's binary messenger.
package e4

class f_2
