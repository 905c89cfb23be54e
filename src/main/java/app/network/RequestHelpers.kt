package app.network

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.google.gson.Gson
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Request building for RiderApi: form fields as @PartMap text parts, JSON @Body, the Authorization
 * value and the image parts of a registration.
 */

/** Each value becomes a text part under its key. */
fun Map<String, Any?>.toRequestMap(): HashMap<String, RequestBody> =
    HashMap(mapValues { it.value.toString().toRequestBody("text/plain".toMediaType()) })

/** The map as one JSON object. */
fun toRequestBody(map: Map<String, Any?>): RequestBody =
    Gson().toJson(map).toRequestBody("application/json".toMediaType())

/** A stored token as the Authorization header value. */
fun String.asDataRequest(): String = "Bearer $this"

/** Copies what the Uri points to into the cache folder; null when it can't be opened. */
fun getFileFromUri(context: Context, uri: Uri): File? {
    val input = context.contentResolver.openInputStream(uri) ?: return null
    val name = File(uri.lastPathSegment ?: "attachment").name
    val file = File(context.cacheDir, name.takeUnless { it.isEmpty() || it == "." || it == ".." } ?: "attachment")
    input.use { source -> file.outputStream().use { source.copyTo(it) } }
    return file
}

/** Re-encodes an image as JPEG at quality 80; a file that isn't an image is sent as it is. */
fun compressFile(context: Context, file: File): File {
    val bitmap = BitmapFactory.decodeFile(file.path) ?: return file
    val compressed = File(context.cacheDir, "compressed_" + file.name)
    compressed.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
    return compressed
}

fun createMultipartPart(file: File, partName: String, contentType: String): MultipartBody.Part =
    MultipartBody.Part.createFormData(partName, file.name, file.asRequestBody(contentType.toMediaTypeOrNull()))
