/*
 * Builds a vertical widget with EULA and privacy policy checkboxes, tappable link labels and an
 * action button that is enabled only while both boxes are checked and the caller allows it. Link
 * taps go to a Moxy presenter taken from a Toothpick scope, and button taps go to the caller's
 * Callback. init must run before any link tap, because the presenter and its delegate are built
 * from values that init sets.
 */
package co.jalrovex.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import co.jalrovex.core.ui.makeLinks
import co.jalrovex.iks.R
import co.jalrovex.iks.databinding.LayoutAgreementsBinding
import co.jalrovex.presentation.agreements.AgreementsWidgetPresenter
import co.jalrovex.presentation.agreements.AgreementsWidgetView
import moxy.MvpDelegate
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import toothpick.Scope

class AgreementsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr), AgreementsWidgetView {

    @InjectPresenter
    lateinit var presenter: AgreementsWidgetPresenter

    private lateinit var parentDelegate: MvpDelegate<*>

    /**
     * Passing this as the root attaches the inflated children directly to this layout.
     */
    private val binding by lazy {
        LayoutAgreementsBinding.inflate(LayoutInflater.from(context), this)
    }

    private val mvpDelegate: MvpDelegate<AgreementsView> by lazy {
        MvpDelegate(this).apply {
            // Built lazily on its first use in init, so parentDelegate must already be assigned;
            // the view id string is this child's key under the parent delegate.
            setParentDelegate(parentDelegate, id.toString())
        }
    }

    fun interface Callback {
        fun onActionButtonClicked()
    }

    private lateinit var scope: Scope

    private var callback: Callback? = null

    /**
     * Caller-controlled gate, combined with both checkbox states in updateActionButtonState.
     */
    private var isActionButtonEnabled = true

    init {
        orientation = VERTICAL

        binding.btnAction.setOnClickListener {
            callback?.onActionButtonClicked()
        }
        binding.tvPrivacyPolicy.makeLinks(
            context.getString(R.string.label_agreements_privacy_policy_link) to View.OnClickListener {
                presenter.onPrivacyPolicyClicked()
            }
        )
        binding.tvEula.makeLinks(
            context.getString(R.string.label_agreements_eula_link) to View.OnClickListener {
                presenter.onEulaClicked()
            }
        )

        binding.cbEula.setOnCheckedChangeListener { _, _ -> updateActionButtonState() }
        binding.cbPrivacyPolicy.setOnCheckedChangeListener { _, _ -> updateActionButtonState() }
        // Syncs the button once at construction, before any checkbox has fired a listener.
        updateActionButtonState()
    }

    /**
     * Moxy calls this to create the presenter; it reads the lateinit scope, so it fails if init
     * has not run.
     */
    @ProvidePresenter
    fun providePresenter(): AgreementsWidgetPresenter =
        scope.getInstance(AgreementsWidgetPresenter::class.java)

    override fun setEulaChecked(checked: Boolean) {
        // Changing isChecked fires the listener set in the constructor, so the button state is
        // recomputed too.
        binding.cbEula.isChecked = checked
    }

    override fun setPrivacyPolicyChecked(checked: Boolean) {
        binding.cbPrivacyPolicy.isChecked = checked
    }

    fun init(parentDelegate: MvpDelegate<*>, scope: Scope) {
        this.scope = scope
        this.parentDelegate = parentDelegate
        // Creates and then attaches the delegate, binding the presenter to this view; both fields
        // above must be set first.
        mvpDelegate.onCreate()
        mvpDelegate.onAttach()
    }

    fun setActionButtonClickListener(callback: Callback?) {
        this.callback = callback
    }

    fun setActionButtonEnabled(enabled: Boolean) {
        isActionButtonEnabled = enabled
        updateActionButtonState()
    }

    fun setActionButtonText(text: String) {
        binding.btnAction.text = text
    }

    fun setActionButtonText(res: Int) {
        binding.btnAction.setText(res)
    }

    /**
     * For example, with the button allowed and EULA checked but privacy unchecked, the button
     * stays disabled.
     */
    private fun updateActionButtonState() {
        binding.btnAction.isEnabled = isActionButtonEnabled
                && binding.cbEula.isChecked
                && binding.cbPrivacyPolicy.isChecked
    }
}
