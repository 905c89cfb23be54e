/*
 * Carries profile attachment and vehicle detail strings, deriving one boolean flag from the
 * disability field.
 */
package com.rallerix.grgrider.domains

data class ProfileAttachmentsModel(
    val officialReceipt: String,
    val certificateRegistration: String,
    val license: String,
    val vaccine: String,
    val disability: String,
    val brand: String,
    val model: String,
    val color: String,
    val plateNumber: String,

) {
    /**
     * True only for "true" in any letter case; other text, including empty, gives false.
     */
    val isPwd : Boolean
        get() = disability.equals("true", ignoreCase = true)
}
