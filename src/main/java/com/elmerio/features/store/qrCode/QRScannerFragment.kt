/*
 * The scan runs on a single-thread executor this dialog creates. Both the executor and the scan's
 * Future are left in QrScanHolder before the dialog pops itself and the store graph opens
 * QrCodeFragment.
 */
package com.elmerio.features.store.qrCode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.app.cardial.R
import java.util.concurrent.Executors
import scanner.CodeScanner

/** The camera sheet the store header's scan button opens: it starts a scan and hands it to the shown tab's [QrCodeFragment]. */
class QRScannerFragment : DialogFragment() {

    /**
     * A bare FrameLayout, since this dialog only starts the scan and hands off.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val executor = Executors.newSingleThreadExecutor()
        // A fresh executor is made each time the dialog opens, and QrScanHolder keeps only the
        // latest one.
        QrScanHolder.executor = executor
        QrScanHolder.scanResult = CodeScanner.scan(executor)
        // Posted so the navigation runs after onViewCreated returns: the dialog leaves its own
        // stack first, then the store graph navigates.
        view.post {
            val store = Navigation.findNavController(requireActivity(), R.id.nav_host_store)
            findNavController().popBackStack()
            store.navigate(R.id.qrCodeFragment)
        }
    }
}
