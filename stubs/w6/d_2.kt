// Stands in for kotlin.coroutines.Continuation under the minifier's name w6.d_2 (Kotlin files).
package w6

typealias d_2 = kotlin.coroutines.Continuation<Any?>
