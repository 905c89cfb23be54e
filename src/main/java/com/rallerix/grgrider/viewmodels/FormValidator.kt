/*
 * Holds stateless checks for form input: presence, email, mobile number and password rules. The
 * ones that take a nullable string return false on null or empty input.
 */
package com.rallerix.grgrider.viewmodels

import java.util.regex.Pattern

object FormValidator {
    private val EMAIL_REGEX = Regex("[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Z|a-z]{2,}")
    const val MIN_PASSWORD_LENGTH = 8
    private val SPECIAL_CHARACTER_REGEX = Regex("[!@#$%^&*(),.?\":{}|<>]")

    fun validateEmail(email: String?): Boolean {
        return !email.isNullOrEmpty() && EMAIL_REGEX.matches(email)
    }
    fun validMobileNumber(mobileLength: Int, countryCodeLength: Int): Boolean {
        // Passes only when the two lengths are exactly equal: 10 and 10 gives true, 11 and 10
        // gives false.
        val isMobileLengthSufficient = mobileLength == countryCodeLength
        return isMobileLengthSufficient
    }
    fun validateField(field: String?): Boolean {
        return field?.isNotEmpty() == true
    }
    fun validMobileNumber(number: String): Boolean {
        // Allows an optional plus, then 10 to 16 digits. +639171234567 has 12 digits and passes,
        // and 123456789 has 9 and fails.
        val pattern: Pattern = Pattern.compile("^\\+?[0-9]\\d{9,15}\$")

        if(!pattern.matcher(number).matches()){ return false }

        return true
    }
    fun validatePasswordSpecialCharacter(password: String?): Boolean {
        var result = false
        if(!password.isNullOrEmpty()){
            // containsMatchIn finds the character anywhere in the password, so one special
            // character is enough.
            if(SPECIAL_CHARACTER_REGEX.containsMatchIn(password)){
                result = true
            }
        }
        return result
    }
    fun validatePasswordCapitalize(password: String?):Boolean{
        var result = false
        if(!password.isNullOrEmpty()){
            // find() looks for any ASCII uppercase letter, so accented capitals do not count.
            if(Pattern.compile("[A-Z]").matcher(password).find()){
                result = true
            }
        }

        return result
    }
    fun validatePasswordNumber(password: String?):Boolean{
        var result = false
        if(!password.isNullOrEmpty()){
            if(Pattern.compile("[0-9]").matcher(password).find()){
                result = true
            }
        }

        return result
    }
    fun validatePasswordLength(password: String?):Boolean{
        var result = false
        if(!password.isNullOrEmpty()){
            // A password of exactly 8 characters already passes.
            if(password.length >= MIN_PASSWORD_LENGTH){
                result = true
            }
        }

        return result
    }
    fun validatePassword(password: String?):Boolean{
        var result = false
        // Length, uppercase, lowercase, digit and special character must all hold. Passw0rd!
        // passes, and Password1 fails because it has no special character.
        if(!password.isNullOrEmpty()){
            if(password.length >= MIN_PASSWORD_LENGTH){
                if(Pattern.compile("[A-Z]").matcher(password).find()){
                    if(Pattern.compile("[a-z]").matcher(password).find()){
                        if(Pattern.compile("\\d").matcher(password).find()) {
                            if(SPECIAL_CHARACTER_REGEX.containsMatchIn(password)){
                                result = true
                            }
                        }
                    }
                }
            }
        }

        return result
    }

}
