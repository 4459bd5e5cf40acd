/*
 * The plug-in's message codec, the standard one.
 */
package io.flutter.plugins.sharedpreferences

open class SharedPreferencesCodec : e4.s_2()
