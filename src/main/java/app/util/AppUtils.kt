/*
 * Stateless helpers for screens: a running-service check, dd/MM/yyyy date conversion and
 * formatting, Material date picker constraints, MIME type lookup and a null-to-empty string
 * extension. The date helpers share one text shape: formatTimestamp writes dd/MM/yyyy, and
 * toIsoDate and buildCalendarConstraints split that shape on slashes.
 */
package app.util

import android.app.ActivityManager
import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Parcel
import android.webkit.MimeTypeMap
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.rallerix.grgrider.services.RiderTrackingService
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

object AppUtils {
    fun isServiceRunning(context: Context): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Integer.MAX_VALUE asks for every running service, and the match is on the fully
        // qualified class name of RiderTrackingService.
        for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
            if (RiderTrackingService::class.java.name == service.service.className) {
                return true
            }
        }
        return false
    }

    fun toIsoDate(date: String): String {
        if (date.isEmpty()) return ""
        val dateParts = date.split("/")
        // The input must hold at least two slashes, or indexing throws; "05/03/2024" becomes
        // "2024-03-05".
        return dateParts[2] + '-' + dateParts[1] + '-' + dateParts[0]
    }

    fun buildCalendarConstraints(
        date: String,
        selectingFromDate: Boolean? = false,
        rangeBasedDate: Boolean = false
    ): CalendarConstraints {
        // In range mode, selectingFromDate is ignored and the picker starts at today's date one
        // year before the given year and ends now.
        if (rangeBasedDate) {
            val dateParts = date.split("/")
            val selectedDate = Calendar.getInstance().apply {
                set(Calendar.YEAR, dateParts[2].toInt())
                set(Calendar.MONTH, dateParts[1].toInt() - 1)
                set(Calendar.DAY_OF_MONTH, dateParts[0].toInt())
            }
            val minMonth = Calendar.getInstance().apply {
                set(Calendar.YEAR, dateParts[2].toInt() - 1)
            }.timeInMillis
            val maxMonth =
                Calendar.getInstance().apply { set(Calendar.YEAR, Calendar.getInstance().get(Calendar.YEAR)) }.timeInMillis
            // The window starts 86,400,000 ms (one day) before the selected date, which keeps the
            // current time of day because only year, month and day were set.
            val backDate: Long = selectedDate.timeInMillis - (24 * 60 * 60 * 1000)
            val today: Long = Calendar.getInstance().apply {
                timeInMillis = System.currentTimeMillis()
            }.timeInMillis
            val customValidator = object : CalendarConstraints.DateValidator {
                override fun describeContents(): Int {
                    TODO("Not yet implemented")
                }

                override fun writeToParcel(p0: Parcel, p1: Int) {
                    TODO("Not yet implemented")
                }

                // A day is selectable only if its millis fall between one day before the given
                // date and the current moment, both ends included.
                override fun isValid(point: Long): Boolean {
                    return point >= backDate && point <= today
                }
            }
            return CalendarConstraints.Builder().apply {
                setValidator(customValidator)
                setStart(minMonth)
                setEnd(maxMonth)
            }.build()
        } else {
            // A null selectingFromDate counts as false, so from-date pickers span 1970 to 2024 and
            // other pickers span 2023 to 2030, each on today's month and day.
            val minMonth = Calendar.getInstance().apply {
                set(
                    Calendar.YEAR,
                    if (selectingFromDate == true) 1970
                    else 2023
                )
            }.timeInMillis
            val maxMonth = Calendar.getInstance().apply {
                set(
                    Calendar.YEAR,
                    if (selectingFromDate == true) 2024
                    else 2030
                )
            }.timeInMillis
            val todayInUtc: Long = MaterialDatePicker.todayInUtcMilliseconds()
            return CalendarConstraints.Builder().apply {
                // The point is today's UTC midnight, so days after today are disabled.
                setValidator(DateValidatorPointBackward.before(todayInUtc))
                setStart(minMonth)
                setEnd(maxMonth)
            }.build()
        }
    }

    fun formatTimestamp(timestamp: Long): String {
        // A date picker's millis (midnight UTC) read in UTC, in the same dd/MM/yyyy shape toIsoDate
        // reads. A new formatter per call avoids sharing SimpleDateFormat, which is not thread-safe.
        return SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(timestamp)
    }

    fun getMimeType(context: Context, uri: Uri?): String? {
        if (uri == null) return null
        // A null scheme compares unequal and falls through to the extension lookup, and so does a
        // scheme that is not written in lowercase.
        return if (uri.scheme.equals(ContentResolver.SCHEME_CONTENT, ignoreCase = false)) {
            context.contentResolver.getType(uri)
        } else {
            MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(
                    MimeTypeMap.getFileExtensionFromUrl(uri.toString())
                        .lowercase(Locale.getDefault())
                )
        }
    }

    /**
     * As a member extension of the object, it resolves only where AppUtils is in scope or this
     * function is imported.
     */
    fun String?.emptyIfNull(): String {
        return if (this.isNullOrEmpty()) "" else this
    }
}
