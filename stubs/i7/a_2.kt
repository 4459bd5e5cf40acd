// Stands for the log forest's tree.
package i7

open class a_2
