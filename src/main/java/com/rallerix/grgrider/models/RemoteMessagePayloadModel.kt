/*
 * Wraps the pending order found under the message's "order" key.
 */
package com.rallerix.grgrider.models

import com.google.gson.annotations.SerializedName as b_2

data class RemoteMessagePayloadModel(
    @field:b_2("order") val pendingOrderPayloadModel: PendingOrderPayloadModel
)
