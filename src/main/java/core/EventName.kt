package core

/** Bus event the Application posts once it has cleared all stored data (written from that call); it carries no data. */
class EventName
