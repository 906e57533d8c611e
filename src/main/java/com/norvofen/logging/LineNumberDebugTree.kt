/*
 * Timber debug tree that prefixes each message with the file, line and method of the first stack
 * frame outside Timber, this tree and Logger. log takes a fresh stack trace, picks that frame and
 * formats it through createStackElementTag as "(File.kt:42)[method]".
 */
package com.norvofen.logging

import timber.log.Timber

class LineNumberDebugTree : Timber.DebugTree() {

    /**
     * Logger is listed so that calls made through its wrappers report the code that called Logger.
     */
    private val fqcnIgnore =
        listOf(
            Timber::class.java.name,
            Timber.Forest::class.java.name,
            Timber.Tree::class.java.name,
            Timber.DebugTree::class.java.name,
            LineNumberDebugTree::class.java.name,
            Logger::class.java.name
        )


    override fun createStackElementTag(element: StackTraceElement): String? {
        var methodName = element.methodName

        // A name such as "lambda$load$0" splits into [lambda, load, 0] and is cut back to
        // "lambda$load".
        if (methodName.contains("lambda\$")) {
            // This splits on the literal "$", because Kotlin split takes a plain delimiter rather
            // than a regex.
            val split = methodName.split("$")
            if (split.size > 2) {
                methodName = split[0] + "$" + split[1]
            }
        }

        // Coroutine bodies run in invokeSuspend, so the name comes from the class instead:
        // "com.x.Repo$load$1" gives "load$1".
        if (methodName.startsWith("invokeSuspend")) {
            val className = element.className
            val split = className.split("$")
            if (split.size > 2) {
                methodName = split[1] + "$" + split[2]
            }
        }

        // The method name becomes part of the format pattern, after file and line
        return String.format("(%s:%s)[$methodName]", element.fileName, element.lineNumber)
    }


    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        var tag = tag
        if (tag == null) {
            tag = ""
        }

        // first throws NoSuchElementException if every frame is in the ignore list.
        Throwable().stackTrace.first {
            !fqcnIgnore.contains(it.className)
        }.let {
            var customTag = ""
            val stackElementTag = createStackElementTag(it)
            // For tags starting with "Logger", the frame text becomes the tag; the split leaves it
            // whole, because " => " is only added to the message.
            if (tag?.startsWith("Logger") == true) {
                stackElementTag?.let { stackElementText ->
                    customTag = stackElementText.split(" => ").first()
                }
            } else {
                customTag = tag
            }
            super.log(priority, customTag, "$stackElementTag => $message", t)

        }

    }

}
