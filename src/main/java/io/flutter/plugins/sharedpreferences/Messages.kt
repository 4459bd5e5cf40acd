/*
 * The plug-in's message types: the options that pick a store, and the result of a string-list
 * lookup with the kind of encoding that was found.
 */
package io.flutter.plugins.sharedpreferences

data class SharedPreferencesPigeonOptions(val fileName: String?, val useDataStore: Boolean)

enum class StringListLookupResultType {
    PLATFORM_ENCODED,
    JSON_ENCODED,
    UNEXPECTED_STRING,
}

data class StringListResult(val jsonEncodedValue: String?, val type: StringListLookupResultType)
