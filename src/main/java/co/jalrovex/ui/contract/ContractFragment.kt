/*
 * Contract screen that renders presenter output into a contract-number header and an Epoxy list.
 * The Moxy presenter drives the ContractView callbacks. Each details callback sets the
 * controller's data together with its loading and error flags, so the list reflects one of three
 * cases: details, loading or error. Taps in the list go back to the presenter through lambdas.
 * Dialogs are shown on childFragmentManager, and detach confirmation returns through
 * CancelContractListener. Back press first collapses the contract chooser if it is open.
 */
package co.jalrovex.ui.contract

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import co.jalrovex.core.mvp.ui.global.BaseViewBindingFragment
import co.jalrovex.core.ui.gone
import co.jalrovex.core.ui.visible
import co.jalrovex.domain.ContractEntity
import co.jalrovex.iks.R
import co.jalrovex.iks.databinding.FragmentHomeBinding
import co.jalrovex.presentation.DesignFeatureState
import co.jalrovex.presentation.contract.ContractPresenter
import co.jalrovex.presentation.contract.ContractView
import co.jalrovex.presentation.models.ContractDetailsModel
import co.jalrovex.ui.contract.adapter.ContractDetailsController
import co.jalrovex.ui.contract.adapter.ContractItemDecoration
import co.jalrovex.ui.qr.QrCodeDialog
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import moxy.ktx.MoxyKtxDelegate
import org.joda.time.DateTime
import org.joda.time.LocalDate

class ContractFragment : BaseViewBindingFragment<FragmentHomeBinding>(), ContractView,
                         CancelContractListener {

   /**
    * The presenter is registered with Moxy under this fixed tag, and the instance is obtained from
    * scope.
    */
   private val presenterDelegate = MoxyKtxDelegate(mvpDelegate, ContractPresenter::class.java.name + ".presenter") {
      scope.getInstance(ContractPresenter::class.java)
   }
   private val presenter by presenterDelegate

   /**
    * Built lazily because it reads resources, which needs an attached fragment.
    */
   private val controllerDelegate = lazy {
      ContractDetailsController(
         cancelContractClickListener = { presenter.onDetachContractClicked() },
         blockContractClickListener = { presenter.onBlockContractClicked() },
         reloadClickListener = { presenter.refresh() },
         clientNameClickListener = { presenter.onClientNameClicked() },
         phoneNumberClickListener = { presenter.onPhoneNumberClicked() },
         emailClickListener = { presenter.onEmailClicked() },
         birthdayClickListener = { presenter.onBirthdayClicked() },
         qrCodeClickListener = { presenter.onQrClicked() },
         qrDetailsClickListener = { presenter.onQrDetailsClicked() },
         resources = resources
      ).apply {
         // An initial build gives the list models before the presenter delivers any state.
         requestModelBuild()
      }
   }
   private val controller by controllerDelegate

   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)
      // The contract chooser shares this fragment's Moxy delegate and scope.
      binding.cvContracts.init(mvpDelegate, scope)
      binding.slContractNumber.hideShimmer()
      // The chooser reveals from the centre of the header, e.g. left 0, width 200, top 40, height
      // 60 gives (100, 70). onBackPressed uses the same point to hide it.
      binding.tvContractNumber.setOnClickListener {
         binding.cvContracts.show(
            binding.slContractNumber.left + binding.slContractNumber.width / 2,
            binding.slContractNumber.top + binding.slContractNumber.height / 2
         )
      }
      binding.rvMain.apply {
         setController(controller)
         layoutManager = LinearLayoutManager(requireContext())
         // Arguments are the divider height, two 16dp insets, and then four colours passed to
         // ContractItemDecoration.
         addItemDecoration(
            ContractItemDecoration(
               resources.getDimensionPixelSize(R.dimen.divider_height),
               resources.getDimensionPixelSize(R.dimen._16dp),
               resources.getDimensionPixelSize(R.dimen._16dp),
               ContextCompat.getColor(requireContext(), R.color.colorContractSectionDivider),
               ContextCompat.getColor(requireContext(), R.color.colorGrayLight50),
               ContextCompat.getColor(requireContext(), R.color.colorWhite),
               ContextCompat.getColor(requireContext(), R.color.colorBackground2)
            )
         )
      }
      // Pull-to-refresh is off; reloading goes through reloadClickListener instead.
      binding.swipeRefresh.isEnabled = false
   }

   override fun setState(state: DesignFeatureState) {
      controller.rvState = state
   }

   override fun setSelectedContract(contract: ContractEntity) {
      binding.slContractNumber.visible()
      binding.slContractNumber.hideShimmer()
      binding.tvContractNumber.text = contract.title
   }

   override fun setContractError() {
      binding.slContractNumber.gone()
   }

   override fun setContractLoading() {
      binding.slContractNumber.visible()
      binding.slContractNumber.showShimmer(true)
   }

   override fun showContractDetails(details: ContractDetailsModel) {
      controller.contractDetails = details
      // Block status is copied into its own controller field as well as staying inside details.
      controller.contractBlockStatus = details.blockStatus
      controller.showContractLoading = false
      controller.showContractError = false
   }

   override fun showContractDetailsLoading() {
      // Clearing details alongside the flags keeps stale data from showing under the loading
      // state.
      controller.contractDetails = null
      controller.showContractLoading = true
      controller.showContractError = false
   }

   override fun showContractDetailsError() {
      controller.contractDetails = null
      controller.showContractLoading = false
      controller.showContractError = true
   }

   override fun showDetachContractDialog(contractName: String) {
      CancelContractDialog.newInstance(contractName).show(childFragmentManager, null)
   }

   override fun showBirthdayPicker(selectedDate: DateTime) {
      val picker = MaterialDatePicker.Builder.datePicker().apply {
         setTheme(R.style.Widget_AppTheme_MaterialDatePicker)
         // Selectable dates span from 70 years ago up to now. The validator additionally rejects
         // any date not strictly before the moment the picker opened.
         setCalendarConstraints(
            CalendarConstraints.Builder()
               .setValidator(BirthdayValidator(DateTime.now()))
               .setEnd(DateTime.now().millis)
               .setStart(DateTime.now().minusYears(70).millis)
               .build()
         )
         setTitleText(R.string.birthday)
         setSelection(selectedDate.millis)
      }.build().apply {
         addOnPositiveButtonClickListener {
            // The picker hands back epoch millis, which are converted to a LocalDate before
            // reaching the presenter.
            presenter.onDatePicked(LocalDate(it))
         }
      }
      picker.show(childFragmentManager, null)
   }

   override fun showQrDialog(url: String) {
      QrCodeDialog.newInstance(url).show(childFragmentManager, null)
   }

   override fun onCancelConfirmed() {
      presenter.onCancelConfirmed()
   }

   /**
    * While the chooser is visible, back collapses it toward the header centre and the presenter is
    * not told; otherwise the presenter decides.
    */
   override fun onBackPressed() {
      when {
         binding.cvContracts.isVisible -> {
            binding.cvContracts.hide(
               binding.slContractNumber.left + binding.slContractNumber.width / 2,
               binding.slContractNumber.top + binding.slContractNumber.height / 2
            )
         }
         else -> presenter.onBackPressed()
      }
   }

   /**
    * CalendarConstraints requires a Parcelable validator so the picker can save and restore its
    * state. maxDate survives that round trip as epoch millis.
    */
   private class BirthdayValidator: CalendarConstraints.DateValidator {

      private val maxDate: DateTime

      constructor(maxDate: DateTime) {
         this.maxDate = maxDate
      }

      constructor(parcel: Parcel) {
         // Reads the single long written by writeToParcel; the order must match.
         maxDate = DateTime(parcel.readLong())
      }

      override fun writeToParcel(parcel: Parcel, p1: Int) {
         parcel.writeLong(maxDate.millis)
      }

      override fun isValid(date: Long): Boolean {
         // The comparison is strict, so a date whose millis equal maxDate is rejected.
         return DateTime(date) < maxDate
      }

      override fun describeContents(): Int {
         return 0
      }

      /**
       * Naming the companion CREATOR exposes the static CREATOR field that Parcelable lookup
       * expects.
       */
      companion object CREATOR: Parcelable.Creator<BirthdayValidator> {
         override fun createFromParcel(parcel: Parcel) = BirthdayValidator(parcel)
         override fun newArray(size: Int): Array<out BirthdayValidator?> = arrayOfNulls(size)
      }

   }

   companion object {
      fun newInstance() = ContractFragment()
   }

}
