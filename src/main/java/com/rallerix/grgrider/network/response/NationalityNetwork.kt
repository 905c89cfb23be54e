/*
 * Response holding a status flag, optional action text and a list of nationality entries.
 */
package com.rallerix.grgrider.network.response

data class NationalityNetwork (
    val status : Boolean,
    val action : String?,
    val data : List<NationalityDataNetwork>
    )
