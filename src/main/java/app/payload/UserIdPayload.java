/*
 * JSON object whose only field, userId, is set from the constructor argument.
 */
package app.payload;

import org.json.JSONException;
import org.json.JSONObject;

public final class UserIdPayload extends JSONObject {
    public UserIdPayload(String userID) throws JSONException {
        put("userId", userID);
    }
}
