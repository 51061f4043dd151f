// Stands in for kotlinx.coroutines.channels.ProducerScope under the minifier's name S6.r_2.
package S6

typealias r_2 = kotlinx.coroutines.channels.ProducerScope<Any?>
