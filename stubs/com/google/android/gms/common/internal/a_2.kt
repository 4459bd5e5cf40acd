// Stands for Play services' client base: q() gives its connected service.
package com.google.android.gms.common.internal

abstract class a_2 {
    abstract fun q(): Any?
}
