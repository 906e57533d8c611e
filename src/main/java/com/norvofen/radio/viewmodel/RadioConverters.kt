package com.norvofen.radio.viewmodel

import com.norvofen.library.json.GsonFactory
import com.norvofen.radio.model.RadioStatusModel

object RadioConverters {
    /**
     * The statuses of a stored RadioStatusModel, keyed by radio id; none when it holds no map.
     */
    val radioStatusConverter: (String) -> Map<String, String> = { json ->
        GsonFactory.fromJson(json, RadioStatusModel::class.java).radioStatusById ?: emptyMap()
    }
}
