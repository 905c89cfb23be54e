/*
 * Checks FormValidator's rules directly, without Android or the backend: email shape, the empty
 * field, mobile number length and format, and the password rules.
 */
package com.rallerix.grgrider.viewmodels

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class FormValidatorTest {
    @Test
    fun emailFieldAndMobileRules() {
        assertTrue(FormValidator.validateEmail("rider@example.com"))
        assertFalse(FormValidator.validateEmail("rider@example"))
        assertFalse(FormValidator.validateField(""))
        // The two-integer form passes 9 against 9 and fails 8 against 9.
        assertTrue(FormValidator.validMobileNumber(9, 9))
        assertFalse(FormValidator.validMobileNumber(8, 9))
        assertTrue(FormValidator.validMobileNumber("+639171234567"))
        assertFalse(FormValidator.validMobileNumber("12345"))
    }

    @Test
    fun passwordRules() {
        // Nine characters with a capital, lower-case letters, a digit and a symbol meet every
        // rule.
        assertTrue(FormValidator.validatePassword("Abcdefg1!"))
        // each of these misses one rule: length, capital, lower case, digit, symbol
        listOf("Abcde1!", "abcdefg1!", "ABCDEFG1!", "Abcdefgh!", "Abcdefgh1").forEach {
            assertFalse(it, FormValidator.validatePassword(it))
        }
    }
}
