// A string wrapped as a key (navigation internals), equal when the strings are.
package app.navigation

data class StringKey(val value: String)
