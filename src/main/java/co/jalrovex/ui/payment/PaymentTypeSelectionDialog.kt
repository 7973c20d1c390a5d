/*
 * Bottom-sheet dialog that offers bank card and autopay options. Each button is shown or hidden
 * from a DialogDesignFeaturesModel that newInstance stores in the arguments. Tapping either option
 * dismisses the dialog and navigates through the injected FlowRouter, while cancel only dismisses.
 * Injection in onCreate has to happen before any click handler uses the router.
 */
package co.jalrovex.ui.payment

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import co.jalrovex.Screens
import co.jalrovex.core.mvp.navigation.FlowRouter
import co.jalrovex.core.mvp.ui.BaseBottomDialogFragment
import co.jalrovex.core.mvp.ui.BottomSheetDialog
import co.jalrovex.core.ui.gone
import co.jalrovex.core.ui.invisible
import co.jalrovex.core.ui.visible
import co.jalrovex.domain.PaymentHistoryItemEntity
import co.jalrovex.iks.R
import co.jalrovex.iks.databinding.DialogPaymentTypeSelectionBinding
import co.jalrovex.presentation.models.DialogDesignFeaturesModel
import javax.inject.Inject
import toothpick.Toothpick

class PaymentTypeSelectionDialog :
    BaseBottomDialogFragment<DialogPaymentTypeSelectionBinding>() {

    @Inject
    lateinit var router: FlowRouter
    /**
     * Read lazily on first use in onViewCreated. API 33 and later use the typed getParcelable, and
     * older versions use the untyped call with a safe cast. A missing or mistyped value throws
     * IllegalArgumentException, so the dialog must be built through newInstance.
     */
    private val buttonsModel: DialogDesignFeaturesModel by lazy {
        requireArguments().run {
            if (Build.VERSION.SDK_INT >= 33) {
                getParcelable(
                    KEY_PAYMENT_DESIGN_FEATURES_MODEL,
                    DialogDesignFeaturesModel::class.java
                )
            } else {
                getParcelable<Parcelable>(
                    KEY_PAYMENT_DESIGN_FEATURES_MODEL
                ) as? DialogDesignFeaturesModel
            }
        } ?: throw IllegalArgumentException("Required value was null.")
    }

    override val bindingProvider: (View) -> DialogPaymentTypeSelectionBinding =
        DialogPaymentTypeSelectionBinding::bind

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills router from the scope, after super.onCreate and before the view's click handlers
        // can run.
        Toothpick.inject(this, scope)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            btnCancel.setOnClickListener { dismiss() }
            // The label text is assigned only when the button is shown.
            if (buttonsModel.showBtnBankCard) {
                btnBankCard.visible()
                tvCard.text = buttonsModel.btnBankCardText
            } else {
                btnBankCard.gone()
            }
            // The listener is attached even when the button is gone, but a gone view cannot be
            // tapped. The dialog is dismissed before navigating.
            btnBankCard.setOnClickListener {
                dismiss()
                router.navigateTo(Screens.PaymentFlowScreen(PaymentHistoryItemEntity.PaymentType.SBERBANK))
            }
            if (buttonsModel.showBtnAutoPay) {
                btnAutoPay.visible()
                tvAutoPay.text = buttonsModel.btnAutoPayText
            } else {
                btnAutoPay.gone()
            }
            btnAutoPay.setOnClickListener {
                dismiss()
                router.navigateTo(Screens.AutoPayFlowScreen)
            }
        }
    }

    /**
     * Casts to BottomSheetDialog and throws if the base class returns another type; the show
     * listener runs once the sheet's views exist.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener { di -> setupBottomSheet(di) }
        return dialog
    }

    /**
     * Makes the sheet container transparent so the layout's own background shows; if the container
     * is not found, nothing changes.
     */
    private fun setupBottomSheet(dialogInterface: DialogInterface) {
        (dialogInterface as BottomSheetDialog)
            .findViewById<View>(co.jalrovex.iks.R.id.design_bottom_sheet)
            ?.setBackgroundColor(Color.TRANSPARENT) ?: return
    }

    /**
     * Uses invisible, so a hidden card button still keeps its space, unlike showAutoPayButton,
     * which uses gone. Both override what onViewCreated set and need the binding to exist.
     */
    fun showPayCardButton(show: Boolean) {
        if (show)
            binding.btnBankCard.visible()
        else
            binding.btnBankCard.invisible()
    }

    fun showAutoPayButton(show: Boolean) {
        if (show)
            binding.btnAutoPay.visible()
        else
            binding.btnAutoPay.gone()
    }

    override fun getLayoutResId(): Int = R.layout.dialog_payment_type_selection
    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    companion object {

        private const val KEY_PAYMENT_DESIGN_FEATURES_MODEL = "ARG_KEY_PAYMENT_DESIGN_FEATURES"

        /**
         * Keeps the model in the fragment's arguments, which survive recreation, so buttonsModel
         * can be read again after a restore.
         */
        fun newInstance(designFeatures: DialogDesignFeaturesModel): PaymentTypeSelectionDialog =
            PaymentTypeSelectionDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_PAYMENT_DESIGN_FEATURES_MODEL, designFeatures)
                }
            }
    }
}
