/*
 * Holds an ItemDao and forwards insert straight to it.
 */
package com.ixrovel.ui

class ItemRepository(private val itemDao: ItemDao) {
    suspend fun insert(item: Item) = itemDao.insert(item)


}
