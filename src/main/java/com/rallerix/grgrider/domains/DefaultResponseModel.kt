/*
 * Holds a generic server reply: a success flag, an action string and a message.
 */
package com.rallerix.grgrider.domains

class DefaultResponseModel(
    val status: Boolean,
    val action: String,
    val message: String
)
