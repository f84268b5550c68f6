package app.async

import app.threading.WeakRefHolder

/** The context a background task gets: the weak reference to its owner. */
typealias AsyncContext = WeakRefHolder
