/*
 * Combines the action and one-shot message sinks into one type, which MviStore's
 * CompositeDispatcher implements.
 */
package belririo

interface ActionMessageSink<Action : Any, Message : Any>
    : ActionSink<Action>, MessageSink<Message>
