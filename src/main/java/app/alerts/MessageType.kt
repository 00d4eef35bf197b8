package app.alerts

/** Kind of an in-app message banner. */
enum class MessageType {
    SUCCESS, DANGER
}
