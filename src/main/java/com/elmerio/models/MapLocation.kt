/*
 * Holds a point on the map with an optional description; it stays editable unless isEditable is
 * set to false. Parcels as Gson JSON.
 */
package com.elmerio.models

data class MapLocation(
    val latitude: Double? = null,
    val longitude: Double? = null,
    val description: String? = null,
    val isEditable: Boolean = true
) : JsonParcelable() {
    companion object {
        @JvmField
        val CREATOR = JsonParcelCreator(MapLocation::class.java)
    }
}
