/*
 * Payload holds no state, so its serializer ignores the instance and always writes an empty JSON
 * object.
 */
package model

import org.json.JSONObject

/**
 * A payload with no known fields.
 */
class Payload {
    companion object {
        fun serializer(): (Payload) -> String = { JSONObject().toString() }
    }
}
