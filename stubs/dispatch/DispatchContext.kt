package dispatch

import handlers.FrameHandler

/** Stand-in for a frame dispatch's table of handlers. */
class HandlerTable(@JvmField val handlers: Array<FrameHandler?>)

/** Stand-in for the reader a dispatch advances. */
class FrameReader {
    @JvmField var cursor: Int = 0
}

/** Stand-in for a frame dispatch's context: its handlers and reader. */
class DispatchContext(@JvmField val handlerTable: HandlerTable, @JvmField val reader: FrameReader)
