package co.jalrovex.core.mvp.ui

/**
 * The dialog BaseBottomDialogFragment shows: material's bottom sheet dialog.
 */
typealias BottomSheetDialog = com.google.android.material.bottomsheet.BottomSheetDialog
