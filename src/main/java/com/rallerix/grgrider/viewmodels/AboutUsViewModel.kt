/*
 * Validates the feedback and report forms, publishes error text for each field through LiveData,
 * and sends valid input to the repository in a coroutine. Loading state, the server response and
 * errors come straight from the repository's LiveData, so the screen reads repository results
 * through this ViewModel.
 */
package com.rallerix.grgrider.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.network.NetworkErrorModel
import app.network.NetworkResponse
import app.repository.coroutines.AboutUsRepository

class AboutUsViewModel(
    private val repository: AboutUsRepository
) : ViewModel() {
    val isLoading: LiveData<Boolean> = repository.isLoading
    val networkResponse: LiveData<NetworkResponse> = repository.statusResult
    val errorMessage: LiveData<NetworkErrorModel> = repository.errorResult

    val commentErrorLiveData = MutableLiveData<String?>()
    val typeErrorLiveData = MutableLiveData<String?>()
    fun onSubmitFeedback(
        rate: Int,
        comment: String?,
    ){
        // Null or empty comments fail, but a string of spaces passes.
        val isValidMessage = FormValidator.validateField(comment)

        if(!isValidMessage){
            commentErrorLiveData.value = "Required field"
        }else {
            commentErrorLiveData.value = null
        }

        if(isValidMessage){
            viewModelScope.launch {
                // The !! holds because validateField returns true only for a non-null, non-empty
                // string.
                repository.submitFeedback(rate, comment!!)
            }
        }
    }

    fun onSubmitReport(
        type: String?,
        comment: String?,
    ){
        // Both fields are checked before any error is set, so one submit shows every missing field
        // at once.
        val isValidType = FormValidator.validateField(type)
        val isValidMessage = FormValidator.validateField(comment)

        if (!isValidType) {
            typeErrorLiveData.value = "Required field"
        } else {
            typeErrorLiveData.value = null
        }

        if(!isValidMessage){
            commentErrorLiveData.value = "Required field"
        }else {
            commentErrorLiveData.value = null
        }

        if(isValidType && isValidMessage){
            viewModelScope.launch {
                repository.submitReport(type!!, comment!!)
            }
        }
    }
}
