package app.events

import app.actions.MessageEvent
import com.elmerio.features.ralbeZaFragment.RalbeZaViewModel
import com.elmerio.models.ResponseModel

/** Success callback of the store shell's requests ([caseId] names the request): shows the server message. */
class ModelCallback(val viewModel: RalbeZaViewModel, val caseId: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        (result as? ResponseModel<*>)?.message?.let { viewModel.sendAction(MessageEvent(it)) }
    }
}
