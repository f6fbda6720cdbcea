/*
 * Inserts a placeholder contact with id 1000000 and a placeholder group with id 10000, then
 * deletes each right after its insert, so neither row remains once run returns.
 */
package app.contacts.init

import com.app.base.databases.ContactsDatabase
import com.app.base.helpers.emptyLocalContact
import com.app.base.models.contacts.Group

/**
 * Inserts a placeholder contact and a placeholder group, then deletes them again.
 */
class SeedContactsRunnable : Runnable {

    override fun run() {
        val emptyContact = emptyLocalContact.apply {
            id = 1000000
        }
        // The db!! call throws NullPointerException if the database is not yet set, before
        // anything is written.
        ContactsDatabase.db!!.ContactsDao().run {
            insertOrUpdate(emptyContact)
            deleteContactId(1000000)
        }

        val emptyGroup = Group(10000L, "")
        ContactsDatabase.db!!.GroupsDao().run {
            insertOrUpdate(emptyGroup)
            deleteGroupId(10000L)
        }
    }

}
