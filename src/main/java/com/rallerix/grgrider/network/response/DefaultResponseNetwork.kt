/*
 * Envelope with no payload, for replies that carry only status and message.
 */
package com.rallerix.grgrider.network.response

data class DefaultResponseNetwork(
    val status: Boolean,
    val action: String,
    val message: String
)
