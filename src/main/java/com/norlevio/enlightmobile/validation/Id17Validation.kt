/*
 * Cleans an animal ID and sorts it by shape. Spaces are removed and letters uppercased, then the
 * whole text is matched against the 17-, 18- and 15-character patterns. Both public entry points
 * share check and differ only in the type passed in, which sets the type reported on success. An
 * empty or unmatched ID gives an invalid response that carries a message in place of the ID.
 */
package com.norlevio.enlightmobile.validation

/**
 * Checks an animal ID typed or scanned into the forms. An official ID has 17 characters: a
 * two-letter breed code, a three-letter country code and a 12-character number (ID17). The same
 * ID is accepted without its breed code (ID15, the form puts its selected breed code in front) or
 * with a sex letter after the country (ID18, the letter is taken out and kept as the gender).
 */
class Id17Validation private constructor() {

    fun validate(id: String): Id17Response = check(id, IdType.ID17)

    /** Sire (SReg) or dam (DReg) registration numbers follow the same ID rules. */
    fun validateSireDamReg(id: String, type: IdType): Id17Response = check(id, type)

    private fun check(id: String, type: IdType): Id17Response {
        // Example: "hf usa m 123456789012" becomes "HFUSAM123456789012", which has 18 characters.
        // It fails ID17 and matches ID18 as HF, USA, M and 123456789012, so the response holds
        // "HFUSA123456789012", M and HF.
        val text = id.replace(" ", "").uppercase()
        if (text.isEmpty()) {
            return Id17Response(false, EMPTY_ID, "", "", type)
        }
        ID17.matchEntire(text)?.let {
            // The three patterns need 17, 18 and 15 characters, so at most one of them can match.
            // For ID17 the first two letters are passed on as the breed code.
            return Id17Response(true, text, "", text.substring(0, 2), if (type == IdType.ID17) IdType.ID17 else type)
        }
        ID18.matchEntire(text)?.let {
            val (breed, country, sex, number) = it.destructured
            // The sex letter is cut out of the returned ID and passed separately.
            return Id17Response(true, breed + country + number, sex, breed, if (type == IdType.ID17) IdType.ID18 else type)
        }
        ID15.matchEntire(text)?.let {
            // This form has no breed code, so the breed slot is left empty.
            return Id17Response(true, text, "", "", if (type == IdType.ID17) IdType.ID15 else type)
        }
        // Unmatched text reports UNKNOWN whatever type was asked for.
        return Id17Response(false, INVALID_ID, "", "", IdType.UNKNOWN)
    }

    companion object {
        private const val EMPTY_ID = "Please enter an animal ID"
        private const val INVALID_ID = "Invalid animal ID: use breed, country and 12-character number"
        private val ID17 = Regex("[A-Z]{2}[A-Z]{3}[0-9A-Z]{12}")
        private val ID18 = Regex("([A-Z]{2})([A-Z]{3})([MF])([0-9A-Z]{12})")
        private val ID15 = Regex("[A-Z]{3}[0-9A-Z]{12}")
        @JvmField
        val instance = Id17Validation()

        @JvmStatic
        fun getInstance(): Id17Validation = instance
    }
}
