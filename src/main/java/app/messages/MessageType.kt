package app.messages

/** Kind of a short message shown to the user. */
enum class MessageType { SUCCESS, DANGER, INFO }
