package events

/** The optional data sent with a reported event (com.quatato.EventReporter). */
class EventData
