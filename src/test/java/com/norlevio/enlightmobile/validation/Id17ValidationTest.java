/*
 * Runs the shared Id17Validation on sample official ids. Each accepted form must come back with
 * status true, a normalised response string and its parts split out: breed code, id type and
 * gender. Each malformed one must come back with status false. Sire and dam registration ids go
 * through validateSireDamReg, which reports back the id type it was given.
 */
package com.norlevio.enlightmobile.validation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The official-id rules that the add-animal and dairy forms apply before an animal is saved. */
public class Id17ValidationTest {
    private final Id17Validation validation = Id17Validation.getInstance();

    @Test
    public void acceptsTheThreeWaysAnOfficialIdIsWritten() {
        // Lower case and the inner space are accepted: the response is upper-cased with the space
        // gone, and the breed code is its first two letters.
        Id17Response id17 = validation.validate("hous a000123456789");
        assertTrue(id17.getStatus());
        assertEquals("HOUSA000123456789", id17.getResponseString());
        assertEquals("HO", id17.getBreedCode());

        // without breed code: the form puts its selected breed code in front
        Id17Response id15 = validation.validate("USA000123456789");
        assertTrue(id15.getStatus());
        // With no breed letters the breed code is empty and the type is ID15.
        assertEquals("", id15.getBreedCode());
        assertEquals(IdType.ID15, id15.getIdType());

        // with a sex letter: taken out, kept as the gender
        Id17Response id18 = validation.validate("HOUSAF000123456789");
        assertTrue(id18.getStatus());
        assertEquals("HOUSA000123456789", id18.getResponseString());
        assertEquals("F", id18.getGender());
    }

    @Test
    public void refusesEmptyAndMalformedIds() {
        // Input of spaces only is refused.
        assertFalse(validation.validate("  ").getStatus());
        // Sixteen characters, one digit short, is refused.
        assertFalse(validation.validate("HOUSA00012345678").getStatus());
        // A digit among the country letters is refused.
        assertFalse(validation.validate("HO1SA000123456789").getStatus());
        // A stray # at the end is refused for a sire id.
        assertFalse(validation.validateSireDamReg("HOUSA00012345678#", IdType.SReg).getStatus());
        assertEquals(IdType.DReg, validation.validateSireDamReg("HOUSA000123456789", IdType.DReg).getIdType());
    }
}
