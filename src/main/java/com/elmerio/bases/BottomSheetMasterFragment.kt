package com.elmerio.bases

import androidx.viewbinding.ViewBinding

/** Bottom sheet base used by the comments sheets; behaves as [BaseBottomSheetFragment]. */
abstract class BottomSheetMasterFragment<VB : ViewBinding, VM : BaseViewModel> : BaseBottomSheetFragment<VB, VM>()
