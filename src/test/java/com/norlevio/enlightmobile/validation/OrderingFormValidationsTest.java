/*
 * Checks validateDate on one full MM/dd/yyyy date and on two dates with an empty part, run under
 * Robolectric.
 */
package com.norlevio.enlightmobile.validation;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A date typed with its day or month left out is not a valid date (stored format 2, MM/dd/yyyy).
 */
@RunWith(RobolectricTestRunner.class)
public class OrderingFormValidationsTest {

    @Test
    public void dateWithoutDayOrMonthIsInvalid() {
        OrderingFormValidations validations = new OrderingFormValidations();
        assertTrue(validations.validateDate("03/15/2024"));
        // The day is empty between the slashes, so the date is invalid.
        assertFalse(validations.validateDate("03//2024"));
        assertFalse(validations.validateDate("/15/2024"));
    }
}
