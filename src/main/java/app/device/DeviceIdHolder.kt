/*
 * Stores one device id for the whole process; the id starts null.
 */
package app.device

/** Process-wide device id (stored under "unique_device_number"), set once under [lock]. */
object DeviceIdHolder {
    val lock = Any()

    @Volatile
    var deviceId: String? = null
}
