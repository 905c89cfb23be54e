/*
 * Converts network response objects into domain models and database entities with extension
 * functions that copy fields one to one by name. The user mapper is the only one that fills gaps:
 * a null deviceID or licenseNumber becomes an empty string, and a null storeID becomes 0L. The
 * login mapper hands its nested user to that mapper. Countries and nationalities each get both a
 * domain model and a database entity, built from the same fields.
 */
package com.rallerix.grgrider.network.response

import com.rallerix.grgrider.database.entity.EntityCountry
import com.rallerix.grgrider.database.entity.EntityNationality
import com.rallerix.grgrider.domains.CountryModel
import com.rallerix.grgrider.domains.ForgotPasswordModel
import com.rallerix.grgrider.domains.NationalityModel
import com.rallerix.grgrider.domains.ProfileDataModel
import com.rallerix.grgrider.domains.ProfileModel

/**
 * A missing user stays null through the safe call, so the ProfileModel still carries status and
 * message when the response has no user.
 */
fun LoginNetwork.asDomainModel(): ProfileModel =
    ProfileModel(
        status = status,
        message = message,
        user = user?.asDomainModel()
    )

//Map UserNetwork Class To ProfileDataModel Class
fun UserNetwork.asDomainModel(): ProfileDataModel =
    ProfileDataModel(
        id = id,
        email = email,
        firstName = firstName,
        lastName = lastName,
        deviceID = deviceID.orEmpty(),
        userType = userType,
        platform = platform,
        isActive = isActive,
        createdAt = createdAt,
        updatedAt = updatedAt,
        socialID = socialID,
        storeID = storeID ?: 0L,
        mobileNumber = mobileNumber,
        code = code,
        token =  token,
        licenseNumber = licenseNumber.orEmpty()
    )

/**
 * Copies the same six fields as asDatabaseModel below, so a field added to CountryDataNetwork
 * needs copying in both mappers.
 */
fun CountryDataNetwork.asDomainModel(): CountryModel =
    CountryModel(
        name = name,
        abbreviation = abbreviation,
        abbreviation3 = abbreviation3,
        abbreviation3Alt = abbreviation3Alt,
        code = code,
        slug = slug
    )

fun ForgotPasswordNetwork.asDomainModel(): ForgotPasswordModel =(
    ForgotPasswordModel(
        status = status,
        message = message
    )
)

/**
 * Copies the same id and nationality pair as the entity mapper below.
 */
fun NationalityDataNetwork.asDomainModel(): NationalityModel =(
NationalityModel(
    id = id,
    nationality = nationality
)
)

//Map CountryDataNetwork Class To EntityCountry Class
fun CountryDataNetwork.asDatabaseModel(): EntityCountry = (
   EntityCountry(
       name = name,
       abbreviation = abbreviation,
       abbreviation3 = abbreviation3,
       abbreviation3Alt = abbreviation3Alt,
       code = code,
       slug = slug
   )
)

//Map NationalityDataNetwork Class To EntityNationality Class
fun NationalityDataNetwork.asDatabaseModel(): EntityNationality = (
       EntityNationality(
           id = id,
           nationality = nationality
    )
)
