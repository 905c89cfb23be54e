package app.adapter

import android.content.Context
import android.widget.ArrayAdapter

/** The names offered by a country (or nationality) dropdown. */
class AddressAdapter(context: Context) : ArrayAdapter<String>(context, android.R.layout.simple_dropdown_item_1line) {

    /** Whether the text is one of the listed names. */
    fun isValidCountry(country: String): Boolean = (0 until count).any { getItem(it) == country }
}
