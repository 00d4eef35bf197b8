/*
 * Handles one of a container's two inputs: type 0 stores the date and any other type stores the
 * time. After either update, onSetTime receives the current date and time joined by one space.
 */
package productoptions

import com.elmerio.features.store.productOptions.sections.DateTimeInputContainer

class DateTimeInputListener(private val container: DateTimeInputContainer, private val type: Int) : Function1<String, Unit> {
    override fun invoke(value: String) {
        if(type == 0){
            container.date = value
            container.onSetTime?.invoke(container.date+" "+container.time)
        } else {
            container.time = value
            container.onSetTime?.invoke(container.date+" "+container.time)
        }
    }
}
