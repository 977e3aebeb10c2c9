/*
 * Declares the storage contract for account sessions: whole-list reads, single and bulk writes,
 * and emptying.
 */
package com.tortevo.mobile.my_account2.sessions.dao

import com.tortevo.mobile.my_account2.sessions.model.MyAccountSession

interface MyAccountSessionDAO {

    fun getAllSessions(): MutableList<MyAccountSession>

    fun insert(resource: MyAccountSession)

    fun insertOrUpdateAll(resources: List<MyAccountSession>)

    fun clear()
}
