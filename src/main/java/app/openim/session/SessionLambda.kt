package app.openim.session

import kotlinx.serialization.json.JsonBuilder

/** Builder actions of the session's codecs, chosen by kind; kind 4 sets up [OpenImMappers.json]. */
class SessionLambda(private val kind: Int) : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        if (kind == 4) builder.ignoreUnknownKeys = true
    }
}
