/*
 * Holds a customer's contact details; fullName joins first and last name with one space on each
 * read.
 */
package com.rallerix.grgrider.domains

import java.io.Serializable

data class CustomerInfoModel (
    val firstName:String,
    val lastName:String,
    val email:String,
    val mobileNumber:String,
    val id:Long
): Serializable{
    val fullName get() = firstName + " " + lastName
}
