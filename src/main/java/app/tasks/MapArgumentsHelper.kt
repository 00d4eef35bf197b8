package app.tasks

import android.os.Bundle
import androidx.core.os.bundleOf
import com.elmerio.models.MapLocation

/** Arguments of the map pick (`MapFragment`). */
object MapArgumentsHelper {
    /** Starts the map at [item] (no coordinates: at the device's position); [isReadOnly] shows it without a pick. */
    fun buildArguments(item: MapLocation, isReadOnly: Boolean): Bundle =
        bundleOf("location_details" to item, "is_read_only" to isReadOnly)
}
