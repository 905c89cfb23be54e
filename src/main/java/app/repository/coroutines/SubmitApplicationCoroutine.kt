/*
 * Registers a new rider by uploading the registration form together with four attachment images in
 * one multipart request. The form fields are copied from RegistrationInfo into a map, and the four
 * attachment URIs are resolved to files and MIME types. Each file is then compressed and wrapped
 * as a named part, and the map and parts go to apiService.registerRider through safeApiCall.
 * isLoading is raised before this work and cleared after the result is stored, with success going
 * to signupResult and any other result to statusResult.
 */
package app.repository.coroutines

import android.content.Context
import android.net.Uri
import app.network.NetworkResponse
import app.network.NetworkResult
import app.network.compressFile
import app.network.createMultipartPart
import app.network.getFileFromUri
import app.util.AppUtils.getMimeType
import app.network.safeApiCall
import app.network.toErrorInfo
import app.network.toRequestMap
import com.rallerix.grgrider.domains.ImageData
import com.rallerix.grgrider.network.response.DefaultResponseNetwork
import com.rallerix.grgrider.repositories.AuthenticationRepository
import com.rallerix.grgrider.viewmodels.RegistrationInfo
import okhttp3.MultipartBody

suspend fun AuthenticationRepository.onSubmitApplication(registrationInfo: RegistrationInfo, context: Context) {
    isLoading.value = true
    // Every listed RegistrationInfo field is forced non-null, so a missing field throws
    // NullPointerException here before any file or network work; isPwd is sent as its string form.
    val hashMapRegistration: HashMap<String, Any> = hashMapOf(
        "firstname" to registrationInfo.firstName!!,
        "lastname" to registrationInfo.lastName!!,
        "birthday" to registrationInfo.birthDate!!,
        "with_disability" to registrationInfo.isPwd!!.toString(),
        "email" to registrationInfo.emailAddress!!,
        "password" to registrationInfo.password!!,
        "password_confirmation" to registrationInfo.confirmPassword!!,
        "mobile_number" to registrationInfo.mobileNumber!!,
        "area_code_id" to registrationInfo.areaCodeId!!,
        "number" to registrationInfo.number!!,
        "building" to registrationInfo.building!!,
        "street" to registrationInfo.street!!,
        "district" to registrationInfo.district!!,
        "zipcode" to registrationInfo.zipcode!!,
        "city" to registrationInfo.city!!,
        "state" to registrationInfo.state!!,
        "country" to registrationInfo.country!!,
        "license_id" to registrationInfo.licenseId!!,
        "plate_number" to registrationInfo.plateNumber!!,
        "model" to registrationInfo.model!!,
        "brand" to registrationInfo.brand!!,
        "color" to registrationInfo.color!!
    )
    // The attachments are held as URI strings and are parsed with Uri.parse below.
    val imgFront = registrationInfo.licenseIdAttachment!!
    val imgSide = registrationInfo.officialReceiptAttachment!!
    val imgBack = registrationInfo.certificateRegistrationAttachment!!
    val vaccinationCard = registrationInfo.vaccinationCardAttachment!!

    // Each attachment needs both a readable file and a resolved MIME type, and a null from either
    // helper throws at this point.
    val imageDataFront = ImageData(getFileFromUri(context, Uri.parse(imgFront))!!, getMimeType(context, Uri.parse(imgFront))!!)
    val imageDataSide = ImageData(getFileFromUri(context, Uri.parse(imgSide))!!, getMimeType(context, Uri.parse(imgSide))!!)
    val imageDataBack = ImageData(getFileFromUri(context, Uri.parse(imgBack))!!, getMimeType(context, Uri.parse(imgBack))!!)
    val vaccinationCardData = ImageData(getFileFromUri(context, Uri.parse(vaccinationCard))!!, getMimeType(context, Uri.parse(vaccinationCard))!!)

    // The compressed copies are uploaded; the original image data supplies the content type.
    val frontCompressedFile = compressFile(context, imageDataFront.imageFile)
    val sideCompressedFile = compressFile(context, imageDataSide.imageFile)
    val backCompressedFile = compressFile(context, imageDataBack.imageFile)
    val vaccinationCompressedFile = compressFile(context, vaccinationCardData.imageFile)

    // The second argument is the name the server receives each file under, and each name stays
    // paired with the attachment its ImageData came from.
    val frontImagePart = createMultipartPart(frontCompressedFile, "license", imageDataFront.contentType)
    val sideImagePart = createMultipartPart(sideCompressedFile, "or", imageDataSide.contentType)
    val backImagePart = createMultipartPart(backCompressedFile, "cr", imageDataBack.contentType)
    val vaccineImagePart = createMultipartPart(vaccinationCompressedFile, "vaccine", vaccinationCardData.contentType)

    val imagePartsList: ArrayList<MultipartBody.Part> = arrayListOf(
        frontImagePart,
        sideImagePart,
        backImagePart,
        vaccineImagePart
    )
    // These two fixed values are added to every registration request on top of the form fields.
    hashMapRegistration["user_type"] = "rider"
    hashMapRegistration["platform"] = "android"

    val response =
        safeApiCall { apiService.registerRider(hashMapRegistration.toRequestMap(), imagePartsList) }

    if (response is NetworkResult.Success){
        // The cast stands alone so the compiler smart-casts response.response on the next line; a
        // body of any other type throws ClassCastException here.
        response.response as DefaultResponseNetwork
        signupResult.value = NetworkResponse(response.response.message, response.response.status)
    }else{
        statusResult.value = response.toErrorInfo()
    }
    isLoading.value = false
}
