/*
 * Lets Gson deserialize into RemoteMessagePayloadModel by capturing its generic type.
 */
package com.rallerix.grgrider.utilities.helpers

import com.google.gson.reflect.TypeToken
import com.rallerix.grgrider.models.RemoteMessagePayloadModel

class ChannelNotificationTypeToken : TypeToken<RemoteMessagePayloadModel>()
