package app.repository.coroutines

import com.rallerix.grgrider.database.entity.EntityCountry
import com.rallerix.grgrider.database.entity.EntityNationality
import com.rallerix.grgrider.database.entity.asDomainItemModel

/** Stored nationalities as the names the registration dropdown lists. */
object AddressMapper : (@JvmSuppressWildcards List<EntityNationality>) -> @JvmSuppressWildcards List<String> {
    override fun invoke(rows: List<EntityNationality>) = rows.map { it.asDomainItemModel() }
}

/** Stored countries as the names the address dropdowns list. */
object AddressComponent : (@JvmSuppressWildcards List<EntityCountry>) -> @JvmSuppressWildcards List<String> {
    override fun invoke(rows: List<EntityCountry>) = rows.map { it.asDomainItemModel() }
}
