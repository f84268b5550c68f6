package app.text

/** The text in sentence case: its first letter upper case, the rest lower case ("my LIST" gives "My list"). */
fun String.sentenceCase(): CharSequence =
    if (isEmpty()) this else substring(0, 1).uppercase() + substring(1).lowercase()
