/*
 * Collects header pairs in one flat list, with names at even indexes and trimmed values at the odd
 * index after them. add validates both parts, while addLine and addUnchecked store without checks.
 * valueOf scans backwards so the latest value for a name wins, and removeAll drops every pair with
 * that name, ignoring case.
 */
package net.jalvovia

import app.animals.batch.AppHelpers

class HeadersBuilder {
    val namesAndValues: ArrayList<String> = ArrayList(20)

    fun add(name: String, value: String) {
        AppHelpers.checkHeaderName(name)
        AppHelpers.checkHeaderValue(value,name)
        addUnchecked(name, value)
    }

    fun addLine(line: String) {
        // The search starts at index 1 so a leading colon is not taken as the separator. For
        // ":path:/a" the colon is found at 5, giving name ":path" and value "/a".
        val index = line.indexOf(':', 1)

        if (index != -1) {
            val name = line.substring(0, index)

            val value = line.substring(index + 1)

            this.addUnchecked(name, value)
        } else if (line[0] == ':') {
            this.addUnchecked("", line.substring(1) as String)
        } else {
            this.addUnchecked("", line as String)
        }

    }

    fun addUnchecked(name: String, value: String) {
        namesAndValues.add(name)
        // Only the value is trimmed, so a name like "Host " keeps its trailing space.
        namesAndValues.add(value.trim())
    }

    fun build(): Headers {
        return Headers(namesAndValues.toTypedArray())
    }

    fun valueOf(name: String): String? {
        // For size 6 this visits names at indexes 4, 2 and 0.
        for (i in namesAndValues.size - 2 downTo 0 step 2) {
            if (name.equals((namesAndValues[i] as String), ignoreCase = true)) {
                return namesAndValues[i + 1] as String
            }

        }

        return null
    }

    fun removeAll(name: String) {
        var i = 0

        while (i < this.namesAndValues.size) {
            if (name.equals(this.namesAndValues[i], ignoreCase = true)) {
                namesAndValues.removeAt(i)

                this.namesAndValues.removeAt(i)

                // Removing a pair shifts the next pair into index i. Stepping back 2 lets the
                // following `+= 2` check index i again.
                i -= 2
            }

            i += 2
        }

    }

}
