package app.events

import app.actions.MessageEvent
import com.elmerio.features.ralbeZaFragment.RalbeZaViewModel
import com.elmerio.models.ResponseModel

/** Success callback of the store shell's requests ([caseId] names the request): the server message goes to the activity, which shows it. */
class ModelCallback(val viewModel: RalbeZaViewModel, val caseId: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        (result as? ResponseModel<*>)?.message?.let { viewModel.messages.value = MessageEvent(it) }
    }
}
