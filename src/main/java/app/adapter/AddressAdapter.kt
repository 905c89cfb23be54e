package app.adapter

import android.content.Context
import android.widget.ArrayAdapter

/** The names offered by a country (or nationality) dropdown. */
class AddressAdapter(context: Context) : ArrayAdapter<String>(context, android.R.layout.simple_dropdown_item_1line) {
    /** All the names, whatever the dropdown's filter shows at the moment. */
    private val names = mutableListOf<String>()

    override fun clear() {
        names.clear()
        super.clear()
    }

    override fun add(name: String?) {
        name?.let { names.add(it) }
        super.add(name)
    }

    override fun addAll(collection: Collection<String>) {
        names.addAll(collection)
        super.addAll(collection)
    }

    /** Whether the text is one of the listed names. */
    fun isValidCountry(country: String): Boolean = country in names
}
